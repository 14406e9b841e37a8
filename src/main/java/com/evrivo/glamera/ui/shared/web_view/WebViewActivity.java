package com.evrivo.glamera.ui.shared.web_view;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.relaxGate.R;

import app.databinding.ActivityWebViewBinding;
import base.BaseActivity;
import web_view.WebViewViewModel;

/**
 * Shows a web page under a titled toolbar.
 */
public class WebViewActivity extends BaseActivity<ActivityWebViewBinding, WebViewViewModel> {

    public static void start(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public WebViewViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(WebViewViewModel.class);
    }

    @Override
    protected void setupViews() {
        getBinding().toolbarLayout.toolbarTitle.setText(getIntent().getStringExtra("title"));
        getBinding().toolbarLayout.backButton.setOnClickListener(v -> onBackPressed());
        getBinding().webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
