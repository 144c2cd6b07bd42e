/*
 * Wraps the row_water_no_item layout, a CardView root holding an image and a text view, and
 * exposes those views as final fields. Either inflate overload builds the view tree and hands it
 * to bind. Bind finds the children by id and builds the binding. Bind can also be called on a tree
 * inflated elsewhere.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class RowWaterNoItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Holds the same object as rootView, since bind fills both from one cast of the root.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final TextView infoText;

  public RowWaterNoItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView infoImage, @NonNull TextView infoText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.infoImage = infoImage;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWaterNoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWaterNoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters that fit it, while attaching is left
    // to the addView below. If attachToParent is true, parent must not be null, or that call
    // throws.
    View root = inflater.inflate(R.layout.row_water_no_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWaterNoItemBinding bind(@NonNull View rootView) {
    // The root must be a CardView, or this cast throws ClassCastException before any child is
    // checked.
    CardView cardView = (CardView) rootView;

    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.getirhome_dashboardInfoImageView;
      ImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      id = R.id.getirhome_dashboardInfoTextView;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      return new RowWaterNoItemBinding((CardView) rootView, cardView, infoImage, infoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
