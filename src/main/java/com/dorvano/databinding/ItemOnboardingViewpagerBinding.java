/*
 * Binds the onboarding view pager item layout: a LinearLayout root holding a frame, an image, two
 * Lottie animation views and title and subtitle texts. Either inflate overload inflates the layout
 * without attaching and passes the root to bind. bind looks up six required children in field
 * order and stops at the first one absent, with a NullPointerException naming its id. A binding
 * returned by bind therefore never holds a null view; the constructor only stores references and
 * checks nothing.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvano.R;

public final class ItemOnboardingViewpagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout animation;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LottieAnimationView onboardingInnerAnimationView;

  @NonNull
  public final LottieAnimationView onboardingOuterAnimationView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public ItemOnboardingViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout animation, @NonNull ImageView image,
      @NonNull LottieAnimationView onboardingInnerAnimationView,
      @NonNull LottieAnimationView onboardingOuterAnimationView, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.animation = animation;
    this.image = image;
    this.onboardingInnerAnimationView = onboardingInnerAnimationView;
    this.onboardingOuterAnimationView = onboardingOuterAnimationView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_onboarding_viewpager, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; a null parent then throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingViewpagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if animation and image are found but onboarding_innerAnimationView is not, the
    // message names that one and the later ids are never looked up.
    missingId: {
      id = R.id.animation;
      FrameLayout animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.onboarding_innerAnimationView;
      LottieAnimationView onboardingInnerAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingInnerAnimationView == null) {
        break missingId;
      }

      id = R.id.onboarding_outerAnimationView;
      LottieAnimationView onboardingOuterAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingOuterAnimationView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemOnboardingViewpagerBinding((LinearLayout) rootView, animation, image,
          onboardingInnerAnimationView, onboardingOuterAnimationView, subtitle, title);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
