/*
 * Binds the all-packages bottom sheet: a ConstraintLayout root with a package RecyclerView, title
 * and description text, OK, cancel and close controls, two Divider views, an indicator view and
 * two nested layouts wrapped by their own bindings. inflate creates the tree from
 * layout_moov_all_packages_bottom_sheet and hands it to bind. bind resolves eleven child ids in a
 * fixed sequence and constructs the holder only after all of them are found. The two nested
 * bindings are created during that sequence, so a fault in a nested layout surfaces before later
 * ids here are checked.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;
import com.zaltario.view.Divider;

public final class LayoutMoovAllPackagesBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allPackagesRecycler;

  @NonNull
  public final TextView allPackagesTitle;

  @NonNull
  public final View bottomSheetIndicator;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button okButton;

  @NonNull
  public final ImageView closeBottomSheetButton;

  @NonNull
  public final Divider descriptionRecyclerDivider;

  @NonNull
  public final LayoutPackagesDescriptionLabelAreaBinding labelDescriptionArea;

  @NonNull
  public final TextView packagesDescriptionText;

  @NonNull
  public final LayoutMoovRentStateViewBinding userRentStateWarningView;

  @NonNull
  public final Divider viewItemDivider;

  public LayoutMoovAllPackagesBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allPackagesRecycler, @NonNull TextView allPackagesTitle,
      @NonNull View bottomSheetIndicator, @NonNull Button cancelButton, @NonNull Button okButton,
      @NonNull ImageView closeBottomSheetButton, @NonNull Divider descriptionRecyclerDivider,
      @NonNull LayoutPackagesDescriptionLabelAreaBinding labelDescriptionArea,
      @NonNull TextView packagesDescriptionText,
      @NonNull LayoutMoovRentStateViewBinding userRentStateWarningView,
      @NonNull Divider viewItemDivider) {
    this.rootView = rootView;
    this.allPackagesRecycler = allPackagesRecycler;
    this.allPackagesTitle = allPackagesTitle;
    this.bottomSheetIndicator = bottomSheetIndicator;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.closeBottomSheetButton = closeBottomSheetButton;
    this.descriptionRecyclerDivider = descriptionRecyclerDivider;
    this.labelDescriptionArea = labelDescriptionArea;
    this.packagesDescriptionText = packagesDescriptionText;
    this.userRentStateWarningView = userRentStateWarningView;
    this.viewItemDivider = viewItemDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload creates a detached tree with no parent, so the root gets no parent layout params
   * until a caller adds it somewhere.
   */
  @NonNull
  public static LayoutMoovAllPackagesBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoovAllPackagesBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation. With a null parent and attachToParent
    // true, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_moov_all_packages_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoovAllPackagesBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id so the exit path can name it. For example, if btn_ok is
    // absent, id still holds btn_ok and the exception message ends with that id's resource name.
    missingId: {
      id = R.id.all_packages_recycler;
      RecyclerView allPackagesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (allPackagesRecycler == null) {
        break missingId;
      }

      id = R.id.all_packages_title;
      TextView allPackagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (allPackagesTitle == null) {
        break missingId;
      }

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

      id = R.id.close_bottom_sheet;
      ImageView closeBottomSheetButton = ViewBindings.findChildViewById(rootView, id);
      if (closeBottomSheetButton == null) {
        break missingId;
      }

      id = R.id.description_recycler_divider;
      // Divider comes from com.zaltario.view. A view with this id of another type throws
      // ClassCastException here, not the missing-view error.
      Divider descriptionRecyclerDivider = ViewBindings.findChildViewById(rootView, id);
      if (descriptionRecyclerDivider == null) {
        break missingId;
      }

      id = R.id.label_description_area;
      View labelDescriptionArea = ViewBindings.findChildViewById(rootView, id);
      if (labelDescriptionArea == null) {
        break missingId;
      }
      // The children of label_description_area are resolved here by the nested binding. A missing
      // one throws from that bind call with the nested layout's id, before
      // packages_description_text is looked up.
      LayoutPackagesDescriptionLabelAreaBinding binding_labelDescriptionArea = LayoutPackagesDescriptionLabelAreaBinding.bind(labelDescriptionArea);

      id = R.id.packages_description_text;
      TextView packagesDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (packagesDescriptionText == null) {
        break missingId;
      }

      id = R.id.user_rent_state_warning_view;
      View userRentStateWarningView = ViewBindings.findChildViewById(rootView, id);
      if (userRentStateWarningView == null) {
        break missingId;
      }
      // The same applies to the rent-state warning view: its nested bind runs before
      // view_item_divider is checked.
      LayoutMoovRentStateViewBinding binding_userRentStateWarningView = LayoutMoovRentStateViewBinding.bind(userRentStateWarningView);

      id = R.id.view_item_divider;
      // This is the second Divider lookup, and like the first it needs the view under
      // view_item_divider to be that class.
      Divider viewItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewItemDivider == null) {
        break missingId;
      }

      // The nested bindings are passed, not the raw views found for them, so callers reach those
      // children through labelDescriptionArea and userRentStateWarningView.
      return new LayoutMoovAllPackagesBottomSheetBinding((ConstraintLayout) rootView,
          allPackagesRecycler, allPackagesTitle, bottomSheetIndicator, cancelButton, okButton,
          closeBottomSheetButton, descriptionRecyclerDivider, binding_labelDescriptionArea,
          packagesDescriptionText, binding_userRentStateWarningView, viewItemDivider);
    }
    // This is reached only through a break. getResourceName turns the int id into its
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
