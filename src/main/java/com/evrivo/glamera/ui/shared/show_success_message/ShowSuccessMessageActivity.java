/*
 * Transient confirmation screen whose int extra picks one of four messages; the cancel and rate
 * messages also broadcast a bookings refresh. A Handler finishes the activity 2000 ms after
 * initViews. Back presses and destruction remove that pending callback, so the delayed finish
 * cannot run once the screen is already closing.
 */
package com.evrivo.glamera.ui.shared.show_success_message;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evrivo.relaxGate.R;

import base.BaseActivity;

import app.databinding.ShowSuccessMessageBinding;

import success.ShowSuccessMessageViewModel;

public class ShowSuccessMessageActivity extends BaseActivity<ShowSuccessMessageBinding, ShowSuccessMessageViewModel> {

    private int messageType;
    private Handler handler;
    private Runnable dismissRunnable;

    private void dismiss() {
        finish();
    }

    private void readMessageType() {
        // Values 1, 2 and 3 select specific booking messages; 0 (the default when the extra is
        // missing or not an int) and any other value select the thank-you message.
        messageType = getIntent().getIntExtra("KEY_SUCCESS_MESSAGE_TAG", 0);
    }

    public static void startDefault(Activity context) {
        Intent i = new Intent(context, ShowSuccessMessageActivity.class);
        // The extra is a String, but readMessageType reads an int, so getIntExtra returns its
        // default 0 and the thank-you variant is shown.
        i.putExtra("KEY_SUCCESS_MESSAGE_TAG", "");
        context.startActivity(i);
    }

    public static void startWithType(Activity context, int successMessageType) {
        Intent i = new Intent(context, ShowSuccessMessageActivity.class);
        i.putExtra("KEY_SUCCESS_MESSAGE_TAG", successMessageType);
        context.startActivity(i);
        // The calling activity is finished, so closing this screen does not return to it.
        context.finish();
    }

    private void broadcastRefresh() {
        // Sent through LocalBroadcastManager, so only receivers registered in this app process for
        // this action see it; types 1 and 2 send it, type 3 and the default do not.
        Intent intent = new Intent("ACTION_REFRESH_BOOKINGS");
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    private void showMessage() {
        if (messageType == 1) {
            getBinding().messageText.setText(getResources().getString(R.string.booking_cancelled_successfully));
            getBinding().subtitleText.setText(getResources().getString(R.string.hope_see_you_again));
            broadcastRefresh();
        } else if (messageType == 2) {
            getBinding().messageText.setText(getResources().getString(R.string.booking_rated_successfully));
            getBinding().subtitleText.setText(getResources().getString(R.string.hope_see_you_again));
            broadcastRefresh();
        }else if (messageType == 3) {
            getBinding().messageText.setText(getResources().getString(R.string.booking_report_successfully));
            getBinding().subtitleText.setText(getResources().getString(R.string.hope_see_you_again));
        } else {
            // Only this branch swaps the image and recolours the message text, and it leaves the
            // subtitle text untouched.
            getBinding().successImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_rating_done));
            getBinding().messageText.setText(R.string.thanks_for_sharing_you_experience);
            getBinding().messageText.setTextColor(getResources().getColor(R.color.colorAccent));
        }
    }

    private void scheduleDismiss() {
        // Handler() with no argument binds to the calling thread's Looper, so dismiss later runs
        // on the thread that ran initViews.
        handler = new Handler();
        dismissRunnable = () -> dismiss();
        handler.postDelayed(dismissRunnable, 2000);
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getBinding().setViewModel(getViewModel());
    }

    @Override
    protected void initViews() {
        readMessageType();
        showMessage();
        scheduleDismiss();
    }

    @Override
    public ShowSuccessMessageViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(ShowSuccessMessageViewModel.class);
    }

    @Override
    public int getViewModelId() {
        return 16;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_success_message;
    }

    @Override
    public void onBackPressed() {
        // handler and dismissRunnable stay null until scheduleDismiss has run, hence the null
        // checks here and in onDestroy.
        if (handler != null && dismissRunnable != null) {
            // Removing the callback first keeps the delayed dismiss from firing after this
            // explicit finish.
            handler.removeCallbacks(dismissRunnable);
        }
        dismiss();
    }

    @Override
    protected void onDestroy() {
        if (handler != null && dismissRunnable != null) {
            handler.removeCallbacks(dismissRunnable);
        }
        super.onDestroy();
    }
}
