/*
 * Gives typed access to the views of the layout_late_tooltip layout, whose root is a LinearLayout
 * holding a close icon, a text view and two pointer images. The inflate overloads inflate the
 * layout detached, optionally add it to parent, and hand the root to bind. bind finds the four
 * children by id and wraps them. The binding only keeps references and does no layout or
 * visibility work itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutLateTooltipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ImageView tooltipBottomPointerImageView;

  @NonNull
  public final TextView tooltipTextView;

  @NonNull
  public final ImageView tooltipTopPointerImageView;

  public LayoutLateTooltipBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImageView,
      @NonNull ImageView tooltipBottomPointerImageView, @NonNull TextView tooltipTextView,
      @NonNull ImageView tooltipTopPointerImageView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.tooltipBottomPointerImageView = tooltipBottomPointerImageView;
    this.tooltipTextView = tooltipTextView;
    this.tooltipTopPointerImageView = tooltipTopPointerImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLateTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attachment; the caller adds getRoot()
    // where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLateTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is left to the explicit addView below, so one path
    // serves both flag values.
    View root = inflater.inflate(R.layout.layout_late_tooltip, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLateTooltipBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Lookups stop at the first null, so a missing close icon is reported ahead of any later
      // missing view.
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, R.id.closeImageView);
      if (closeImageView == null) {
        id = R.id.closeImageView;
        break missingId;
      }
      ImageView tooltipBottomPointerImageView = ViewBindings.findChildViewById(rootView, R.id.tooltipBottomPointerImageView);
      if (tooltipBottomPointerImageView == null) {
        id = R.id.tooltipBottomPointerImageView;
        break missingId;
      }
      TextView tooltipTextView = ViewBindings.findChildViewById(rootView, R.id.tooltipTextView);
      if (tooltipTextView == null) {
        id = R.id.tooltipTextView;
        break missingId;
      }
      ImageView tooltipTopPointerImageView = ViewBindings.findChildViewById(rootView, R.id.tooltipTopPointerImageView);
      if (tooltipTopPointerImageView == null) {
        id = R.id.tooltipTopPointerImageView;
        break missingId;
      }
      // The cast requires the root to be a LinearLayout, and it is applied only after all four
      // children are found.
      return new LayoutLateTooltipBinding((LinearLayout) rootView, closeImageView,
          tooltipBottomPointerImageView, tooltipTextView, tooltipTopPointerImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
