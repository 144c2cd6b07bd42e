/*
 * Binds the row_productbuttonless layout, whose product section is an included layout bound
 * through its own LayoutProductBinding. bind finds the include by id and hands it to
 * LayoutProductBinding.bind, then finds the count text and the ripple frame. The root itself
 * doubles as containerLayout. A missing id in this layout ends in a NullPointerException that
 * names it.
 */
package com.dorvano.market.databinding;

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

import com.dorvano.market.R;

public final class RowProductbuttonlessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested holder for the included layout; the views inside the include are reached through this
   * field, not directly on this class.
   */
  @NonNull
  public final LayoutProductBinding productLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final FrameLayout rippleFrame;

  /**
   * Holds the same ConstraintLayout object as rootView.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  public RowProductbuttonlessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutProductBinding productLayout, @NonNull TextView countText,
      @NonNull FrameLayout rippleFrame, @NonNull ConstraintLayout containerLayout) {
    this.rootView = rootView;
    this.productLayout = productLayout;
    this.countText = countText;
    this.rippleFrame = rippleFrame;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductbuttonlessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductbuttonlessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so attaching happens only below, and only when requested; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.row_productbuttonless, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductbuttonlessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.include_layoutproduct;
      // The include is fetched as a plain View because the nested binding decides its type and
      // children.
      View include_layoutproduct = ViewBindings.findChildViewById(rootView, id);
      if (include_layoutproduct == null) {
        break missingId;
      }
      // This runs before countText and rippleFrame are checked, so the nested bind is attempted
      // even if one of those later turns out to be missing.
      LayoutProductBinding productLayout = LayoutProductBinding.bind(include_layoutproduct);

      id = R.id.rowproductbuttonless_countTextView;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.rowproductbuttonless_rippleFrameLayout;
      FrameLayout rippleFrame = ViewBindings.findChildViewById(rootView, id);
      if (rippleFrame == null) {
        break missingId;
      }

      // This is a cast and not a lookup, so it cannot take the missing-id path; a root of another
      // type throws ClassCastException.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      return new RowProductbuttonlessBinding((ConstraintLayout) rootView, productLayout, countText,
          rippleFrame, containerLayout);
    }
    // Reports the first missing id by its resource name rather than its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
