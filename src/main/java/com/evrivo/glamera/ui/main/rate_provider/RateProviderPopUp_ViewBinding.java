/*
 * The ButterKnife binding for RateProviderPopUp. The constructor finds each required view in
 * source and assigns it to the matching field of the target. It attaches debounced click listeners
 * that call onCloseClicked for the close and skip buttons and onSubmitClicked for the submit
 * button. The clicked views are kept so that unbind can detach their listeners. unbind nulls the
 * target's fields and can succeed only once.
 */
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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RateProviderPopUp_ViewBinding implements Unbinder {
  private RateProviderPopUp target;

  private View viewClose;

  private View viewSkip;

  private View viewSubmitReview;

  @UiThread
  public RateProviderPopUp_ViewBinding(final RateProviderPopUp target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when the view is missing or of
    // another type.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvSalonName = Utils.findRequiredViewAsType(source, R.id.tv_salon_name, "field 'tvSalonName'", TextView.class);
    target.ivSalonImage = Utils.findRequiredViewAsType(source, R.id.iv_salon_image, "field 'ivSalonImage'", RoundedImageView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rate, "field 'ratingBar'", ScaleRatingBar.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'comment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onCloseClicked'");
    viewClose = view;
    // The anonymous listener holds the target fragment, which is why unbind removes it again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_skip, "method 'onCloseClicked'");
    viewSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit_review, "method 'onSubmitClicked'");
    viewSubmitReview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RateProviderPopUp target = this.target;
    // A null target means the bindings were already cleared, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding no longer refers to the fragment.
    this.target = null;

    target.tvDate = null;
    target.tvSalonName = null;
    target.ivSalonImage = null;
    target.ratingBar = null;
    target.comment = null;

    // Removing the listeners stops these views from holding the fragment through the anonymous
    // classes.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewSkip.setOnClickListener(null);
    viewSkip = null;
    viewSubmitReview.setOnClickListener(null);
    viewSubmitReview = null;
  }
}
