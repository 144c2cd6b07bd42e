/*
 * Binds a checkout amount block whose root is a ConstraintLayout, holding a badge, a divider, an
 * info box with an icon and text, the amount text and its title. inflate builds the tree detached,
 * adds it to parent only when asked, and then calls bind. bind fetches all seven children by ID
 * and fails fast on the first one missing. The binding keeps these references, so callers can
 * update the amount views without further lookups.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutGaCheckoutAmountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView amountBadge;

  @NonNull
  public final View amountDividerView;

  @NonNull
  public final LinearLayout amountInfoBox;

  @NonNull
  public final ImageView amountInfoIconImageView;

  @NonNull
  public final TextView amountInfoTextView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView amountTitleTextView;

  /**
   * Stores the views as given, without checks; bind is the path that guarantees none of them is
   * null.
   */
  public LayoutGaCheckoutAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView amountBadge, @NonNull View amountDividerView,
      @NonNull LinearLayout amountInfoBox, @NonNull ImageView amountInfoIconImageView,
      @NonNull TextView amountInfoTextView, @NonNull TextView amountTextView,
      @NonNull TextView amountTitleTextView) {
    this.rootView = rootView;
    this.amountBadge = amountBadge;
    this.amountDividerView = amountDividerView;
    this.amountInfoBox = amountInfoBox;
    this.amountInfoIconImageView = amountInfoIconImageView;
    this.amountInfoTextView = amountInfoTextView;
    this.amountTextView = amountTextView;
    this.amountTitleTextView = amountTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGaCheckoutAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the returned root is not yet part of
    // any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGaCheckoutAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater use parent to build the root's
    // layout parameters without attaching it.
    View root = inflater.inflate(R.layout.layout_ga_checkout_amount, parent, false);
    if (attachToParent) {
      // Attaching only after inflation keeps root as the view handed to bind. If attachToParent is
      // true and parent is null, this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGaCheckoutAmountBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.checkout_amountBadge;
      ImageView amountBadge = ViewBindings.findChildViewById(rootView, id);
      if (amountBadge == null) {
        break missingId;
      }

      id = R.id.checkout_amountDividerView;
      View amountDividerView = ViewBindings.findChildViewById(rootView, id);
      if (amountDividerView == null) {
        break missingId;
      }

      id = R.id.checkout_amountInfoBox;
      LinearLayout amountInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (amountInfoBox == null) {
        break missingId;
      }

      id = R.id.checkout_amountInfoIconImageView;
      ImageView amountInfoIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (amountInfoIconImageView == null) {
        break missingId;
      }

      // The ID constant is checkout_amountInfoTextTextView while the field is amountInfoTextView,
      // so a missing view is reported under the ID's name, not the field's.
      id = R.id.checkout_amountInfoTextTextView;
      TextView amountInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountInfoTextView == null) {
        break missingId;
      }

      id = R.id.checkout_amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.checkout_amountTitleTextView;
      TextView amountTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTitleTextView == null) {
        break missingId;
      }

      // The ConstraintLayout cast applies to whatever view bind was given, so binding a tree whose
      // root has another type throws ClassCastException.
      return new LayoutGaCheckoutAmountBinding((ConstraintLayout) rootView, amountBadge,
          amountDividerView, amountInfoBox, amountInfoIconImageView, amountInfoTextView,
          amountTextView, amountTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
