/*
 * Binds a tooltip layout whose LinearLayout root holds a text view between top and bottom pointer
 * images, each required. Both inflate overloads create a fresh root and pass it to bind. bind
 * resolves the three children in a fixed order, throws on the first missing id, and casts the root
 * last.
 */
package com.dorvano.local.ui.databinding;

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

import com.dorvano.local.ui.R;

public final class LayoutArtisanTooltipBinding implements ViewBinding {
  /**
   * This is the same view given to bind, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView tooltipBottomPointerImageView;

  @NonNull
  public final TextView tooltipTextView;

  @NonNull
  public final ImageView tooltipTopPointerImageView;

  public LayoutArtisanTooltipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tooltipBottomPointerImageView, @NonNull TextView tooltipTextView,
      @NonNull ImageView tooltipTopPointerImageView) {
    this.rootView = rootView;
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
  public static LayoutArtisanTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArtisanTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching takes its layout params only. Attachment happens
    // manually when requested, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_artisan_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArtisanTooltipBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves the failing id in place for the message.
    missingId: {
      id = R.id.tooltipBottomPointerImageView;
      ImageView tooltipBottomPointerImageView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipBottomPointerImageView == null) {
        break missingId;
      }

      id = R.id.tooltipTextView;
      TextView tooltipTextView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTextView == null) {
        break missingId;
      }

      id = R.id.tooltipTopPointerImageView;
      ImageView tooltipTopPointerImageView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTopPointerImageView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all children are found, so a wrong root type throws
      // ClassCastException.
      return new LayoutArtisanTooltipBinding((LinearLayout) rootView, tooltipBottomPointerImageView,
          tooltipTextView, tooltipTopPointerImageView);
    }
    // Reached only through a break. getResourceName gives the readable name of the first view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
