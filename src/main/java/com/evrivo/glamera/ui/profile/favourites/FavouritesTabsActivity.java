/*
 * Hosts a favourites list inside a screen with its own toolbar. The only content is a
 * FavouritesFragment created in setupViews and placed into the content container. Back on the
 * toolbar delegates to the system back handling. The activity observes nothing itself.
 */
package com.evrivo.glamera.ui.profile.favourites;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.relaxGate.R;

import favourites.FavouritesViewModel;

import favouriteslist.FavouritesFragment;

import base.BaseActivity;

import app.databinding.FavouritesTabsBinding;

public class FavouritesTabsActivity extends BaseActivity<FavouritesTabsBinding, FavouritesViewModel> {

    /**
     * Kept so the activity holds a reference to the fragment it attached.
     */
    private FavouritesFragment fragment;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, FavouritesTabsActivity.class));
    }

    @Override
    protected void observeViewModel() {
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getBinding().setViewModel(getViewModel());
    }

    @Override
    protected void setupViews() {
        setupToolbar();
        setupFragment();
    }

    private void setupFragment() {
        fragment = FavouritesFragment.newInstance(2);
        // replace removes any fragment already in the container before adding this one, tagged by
        // class name so it can be found later.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment, FavouritesFragment.class.getName()).commit();
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbarLayout.toolbar);
        setTitle("");
        getBinding().toolbarLayout.toolbarTitle.setText(getResources().getString(com.evrivo.relaxGate.R.string.my_favourites));
        getBinding().toolbarLayout.backButton.setOnClickListener(this::handleBackClick);
    }

    private void handleBackClick(View view) {
        onBackPressed();
    }

    @Override
    public FavouritesViewModel getViewModel() {
        // The activity-scoped instance from the factory is the same one bound to the layout above.
        return new ViewModelProvider(this, viewModelFactory).get(FavouritesViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 16;
    }

    @Override
    public int getLayoutId() {
        return com.evrivo.relaxGate.R.layout.activity_favourites_tabs;
    }

}
