/*
 * Gives typed access to the views of the layout_tooltip_with_lottie layout: a LinearLayout root
 * holding a close icon, top and bottom pointer images, a ConstraintLayout, a Lottie animation and
 * a text view. The inflate overloads build the view tree and hand its root to bind. bind looks up
 * each child by id and fails fast if any is absent, so a binding it returns holds a view in every
 * field. The only state is the view references kept in final fields.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dorvano.R;

public final class LayoutTooltipWithLottieBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView closeImageView;

  public final ImageView bottomPointerImageView;

  public final ConstraintLayout constraintLayout;

  public final LottieAnimationView lottieView;

  public final TextView textView;

  public final ImageView topPointerImageView;

  public LayoutTooltipWithLottieBinding(LinearLayout rootView,
      ImageView closeImageView, ImageView bottomPointerImageView,
      ConstraintLayout constraintLayout, LottieAnimationView lottieView,
      TextView textView, ImageView topPointerImageView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.bottomPointerImageView = bottomPointerImageView;
    this.constraintLayout = constraintLayout;
    this.lottieView = lottieView;
    this.textView = textView;
    this.topPointerImageView = topPointerImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTooltipWithLottieBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to turn them into
    // LayoutParams; use the three-argument form when the tooltip goes into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTooltipWithLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent, and attaching is done by hand below. If attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_tooltip_with_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTooltipWithLottieBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this block leaves id naming the first
    // view not found, in the order checked here.
    missingId: {
      id = R.id.close_ImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.tooltipBottomPointerImageView;
      ImageView bottomPointerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bottomPointerImageView == null) {
        break missingId;
      }

      id = R.id.tooltip_constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.tooltipLottie;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.tooltipTextView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tooltipTopPointerImageView;
      ImageView topPointerImageView = ViewBindings.findChildViewById(rootView, id);
      if (topPointerImageView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children were found, so a root of
      // another type fails here with ClassCastException rather than the missing-view message.
      return new LayoutTooltipWithLottieBinding((LinearLayout) rootView, closeImageView,
          bottomPointerImageView, constraintLayout, lottieView, textView, topPointerImageView);
    }
    // Worked case: if the fourth lookup fails, id still holds R.id.tooltipLottie, getResourceName
    // renders it in package:type/entry form, and the exception message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
