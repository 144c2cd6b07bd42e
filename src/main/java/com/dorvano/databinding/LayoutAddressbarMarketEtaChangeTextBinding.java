/*
 * Holds the icon and subtitle views of the market address bar's ETA-change text layout, rooted in
 * a ConstraintLayout. Inflating on its own and binding an existing view both end in bind, which
 * casts the root and checks the two children by ID.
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

public final class LayoutAddressbarMarketEtaChangeTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set to the same view as rootView.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView subTitleTextView;

  public LayoutAddressbarMarketEtaChangeTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootConstraintLayout, @NonNull ImageView iconImageView,
      @NonNull TextView subTitleTextView) {
    this.rootView = rootView;
    this.rootConstraintLayout = rootConstraintLayout;
    this.iconImageView = iconImageView;
    this.subTitleTextView = subTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressbarMarketEtaChangeTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressbarMarketEtaChangeTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_addressbar_market_eta_change_text, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressbarMarketEtaChangeTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before the lookups means a wrong root type fails before any missing ID is
      // reported.
      ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

      // The description and slot layouts use these same IDs; each lookup searches only under this
      // root, so the shared names do not collide.
      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      return new LayoutAddressbarMarketEtaChangeTextBinding((ConstraintLayout) rootView,
          rootConstraintLayout, iconImageView, subTitleTextView);
    }
    // id holds either iconImageView or subTitleTextView, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
