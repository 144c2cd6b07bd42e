/*
 * Holds typed references to the views of the dialog_track_note layout, so callers can reach the
 * note field, checkboxes, buttons and labels without repeated lookups. Both inflate methods build
 * the view tree and pass it to bind, which finds each required child by id and hands them all to
 * the constructor. Callers can also use bind directly on a view tree inflated elsewhere. Every
 * field is final and set once, so an instance stays tied to one view tree. A missing child makes
 * bind throw instead of returning a partly filled binding.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.temp.R;

public final class DialogTrackNoteBinding implements ViewBinding {
  /**
   * This is the value that getRoot returns. Because bind casts the view it receives to
   * ConstraintLayout, the layout's root element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button buttonAddNote;

  @NonNull
  public final Button buttonCloseDialog;

  @NonNull
  public final CheckBox checkboxContactlessDelivery;

  @NonNull
  public final CheckBox checkboxDoNotRingTheBell;

  @NonNull
  public final ConstraintLayout constraintBottomButtons;

  @NonNull
  public final EditText edittextNote;

  @NonNull
  public final TextView textContactlessDelivery;

  @NonNull
  public final TextView textNoteLength;

  @NonNull
  public final View viewNoteSeparator;

  public DialogTrackNoteBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button buttonAddNote, @NonNull Button buttonCloseDialog,
      @NonNull CheckBox checkboxContactlessDelivery,
      @NonNull CheckBox checkboxDoNotRingTheBell,
      @NonNull ConstraintLayout constraintBottomButtons, @NonNull EditText edittextNote,
      @NonNull TextView textContactlessDelivery, @NonNull TextView textNoteLength,
      @NonNull View viewNoteSeparator) {
    this.rootLayout = rootLayout;
    this.buttonAddNote = buttonAddNote;
    this.buttonCloseDialog = buttonCloseDialog;
    this.checkboxContactlessDelivery = checkboxContactlessDelivery;
    this.checkboxDoNotRingTheBell = checkboxDoNotRingTheBell;
    this.constraintBottomButtons = constraintBottomButtons;
    this.edittextNote = edittextNote;
    this.textContactlessDelivery = textContactlessDelivery;
    this.textNoteLength = textNoteLength;
    this.viewNoteSeparator = viewNoteSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogTrackNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the inflated tree gets no layout params from a parent and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrackNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards, so the inflate call returns
    // the layout's own root rather than the parent. If attachToParent is true, parent must not be
    // null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_track_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrackNoteBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it names the exact view that was not found.
    int id;
    // Each lookup breaks out of this labeled block when it finds nothing. That skips the return
    // and falls through to the error below, and views after the first missing one are never
    // searched.
    missingId: {
      id = R.id.button_add_note;
      Button buttonAddNote = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddNote == null) {
        break missingId;
      }

      id = R.id.button_close_dialog;
      Button buttonCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseDialog == null) {
        break missingId;
      }

      id = R.id.checkbox_contactless_delivery;
      CheckBox checkboxContactlessDelivery = ViewBindings.findChildViewById(rootView, id);
      if (checkboxContactlessDelivery == null) {
        break missingId;
      }

      id = R.id.checkbox_do_not_ring_the_bell;
      CheckBox checkboxDoNotRingTheBell = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDoNotRingTheBell == null) {
        break missingId;
      }

      id = R.id.constraint_bottom_buttons;
      ConstraintLayout constraintBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottomButtons == null) {
        break missingId;
      }

      id = R.id.edittext_note;
      EditText edittextNote = ViewBindings.findChildViewById(rootView, id);
      if (edittextNote == null) {
        break missingId;
      }

      id = R.id.text_contactless_delivery;
      TextView textContactlessDelivery = ViewBindings.findChildViewById(rootView, id);
      if (textContactlessDelivery == null) {
        break missingId;
      }

      id = R.id.text_note_length;
      TextView textNoteLength = ViewBindings.findChildViewById(rootView, id);
      if (textNoteLength == null) {
        break missingId;
      }

      // The resource name view_note_seperator is used as it stands. Renaming it in the layout
      // alone would make this lookup fail.
      id = R.id.view_note_seperator;
      View viewNoteSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewNoteSeparator == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new DialogTrackNoteBinding((ConstraintLayout) rootView, buttonAddNote,
          buttonCloseDialog, checkboxContactlessDelivery, checkboxDoNotRingTheBell,
          constraintBottomButtons, edittextNote, textContactlessDelivery, textNoteLength,
          viewNoteSeparator);
    }
    // Turns the numeric id into its full resource name, so the message names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
