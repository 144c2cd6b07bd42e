/*
 * Gives typed access to the child views of the layout_tooltip_fullwidth layout, which has a
 * LinearLayout root: a TextView and top and bottom pointer ImageViews. inflate builds the view
 * tree and passes it to bind. bind resolves the three children by ID and throws on the first one
 * that is absent, and the constructor only stores what bind found.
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

public final class LayoutTooltipFullwidthBinding implements ViewBinding {

  /**
   * bind casts the root to LinearLayout after the three child lookups pass.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bottomPointerImage;

  @NonNull
  public final TextView tooltipText;

  @NonNull
  public final ImageView topPointerImage;

  public LayoutTooltipFullwidthBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bottomPointerImage, @NonNull TextView tooltipText,
      @NonNull ImageView topPointerImage) {
    this.rootView = rootView;
    this.bottomPointerImage = bottomPointerImage;
    this.tooltipText = tooltipText;
    this.topPointerImage = topPointerImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTooltipFullwidthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTooltipFullwidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView and requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tooltip_fullwidth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTooltipFullwidthBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup control jumps past the return, and id names the first absent view for the
    // exception below.
    missingId: {
      id = R.id.tooltipBottomPointerImageView;
      ImageView bottomPointerImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomPointerImage == null) {
        break missingId;
      }

      id = R.id.tooltipTextView;
      TextView tooltipText = ViewBindings.findChildViewById(rootView, id);
      if (tooltipText == null) {
        break missingId;
      }

      id = R.id.tooltipTopPointerImageView;
      ImageView topPointerImage = ViewBindings.findChildViewById(rootView, id);
      if (topPointerImage == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new LayoutTooltipFullwidthBinding((LinearLayout) rootView, bottomPointerImage,
          tooltipText, topPointerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
