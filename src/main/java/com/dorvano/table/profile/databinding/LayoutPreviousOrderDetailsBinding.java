/*
 * Binds the layout_previous_order_details layout, whose ConstraintLayout holds order date and
 * number text views, their titles, a Lottie animation view and a separator. It also exposes the
 * ConstraintLayout helpers, two Groups, a Guideline and a Barrier, because bind requires those as
 * well. bind checks all ten IDs in a fixed order and throws a NullPointerException for the first
 * one it cannot find. ItemPreviousOrderBinding builds it from its included orderDetailsContainer
 * view.
 */
package com.dorvano.table.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvano.table.profile.R;

public final class LayoutPreviousOrderDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing this
   * one shows or hides those views together.
   */
  @NonNull
  public final Group dateGroupGroup;

  /**
   * A Guideline is an invisible helper that other views are constrained to; it is required by bind
   * even though it draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * A second Group, applying its visibility to the views it references.
   */
  @NonNull
  public final Group orderNumberGroup;

  /**
   * Typed as LottieAnimationView, so animation playback is controlled through this reference; a
   * view of another class with this ID fails the assignment in bind.
   */
  @NonNull
  public final LottieAnimationView orderNumberImage;

  /**
   * A Barrier is positioned from the views it references and draws nothing; like the other
   * helpers, its absence makes bind throw.
   */
  @NonNull
  public final Barrier separatorBarrier;

  /**
   * Typed only as View, so any view class with this ID is accepted.
   */
  @NonNull
  public final View separatorLine;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderDateTitle;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderNumberTitle;

  public LayoutPreviousOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group dateGroupGroup, @NonNull Guideline guideline,
      @NonNull Group orderNumberGroup, @NonNull LottieAnimationView orderNumberImage,
      @NonNull Barrier separatorBarrier, @NonNull View separatorLine,
      @NonNull TextView tvOrderDate, @NonNull TextView tvOrderDateTitle,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderNumberTitle) {
    this.rootView = rootView;
    this.dateGroupGroup = dateGroupGroup;
    this.guideline = guideline;
    this.orderNumberGroup = orderNumberGroup;
    this.orderNumberImage = orderNumberImage;
    this.separatorBarrier = separatorBarrier;
    this.separatorLine = separatorLine;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderDateTitle = tvOrderDateTitle;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberTitle = tvOrderNumberTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreviousOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreviousOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets this layout's root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_previous_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreviousOrderDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dateGroupGroup;
      Group dateGroupGroup = ViewBindings.findChildViewById(rootView, id);
      if (dateGroupGroup == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.orderNumberGroup;
      Group orderNumberGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberGroup == null) {
        break missingId;
      }

      id = R.id.orderNumberImage;
      LottieAnimationView orderNumberImage = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberImage == null) {
        break missingId;
      }

      id = R.id.separatorBarrier;
      Barrier separatorBarrier = ViewBindings.findChildViewById(rootView, id);
      if (separatorBarrier == null) {
        break missingId;
      }

      id = R.id.separatorLine;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.tvOrderDate;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tvOrderDateTitle;
      TextView tvOrderDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDateTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderNumberTitle;
      TextView tvOrderNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires a ConstraintLayout root.
      return new LayoutPreviousOrderDetailsBinding((ConstraintLayout) rootView, dateGroupGroup,
          guideline, orderNumberGroup, orderNumberImage, separatorBarrier, separatorLine,
          tvOrderDate, tvOrderDateTitle, tvOrderNumber, tvOrderNumberTitle);
    }
    // For example, if the layout drops only separatorBarrier, the first four lookups succeed and
    // the message names separatorBarrier's resource, while the text views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
