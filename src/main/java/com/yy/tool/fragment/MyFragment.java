/*
 * Shows the signed-in user's profile: nick, sex icon, signature, circle-cropped avatar, and a VIP
 * line whose entry a server switch can hide. Views are bound in onCreateView and unbound in
 * onDestroyView, so every view write must happen between those two calls. User data is read again
 * from UserManager when the view is created and on every onResume, so edits made on other screens
 * appear when the user returns. The settings and VIP rows open other screens through ARouter.
 */
package com.yy.tool.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.base.lib.util.UserManager;
import com.common.utils.date.DateUtils;

import com.dasc.base_self_innovate.base_.BaseApplication;
import com.dasc.base_self_innovate.model.vo.UserVo;
import com.yy.tool.R;

public class MyFragment extends Fragment {

    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.sex)
    public ImageView sex;
    @BindView(R.id.signature)
    public TextView signature;
    @BindView(R.id.head_photo)
    public ImageView head_photo;
    @BindView(R.id.setting)
    public LinearLayout setting;
    @BindView(R.id.vit_text)
    public TextView vitText;
    @BindView(R.id.vip_center)
    public LinearLayout vipCenter;

    /**
     * Holds the user object last read from UserManager; each refresh and each resume overwrites
     * it.
     */
    public UserVo userVo;

    public Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_my_layout, null);
        // Binding has to come before refresh(), because bindUserInfo writes to the bound fields
        // and they stay null until ButterKnife sets them.
        unbinder = ButterKnife.bind(this, view);
        refresh();
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and click listeners; a second call on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    public final void refresh() {
        bindUserInfo();
    }


    public final void bindUserInfo() {
        userVo = UserManager.getInstance().getUserVo();
        name.setText(userVo.getNick());
        // A sex value of 1 picks the male icon; any other value, including 0, picks the female
        // icon.
        sex.setImageResource(userVo.getSex() == 1 ? R.mipmap.icon_male : R.mipmap.icon_female);
        signature.setText(userVo.getSign());
        // The load uses the application context, so it is tied to the application rather than to
        // this fragment's lifecycle.
        Glide.with(BaseApplication.getContext())
                .load(userVo.getFace())
                .apply(new RequestOptions()
                        .transform(new CircleCrop()))
                .into(head_photo);
    }

    @Override
    public void onResume() {
        super.onResume();
        userVo = UserManager.getInstance().getUserVo();
        vipCenter.setVisibility(UserManager.getInstance().getSwitchVo().isHasVipEntrance() ? View.VISIBLE : View.GONE);
        // A VIP value of 0 shows a fixed label; any other value shows the VIP end time formatted
        // as yyyy-MM-dd, followed by a suffix.
        vitText.setText(UserManager.getInstance().getUserVo().getVip() == 0 ? "未开通"
                : DateUtils.formatDate(UserManager.getInstance().getUserVo().getVipEndTime(), "yyyy-MM-dd")
                + "到期");
        bindUserInfo();
    }

    @OnClick({R.id.vip_center, R.id.setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting:
                ARouter.getInstance().build("/app/setting_activity").navigation();
                break;
            case R.id.vip_center:
                ARouter.getInstance().build("/vip/vip").navigation(getActivity());
                break;
            default:
        }
    }
}
