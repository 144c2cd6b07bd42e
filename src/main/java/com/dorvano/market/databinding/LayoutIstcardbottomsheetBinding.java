/*
 * Binds the six views of layout_istcardbottomsheet, including two Lottie animation views, to typed
 * final fields. Instances come from inflate, which passes the new root to bind, or from bind on an
 * existing tree. bind resolves each id in turn under the root and fails on the first one it cannot
 * find. After that, callers reach the views only through these fields and getRoot.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvano.market.R;

public final class LayoutIstcardbottomsheetBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Typed as a plain View, so any view class carrying this id is accepted with no cast failure.
   */
  @NonNull
  public final View anchorView;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final TextView infoTextView;

  /**
   * Both animation fields have the type LottieAnimationView. A view of another class under either
   * id fails with ClassCastException when bind assigns the lookup result, not with the
   * missing-view exception.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final LottieAnimationView lottieLoadingAnimationView;

  @NonNull
  public final TextView titleTextView;

  public LayoutIstcardbottomsheetBinding(@NonNull FrameLayout root, @NonNull View anchorView,
      @NonNull ConstraintLayout containerConstraintLayout, @NonNull TextView infoTextView,
      @NonNull LottieAnimationView lottieAnimationView,
      @NonNull LottieAnimationView lottieLoadingAnimationView, @NonNull TextView titleTextView) {
    this.root = root;
    this.anchorView = anchorView;
    this.containerConstraintLayout = containerConstraintLayout;
    this.infoTextView = infoTextView;
    this.lottieAnimationView = lottieAnimationView;
    this.lottieLoadingAnimationView = lottieLoadingAnimationView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutIstcardbottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached; the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIstcardbottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attachment happens only through the addView
    // call below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_istcardbottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIstcardbottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id so the failure path can report it. The search covers every
    // descendant of rootView, so a view nested inside the container constraint layout is still
    // found.
    missingId: {
      id = R.id.istcardbottomsheet_anchorView;
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.istcardbottomsheet_containerConstraintLayout;
      ConstraintLayout containerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.istcardbottomsheet_infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.istcardbottomsheet_lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.istcardbottomsheet_lottieLoadingAnimationView;
      LottieAnimationView lottieLoadingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoadingAnimationView == null) {
        break missingId;
      }

      id = R.id.istcardbottomsheet_titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView must be a FrameLayout or this cast throws ClassCastException after all six
      // lookups have succeeded.
      return new LayoutIstcardbottomsheetBinding((FrameLayout) rootView, anchorView,
          containerConstraintLayout, infoTextView, lottieAnimationView, lottieLoadingAnimationView,
          titleTextView);
    }
    // Turns the last id tried into a name of the form package:id/entry, for example the entry
    // istcardbottomsheet_lottieAnimationView when the first three lookups succeed and the fourth
    // does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
