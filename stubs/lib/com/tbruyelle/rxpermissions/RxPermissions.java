// Stand-in for RxPermissions 0.9 (com.tbruyelle.rxpermissions.RxPermissions, RxJava 1). request() emits true at once
// when the activity already holds every permission; otherwise it asks for the missing ones and emits later, when the
// user has answered: true only if every one was granted.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.subjects.PublishSubject;

public class RxPermissions {
    public static int requests;

    public Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return Observable.just(true);
        }
        final PublishSubject<Boolean> answer = PublishSubject.create();
        final List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>();
        // Needs mActivity to be a ComponentActivity, where the library takes any Activity; each
        // call registers under a new key counted by requests and unregisters once answered.
        launcher.add(((ComponentActivity) mActivity).getActivityResultRegistry().register("RxPermissions#" + requests++,
                new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> granted) {
                        launcher.get(0).unregister();
                        answer.onNext(!granted.isEmpty() && !granted.containsValue(false));
                        answer.onCompleted();
                    }
                }));
        launcher.get(0).launch(missing.toArray(new String[0]));
        return answer;
    }
}
