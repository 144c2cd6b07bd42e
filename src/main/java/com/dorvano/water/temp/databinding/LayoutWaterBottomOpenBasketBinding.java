/*
 * Binds the open-basket bottom layout: a ConstraintLayout root with a FrameLayout for the amount,
 * an amount text and a title text. inflate creates the tree and hands it to bind, which finds the
 * three views by id and builds the instance, or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.temp.R;

public final class LayoutWaterBottomOpenBasketBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by its own id; bind does not check that textAmount sits inside it, only that both exist
   * somewhere below the root.
   */
  @NonNull
  public final FrameLayout frameAmount;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textTitle;

  public LayoutWaterBottomOpenBasketBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameAmount, @NonNull TextView textAmount, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.frameAmount = frameAmount;
    this.textAmount = textAmount;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaterBottomOpenBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterBottomOpenBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_water_bottom_open_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaterBottomOpenBasketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If frame_amount is missing, the break comes at once and the later two ids are never looked
    // up.
    missingId: {
      id = R.id.frame_amount;
      FrameLayout frameAmount = ViewBindings.findChildViewById(rootView, id);
      if (frameAmount == null) {
        break missingId;
      }

      id = R.id.text_amount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new LayoutWaterBottomOpenBasketBinding((ConstraintLayout) rootView, frameAmount,
          textAmount, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
