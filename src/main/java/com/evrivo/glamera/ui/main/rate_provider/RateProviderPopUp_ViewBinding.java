package com.evrivo.glamera.ui.main.rate_provider;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evrivo.relaxGate.R;
import com.willy.ratingbar.ScaleRatingBar;

import d1.b_2;
import d1.c_2;

/**
 * Binds the dialog's fields to views in the given layout and wires up the close, skip and submit
 * buttons.
 */
public class RateProviderPopUp_ViewBinding implements Unbinder {
  private RateProviderPopUp target;

  /**
   * These button references are kept only so unbind can detach their listeners.
   */
  private View viewClose;

  private View viewSkip;

  private View viewSubmitReview;

  @UiThread
  public RateProviderPopUp_ViewBinding(final RateProviderPopUp target, View source) {
    this.target = target;

    View view;
    target.tvDate = c_2.c(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvSalonName = c_2.c(source, R.id.tv_salon_name, "field 'tvSalonName'", TextView.class);
    target.ivSalonImage = c_2.c(source, R.id.iv_salon_image, "field 'ivSalonImage'", RoundedImageView.class);
    target.ratingBar = c_2.c(source, R.id.rate, "field 'ratingBar'", ScaleRatingBar.class);
    target.comment = c_2.c(source, R.id.et_comment, "field 'comment'", EditText.class);
    // Close and skip share onCloseClicked, so both only dismiss.
    view = c_2.b(source, R.id.btn_close, "method 'onCloseClicked'");
    viewClose = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View p0) {
        target.onCloseClicked();
      }
    });
    view = c_2.b(source, R.id.btn_skip, "method 'onCloseClicked'");
    viewSkip = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View p0) {
        target.onCloseClicked();
      }
    });
    view = c_2.b(source, R.id.btn_submit_review, "method 'onSubmitClicked'");
    viewSubmitReview = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View p0) {
        target.onSubmitClicked();
      }
    });
  }

  /**
   * Callable once. A second call throws IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    RateProviderPopUp target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvSalonName = null;
    target.ivSalonImage = null;
    target.ratingBar = null;
    target.comment = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous click
    // handlers.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewSkip.setOnClickListener(null);
    viewSkip = null;
    viewSubmitReview.setOnClickListener(null);
    viewSubmitReview = null;
  }
}
