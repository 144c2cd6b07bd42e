/*
 * Holds references to the views of layout_food_tooltip: a text view between a top and a bottom
 * pointer image, under a LinearLayout root. Here inflate returns the layout's own root. The
 * one-argument form inflates detached, and the three-argument form attaches only on request. bind
 * checks the three ids and then casts the root.
 */
package com.dorvano.getirfood.databinding;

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

import com.dorvano.getirfood.R;

public final class LayoutFoodTooltipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bottomPointerImageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView topPointerImageView;

  public LayoutFoodTooltipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bottomPointerImageView, @NonNull TextView textView,
      @NonNull ImageView topPointerImageView) {
    this.rootView = rootView;
    this.bottomPointerImageView = bottomPointerImageView;
    this.textView = textView;
    this.topPointerImageView = topPointerImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFoodTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while still returning the root itself, which bind needs. Asking to attach with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.layout_food_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFoodTooltipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bottom pointer, text, top pointer, and the first missing one leaves its id in id
    // for the message below.
    missingId: {
      id = R.id.tooltipBottomPointerImageView;
      ImageView bottomPointerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bottomPointerImageView == null) {
        break missingId;
      }

      id = R.id.tooltipTextView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tooltipTopPointerImageView;
      ImageView topPointerImageView = ViewBindings.findChildViewById(rootView, id);
      if (topPointerImageView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; passing bind a view of another type
      // throws ClassCastException.
      return new LayoutFoodTooltipBinding((LinearLayout) rootView, bottomPointerImageView,
          textView, topPointerImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
