/*
 * Lists gift cards and sends a signed-in user to checkout for the chosen card. setupViews builds
 * the toolbar and the list before asking the view model to load. The observer registered in
 * setupObservers receives the result and either fills the adapter or sets an empty or error view
 * state. The adapter reports clicks to the activity only between onStart and onStop. The chosen
 * card is placed in the static CardBuyCheckout.giftCard field before the checkout screen is
 * started.
 */
package com.evrivo.glamera.ui.main.gift_card;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.databinding.GiftCardBinding;

import com.evrivo.glamera.data.CardBuyCheckout;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.model.other.GiftCard;
import com.evrivo.glamera.data.remote.response.GiftCardResponse;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.giftcard_checkout.CheckoutCardActivity;
import com.evrivo.glamera.utils.AnimatedDialogHelper;
import com.evrivo.glamera.utils.ViewUtils;
import com.evrivo.relaxGate.R;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class GiftCardsActivity extends BaseActivity<GiftCardBinding, GiftCardsViewModel>
        implements GiftCardAdapter.OnGiftCardClickListener {

    /**
     * Set by GiftCardsActivity_MembersInjector and read on every card click.
     */
    AppPreferences preferences;
    private List<GiftCard> giftCards = new ArrayList<>();
    private GiftCardAdapter adapter;

    @Override
    public GiftCardsViewModel getViewModel() {
        // ViewModelProvider returns the same instance for this activity each time, so the repeated
        // getViewModel calls share one load result and one view state.
        return new ViewModelProvider(this, viewModelFactory).get(GiftCardsViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 16;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gift_card;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void setupObservers() {
        getViewModel().getGiftCardsResult().observe(this, this::handleGiftCardsResult);
    }

    @Override
    protected void setupBinding() {
        super.setupBinding();
        getViewDataBinding().setViewModel(getViewModel());
        getViewDataBinding().setLifecycleOwner(this);
        getViewDataBinding().listInclude.setViewModel(getViewModel());
    }

    @Override
    protected void setupViews() {
        setupToolbar();
        setupRecyclerView();
        loadGiftCards();
    }

    private void loadGiftCards() {
        getViewModel().loadGiftCards();
    }

    private void setupRecyclerView() {
        ViewUtils.setupRecyclerView(getViewDataBinding().listInclude.resultsList, true);

        // The adapter starts out with the empty list; loaded cards arrive later through
        // updateItems.
        adapter = new GiftCardAdapter(giftCards);
        getViewDataBinding().listInclude.resultsList.setAdapter(adapter);
        getViewDataBinding().listInclude.resultsList.setPadding(0, 0, 0, 0);

        RecyclerView.ItemAnimator itemAnimator = getViewDataBinding().listInclude.resultsList.getItemAnimator();
        // Row changes then redraw in place without the default cross-fade.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            itemAnimator.setChangeDuration(0L);
        }
    }

    private void handleGiftCardsResult(DataSource<GiftCardResponse> result) {
        // Success with data shows the cards. Every other status, and a success with null data,
        // goes to handleError, and NO_INTERNET also switches the view model to a further view
        // state.
        if (result.status == DataSource.Status.SUCCESS && result.data != null) {
            showGiftCards(result.data.getResult());
        } else {
            handleError(result);
            if (result.status == DataSource.Status.NO_INTERNET) {
                getViewModel().setViewState(4);
            }
        }
    }

    private void showGiftCards(List<GiftCard> loadedGiftCards) {
        // The field takes the loaded list even when it is null or empty, but the adapter is
        // updated only when the list has at least one card.
        giftCards = loadedGiftCards;

        if (loadedGiftCards == null || loadedGiftCards.isEmpty()) {
            getViewModel().setViewState(3);
        } else {
            getViewModel().setViewState(2);
            adapter.updateItems(giftCards);
        }
    }

    private void setupToolbar() {
        setSupportActionBar(getViewDataBinding().toolbarInclude.toolbar);
        // Clears the default action bar title so only the custom toolbar title text is shown.
        setTitle("");
        getViewDataBinding().toolbarInclude.toolbarTitle.setText(getResources().getString(R.string.our_gift_card));
        getViewDataBinding().toolbarInclude.backButton.setOnClickListener(this::onBackClicked);
    }

    private void showLoginDialog(String message) {
        new AnimatedDialogHelper.Builder(this)
                .setTitle(getResources().getString(R.string.log_in))
                .setMessage(message)
                .setMessageColor(getResources().getColor(R.color.darkGray))
                .setPositiveButton(R.string.log_in, this::onLoginDialogConfirmed)
                .setNegativeButton(getResources().getString(R.string.cancel), null)
                .setCancelable(true)
                .show();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onLoginDialogConfirmed(AnimatedDialogHelper.DialogFragment dialog) {
        // The dialog is dismissed before the sign-in screen is launched.
        dialog.dismiss();
        openSignIn();
    }

    private void openSignIn() {
        SignInActivity.relaunch(this);
    }

    @Override
    public void onGiftCardClicked(GiftCard giftCard) {
        // A guest gets a sign-in prompt instead of checkout.
        if (preferences.isLoggedIn()) {
            // The card is placed in the static holder before the checkout screen is started.
            CardBuyCheckout.giftCard = giftCard;
            CheckoutCardActivity.start(this);
        } else {
            showLoginDialog(getResources().getString(R.string.sign_in_to_open_consultations));
        }
    }

    @Override
    public void onStart() {
        // Clicks are delivered only while the activity is started; the null check covers the case
        // where the adapter has not been created yet.
        if (adapter != null)
            adapter.setClickListener(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        if (adapter != null)
            adapter.clearClickListener();
        super.onStop();
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, GiftCardsActivity.class));
    }

}
