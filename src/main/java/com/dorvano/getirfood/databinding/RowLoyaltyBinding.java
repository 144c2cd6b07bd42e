/*
 * Holds typed references to the loyalty row's views: an action button, an icon, a Material
 * ShapeableImageView and a LoyaltyProgressView inside a CardView root. The inflate overloads
 * create row_loyalty and pass its root to bind. bind resolves the four children in order and
 * builds the binding only when all are found, otherwise it throws with the first missing id.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.common.android.customview.LoyaltyProgressView;
import com.dorvano.getirfood.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class RowLoyaltyBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView iconImageView;

  /**
   * This is a Material ShapeableImageView, so a layout that declares a plain ImageView under this
   * id would not match this field's type.
   */
  @NonNull
  public final ShapeableImageView listImageView;

  @NonNull
  public final LoyaltyProgressView progressView;

  public RowLoyaltyBinding(@NonNull CardView rootView, @NonNull Button actionButton,
      @NonNull ImageView iconImageView, @NonNull ShapeableImageView listImageView,
      @NonNull LoyaltyProgressView progressView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconImageView = iconImageView;
    this.listImageView = listImageView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the card's layout_ attributes from the file are not applied until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the card, not the parent, for bind to use.
    View root = inflater.inflate(R.layout.row_loyalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same root goes to bind whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static RowLoyaltyBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its id for the error message.
    int id;
    // Four lookups run in order, and id holds the one that failed. For example, if the progress
    // view is missing, the first three succeed and the message names progressView.
    missingId: {
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.listImageView;
      ShapeableImageView listImageView = ViewBindings.findChildViewById(rootView, id);
      if (listImageView == null) {
        break missingId;
      }

      id = R.id.progressView;
      LoyaltyProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView, and it is reached only
      // after all four lookups succeed.
      return new RowLoyaltyBinding((CardView) rootView, actionButton, iconImageView, listImageView,
          progressView);
    }
    // getResourceName gives the full name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
