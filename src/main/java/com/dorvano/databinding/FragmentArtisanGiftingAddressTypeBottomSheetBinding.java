/*
 * Binds the fragment_artisan_gifting_address_type_bottom_sheet layout, a ConstraintLayout root
 * with two areas, a stick ImageView and two TextViews. bind finds each area by id and hands it to
 * LayoutArtisanGiftingAddressTypeBinding.bind. The outer binding keeps those nested bindings, not
 * the raw views, in two of its fields. A missing id raises a NullPointerException naming the first
 * one absent in lookup order.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class FragmentArtisanGiftingAddressTypeBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding, so callers reach the area's children through its fields rather than through
   * this class.
   */
  @NonNull
  public final LayoutArtisanGiftingAddressTypeBinding addressSelectionTypeBottomSheetBtnDifferentAddress;

  @NonNull
  public final LayoutArtisanGiftingAddressTypeBinding addressSelectionTypeBottomSheetBtnMyAddress;

  @NonNull
  public final ImageView stickView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the two nested bindings and the three views without checks; only bind guarantees they
   * are non-null.
   */
  public FragmentArtisanGiftingAddressTypeBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutArtisanGiftingAddressTypeBinding addressSelectionTypeBottomSheetBtnDifferentAddress,
      @NonNull LayoutArtisanGiftingAddressTypeBinding addressSelectionTypeBottomSheetBtnMyAddress,
      @NonNull ImageView stickView, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addressSelectionTypeBottomSheetBtnDifferentAddress = addressSelectionTypeBottomSheetBtnDifferentAddress;
    this.addressSelectionTypeBottomSheetBtnMyAddress = addressSelectionTypeBottomSheetBtnMyAddress;
    this.stickView = stickView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtisanGiftingAddressTypeBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtisanGiftingAddressTypeBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this layout's root is returned; attaching, when requested, happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_artisan_gifting_address_type_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtisanGiftingAddressTypeBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the throw below can name the first area or view that was
    // absent.
    int id;
    missingId: {
      // Looked up as a plain View because only its subtree matters; the nested bind call types the
      // children inside it.
      id = R.id.currentAddressArea;
      View currentAddressArea = ViewBindings.findChildViewById(rootView, id);
      if (currentAddressArea == null) {
        break missingId;
      }
      // The view found under currentAddressArea becomes the constructor's second argument; any
      // exception thrown inside the nested bind propagates directly, bypassing the break and the
      // message below.
      LayoutArtisanGiftingAddressTypeBinding addressSelectionTypeBottomSheetBtnDifferentAddress = LayoutArtisanGiftingAddressTypeBinding.bind(currentAddressArea);

      id = R.id.differentAddressArea;
      View differentAddressArea = ViewBindings.findChildViewById(rootView, id);
      if (differentAddressArea == null) {
        break missingId;
      }
      // The view found under differentAddressArea becomes the constructor's third argument, bound
      // the same way as the first area.
      LayoutArtisanGiftingAddressTypeBinding addressSelectionTypeBottomSheetBtnMyAddress = LayoutArtisanGiftingAddressTypeBinding.bind(differentAddressArea);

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

      // Reached only when both areas and all three views were found; the root cast to
      // ConstraintLayout happens here.
      return new FragmentArtisanGiftingAddressTypeBottomSheetBinding((ConstraintLayout) rootView,
          addressSelectionTypeBottomSheetBtnDifferentAddress,
          addressSelectionTypeBottomSheetBtnMyAddress, stickView, tvDescription, tvTitle);
    }
    // The message names the first absent id in lookup order, e.g. "com.dorvano:id/stick_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
