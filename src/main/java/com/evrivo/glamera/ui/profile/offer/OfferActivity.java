package com.evrivo.glamera.ui.profile.offer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.ActivityOfferBinding;

import com.evrivo.relaxGate.R;

import compat.CompatActivity;

import offers.OffersFragment;

/**
 * Hosts OffersFragment under a toolbar titled with the offers string.
 */
public class OfferActivity extends CompatActivity {

    ActivityOfferBinding binding;

    public static void start(Activity activity) {
        Intent starter = new Intent(activity, OfferActivity.class);
        activity.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_offer);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        binding.toolbarLayout.backButton.setOnClickListener(this::onBackClicked);
        binding.toolbarLayout.title.setText(getString(R.string.offers));
        // The container id comes from the payment SDK's R class, so the inflated layout needs a
        // view with that id. The fragment is tagged with its class name.
        getSupportFragmentManager().beginTransaction().replace(R.id.content
                , new OffersFragment(), OffersFragment.class.getName()).commit();
    }


    private void onBackClicked(View view) {
        onBackPressed();
    }
}
