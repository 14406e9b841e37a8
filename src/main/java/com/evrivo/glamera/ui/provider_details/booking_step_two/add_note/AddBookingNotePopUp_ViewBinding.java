/*
 * Connects AddBookingNotePopUp to its inflated layout. The constructor looks up the note field and
 * the two buttons by id, stores the field on the target, and wires each button to its matching
 * click method through a debouncing listener. unbind clears the target's field and both click
 * listeners, and it may run only once per instance.
 */
package com.evrivo.glamera.ui.provider_details.booking_step_two.add_note;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.evrivo.relaxGate.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddBookingNotePopUp_ViewBinding implements Unbinder {
  private AddBookingNotePopUp target;

  private View negativeButton;

  private View positiveButton;

  public AddBookingNotePopUp_ViewBinding(final AddBookingNotePopUp target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source lacks the id; the description string names the member in
    // that error.
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_negative, "method 'onNegativeClicked'");
    negativeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNegativeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_positive, "method 'onPositiveClicked'");
    positiveButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPositiveClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddBookingNotePopUp target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNote = null;

    negativeButton.setOnClickListener(null);
    negativeButton = null;
    positiveButton.setOnClickListener(null);
    positiveButton = null;
  }
}
