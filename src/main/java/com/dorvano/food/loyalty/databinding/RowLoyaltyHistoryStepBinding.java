/*
 * Binds one history step row layout, a ConstraintLayout holding an image and a text view, to typed
 * fields. inflate creates a row and passes it to bind, which requires both children and, if either
 * is absent, throws with the name of the missing ID.
 */
package com.dorvano.food.loyalty.databinding;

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

import com.dorvano.food.loyalty.R;

public final class RowLoyaltyHistoryStepBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView historyStepImage;

  @NonNull
  public final TextView historyStepText;

  public RowLoyaltyHistoryStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView historyStepImage, @NonNull TextView historyStepText) {
    this.rootView = rootView;
    this.historyStepImage = historyStepImage;
    this.historyStepText = historyStepText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLoyaltyHistoryStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent gives the row layout params that fit that parent; with attachToParent true
   * the row is also added to it, so parent must then be non-null.
   */
  @NonNull
  public static RowLoyaltyHistoryStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_loyalty_history_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLoyaltyHistoryStepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewHistoryStep;
      ImageView historyStepImage = ViewBindings.findChildViewById(rootView, id);
      if (historyStepImage == null) {
        break missingId;
      }

      id = R.id.textViewHistoryStep;
      TextView historyStepText = ViewBindings.findChildViewById(rootView, id);
      if (historyStepText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the row's top view is not a
      // ConstraintLayout.
      return new RowLoyaltyHistoryStepBinding((ConstraintLayout) rootView, historyStepImage,
          historyStepText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
