/*
 * Binds the layout_addressbar_design_a layout, an address-bar variant inflated straight into a
 * caller-supplied parent that then serves as root. Besides the destination frame and the included
 * address section shared with the other address bars, it exposes a close button, an info icon, a
 * titles ConstraintLayout and an ETA LinearLayout with small and large info TextViews. inflate
 * adds the views under parent and calls bind on parent; bind finds each required id, wraps the
 * include in LayoutAddressbarAddressBinding, and throws naming the first missing id.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;

public final class LayoutAddressbarDesignABinding implements ViewBinding {
  /**
   * The parent passed to inflate, or whatever view bind was given; not a view created from this
   * layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView closeButtonImageView;

  @NonNull
  public final FrameLayout destinationFrameLayout;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final LinearLayout etaInfoLinearLayout;

  @NonNull
  public final TextView etaTitleTextView;

  /**
   * Nested binding built from include_layoutAddress, of the same type that LayoutAddressbarBinding
   * and LayoutAddressbarDesignBBinding hold.
   */
  @NonNull
  public final LayoutAddressbarAddressBinding addressBinding;

  @NonNull
  public final ImageView infoIconImageView;

  @NonNull
  public final TextView largeEtaInfoTextView;

  @NonNull
  public final TextView smallEtaInfoTextView;

  @NonNull
  public final ConstraintLayout titlesConstraintLayout;

  public LayoutAddressbarDesignABinding(@NonNull View rootView,
      @NonNull ImageView closeButtonImageView, @NonNull FrameLayout destinationFrameLayout,
      @NonNull ConstraintLayout rootConstraintLayout, @NonNull LinearLayout etaInfoLinearLayout,
      @NonNull TextView etaTitleTextView, @NonNull LayoutAddressbarAddressBinding addressBinding,
      @NonNull ImageView infoIconImageView, @NonNull TextView largeEtaInfoTextView,
      @NonNull TextView smallEtaInfoTextView, @NonNull ConstraintLayout titlesConstraintLayout) {
    this.rootView = rootView;
    this.closeButtonImageView = closeButtonImageView;
    this.destinationFrameLayout = destinationFrameLayout;
    this.rootConstraintLayout = rootConstraintLayout;
    this.etaInfoLinearLayout = etaInfoLinearLayout;
    this.etaTitleTextView = etaTitleTextView;
    this.addressBinding = addressBinding;
    this.infoIconImageView = infoIconImageView;
    this.largeEtaInfoTextView = largeEtaInfoTextView;
    this.smallEtaInfoTextView = smallEtaInfoTextView;
    this.titlesConstraintLayout = titlesConstraintLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressbarDesignABinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails immediately with a message naming the parameter, since parent is both
    // the attach target and the view that is bound.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent and bind then works from parent, so inflating twice
    // into one parent adds a second set of views and bind picks up whichever matching view its
    // search meets first.
    inflater.inflate(R.layout.layout_addressbar_design_a, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAddressbarDesignABinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.closeButtonImageView;
      ImageView closeButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonImageView == null) {
        break missingId;
      }

      // The destinationAndETA_ ids are shared with the other address-bar bindings, so the
      // destination frame and root ConstraintLayout appear under the same field names in each
      // variant.
      id = R.id.destinationAndETA_destinationFrameLayout;
      FrameLayout destinationFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (destinationFrameLayout == null) {
        break missingId;
      }

      id = R.id.destinationAndETA_rootConstraintLayout;
      ConstraintLayout rootConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootConstraintLayout == null) {
        break missingId;
      }

      id = R.id.etaInfoLinearLayout;
      LinearLayout etaInfoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (etaInfoLinearLayout == null) {
        break missingId;
      }

      id = R.id.etaTitleTextView;
      TextView etaTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (etaTitleTextView == null) {
        break missingId;
      }

      id = R.id.include_layoutAddress;
      // Passed on to LayoutAddressbarAddressBinding.bind, which checks the include's own children
      // and may throw naming one of those ids rather than any id in this method.
      View addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }
      LayoutAddressbarAddressBinding addressBinding = LayoutAddressbarAddressBinding.bind(addressView);

      id = R.id.infoIconImageView;
      ImageView infoIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoIconImageView == null) {
        break missingId;
      }

      id = R.id.largeEtaInfoTextView;
      TextView largeEtaInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (largeEtaInfoTextView == null) {
        break missingId;
      }

      id = R.id.smallEtaInfoTextView;
      TextView smallEtaInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (smallEtaInfoTextView == null) {
        break missingId;
      }

      id = R.id.titlesConstraintLayout;
      ConstraintLayout titlesConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (titlesConstraintLayout == null) {
        break missingId;
      }

      return new LayoutAddressbarDesignABinding(rootView, closeButtonImageView,
          destinationFrameLayout, rootConstraintLayout, etaInfoLinearLayout, etaTitleTextView,
          addressBinding, infoIconImageView, largeEtaInfoTextView, smallEtaInfoTextView,
          titlesConstraintLayout);
    }
    // Example: with every view present except smallEtaInfoTextView, id was last set to
    // R.id.smallEtaInfoTextView, so the message names it even though largeEtaInfoTextView was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
