/*
 * Holds the views of the market address bar's slot-based delivery row: a LinearLayout root with an
 * icon, a title and a subtitle, a right-side image and a view named marginView. Both inflate paths
 * end in bind, which casts the root, looks up five children by ID and throws on the first that is
 * absent. LayoutAddressbarMarketBinding calls bind on its included slot view.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutAddressbarMarketSlotBasedDeliveryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout rootLinearLayout;

  @NonNull
  public final ImageView iconImageView;

  /**
   * Plain View type, so the lookup accepts whatever view carries this ID.
   */
  @NonNull
  public final View marginView;

  @NonNull
  public final ImageView rightImageView;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView titleTextView;

  public LayoutAddressbarMarketSlotBasedDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLinearLayout, @NonNull ImageView iconImageView,
      @NonNull View marginView, @NonNull ImageView rightImageView,
      @NonNull TextView subTitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.rootLinearLayout = rootLinearLayout;
    this.iconImageView = iconImageView;
    this.marginView = marginView;
    this.rightImageView = rightImageView;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressbarMarketSlotBasedDeliveryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Short form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressbarMarketSlotBasedDeliveryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent, when given, only shapes the root's layout params, and it must be
    // non-null when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.layout_addressbar_market_slot_based_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressbarMarketSlotBasedDeliveryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the lookups, so a non-LinearLayout root throws ClassCastException
      // first.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.marginView;
      View marginView = ViewBindings.findChildViewById(rootView, id);
      if (marginView == null) {
        break missingId;
      }

      id = R.id.rightImageView;
      ImageView rightImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightImageView == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // linearLayout repeats the root as rootLinearLayout.
      return new LayoutAddressbarMarketSlotBasedDeliveryBinding((LinearLayout) rootView,
          linearLayout, iconImageView, marginView, rightImageView, subTitleTextView, titleTextView);
    }
    // For example, if only titleTextView is missing, the four earlier lookups succeed and the
    // message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
