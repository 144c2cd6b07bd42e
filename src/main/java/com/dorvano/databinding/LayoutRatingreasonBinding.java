/*
 * Binds a layout made of a divider view, a GARadioButton and a text view under a ConstraintLayout
 * root. Either inflate overload builds the tree and calls bind. bind looks up the three children
 * by id and throws if any is missing; only then does it cast the root while constructing the
 * binding.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARadioButton;

public final class LayoutRatingreasonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View layoutratingreasonDividerView;

  @NonNull
  public final GARadioButton layoutratingreasonGaRadioButton;

  @NonNull
  public final TextView layoutratingreasonTextView;

  /**
   * Takes the views as given; nothing here checks that they share one tree.
   */
  public LayoutRatingreasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View layoutratingreasonDividerView,
      @NonNull GARadioButton layoutratingreasonGaRadioButton,
      @NonNull TextView layoutratingreasonTextView) {
    this.rootView = rootView;
    this.layoutratingreasonDividerView = layoutratingreasonDividerView;
    this.layoutratingreasonGaRadioButton = layoutratingreasonGaRadioButton;
    this.layoutratingreasonTextView = layoutratingreasonTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRatingreasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached and with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRatingreasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ratingreason, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRatingreasonBinding bind(@NonNull View rootView) {
    // Looks up each child in order; on a miss, id holds the missing view's resource id.
    int id;
    missingId: {
      id = R.id.layoutratingreason_dividerView;
      View layoutratingreasonDividerView = ViewBindings.findChildViewById(rootView, id);
      if (layoutratingreasonDividerView == null) {
        break missingId;
      }

      id = R.id.layoutratingreason_gaRadioButton;
      GARadioButton layoutratingreasonGaRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutratingreasonGaRadioButton == null) {
        break missingId;
      }

      id = R.id.layoutratingreason_textView;
      TextView layoutratingreasonTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutratingreasonTextView == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a missing child is reported before
      // a wrong root type would be.
      return new LayoutRatingreasonBinding((ConstraintLayout) rootView,
          layoutratingreasonDividerView, layoutratingreasonGaRadioButton,
          layoutratingreasonTextView);
    }
    // Example: with the divider and radio button present but layoutratingreason_textView absent,
    // id holds that third id and the message ends in ":id/layoutratingreason_textView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
