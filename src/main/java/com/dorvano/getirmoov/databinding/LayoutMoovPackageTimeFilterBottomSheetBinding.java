/*
 * Binds the layout_moov_package_time_filter_bottom_sheet resource, a number picker with cancel and
 * ok buttons, to typed fields. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up each required child by id in a fixed order, then either builds the binding or
 * throws with the first id it could not find. Every field is final and set once by the
 * constructor, so a binding never changes which views it points at.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;
import com.zaltario.view.Divider;

public final class LayoutMoovPackageTimeFilterBottomSheetBinding implements ViewBinding {
  /**
   * Must be the layout's root element, because bind casts the view it receives to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomSheetIndicator;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button okButton;

  @NonNull
  public final NumberPicker filterNumberPicker;

  @NonNull
  public final View filterNumberPickerItemShadow;

  @NonNull
  public final Divider numberPickerDivider;

  public LayoutMoovPackageTimeFilterBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSheetIndicator, @NonNull Button cancelButton,
      @NonNull Button okButton, @NonNull NumberPicker filterNumberPicker,
      @NonNull View filterNumberPickerItemShadow, @NonNull Divider numberPickerDivider) {
    this.rootView = rootView;
    this.bottomSheetIndicator = bottomSheetIndicator;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.filterNumberPicker = filterNumberPicker;
    this.filterNumberPickerItemShadow = filterNumberPickerItemShadow;
    this.numberPickerDivider = numberPickerDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes have nothing to resolve against and the
   * returned tree stays detached.
   */
  @NonNull
  public static LayoutMoovPackageTimeFilterBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoovPackageTimeFilterBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent, while the adding is left to the step below. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_moov_package_time_filter_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoovPackageTimeFilterBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding the first
    // missing view. If bottom_sheet_indicator and btn_ok are both absent, the message names only
    // bottom_sheet_indicator.
    missingId: {
      id = R.id.bottom_sheet_indicator;
      View bottomSheetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetIndicator == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.filter_number_picker;
      NumberPicker filterNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (filterNumberPicker == null) {
        break missingId;
      }

      id = R.id.filter_number_picker_item_shadow;
      View filterNumberPickerItemShadow = ViewBindings.findChildViewById(rootView, id);
      if (filterNumberPickerItemShadow == null) {
        break missingId;
      }

      id = R.id.number_picker_divider;
      Divider numberPickerDivider = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerDivider == null) {
        break missingId;
      }

      // Reached only when all six lookups return non-null; the cast fails if rootView is not a
      // ConstraintLayout.
      return new LayoutMoovPackageTimeFilterBottomSheetBinding((ConstraintLayout) rootView,
          bottomSheetIndicator, cancelButton, okButton, filterNumberPicker,
          filterNumberPickerItemShadow, numberPickerDivider);
    }
    // Turns the numeric id into its full resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
