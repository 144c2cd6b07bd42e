/*
 * Binds the feedback banner row: a ConstraintLayout root holding two text views, a plain guide
 * view and two image buttons. inflate creates the tree from row_search_feedback_banner and passes
 * it to bind. bind finds each child by ID in a fixed order and builds the binding only when all
 * five are present. Otherwise it throws a NullPointerException naming the first ID that was not
 * found.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class RowSearchFeedbackBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bannerDescription;

  @NonNull
  public final TextView bannerTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods for it.
   */
  @NonNull
  public final View guideLine;

  @NonNull
  public final ImageView negativeButton;

  @NonNull
  public final ImageView positiveButton;

  public RowSearchFeedbackBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bannerDescription, @NonNull TextView bannerTitle, @NonNull View guideLine,
      @NonNull ImageView negativeButton, @NonNull ImageView positiveButton) {
    this.rootView = rootView;
    this.bannerDescription = bannerDescription;
    this.bannerTitle = bannerTitle;
    this.guideLine = guideLine;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchFeedbackBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchFeedbackBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters because attachToRoot is false; attachment
    // happens in the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_search_feedback_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchFeedbackBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing child can be reported after the block.
    int id;
    // Any failed lookup breaks out past the return to the error path, with id still set to that
    // lookup's ID. For example, if bannerDescription and bannerTitle are found but guideLine is
    // not, id holds R.id.guideLine and the message names that resource.
    missingId: {
      id = R.id.bannerDescription;
      TextView bannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (bannerDescription == null) {
        break missingId;
      }

      id = R.id.bannerTitle;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.guideLine;
      View guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      ImageView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      ImageView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new RowSearchFeedbackBannerBinding((ConstraintLayout) rootView, bannerDescription,
          bannerTitle, guideLine, negativeButton, positiveButton);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
