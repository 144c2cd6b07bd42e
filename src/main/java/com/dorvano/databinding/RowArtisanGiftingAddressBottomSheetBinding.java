/*
 * Binds the row_artisan_gifting_address_bottom_sheet layout: an address row with an icon, title
 * and address texts, two guidelines and a GARadioButton inside a ConstraintLayout root. The
 * inflate overloads build the tree and pass it to bind. bind looks up six children by id, aliases
 * the root as rootContainer and builds the binding. The first child it cannot find aborts bind
 * with a NullPointerException that names its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARadioButton;

public final class RowArtisanGiftingAddressBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView destinationAddressText;

  @NonNull
  public final ImageView destinationIcon;

  @NonNull
  public final TextView destinationTitleText;

  /**
   * Guidelines are found like any other child, so the layout must declare both under their ids or
   * bind fails.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Same object as rootView, filled by a cast in bind rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final GARadioButton selectionRadioButton;

  public RowArtisanGiftingAddressBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView destinationAddressText, @NonNull ImageView destinationIcon,
      @NonNull TextView destinationTitleText, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull ConstraintLayout rootContainer,
      @NonNull GARadioButton selectionRadioButton) {
    this.rootView = rootView;
    this.destinationAddressText = destinationAddressText;
    this.destinationIcon = destinationIcon;
    this.destinationTitleText = destinationTitleText;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.rootContainer = rootContainer;
    this.selectionRadioButton = selectionRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowArtisanGiftingAddressBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArtisanGiftingAddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while a non-null parent still supplies layout
    // params; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.row_artisan_gifting_address_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowArtisanGiftingAddressBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be named in the error.
    int id;
    // The order of these lookups decides which id the error reports: with the address text and the
    // radio button both missing, it names layoutaddress_destinationAddressTextView.
    missingId: {
      id = R.id.layoutaddress_destinationAddressTextView;
      TextView destinationAddressText = ViewBindings.findChildViewById(rootView, id);
      if (destinationAddressText == null) {
        break missingId;
      }

      id = R.id.layoutaddress_destinationIconImageView;
      ImageView destinationIcon = ViewBindings.findChildViewById(rootView, id);
      if (destinationIcon == null) {
        break missingId;
      }

      id = R.id.layoutaddress_destinationTitleTextView;
      TextView destinationTitleText = ViewBindings.findChildViewById(rootView, id);
      if (destinationTitleText == null) {
        break missingId;
      }

      id = R.id.layoutaddress_leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.layoutaddress_rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // The cast comes before the radio button lookup but does not change id; a root that is not a
      // ConstraintLayout fails with ClassCastException, not with the missing-view message.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.layoutaddress_selectionRadioButton;
      GARadioButton selectionRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (selectionRadioButton == null) {
        break missingId;
      }

      return new RowArtisanGiftingAddressBottomSheetBinding((ConstraintLayout) rootView,
          destinationAddressText, destinationIcon, destinationTitleText, leftGuideline,
          rightGuideline, rootContainer, selectionRadioButton);
    }
    // id holds the failed lookup, which getResourceName renders as a package:id/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
