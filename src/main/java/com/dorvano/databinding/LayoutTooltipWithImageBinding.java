/*
 * Gives typed access to the layout_tooltip_with_image layout, a LinearLayout root with close,
 * primary and pointer ImageViews, a ConstraintLayout and a TextView. Both inflate overloads
 * inflate the layout and pass the root to bind. bind resolves the six children by ID in a fixed
 * order and throws on the first missing one, so a returned binding has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutTooltipWithImageBinding implements ViewBinding {

  /**
   * bind casts the root to LinearLayout only after all six child lookups succeed.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView primaryImage;

  @NonNull
  public final ImageView bottomPointerImage;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView tooltipText;

  @NonNull
  public final ImageView topPointerImage;

  public LayoutTooltipWithImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImage,
      @NonNull ImageView primaryImage, @NonNull ImageView bottomPointerImage,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView tooltipText,
      @NonNull ImageView topPointerImage) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.primaryImage = primaryImage;
    this.bottomPointerImage = bottomPointerImage;
    this.constraintLayout = constraintLayout;
    this.tooltipText = tooltipText;
    this.topPointerImage = topPointerImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTooltipWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTooltipWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching happens through addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tooltip_with_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTooltipWithImageBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id holding the absent view's ID and jumps past the return to the
    // throw after the block.
    missingId: {
      id = R.id.close_ImageView;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.primary_ImageView;
      ImageView primaryImage = ViewBindings.findChildViewById(rootView, id);
      if (primaryImage == null) {
        break missingId;
      }

      // The three tooltip pointer and text IDs are the same constants
      // LayoutTooltipFullwidthBinding uses. Those lookups would also succeed on that layout, but
      // bind here still needs close_ImageView, primary_ImageView and tooltip_constraintLayout.
      id = R.id.tooltipBottomPointerImageView;
      ImageView bottomPointerImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomPointerImage == null) {
        break missingId;
      }

      id = R.id.tooltip_constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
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

      // Reached only when all six lookups found a view.
      return new LayoutTooltipWithImageBinding((LinearLayout) rootView, closeImage, primaryImage,
          bottomPointerImage, constraintLayout, tooltipText, topPointerImage);
    }
    // For example, if only close_ImageView is absent, the first lookup breaks out and the message
    // names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
