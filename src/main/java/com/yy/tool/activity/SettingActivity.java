/*
 * ClickHandler routes each row click by view id. Feedback navigates by ARouter path. The terms
 * rows build a TermsActivity intent. The cancellation row runs CancellationPresenter only from the
 * dialog's confirm callback. Logout and a completed cancellation end the same way: the stored user
 * is cleared, then every activity in the task is finished.
 */
package com.yy.tool.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.base.lib.util.AppUtils;
import com.base.lib.util.UserManager;
import com.dasc.base_self_innovate.base_.BaseActivity;
import com.dasc.base_self_innovate.base_network.request.NetWorkRequest;
import com.yy.tool.R;
import com.yy.tool.databinding.ActivitySettingBinding;
import com.yy.tool.dialog.CancellationDlg;
import com.yy.tool.mvp.cancellation.CancellationPresenter;
import com.yy.tool.mvp.cancellation.CancellationViews;

import java.io.File;

/**
 * Settings: feedback, the agreement and privacy pages, clearing the cache, account cancellation
 * and logout. The version row shows the app's version name.
 */
@Route(path = "/app/setting_activity")
public class SettingActivity extends BaseActivity implements CancellationViews {

    public ActivitySettingBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        // The handler is given to the binding; the layout's rows share it for their clicks.
        binding.setHandler(new ClickHandler());
        // Shows an empty string if the version name cannot be read.
        binding.versionText.setText(AppUtils.getVersionName(this));
    }

    public class ClickHandler {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.feedback:
                    ARouter.getInstance().build("/app/feedback").navigation(SettingActivity.this);
                    break;
                case R.id.agreement:
                    openTerms("用户协议", "agreement.html");
                    break;
                case R.id.privacy:
                    openTerms("隐私政策", "privacy.html");
                    break;
                case R.id.clear_cache:
                    // Only the internal cache directory is emptied, and the directory itself
                    // stays. The toast shows even if some files could not be deleted.
                    deleteContents(getCacheDir());
                    toast("缓存已清除");
                    break;
                case R.id.cancellation:
                    new CancellationDlg(SettingActivity.this, new CancellationDlg.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // The cancellation request starts only from the dialog's confirm
                            // callback.
                            new CancellationPresenter(SettingActivity.this).cancellation();
                        }
                    }).show();
                    break;
                case R.id.logout:
                    // The user is cleared before finishAffinity, so whatever starts next finds no
                    // signed-in user.
                    UserManager.getInstance().clearUser();
                    finishAffinity();
                    break;
            }
        }
    }

    /**
     * Opens the terms screen on a page of the server.
     */
    public final void openTerms(String title, String page) {
        Intent intent = new Intent(this, TermsActivity.class);
        intent.putExtra("title", title);
        // Pages are appended to the same base URL as the API calls, giving the base followed by
        // agreement.html or privacy.html.
        intent.putExtra("url", NetWorkRequest.getServerUrl() + page);
        startActivity(intent);
    }

    /**
     * Deletes everything inside dir, keeping dir itself.
     */
    public static void deleteContents(File dir) {
        File[] files = dir.listFiles();
        // listFiles returns null for a plain file or an unreadable directory, which ends the
        // recursion.
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Children are emptied first because File.delete removes a directory only when it is
            // empty. A failed delete is ignored.
            deleteContents(file);
            file.delete();
        }
    }

    @Override
    public void onCancellation() {
        // Ends the session the same way as the logout row.
        UserManager.getInstance().clearUser();
        finishAffinity();
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }
}
