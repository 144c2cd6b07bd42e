/*
 * Binds the cancellation-success layout, exposing its root and six child views as typed final
 * fields. inflate creates the tree and defers to bind, which looks up the children by id in a
 * fixed order. If a child is absent, bind throws naming the first one missing; otherwise it passes
 * all of them to the constructor. getRoot returns the same ConstraintLayout that bind received.
 */
package com.dorvano.subscription.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.subscription.ui.R;

public final class FragmentSubscriptionCancellationSuccessfulBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A FrameLayout here, although the reason screen binds the same id as a ConstraintLayout; if the
   * view type in this layout changes, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final Button homepageButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView checkMarkImageView;

  /**
   * Typed as plain View, so any view class under the shadow id satisfies the lookup.
   */
  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView title;

  public FragmentSubscriptionCancellationSuccessfulBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout buttonContainer, @NonNull Button homepageButton,
      @NonNull TextView description, @NonNull ImageView checkMarkImageView,
      @NonNull View shadowView, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.homepageButton = homepageButton;
    this.description = description;
    this.checkMarkImageView = checkMarkImageView;
    this.shadowView = shadowView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionCancellationSuccessfulBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionCancellationSuccessfulBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is left to the explicit addView below,
    // so bind always sees the finished root.
    View root = inflater.inflate(R.layout.fragment_subscription_cancellation_successful, parent, false);
    // When true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionCancellationSuccessfulBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Checks run top to bottom, so if both button_homepage and title are missing, the error
      // names button_homepage.
      id = R.id.button_container_above_shadow;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.button_homepage;
      Button homepageButton = ViewBindings.findChildViewById(rootView, id);
      if (homepageButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image_check_mark;
      ImageView checkMarkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkMarkImageView == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached with all six children found; the root itself must be a ConstraintLayout, or
      // this cast throws.
      return new FragmentSubscriptionCancellationSuccessfulBinding((ConstraintLayout) rootView,
          buttonContainer, homepageButton, description, checkMarkImageView, shadowView,
          title);
    }
    // Resolves the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
