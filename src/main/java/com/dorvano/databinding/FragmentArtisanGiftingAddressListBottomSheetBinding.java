/*
 * Holds typed references to the fragment_artisan_gifting_address_list_bottom_sheet layout, a
 * ConstraintLayout root. Its children include a RecyclerView, a nested ConstraintLayout, several
 * ImageViews and TextViews, two Guidelines and two plain Views. Both inflate methods route through
 * bind. bind resolves twelve children by id in a fixed order and throws a NullPointerException
 * naming the first absent one. The layout's ids mix naming styles (camelCase with underscores,
 * snake_case and plain), and each field is matched to exactly one of them.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class FragmentArtisanGiftingAddressListBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found below the root, distinct from rootView, which is also a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout addressSelectionBottomSheetBtnAddAddress;

  @NonNull
  public final View addressSelectionBottomSheetDivider;

  /**
   * bind attaches no adapter, so the list shows no items until the caller sets one.
   */
  @NonNull
  public final RecyclerView addresslistRecyclerView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView itemAddAddressAddButton;

  @NonNull
  public final TextView itemAddAddressDestinationAddressTextView;

  /**
   * Both guidelines are required even though they draw nothing; a layout dropping either one makes
   * bind throw.
   */
  @NonNull
  public final Guideline itemAddAddressLeftGuideline;

  @NonNull
  public final Guideline itemAddAddressRightGuideline;

  @NonNull
  public final View itemAddAddressTextDividerView;

  @NonNull
  public final ImageView stickView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the twelve children and the root without checks; only bind guarantees they are
   * non-null.
   */
  public FragmentArtisanGiftingAddressListBottomSheetBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressSelectionBottomSheetBtnAddAddress,
      @NonNull View addressSelectionBottomSheetDivider,
      @NonNull RecyclerView addresslistRecyclerView, @NonNull ImageView backView,
      @NonNull ImageView itemAddAddressAddButton,
      @NonNull TextView itemAddAddressDestinationAddressTextView,
      @NonNull Guideline itemAddAddressLeftGuideline,
      @NonNull Guideline itemAddAddressRightGuideline,
      @NonNull View itemAddAddressTextDividerView, @NonNull ImageView stickView,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addressSelectionBottomSheetBtnAddAddress = addressSelectionBottomSheetBtnAddAddress;
    this.addressSelectionBottomSheetDivider = addressSelectionBottomSheetDivider;
    this.addresslistRecyclerView = addresslistRecyclerView;
    this.backView = backView;
    this.itemAddAddressAddButton = itemAddAddressAddButton;
    this.itemAddAddressDestinationAddressTextView = itemAddAddressDestinationAddressTextView;
    this.itemAddAddressLeftGuideline = itemAddAddressLeftGuideline;
    this.itemAddAddressRightGuideline = itemAddAddressRightGuideline;
    this.itemAddAddressTextDividerView = itemAddAddressTextDividerView;
    this.stickView = stickView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the ConstraintLayout root unchanged, typed so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root's layout_ attributes are dropped here because no parent is given to build layout
   * params from.
   */
  @NonNull
  public static FragmentArtisanGiftingAddressListBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtisanGiftingAddressListBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; the parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_artisan_gifting_address_list_bottom_sheet, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtisanGiftingAddressListBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the throw below can name whichever view was
    // absent.
    int id;
    missingId: {
      // Lookups run in this order, so with several views absent, the earliest one here is the one
      // reported.
      id = R.id.addressSelectionBottomSheet_btnAddAddress;
      ConstraintLayout addressSelectionBottomSheetBtnAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (addressSelectionBottomSheetBtnAddAddress == null) {
        break missingId;
      }

      id = R.id.addressSelectionBottomSheet_divider;
      View addressSelectionBottomSheetDivider = ViewBindings.findChildViewById(rootView, id);
      if (addressSelectionBottomSheetDivider == null) {
        break missingId;
      }

      id = R.id.addresslist_recyclerView;
      RecyclerView addresslistRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addresslistRecyclerView == null) {
        break missingId;
      }

      id = R.id.back_view;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.itemAddAddress_addButton;
      ImageView itemAddAddressAddButton = ViewBindings.findChildViewById(rootView, id);
      if (itemAddAddressAddButton == null) {
        break missingId;
      }

      id = R.id.itemAddAddress_destinationAddressTextView;
      TextView itemAddAddressDestinationAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemAddAddressDestinationAddressTextView == null) {
        break missingId;
      }

      id = R.id.itemAddAddress_leftGuideline;
      Guideline itemAddAddressLeftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (itemAddAddressLeftGuideline == null) {
        break missingId;
      }

      id = R.id.itemAddAddress_rightGuideline;
      Guideline itemAddAddressRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (itemAddAddressRightGuideline == null) {
        break missingId;
      }

      id = R.id.itemAddAddress_textDividerView;
      View itemAddAddressTextDividerView = ViewBindings.findChildViewById(rootView, id);
      if (itemAddAddressTextDividerView == null) {
        break missingId;
      }

      // R.id values are app-wide, and stick_view, tvDescription and tvTitle are also looked up by
      // FragmentArtisanGiftingAddressTypeBottomSheetBinding; each search stays below its own
      // rootView, so the shared ids do not clash.
      id = R.id.stick_view;
      ImageView stickView = ViewBindings.findChildViewById(rootView, id);
      if (stickView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast comes last, so a wrong root
      // type is reported only when no child is missing.
      return new FragmentArtisanGiftingAddressListBottomSheetBinding((ConstraintLayout) rootView,
          addressSelectionBottomSheetBtnAddAddress, addressSelectionBottomSheetDivider,
          addresslistRecyclerView, backView, itemAddAddressAddButton,
          itemAddAddressDestinationAddressTextView, itemAddAddressLeftGuideline,
          itemAddAddressRightGuideline, itemAddAddressTextDividerView, stickView, tvDescription,
          tvTitle);
    }
    // The message uses the resource name, e.g. "com.dorvano:id/tvTitle", so a crash report names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
