/*
 * Binds the rounded banner layout: a ConstraintLayout root holding a rounded image, a gradient
 * view, a title, a badge counter, a clickable frame, a button block with text and arrow, and a
 * vertical guideline. inflate produces the root and passes it to bind. bind looks up nine children
 * by id in a fixed order. It stops with a NullPointerException naming the first id it cannot find.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.GARoundedImageView;

public final class FragmentRoundedBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView badgeCountTextView;

  /**
   * Same object as rootLayout, so a change made through either field affects the one root view.
   */
  @NonNull
  public final ConstraintLayout rootContainerLayout;

  @NonNull
  public final ConstraintLayout buttonConstraintLayout;

  @NonNull
  public final ImageView buttonRightArrowImageView;

  @NonNull
  public final TextView buttonTextView;

  @NonNull
  public final FrameLayout clickableFrameLayout;

  @NonNull
  public final View gradientView;

  @NonNull
  public final GARoundedImageView imageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * A Guideline is a view in the hierarchy, so it is found and required like the other children
   * even though it only positions them.
   */
  @NonNull
  public final Guideline verticalGuideline;

  public FragmentRoundedBannerBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView badgeCountTextView, @NonNull ConstraintLayout rootContainerLayout,
      @NonNull ConstraintLayout buttonConstraintLayout,
      @NonNull ImageView buttonRightArrowImageView, @NonNull TextView buttonTextView,
      @NonNull FrameLayout clickableFrameLayout, @NonNull View gradientView,
      @NonNull GARoundedImageView imageView, @NonNull TextView titleTextView,
      @NonNull Guideline verticalGuideline) {
    this.rootLayout = rootLayout;
    this.badgeCountTextView = badgeCountTextView;
    this.rootContainerLayout = rootContainerLayout;
    this.buttonConstraintLayout = buttonConstraintLayout;
    this.buttonRightArrowImageView = buttonRightArrowImageView;
    this.buttonTextView = buttonTextView;
    this.clickableFrameLayout = clickableFrameLayout;
    this.gradientView = gradientView;
    this.imageView = imageView;
    this.titleTextView = titleTextView;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentRoundedBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoundedBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the binding wraps the banner root and not the parent; addView
    // attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_rounded_banner, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoundedBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The badge counter is looked up first. If it is missing, no other lookup or cast runs and
      // the message names R.id.roundedBadgeCountTV.
      id = R.id.roundedBadgeCountTV;
      TextView badgeCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeCountTextView == null) {
        break missingId;
      }

      // The root layout is exposed a second time as its own field.
      ConstraintLayout rootContainerLayout = (ConstraintLayout) rootView;

      // If the root is not a ConstraintLayout, the cast just above throws ClassCastException
      // before this lookup, so a wrong root type is reported only once the badge counter has been
      // found.
      id = R.id.roundedBanner_buttonConstraintLayout;
      ConstraintLayout buttonConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonConstraintLayout == null) {
        break missingId;
      }

      id = R.id.roundedBanner_buttonRightArrowImageView;
      ImageView buttonRightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (buttonRightArrowImageView == null) {
        break missingId;
      }

      id = R.id.roundedBanner_buttonTextView;
      TextView buttonTextView = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextView == null) {
        break missingId;
      }

      id = R.id.roundedBanner_clickableFrameLayout;
      FrameLayout clickableFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickableFrameLayout == null) {
        break missingId;
      }

      id = R.id.roundedBanner_gradientView;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.roundedBanner_imageView;
      GARoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.roundedBanner_titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.roundedBanner_verticalGuideline;
      // The guideline is checked last, so when it alone is missing, all eight earlier views have
      // been found and are discarded.
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // This cast repeats the one already made for rootContainerLayout, which has succeeded, so it
      // cannot fail here.
      return new FragmentRoundedBannerBinding((ConstraintLayout) rootView, badgeCountTextView,
          rootContainerLayout, buttonConstraintLayout, buttonRightArrowImageView, buttonTextView,
          clickableFrameLayout, gradientView, imageView, titleTextView, verticalGuideline);
    }
    // id holds the failing lookup's value, which getResourceName turns into its package:id/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
