/*
 * Edits the user's name: setupViews fills the input from the view model, save checks the name and
 * hands it to the view model, and onEditResult reacts to the reply. A success shows the server
 * message, broadcasts ACTION_UPDATE_PROFILE_INFO within the app and closes the screen. Failures go
 * to handleError and leave the form open. Change password is a separate screen, started from here
 * without closing this one.
 */
package com.evrivo.glamera.ui.profile.edit_profile;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.ui.profile.edit_profile.change_password.ChangePasswordActivity;
import com.evrivo.relaxGate.R;

import javax.inject.Inject;

import app.databinding.ActivityEditProfileBinding;
import base.BaseActivity;

/**
 * Edits the signed-in user's name, and leads to change password. A saved name is announced to
 * the profile (ACTION_UPDATE_PROFILE_INFO).
 */
public class EditProfileActivity extends BaseActivity<ActivityEditProfileBinding, EditProfileViewModel> {

    @Inject
    AppPreferences appPreferences;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, EditProfileActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_profile;
    }

    @Override
    public EditProfileViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(EditProfileViewModel.class);
    }

    @Override
    protected void observeViewModel() {
        getViewModel().getEditResult().observe(this, this::onEditResult);
    }

    @Override
    protected void setupViews() {
        getBinding().toolbarLayout.toolbarTitle.setText(R.string.edit_profile);
        getBinding().toolbarLayout.backButton.setOnClickListener(v -> onBackPressed());
        // The name shown comes from the view model at setup; the input is not refilled later.
        getBinding().nameInput.setText(getViewModel().getName());
        getBinding().changePasswordLayout.setOnClickListener(v -> ChangePasswordActivity.start(this));
        getBinding().saveButton.setOnClickListener(v -> save());
    }

    /** An empty name is not sent. */
    private void save() {
        String name = getBinding().nameInput.getText().toString().trim();
        // Spaces alone trim to empty, so they show the error and send nothing.
        if (name.isEmpty()) getBinding().nameInput.setError(getString(R.string.empty_name));
        else getViewModel().saveName(name);
    }

    private void onEditResult(DataSource<BaseResponse> result) {
        if (result.status == DataSource.Status.SUCCESS) {
            showMessage(result.message);
            // LocalBroadcastManager delivers only to receivers registered in this app process.
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("ACTION_UPDATE_PROFILE_INFO"));
            finish();
        } else {
            handleError(result);
        }
    }
}
