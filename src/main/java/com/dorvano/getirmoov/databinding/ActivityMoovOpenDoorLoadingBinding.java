/*
 * Binds the open-door loading layout: two guidelines and a Lottie animation view inside a
 * ConstraintLayout root. inflate creates the view tree from
 * R.layout.activity_moov_open_door_loading. bind resolves the three children by id and fails fast
 * with the name of the first one not found.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvano.getirmoov.R;

public final class ActivityMoovOpenDoorLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Guideline is a ConstraintLayout helper, so it is found and held like any other view even
   * though it draws nothing.
   */
  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final LottieAnimationView lottieViewLoadingOpenDoor;

  @NonNull
  public final Guideline startGuide;

  public ActivityMoovOpenDoorLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuide, @NonNull LottieAnimationView lottieViewLoadingOpenDoor,
      @NonNull Guideline startGuide) {
    this.rootView = rootView;
    this.endGuide = endGuide;
    this.lottieViewLoadingOpenDoor = lottieViewLoadingOpenDoor;
    this.startGuide = startGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoovOpenDoorLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoovOpenDoorLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the returned View the inflated root. addView runs only when asked
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_moov_open_door_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoovOpenDoorLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is end_guide, lottie_view_loading_open_door, start_guide. id is updated before
    // each search, so the break carries the failing one.
    missingId: {
      id = R.id.end_guide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = R.id.lottie_view_loading_open_door;
      LottieAnimationView lottieViewLoadingOpenDoor = ViewBindings.findChildViewById(rootView, id);
      if (lottieViewLoadingOpenDoor == null) {
        break missingId;
      }

      id = R.id.start_guide;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameters; here that order happens to match the lookup
      // order.
      return new ActivityMoovOpenDoorLoadingBinding((ConstraintLayout) rootView, endGuide,
          lottieViewLoadingOpenDoor, startGuide);
    }
    // Turns an id such as R.id.start_guide into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
