/*
 * Binds an empty-state card: a material card root holding an info image and an info text. bind
 * casts the root first and then finds the two children by id. Both rootView and cardView refer to
 * that same card, so either field can be used to style the card.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.google.android.material.card.MaterialCardView;

public final class RowNoItemsBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Same object as rootView; bind does not look it up by id but takes it from the cast root.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView dashboardInfoImageView;

  @NonNull
  public final TextView dashboardInfoTextView;

  /**
   * Constructor expects cardView to be the root itself when called from bind, though it does not
   * check this.
   */
  public RowNoItemsBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardView,
      @NonNull ImageView dashboardInfoImageView, @NonNull TextView dashboardInfoTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dashboardInfoImageView = dashboardInfoImageView;
    this.dashboardInfoTextView = dashboardInfoTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNoItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNoItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent sets the layout params type while the attach step is deferred; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_no_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNoItemsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // before any missing-id check, never with the missing-view message.
      MaterialCardView cardView = (MaterialCardView) rootView;

      // The image is checked before the text. If both are missing, only the image id is reported,
      // because break skips the second lookup.
      id = R.id.getirhome_dashboardInfoImageView;
      ImageView dashboardInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardInfoImageView == null) {
        break missingId;
      }

      id = R.id.getirhome_dashboardInfoTextView;
      TextView dashboardInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardInfoTextView == null) {
        break missingId;
      }

      // Both rootView and cardView are given the same root, cast twice to the same type.
      return new RowNoItemsBinding((MaterialCardView) rootView, cardView, dashboardInfoImageView,
          dashboardInfoTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
