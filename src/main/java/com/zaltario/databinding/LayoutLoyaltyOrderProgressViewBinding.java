/*
 * Gives typed access to layout_loyalty_order_progress_view: a background image, a line view, a
 * LinearProgressBar, and title, description and info texts under a ConstraintLayout root. inflate
 * creates the tree and passes the root to bind, which searches for each of the six ids before
 * constructing the binding. bind can also wrap a tree inflated elsewhere, as long as it has these
 * ids.
 */
package com.zaltario.databinding;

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

import com.zaltario.R;
import com.zaltario.view.LinearProgressBar;

public final class LayoutLoyaltyOrderProgressViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearProgressBar progressBar;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * No checks happen here; bind is what ensures each argument was found before this runs.
   */
  public LayoutLoyaltyOrderProgressViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImageView, @NonNull View lineView,
      @NonNull LinearProgressBar progressBar, @NonNull TextView descriptionTextView,
      @NonNull TextView infoTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.lineView = lineView;
    this.progressBar = progressBar;
    this.descriptionTextView = descriptionTextView;
    this.infoTextView = infoTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoyaltyOrderProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoyaltyOrderProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only shapes the root's layout parameters.
    // The attach is done by addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_loyalty_order_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoyaltyOrderProgressViewBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    // The lookups run in this order: background, line, progress bar, description, info, title. If
    // line and tvTitle are both absent, the error names line because it is checked first.
    missingId: {
      id = R.id.backgroundImage;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds, so a root that is not a
      // ConstraintLayout but has all six ids fails here with ClassCastException.
      return new LayoutLoyaltyOrderProgressViewBinding((ConstraintLayout) rootView,
          backgroundImageView, lineView, progressBar, descriptionTextView, infoTextView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
