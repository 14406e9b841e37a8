/*
 * Shows the add-address form, passes its view model's three events to the screen, and feeds a map
 * pick back into the request. Text fields write into the view model's request, and
 * validateAndSubmit either posts one error code, shown by showValidationError, or submits, with
 * the result arriving at handleSubmitResult. The open-map event starts
 * SelectAddressLocationActivity for a result. onActivityResult then copies latitude, longitude and
 * location text into the shared request and the visible map field.
 */
package com.evrivo.glamera.ui.shared.user_addresses.add_new_address;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.AddNewAddressBinding;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.select_address_location.SelectAddressLocationActivity;
import com.evrivo.glamera.utils.IntentConstants;
import com.evrivo.relaxGate.R;

import base.BaseActivity;

public class AddNewAddressActivity extends BaseActivity<AddNewAddressBinding, AddNewAddressViewModel> {

    /**
     * The screen closes only on SUCCESS, after showing the response message. Any other status goes
     * to handleError and leaves the form open for another try.
     */
    private void handleSubmitResult(DataSource<BaseResponse> dataSource) {

        if (dataSource.status == DataSource.Status.SUCCESS ) {
           showMessage(dataSource.message);

            finish();
        }
        else
            handleError(dataSource);
    }

    // Error codes are posted by AddNewAddressViewModel.validateAndSubmit()
    private void showValidationError(Integer errorType) {
        // The null check must come first, because comparing a null Integer with an int literal
        // unboxes it and throws.
        if (errorType == null) return;
        // Each code marks the first failed check in the view model's order. Location (20) has no
        // input field, so it shows as a message; the others set an error on their own field. For
        // example, street and building filled with floor empty gives 23, and only floorNoField
        // shows an error.
        if (errorType == 20)
            showMessage(getResources().getString(R.string.empty_location));
        else if (errorType == 21)
            getViewDataBinding().streetField.setError(getResources().getString(R.string.empty_street));
        else if (errorType == 22)
            getViewDataBinding().buildingNoField.setError(getResources().getString(R.string.empty_building_number));
        else if (errorType == 23)
            getViewDataBinding().floorNoField.setError(getResources().getString(R.string.empty_floor_number));
        else if (errorType == 24)
            getViewDataBinding().apartmentNoField.setError(getResources().getString(R.string.empty_apartment_number));
        else if (errorType == 3)
            getViewDataBinding().mobileField.setError(getResources().getString(R.string.empty_phone_number));
    }

    /**
     * The Void parameter lets this method serve as the open-map event's observer; the value is
     * ignored.
     */
    private void openSelectLocation(Void v) {

        SelectAddressLocationActivity.startForResult(this);
    }

    private void onBackClicked(View view) {
        onBackPressed();

    }

    /**
     * Starts the form as a plain activity, so the caller gets no result back.
     */
    public static void start(Activity activity) {

        Intent intent = new Intent(activity,AddNewAddressActivity.class);

        activity.startActivity(intent);

    }

    private void setupToolbar() {

        setSupportActionBar(getViewDataBinding().toolbar.toolbar);
        // Clears the default action bar title so only toolbarTitle shows a title.
        setTitle("");
        getViewDataBinding().toolbar.toolbarTitle.setText(getResources().getString(R.string.add_address));
        getViewDataBinding().toolbar.backButton.setOnClickListener(this::onBackClicked);
    }

    @Override
    protected void setUpObservers() {

        getViewModel().getAddressResult().observe(this, this::handleSubmitResult);

        getViewModel().getErrorEvent().observe(this, this::showValidationError);

        getViewModel().getOpenMapEvent().observe(this, this::openSelectLocation);
    }

    @Override
    protected void performDataBinding() {
        super.performDataBinding();
        getViewDataBinding().setViewModel(getViewModel());
    }

    @Override
    protected void setUpViews() {

        setupToolbar();
    }

    @Override
    public AddNewAddressViewModel getViewModel() {
        // ViewModelProvider hands back the same instance for this activity on every call, so all
        // request edits made through separate getViewModel() calls land in one object.
        return new ViewModelProvider(this, viewModelFactory).get(AddNewAddressViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 16;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_new_address;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both checks are needed: a cancelled pick has another result code and leaves the request
        // untouched. Coordinates missing from the data default to 0.0, which the view model treats
        // as no location chosen.
        if (resultCode == RESULT_OK && requestCode == IntentConstants.REQUEST_SELECT_LOCATION) {
           getViewModel().request.setLatitude( data.getDoubleExtra(IntentConstants.LATITUDE, 0.0));
            getViewModel().request.setLongitude( data.getDoubleExtra(IntentConstants.LONGITUDE, 0.0));
            getViewModel().request.setLocation( data.getStringExtra(IntentConstants.LOCATION));
            // The field shows the text now held in the request, so it matches what will be
            // submitted.
            getViewDataBinding().openMapField.setText(getViewModel().request.getLocation());
        }

    }
}
