/*
 * Reads the title and url extras that SettingActivity.openTerms puts, sets the title text, and
 * loads the url into the binding's WebView. A missing extra gives null. No WebView settings are
 * changed here, so the defaults apply, JavaScript off among them.
 */
package com.yy.tool.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dasc.base_self_innovate.base_.BaseActivity;
import com.yy.tool.R;
import com.yy.tool.databinding.ActivityTermsBinding;

/**
 * Shows a page (the agreement or the privacy policy) given by the extras "title" and "url".
 */
public class TermsActivity extends BaseActivity {

    public ActivityTermsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms);
        binding.title.setText(getIntent().getStringExtra("title"));
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
