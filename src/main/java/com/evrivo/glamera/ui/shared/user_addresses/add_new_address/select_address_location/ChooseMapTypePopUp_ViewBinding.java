/*
 * Connects ChooseMapTypePopUp's annotated fields and click methods to views in its inflated
 * layout, and later undoes that connection. The constructor finds each required view, stores it in
 * the target and attaches debouncing click listeners that call the target's handlers. unbind nulls
 * those fields and removes the listeners. Because unbind clears the target on its first call, a
 * second call throws.
 */
package com.evrivo.glamera.ui.shared.user_addresses.add_new_address.select_address_location;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivo.relaxGate.R;

public class ChooseMapTypePopUp_ViewBinding implements Unbinder {
  private ChooseMapTypePopUp target;

  private View bgDefaultView;

  private View btnCloseView;

  private View bgSatelliteView;

  @UiThread
  public ChooseMapTypePopUp_ViewBinding(ChooseMapTypePopUp target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception thrown when this id is missing from the
    // layout, naming the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.bg_default, "field 'bgDefault' and method 'onDefaultMapClicked'");
    target.bgDefault = Utils.castView(view, R.id.bg_default, "field 'bgDefault'", LinearLayout.class);
    bgDefaultView = view;
    // The debouncing listener drops rapid repeat clicks, so one burst of taps runs the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDefaultMapClicked();
      }
    });
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bg_satellite, "field 'bgSatellite' and method 'onSatelliteMapClicked'");
    target.bgSatellite = Utils.castView(view, R.id.bg_satellite, "field 'bgSatellite'", LinearLayout.class);
    bgSatelliteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSatelliteMapClicked();
      }
    });
    target.tvSatellite = Utils.findRequiredViewAsType(source, R.id.tv_satellite, "field 'tvSatellite'", TextView.class);
    // The close button has no field; its view is kept only so its listener can be removed in
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onCloseClicked'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseMapTypePopUp target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgDefault = null;
    target.tvDefault = null;
    target.bgSatellite = null;
    target.tvSatellite = null;

    // Removing the listeners stops clicks from reaching the popup after its views are released.
    bgDefaultView.setOnClickListener(null);
    bgDefaultView = null;
    bgSatelliteView.setOnClickListener(null);
    bgSatelliteView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
