/*
 * Map screen where the user picks a location for a new address and hands it back to the caller.
 * Setup starts the map fragment and, with location permission, an RxLocation stream of
 * high-accuracy fixes; the first fix that finds the map ready centres the camera and ends the
 * stream. Each time the camera stops, its centre becomes the chosen point and is reverse geocoded
 * into selectedAddressText. A typed search is geocoded on a plain thread and moves the camera.
 * Confirm returns latitude, longitude and that text as the activity result.
 */
package com.evrivo.glamera.ui.shared.user_addresses.add_new_address.select_address_location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.SelectAddressLocationBinding;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.patloew.rxlocation.RxLocation;
import com.evrivo.glamera.utils.IntentConstants;
import com.evrivo.relaxGate.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import base.BaseActivity;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SelectAddressLocationActivity extends BaseActivity<SelectAddressLocationBinding, SelectAddressLocationViewModel>
                                            implements OnMapReadyCallback {


    /**
     * Set in onMapReady. moveCamera and onLocationReceived check it because a location fix can
     * arrive before the map.
     */
    private GoogleMap googleMap;

    /**
     * The point returned to the caller, written by the latest fix or camera centre. moveCamera
     * treats 0,0 as unknown.
     */
    private double latitude, longitude;

    /**
     * Holds the location update stream. It is replaced on each startLocationUpdates and disposed
     * after the first fix that finds the map ready.
     */
    private CompositeDisposable disposables;

    /**
     * The reverse geocode of the latest camera idle; a newer idle replaces it. Disposed at destroy.
     */
    private CompositeDisposable geocodeDisposables = new CompositeDisposable();

    /**
     * Starts empty, so confirming before any reverse geocode returns an empty location. A geocode
     * error sets it to a single space.
     */
    private String selectedAddressText = "";

    /**
     * Filled by the search thread and read on the main thread in onGeocodeResult; only the first
     * entry is used.
     */
    private List<Address> foundAddresses = new ArrayList<>();

    private void checkLocationPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Either fine or coarse permission is enough to start updates; a request is made only
            // when both are missing.
            if (ContextCompat.checkSelfPermission(this
                    , android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this
                    , android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestLocationPermission();
            } else {
                // Posting to layoutMap runs startLocationUpdates on a later pass of the main
                // thread, not inside setUpViews.
                getViewDataBinding().layoutMap.post(this::startLocationUpdates);
            }
        } else {
            // Before API 23, permissions are granted at install, so no runtime check is needed.
            getViewDataBinding().layoutMap.post(this::startLocationUpdates);
        }
    }

    private void showMapTypePopUp() {

        ChooseMapTypePopUp popUp = new ChooseMapTypePopUp();

        // Passes the map's current type so the popup can highlight it.
        popUp.setMapType(googleMap.getMapType());
        popUp.setListener(mapType -> setMapType(mapType));
        popUp.show(getSupportFragmentManager(), "chooseMapTypePopUp");
    }

    private void searchAddress() {

        new Thread(this::geocodeQuery).start();

    }

    private void setCameraIdleListener() {
        googleMap.setOnCameraIdleListener(this::reverseGeocodeCamera);
    }

    private void initMapFragment() {
        MapsInitializer.initialize(this);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // onMapReady is called back once the map is available. The cast expects R.id.map to hold a
        // SupportMapFragment.
        mapFragment.getMapAsync(this);
    }

    private void setMapType(int mapType) {
        googleMap.setMapType(mapType);
    }

    private void onGeocodeResult() {

        // An empty list covers no match, a null reply and an IOException, since geocodeQuery
        // leaves the list empty in each case.
        if (foundAddresses.size() == 0)
            showMessage(getResources().getString(R.string.location_not_found));
        else
            moveCameraToAddress();


        // Ends the loading started in onSearchAction, whatever the outcome.
        hideLoading();
    }

    private void moveCameraToAddress() {
        // Zoom 20 shows the first match up close. When the camera settles, the idle listener
        // reverse geocodes the new centre.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng(foundAddresses.get(0).getLatitude(), foundAddresses.get(0).getLongitude()),20));
    }

    private void geocodeQuery() {
        try {
            // Clearing first means a failed lookup leaves an empty list rather than the previous
            // match.
            foundAddresses.clear();
            Geocoder geocoder = new Geocoder(this);
            // Asks for at most one match for the trimmed search text.
            foundAddresses = geocoder.getFromLocationName(getViewDataBinding().etSearchAddress.getText().toString().trim(), 1);
            // The geocoder may answer null for no match.
            if (foundAddresses == null) foundAddresses = new ArrayList<>();
        } catch (IOException e) {
        }

        // Goes back to the main thread because onGeocodeResult touches views and the map.
        runOnUiThread(this::onGeocodeResult);
    }

    private void reverseGeocodeCamera() {

        // The camera centre, under the fixed centre marker, is the point the user is choosing.
        LatLng centerLatLng = googleMap.getCameraPosition().target;
        System.out.println("------------>LAT" + centerLatLng.latitude);
        System.out.println("------------>LONG" + centerLatLng.longitude);
        // Coordinates change at once, but the text changes only when a lookup returns an address.
        // A centre with no address keeps the previous text with the new point.
        latitude = centerLatLng.latitude;
        longitude = centerLatLng.longitude;

        Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());

        // The lookup blocks, so it runs on the io scheduler and its answer is shown on the main
        // thread.
        geocodeDisposables.clear();
        geocodeDisposables.add(Maybe.fromCallable(() -> geocoder.getFromLocation(centerLatLng.latitude, centerLatLng.longitude, 1))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(addresses -> {

            // A null or empty list leaves the label and selectedAddressText as they were.
            if (addresses != null && addresses.size() != 0) {
                Address address = addresses.get(0);
                String addressLine = address.getThoroughfare();
                String city = address.getLocality();
                String country = address.getCountryName();

                // A field that is null or holds the literal text "null" becomes empty.
                addressLine = (addressLine != null && !addressLine.equals("null")) ? addressLine : "";
                city = (city != null && !city.equals("null")) ? city : "";
                country = (country != null && !country.equals("null")) ? country : "";

                TextView locationTextView = getViewDataBinding().tvAddress;
                locationTextView.setVisibility(View.VISIBLE);

                String addressText;

                // With no street, the label is just city and country. For example, locality A and
                // country B give "A, B"; a street adds its own first line above that, and all
                // three empty give ", ".
                if (addressLine.isEmpty()) {
                    addressText =city + ", " + country;
                    selectedAddressText = addressText;
                } else {
                    addressText =addressLine + "\n" + city + ", " + country;
                    selectedAddressText = addressText;
                }

                locationTextView.setText(addressText);
            }
        }, e -> {
            e.printStackTrace();
            // An error sets the returned text to one space, rather than keeping the previous
            // address.
            selectedAddressText = " ";
        }));

    }

    private boolean onSearchAction(TextView textView, int actionId, KeyEvent keyEvent) {

        // Fires on the keyboard's search or done action, or on a hardware Enter key-down. Because
        // && binds tighter than ||, the two key checks group together.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_DONE
                || keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN
                && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            if (!getViewDataBinding().etSearchAddress.getText().toString().isEmpty()) {
                hideKeyboard();
                showLoading();
                searchAddress();

            } else {
                showMessage(getResources().getString(R.string.enter_address));
            }
        }
        // Returning false lets the system still run its default handling of the action.
        return false;
    }

    /**
     * throws Exception matches the RxJava Consumer signature this is subscribed with.
     */
    private void onPermissionResult(Boolean isGranted) throws Exception {

        if (isGranted)
            startLocationUpdates();
        else
            showPermissionDenied();

    }

    private void onLocationReceived(Location location) throws Exception {

        // Each fix overwrites the chosen point, so while the map is not ready, later fixes keep
        // replacing it.
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        showMap();

        if (googleMap != null) {
            // Re-running onMapReady re-applies the map settings and listeners and moves to this
            // fix; moveCamera(13) then repeats the move.
            onMapReady(googleMap);
            moveCamera(13);

            disposables.clear();
            // Clearing and disposing ends updates after the first fix the map can show;
            // startLocationUpdates builds a fresh container next time.
            disposables.dispose();

        }



    }

    private void onAddressConfirmed(Void v) {
        returnResult();
    }

    private void setupSearchField() {

        getViewDataBinding().etSearchAddress.setOnEditorActionListener(this::onSearchAction);


    }

    private void onBackRequested(Void v) {
        onBackPressed();
    }

    private void onStreetZoomRequested(Void v) {
        moveCamera(18);
    }

    private void onMapTypeRequested(Void v) {
        showMapTypePopUp();
    }

    private void onMyLocationClicked(View view) {
        requestLocationPermission();
    }

    private void moveCamera(int zoom) {
        // 0,0 counts as no fix yet, so this asks for permission instead, and a grant restarts
        // location updates.
        if(latitude != 0 && longitude != 0) {
            // A fix can come before the map is ready; onMapReady moves the camera then.
            if (googleMap != null)
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), zoom));
        } else {
            requestLocationPermission();
        }
    }

    /**
     * Uses REQUEST_SELECT_LOCATION so AddNewAddressActivity's onActivityResult can recognise this
     * result. The slide-up animation pairs with the slide-down used on exit.
     */
    public static void startForResult(Activity activity) {
        Intent intent = new Intent(activity, SelectAddressLocationActivity.class);
        activity.startActivityForResult(intent, IntentConstants.REQUEST_SELECT_LOCATION);
        activity.overridePendingTransition(R.anim.activity_slide_up, R.anim.stay);
    }

    @SuppressLint("CheckResult")
    private void requestLocationPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits a single Boolean for the whole request, handled by
        // onPermissionResult.
        rxPermissions.request(
                Manifest.permission.ACCESS_FINE_LOCATION
                , Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(this::onPermissionResult);
    }

    @SuppressWarnings("MissingPermission")
    private void startLocationUpdates() {

        // Disposing any earlier stream first keeps only one set of updates running.
        if (disposables != null) disposables.dispose();
        disposables = new CompositeDisposable();
        RxLocation rxLocation = new RxLocation(this);
        // Requests high-accuracy fixes at an interval of about 5000 ms.
        LocationRequest request = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setInterval(5000);

        disposables.add(rxLocation.location().updates(request).subscribe(this::onLocationReceived));
    }


    private void returnResult() {

        Intent returnIntent = new Intent();

        // Stored as doubles, which the caller reads back with getDoubleExtra.
        returnIntent.putExtra(IntentConstants.LATITUDE, latitude);
        returnIntent.putExtra(IntentConstants.LONGITUDE, longitude);
        returnIntent.putExtra(IntentConstants.LOCATION, selectedAddressText);

        setResult(RESULT_OK, returnIntent);
        getViewModel().getHideKeyboardEvent().call();
        finish();
        // Slides the screen down on confirm, matching onBackPressed.
        overridePendingTransition(R.anim.stay, R.anim.activity_slide_down);
    }

    private void showCenterMarker() {
        getViewDataBinding().ivMarker.setVisibility(View.VISIBLE);
    }

    private void showMap() {
        getViewDataBinding().layoutMap.setVisibility(View.VISIBLE);
        getViewDataBinding().layoutPermissionDenied.setVisibility(View.GONE);
    }

    private void showPermissionDenied() {
        getViewDataBinding().layoutMap.setVisibility(View.GONE);
        getViewDataBinding().layoutPermissionDenied.setVisibility(View.VISIBLE);
        // The allow button asks again; a grant starts updates through onPermissionResult.
        getViewDataBinding().btnAllowLocation.setOnClickListener(this::onMyLocationClicked);
    }


    @Override
    protected void setUpObservers() {

        getViewModel().getConfirmEvent().observe(this, this::onAddressConfirmed);
        getViewModel().getBackEvent().observe(this, this::onBackRequested);
        getViewModel().getStreetZoomEvent().observe(this, this::onStreetZoomRequested);
        getViewModel().getMapTypeEvent().observe(this, this::onMapTypeRequested);

    }

    @Override
    protected void performDataBinding() {
        super.performDataBinding();

        getViewDataBinding().setViewModel(getViewModel());
    }

    @Override
    protected void setUpViews() {
        initMapFragment();
        // The map fragment is requested before the permission check, but either the map or the
        // first fix may be ready first.
        checkLocationPermission();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        this.googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        // Moves to any fix that came in before the map. With no fix yet, it requests permission
        // instead.
        moveCamera(13);
        setCameraIdleListener();
        showCenterMarker();

        setupSearchField();
    }

    @Override
    public SelectAddressLocationViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(SelectAddressLocationViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 16;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_address_location;
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.stay, R.anim.activity_slide_down);
    }

    @Override
    protected void onDestroy() {
        if (disposables != null) disposables.clear();
        // geocodeDisposables is disposed only here, so a reverse geocode still in flight can
        // finish while the screen is stopped.
        geocodeDisposables.dispose();
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        // Stops location updates whenever the screen leaves view.
        if (disposables != null) disposables.clear();
        super.onStop();
    }
}
