/*
 * Shows titled HTML, taken either directly from the Intent or, when none was passed, fetched by
 * HtmlViewerViewModel with an API key. Each static starter picks a path by which extra it sets.
 * initViews reads the extras first, because both the toolbar title and loadContent depend on them.
 * Fetched results arrive through the LiveData observed in observeLiveData and are rendered by
 * onAboutLoaded; failures go to handleError.
 */
package com.evrivo.glamera.ui.shared.html_viewer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.AboutResponse;
import com.evrivo.relaxGate.R;

import base.BaseActivity;

import app.databinding.HtmlViewerBinding;

public class HTMLViewerActivity extends BaseActivity<HtmlViewerBinding, HtmlViewerViewModel> {

    private String title;
    private String content;
    private String apiKey;

    private void loadContent() {
        // A null or empty content string falls through to the network fetch, which uses whatever
        // apiKey extra was supplied.
        if (content != null && !content.isEmpty()) {
            getBinding().htmlView.setHtml(content);
        } else {
            getViewModel().fetchAbout(apiKey);
        }
    }

    private void readExtras() {
        title = getIntent().getStringExtra("title");
        apiKey = getIntent().getStringExtra("apiKey");
        content = getIntent().getStringExtra("content");
    }

    private void onAboutLoaded(DataSource<AboutResponse> dataSource) {
        if (dataSource.status == DataSource.Status.SUCCESS) {
            // On success the HTML is read from the response's result value; every other status
            // goes to handleError.
            getBinding().htmlView.setHtml(dataSource.data.getResult().getValue());
        } else {
            handleError(dataSource);
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Sets no content extra, so loadContent always takes the fetch path.
     */
    public static void startWithApiKey(Activity activity, String title, String apiKey) {
        Intent intent = new Intent(activity, HTMLViewerActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("apiKey", apiKey);
        activity.startActivity(intent);
    }

    /**
     * Sets no apiKey extra; the content is rendered directly as long as it is non-empty.
     */
    public static void startWithContent(Activity activity, String title, String content) {
        Intent intent = new Intent(activity, HTMLViewerActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        activity.startActivity(intent);
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbarLayout.toolbar);
        setTitle("");
        getBinding().toolbarLayout.toolbarTitle.setText(title);
        getBinding().toolbarLayout.backButton.setOnClickListener(this::onBackClick);
    }

    @Override
    protected void observeLiveData() {
        getViewModel().getAboutResult().observe(this, this::onAboutLoaded);
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getBinding().setViewModel(getViewModel());
    }

    @Override
    protected void initViews() {
        readExtras();
        setupToolbar();
        loadContent();
    }

    @Override
    public HtmlViewerViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(HtmlViewerViewModel.class);
    }

    @Override
    public int getViewModelId() {
        return 16;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_html_viewer;
    }

}
