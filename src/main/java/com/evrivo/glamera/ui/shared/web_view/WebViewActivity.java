/*
 * setupViews reads the title and url extras from the launching intent, puts the title on the
 * toolbar and loads the url into the web view. The toolbar back button acts like system back.
 */
package com.evrivo.glamera.ui.shared.web_view;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.relaxGate.R;

import app.databinding.ActivityWebViewBinding;
import base.BaseActivity;
import web_view.WebViewViewModel;

/**
 * Shows the web page it is given (extras title, url) under a titled toolbar.
 */
public class WebViewActivity extends BaseActivity<ActivityWebViewBinding, WebViewViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public WebViewViewModel getViewModel() {
        // The view model comes from the injected factory and is scoped to this activity.
        return new ViewModelProvider(this, viewModelFactory).get(WebViewViewModel.class);
    }

    @Override
    protected void setupViews() {
        getBinding().toolbarLayout.toolbarTitle.setText(getIntent().getStringExtra("title"));
        getBinding().toolbarLayout.backButton.setOnClickListener(v -> onBackPressed());
        getBinding().webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
