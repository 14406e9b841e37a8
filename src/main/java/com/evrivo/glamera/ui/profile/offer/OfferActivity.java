/*
 * Hosts OffersFragment in the content container under a toolbar titled with the offers string, and
 * its back button acts like system back.
 */
package com.evrivo.glamera.ui.profile.offer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.ActivityOfferBinding;

import com.evrivo.relaxGate.R;

import com.zeugmasolutions.localehelper.LocaleAwareCompatActivity;

import offers.OffersFragment;

public class OfferActivity extends LocaleAwareCompatActivity {

    /**
     * Assigned in onCreate and null before it.
     */
    ActivityOfferBinding binding;

    public static void start(Activity activity) {
        Intent starter = new Intent(activity, OfferActivity.class);
        activity.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating through data binding returns the binding, so this must run before any
        // toolbarLayout access below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_offer);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        binding.toolbarLayout.backButton.setOnClickListener(this::onBackClicked);
        binding.toolbarLayout.toolbarTitle.setText(getString(R.string.offers));
        // The fragment is tagged with its class name.
        getSupportFragmentManager().beginTransaction().replace(R.id.content
                , new OffersFragment(), OffersFragment.class.getName()).commit();
    }


    private void onBackClicked(View view) {
        onBackPressed();
    }
}
