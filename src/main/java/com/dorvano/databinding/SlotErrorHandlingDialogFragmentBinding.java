/*
 * Binds slot_error_handling_dialog_fragment, a ConstraintLayout root with these views: error title
 * and message texts; slot day, time and info texts with their card and layout; a RadioGroup with
 * two GARadioButton options; an option text and layout; and two action buttons. The inflate
 * overloads create the tree and pass it to bind. Bind looks up each child except cslButtons in a
 * fixed order and builds the binding only when all are found. cslButtons is not looked up; bind
 * assigns it the root view, so that field and rootView refer to one object.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARadioButton;

public final class SlotErrorHandlingDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNegativeAction;

  @NonNull
  public final Button buttonPositiveAction;

  /**
   * Always the same instance as rootView, because bind assigns it from the root rather than from a
   * child lookup. Anything done to it affects the whole dialog.
   */
  @NonNull
  public final ConstraintLayout cslButtons;

  @NonNull
  public final TextView optionTextView;

  @NonNull
  public final ConstraintLayout otherOptionConstraintLayout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final GARadioButton selectOtherOptionRadioButton;

  @NonNull
  public final GARadioButton selectRecoSlotRadioButton;

  @NonNull
  public final TextView slotDayTextView;

  @NonNull
  public final CardView slotInfoCardView;

  @NonNull
  public final ConstraintLayout slotInfoConstraintLayout;

  @NonNull
  public final TextView slotInfoTextView;

  @NonNull
  public final TextView slotTimeTextView;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvErrorTitle;

  public SlotErrorHandlingDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNegativeAction, @NonNull Button buttonPositiveAction,
      @NonNull ConstraintLayout cslButtons, @NonNull TextView optionTextView,
      @NonNull ConstraintLayout otherOptionConstraintLayout, @NonNull RadioGroup radioGroup,
      @NonNull GARadioButton selectOtherOptionRadioButton,
      @NonNull GARadioButton selectRecoSlotRadioButton, @NonNull TextView slotDayTextView,
      @NonNull CardView slotInfoCardView, @NonNull ConstraintLayout slotInfoConstraintLayout,
      @NonNull TextView slotInfoTextView, @NonNull TextView slotTimeTextView,
      @NonNull TextView tvErrorMessage, @NonNull TextView tvErrorTitle) {
    this.rootView = rootView;
    this.buttonNegativeAction = buttonNegativeAction;
    this.buttonPositiveAction = buttonPositiveAction;
    this.cslButtons = cslButtons;
    this.optionTextView = optionTextView;
    this.otherOptionConstraintLayout = otherOptionConstraintLayout;
    this.radioGroup = radioGroup;
    this.selectOtherOptionRadioButton = selectOtherOptionRadioButton;
    this.selectRecoSlotRadioButton = selectRecoSlotRadioButton;
    this.slotDayTextView = slotDayTextView;
    this.slotInfoCardView = slotInfoCardView;
    this.slotInfoConstraintLayout = slotInfoConstraintLayout;
    this.slotInfoTextView = slotInfoTextView;
    this.slotTimeTextView = slotTimeTextView;
    this.tvErrorMessage = tvErrorMessage;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlotErrorHandlingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlotErrorHandlingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout parameters, but attaching waits for the addView below.
    // If attachToParent is true, parent must not be null, or that call throws.
    View root = inflater.inflate(R.layout.slot_error_handling_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlotErrorHandlingDialogFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The lookup order sets which id is reported. With buttonNegativeAction present and
      // buttonPositiveAction absent, the message names buttonPositiveAction, and none of the
      // twelve later lookups run.
      id = R.id.buttonNegativeAction;
      Button buttonNegativeAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegativeAction == null) {
        break missingId;
      }

      id = R.id.buttonPositiveAction;
      Button buttonPositiveAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositiveAction == null) {
        break missingId;
      }

      // Takes the root itself instead of searching for a child. This step cannot fail and never
      // sets id, so a missing-id error never names cslButtons.
      ConstraintLayout cslButtons = (ConstraintLayout) rootView;

      id = R.id.optionTextView;
      TextView optionTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionTextView == null) {
        break missingId;
      }

      id = R.id.otherOptionConstraintLayout;
      ConstraintLayout otherOptionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherOptionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.selectOtherOptionRadioButton;
      // findChildViewById returns its result unchecked. A view with this id that is not a
      // GARadioButton fails here with ClassCastException instead of taking the missing-id path.
      GARadioButton selectOtherOptionRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (selectOtherOptionRadioButton == null) {
        break missingId;
      }

      id = R.id.selectRecoSlotRadioButton;
      GARadioButton selectRecoSlotRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (selectRecoSlotRadioButton == null) {
        break missingId;
      }

      id = R.id.slotDayTextView;
      TextView slotDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (slotDayTextView == null) {
        break missingId;
      }

      id = R.id.slotInfoCardView;
      CardView slotInfoCardView = ViewBindings.findChildViewById(rootView, id);
      if (slotInfoCardView == null) {
        break missingId;
      }

      id = R.id.slotInfoConstraintLayout;
      ConstraintLayout slotInfoConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (slotInfoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.slotInfoTextView;
      TextView slotInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (slotInfoTextView == null) {
        break missingId;
      }

      id = R.id.slotTimeTextView;
      TextView slotTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (slotTimeTextView == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      // All fourteen looked-up views are non-null at this point. The root is passed twice: once as
      // rootView and once as cslButtons.
      return new SlotErrorHandlingDialogFragmentBinding((ConstraintLayout) rootView,
          buttonNegativeAction, buttonPositiveAction, cslButtons, optionTextView,
          otherOptionConstraintLayout, radioGroup, selectOtherOptionRadioButton,
          selectRecoSlotRadioButton, slotDayTextView, slotInfoCardView, slotInfoConstraintLayout,
          slotInfoTextView, slotTimeTextView, tvErrorMessage, tvErrorTitle);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
