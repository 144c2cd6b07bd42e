/*
 * Binds the fragment_mini_banner layout: a ConstraintLayout root, which also serves as
 * containerLayout, and nine views looked up by id. These include a badge count, a button made of a
 * layout, arrow image and text, a clickable frame, a gradient view, a rounded banner image, a
 * title and a vertical Guideline. inflate creates the tree and passes the root to bind, which
 * checks the lookups in order and throws a NullPointerException naming the first missing id. All
 * fields are final and non-null once construction through bind succeeds.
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

public final class FragmentMiniBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView badgeCountText;

  /**
   * The same object as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final ImageView buttonArrowImage;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final FrameLayout clickableFrame;

  @NonNull
  public final View gradientView;

  @NonNull
  public final GARoundedImageView bannerImage;

  @NonNull
  public final TextView titleText;

  /**
   * A Guideline is a View subclass, so it is found by id like the others, and bind fails if the
   * layout lacks it.
   */
  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Stores the views as given. Only bind checks that they were found, so direct callers must pass
   * non-null views.
   */
  public FragmentMiniBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView badgeCountText, @NonNull ConstraintLayout containerLayout,
      @NonNull ConstraintLayout buttonLayout, @NonNull ImageView buttonArrowImage,
      @NonNull TextView buttonText, @NonNull FrameLayout clickableFrame, @NonNull View gradientView,
      @NonNull GARoundedImageView bannerImage, @NonNull TextView titleText,
      @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.badgeCountText = badgeCountText;
    this.containerLayout = containerLayout;
    this.buttonLayout = buttonLayout;
    this.buttonArrowImage = buttonArrowImage;
    this.buttonText = buttonText;
    this.clickableFrame = clickableFrame;
    this.gradientView = gradientView;
    this.bannerImage = bannerImage;
    this.titleText = titleText;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMiniBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMiniBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return this layout's root, not the
    // parent. The parent is attached afterwards only if requested, and then it must be non-null.
    View root = inflater.inflate(R.layout.fragment_mini_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMiniBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before the root is cast. A layout missing this id therefore fails with the
      // missing-view NullPointerException even if its root is not a ConstraintLayout.
      id = R.id.miniBadgeCountTV;
      TextView badgeCountText = ViewBindings.findChildViewById(rootView, id);
      if (badgeCountText == null) {
        break missingId;
      }

      // No lookup for the container, because the root is reused. This cast throws a
      // ClassCastException if the root has another type.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.miniBanner_buttonConstraintLayout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.miniBanner_buttonRightArrowImageView;
      ImageView buttonArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonArrowImage == null) {
        break missingId;
      }

      id = R.id.miniBanner_buttonTextView;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.miniBanner_clickableFrameLayout;
      FrameLayout clickableFrame = ViewBindings.findChildViewById(rootView, id);
      if (clickableFrame == null) {
        break missingId;
      }

      id = R.id.miniBanner_gradientView;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.miniBanner_imageView;
      GARoundedImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.miniBanner_titleTextView;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.miniBanner_verticalGuideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The root is cast again for the rootView
      // parameter.
      return new FragmentMiniBannerBinding((ConstraintLayout) rootView, badgeCountText,
          containerLayout, buttonLayout, buttonArrowImage, buttonText, clickableFrame, gradientView,
          bannerImage, titleText, verticalGuideline);
    }
    // For example, if miniBanner_buttonTextView is the first id not found, id still holds it after
    // the break, and the message is built from its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
