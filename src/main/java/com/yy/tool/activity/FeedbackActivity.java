/*
 * A screen for sending user feedback. ButterKnife binds the back button, the two text fields and
 * the send button. A FeedbackPresenter created with this activity as its view carries the
 * submission. Pressing send checks that the feedback is not blank and that the phone number passes
 * PhoneNumberUtils, then hands both to the presenter and closes the screen. The presenter's
 * onFeedBakc callback also closes the screen and shows a confirmation message.
 */
package com.yy.tool.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import common.helper.app.format.PhoneNumberUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dasc.base_self_innovate.base_.BaseActivity;
import com.yy.tool.R;
import com.yy.tool.mvp.feedback.FeedbackPresenter;
import com.yy.tool.mvp.feedback.FeedbackView;

@Route(path = "/app/feedback")
public class FeedbackActivity extends BaseActivity implements FeedbackView {


    @BindView(R.id.back_tv)
    public TextView backTv;
    @BindView(R.id.feedback_et)
    public EditText feedbackEt;
    @BindView(R.id.phone_et)
    public EditText phoneEt;
    @BindView(R.id.send_tv)
    public TextView sendTv;
    public FeedbackPresenter presenter;

    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindowLayout();
        setupStatusBar();
        setContentView(R.layout.activity_feedback);
        // bind must follow setContentView because the bound views are looked up in the inflated
        // layout. The presenter is created after that, with this activity as its FeedbackView.
        ButterKnife.bind(this);
        presenter = new FeedbackPresenter(this);
    }


    @Override
    public void onFeedBakc() {
        finish();
        showMessage("反馈成功，我们将跟进处理");
    }

    @OnClick({R.id.back_tv, R.id.send_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_tv:
                finish();
                break;
            case R.id.send_tv:
                // Blank or whitespace-only feedback stops here with a prompt, before the phone
                // number is checked.
                if (feedbackEt.getText().toString().trim().equals("")) {
                    showMessage("请输入反馈意见");
                    break;
                }
                if (PhoneNumberUtils.isInvalidPhoneNumber(phoneEt.getText().toString().trim())) {
                    showMessage("请输入正确的手机号");
                } else {
                    // The untrimmed text of both fields is sent. The trimming above only affects
                    // the checks.
                    presenter.feedBack(feedbackEt.getText().toString(), phoneEt.getText().toString());
                    finish();
                }
                break;
        }
    }

    /**
     * This method, onBegin and onFinish are empty, so presenter calls to them do nothing on this
     * screen.
     */
    @Override
    public void showToast(String toast) {

    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }
}
