/*
 * Wraps the rent-finish loading layout: a guideline, two groups, two Lottie animation views and a
 * text view under a ConstraintLayout root. Both inflate overloads end in bind, which finds the six
 * children in a fixed order and throws with the resource name of the first absent one. The
 * resulting object only holds final references; it starts no animation and changes no visibility.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvano.getirmoov.R;

public final class FragmentMoovRentFinishLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Guideline draws nothing and only anchors constraints, so changing its layout params moves
   * every view constrained to it.
   */
  @NonNull
  public final Guideline guidelineBottom;

  /**
   * Setting this Group's visibility applies to every view it references in the layout, and the
   * same holds for successfulPageGroup.
   */
  @NonNull
  public final Group loadingLottiePageGroup;

  /**
   * bind only finds the two animation views; it does not set, start or stop any animation on them.
   */
  @NonNull
  public final LottieAnimationView lottieViewCompleteRent;

  @NonNull
  public final LottieAnimationView lottieViewLoadingLockDoor;

  @NonNull
  public final TextView rentSuccessfulText;

  @NonNull
  public final Group successfulPageGroup;

  public FragmentMoovRentFinishLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull Group loadingLottiePageGroup,
      @NonNull LottieAnimationView lottieViewCompleteRent,
      @NonNull LottieAnimationView lottieViewLoadingLockDoor,
      @NonNull TextView rentSuccessfulText, @NonNull Group successfulPageGroup) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.loadingLottiePageGroup = loadingLottiePageGroup;
    this.lottieViewCompleteRent = lottieViewCompleteRent;
    this.lottieViewLoadingLockDoor = lottieViewLoadingLockDoor;
    this.rentSuccessfulText = rentSuccessfulText;
    this.successfulPageGroup = successfulPageGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoovRentFinishLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoovRentFinishLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only contributes layout params; attaching
    // happens below.
    View root = inflater.inflate(R.layout.fragment_moov_rent_finish_loading, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoovRentFinishLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the ID of the first missing one.
    int id;
    // Any lookup that fails breaks out of this block with id still set to the ID it searched; only
    // full success reaches the return.
    missingId: {
      // The lookup order sets which ID gets reported: with both guideline_bottom and
      // rent_successful_text absent, guideline_bottom is named.
      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.loading_lottie_page_group;
      Group loadingLottiePageGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottiePageGroup == null) {
        break missingId;
      }

      id = R.id.lottie_view_complete_rent;
      LottieAnimationView lottieViewCompleteRent = ViewBindings.findChildViewById(rootView, id);
      if (lottieViewCompleteRent == null) {
        break missingId;
      }

      id = R.id.lottie_view_loading_lock_door;
      LottieAnimationView lottieViewLoadingLockDoor = ViewBindings.findChildViewById(rootView, id);
      if (lottieViewLoadingLockDoor == null) {
        break missingId;
      }

      id = R.id.rent_successful_text;
      TextView rentSuccessfulText = ViewBindings.findChildViewById(rootView, id);
      if (rentSuccessfulText == null) {
        break missingId;
      }

      id = R.id.successful_page_group;
      Group successfulPageGroup = ViewBindings.findChildViewById(rootView, id);
      if (successfulPageGroup == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a non-ConstraintLayout root holding
      // all six IDs fails with ClassCastException.
      return new FragmentMoovRentFinishLoadingBinding((ConstraintLayout) rootView, guidelineBottom,
          loadingLottiePageGroup, lottieViewCompleteRent, lottieViewLoadingLockDoor,
          rentSuccessfulText, successfulPageGroup);
    }
    // getResourceName turns the numeric ID into readable "package:id/name" text for the message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
