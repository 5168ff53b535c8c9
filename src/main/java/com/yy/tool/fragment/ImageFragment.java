package com.yy.tool.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dasc.base_self_innovate.base_.BaseActivity;
import com.yy.tool.R;
import com.yy.tool.databinding.ActivityMainBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import rx.functions.Action1;

public class ImageFragment extends Fragment {
    public ActivityMainBinding binding;
    public BaseActivity hostActivity;
    public int mediaType = -1;

    public class ClickHandler {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.mosaic_img:
                    mediaType = 0;
                    openMatisseFor(MimeType.ofImage(), 10);
                    break;
                case R.id.crop_img:
                    mediaType = 1;
                    openMatisseFor(MimeType.ofImage(), 1);
                    break;
                case R.id.camera:
                    requestCamera();
                    break;
                case R.id.crop_video:
                    mediaType = 2;
                    openMatisseFor(MimeType.of(MimeType.MP4), 1);
                    break;
                case R.id.web_shot:
                    ARouter.getInstance().build("/yy_web_screenshot/input_url_activity").navigation();
                    break;
            }
        }
    }

    public final void requestCamera() {
        RxPermissions rxPermissions = new RxPermissions(hostActivity);
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean o) {
                        if (o) {
                            ARouter.getInstance().build("/yy_watermark_camera/camera_activity").navigation();
                        } else {
                            hostActivity.toast("部分权限未授予，请手动授予权限");
                        }
                    }
                });
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        hostActivity = (BaseActivity) getActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 666 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            if (mediaType == -1) {
                return;
            }
            List<String> photos = Matisse.obtainPathResult(data);
            if (mediaType == 0 && photos.size() < 2) {
                hostActivity.toast("拼接需要图片数量大于2");
                return;
            }
            if (photos.size() <= 0) {
                hostActivity.toast("图片数量小于等于0");
                return;
            }
            switch (mediaType) {
                case 0:
                    ARouter.getInstance().build("/yy_picture_mosaic/picture_mosaic_activity")
                            .withStringArrayList("photoPaths", (ArrayList<String>) photos)
                            .navigation();
                    break;
                case 1:
                    ARouter.getInstance().build("/yy_image_editor/editor_image_activity")
                            .withString("imagePath", photos.get(0))
                            .navigation();
                    break;
                case 2:
                    ARouter.getInstance().build("/yy_edit_video/trim_video_activity")
                            .withString("videoPath", photos.get(0))
                            .navigation();
                    break;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.activity_main, container, false);
        binding.setHandler(new ClickHandler());
        return binding.getRoot();
    }

    public final boolean hasStoragePermission() {
        final boolean[] hasPermission = new boolean[1];
        RxPermissions rxPermissions = new RxPermissions(hostActivity);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        hasPermission[0] = aBoolean;
                    }
                });
        return hasPermission[0];
    }

    public final void openMatisseFor(final Set<MimeType> mimeTypes, final int maxSelectable) {
        // The answer to a permission request comes later, so the picker opens from the subscriber.
        RxPermissions rxPermissions = new RxPermissions(hostActivity);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (!granted) {
                            hostActivity.toast("未授予读写SD卡权限，请手动授权");
                            return;
                        }
                        Matisse.from(ImageFragment.this)
                                .choose(mimeTypes)
                                .countable(true)
                                .maxSelectable(maxSelectable)
                                .imageEngine(new GlideEngine())
                                .forResult(666);
                    }
                });
    }
}
