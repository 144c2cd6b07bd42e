/*
 * Gives typed access to the row_address_bottom_sheet layout: text and icon views for an address,
 * an edit button and its FrameLayout, a radio button, two guidelines, a divider and a
 * ConstraintLayout Group. bind resolves ten children by id beneath the ConstraintLayout root, in
 * the order the constructor takes them, and throws naming the first one missing. The select
 * container is not searched for but is the root itself. inflate creates the layout and always ends
 * in bind, so an instance comes with all twelve fields set.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARadioButton;

public final class RowAddressBottomSheetBinding implements ViewBinding {
  /**
   * Same object as layoutaddressSelectContainer; both fields point to the root view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView editAddressButton;

  @NonNull
  public final FrameLayout editButtonView;

  @NonNull
  public final TextView layoutaddressDestinationAddressTextView;

  @NonNull
  public final ImageView layoutaddressDestinationIconImageView;

  @NonNull
  public final TextView layoutaddressDestinationTitleTextView;

  @NonNull
  public final Guideline layoutaddressLeftGuideline;

  @NonNull
  public final Guideline layoutaddressRightGuideline;

  /**
   * Not a separate child: bind stores the root here, so changes made through this field also
   * change rootView.
   */
  @NonNull
  public final ConstraintLayout layoutaddressSelectContainer;

  @NonNull
  public final GARadioButton layoutaddressSelectionRadioButton;

  /**
   * A ConstraintLayout Group, which shows or hides its referenced views together; it is found by
   * id like any other child.
   */
  @NonNull
  public final Group selectedAddressGroup;

  public RowAddressBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView editAddressButton, @NonNull FrameLayout editButtonView,
      @NonNull TextView layoutaddressDestinationAddressTextView,
      @NonNull ImageView layoutaddressDestinationIconImageView,
      @NonNull TextView layoutaddressDestinationTitleTextView,
      @NonNull Guideline layoutaddressLeftGuideline, @NonNull Guideline layoutaddressRightGuideline,
      @NonNull ConstraintLayout layoutaddressSelectContainer,
      @NonNull GARadioButton layoutaddressSelectionRadioButton, @NonNull Group selectedAddressGroup) {
    this.rootView = rootView;
    this.divider = divider;
    this.editAddressButton = editAddressButton;
    this.editButtonView = editButtonView;
    this.layoutaddressDestinationAddressTextView = layoutaddressDestinationAddressTextView;
    this.layoutaddressDestinationIconImageView = layoutaddressDestinationIconImageView;
    this.layoutaddressDestinationTitleTextView = layoutaddressDestinationTitleTextView;
    this.layoutaddressLeftGuideline = layoutaddressLeftGuideline;
    this.layoutaddressRightGuideline = layoutaddressRightGuideline;
    this.layoutaddressSelectContainer = layoutaddressSelectContainer;
    this.layoutaddressSelectionRadioButton = layoutaddressSelectionRadioButton;
    this.selectedAddressGroup = selectedAddressGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Ten lookups run one after another, and id is reassigned before each, so an early exit leaves
   * it naming the lookup that failed. For example, with the divider present but
   * edit_address_button absent, the second check breaks out and the message names
   * R.id.edit_address_button.
   */
  @NonNull
  public static RowAddressBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_address_button;
      ImageView editAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (editAddressButton == null) {
        break missingId;
      }

      id = R.id.edit_button_view;
      FrameLayout editButtonView = ViewBindings.findChildViewById(rootView, id);
      if (editButtonView == null) {
        break missingId;
      }

      id = R.id.layoutaddress_destinationAddressTextView;
      TextView layoutaddressDestinationAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutaddressDestinationAddressTextView == null) {
        break missingId;
      }

      id = R.id.layoutaddress_destinationIconImageView;
      ImageView layoutaddressDestinationIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (layoutaddressDestinationIconImageView == null) {
        break missingId;
      }

      id = R.id.layoutaddress_destinationTitleTextView;
      TextView layoutaddressDestinationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutaddressDestinationTitleTextView == null) {
        break missingId;
      }

      id = R.id.layoutaddress_leftGuideline;
      Guideline layoutaddressLeftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (layoutaddressLeftGuideline == null) {
        break missingId;
      }

      id = R.id.layoutaddress_rightGuideline;
      Guideline layoutaddressRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (layoutaddressRightGuideline == null) {
        break missingId;
      }

      // The root itself is this container, so it is cast rather than looked up, and id is not
      // changed here; findChildViewById searches only below the root.
      ConstraintLayout layoutaddressSelectContainer = (ConstraintLayout) rootView;

      id = R.id.layoutaddress_selectionRadioButton;
      GARadioButton layoutaddressSelectionRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutaddressSelectionRadioButton == null) {
        break missingId;
      }

      id = R.id.selected_address_group;
      Group selectedAddressGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectedAddressGroup == null) {
        break missingId;
      }

      return new RowAddressBottomSheetBinding((ConstraintLayout) rootView, divider,
          editAddressButton, editButtonView, layoutaddressDestinationAddressTextView,
          layoutaddressDestinationIconImageView, layoutaddressDestinationTitleTextView,
          layoutaddressLeftGuideline, layoutaddressRightGuideline, layoutaddressSelectContainer,
          layoutaddressSelectionRadioButton, selectedAddressGroup);
    }
    // The id left from the failed check is turned into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RowAddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params; the root is attached afterwards by addView
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_address_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
