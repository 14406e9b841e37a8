/*
 * Sends a contact message in a round trip through the view model. The layout's send click fires
 * the view model's send event, and this activity reads the fields in send. The view model posts
 * the request and returns the result to onSendResult. Only the message is required; a success
 * shows the server's message and closes the screen, and other statuses go to handleError.
 */
package com.evrivo.glamera.ui.profile.about.contact_us;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.ContactUsRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.relaxGate.R;

import app.databinding.ContactUsBinding;
import base.BaseActivity;

/**
 * Contact form: name, email, phone and message go to the server; a sent message closes the form.
 */
public class ContactUsActivity extends BaseActivity<ContactUsBinding, ContactUsViewModel> {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ContactUsActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    public int getBindingVariable() {
        return 16;
    }

    @Override
    public ContactUsViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(ContactUsViewModel.class);
    }

    @Override
    protected void observeViewModel() {
        // The event carries no value; it only tells the activity to read the inputs and send.
        getViewModel().getSendEvent().observe(this, v -> send());
        getViewModel().getSendResult().observe(this, this::onSendResult);
    }

    @Override
    protected void setupViews() {
        getBinding().toolbarLayout.toolbarTitle.setText(R.string.contact_us);
        getBinding().toolbarLayout.backButton.setOnClickListener(v -> onBackPressed());
    }

    /** An empty message is not sent. */
    private void send() {
        String message = getBinding().messageInput.getText().toString().trim();
        if (message.isEmpty()) {
            getBinding().messageInput.setError(getString(R.string.empty_message));
            return;
        }
        ContactUsRequest request = new ContactUsRequest();
        // Name, email and phone are trimmed but not checked, so empty values are sent as empty
        // strings.
        request.setName(getBinding().nameInput.getText().toString().trim());
        request.setEmail(getBinding().emailInput.getText().toString().trim());
        request.setPhone(getBinding().phoneInput.getText().toString().trim());
        request.setMessage(message);
        getViewModel().send(request);
    }

    private void onSendResult(DataSource<BaseResponse> result) {
        if (result.status == DataSource.Status.SUCCESS) {
            // The result's own message is shown before finish closes the form.
            showMessage(result.message);
            finish();
        } else {
            handleError(result);
        }
    }
}
