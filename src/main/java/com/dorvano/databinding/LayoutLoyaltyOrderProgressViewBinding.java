/*
 * Binds the loyalty order-progress layout, whose top view is a ConstraintLayout, to a binding
 * holding that root and six children. Either inflate overload creates the layout detached and adds
 * it to a parent only on request. Both then pass the new root to bind. bind finds each child by
 * id, casts the root, and throws a NullPointerException naming the first absent id.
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
import com.zaltario.view.LinearProgressBar;

public final class LayoutLoyaltyOrderProgressViewBinding implements ViewBinding {
  /**
   * Unlike a container-rooted binding, this is the layout's own top view, so getRoot returns only
   * this layout's views.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final View line;

  @NonNull
  public final LinearProgressBar progressBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  public LayoutLoyaltyOrderProgressViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull View line,
      @NonNull LinearProgressBar progressBar, @NonNull TextView tvDescription,
      @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.line = line;
    this.progressBar = progressBar;
    this.tvDescription = tvDescription;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoyaltyOrderProgressViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.line;
      // Declared as plain View, so any view class carrying this id satisfies the lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs after all six children were found. The cast throws ClassCastException if the view
      // passed to bind is not a ConstraintLayout.
      return new LayoutLoyaltyOrderProgressViewBinding((ConstraintLayout) rootView, backgroundImage,
          line, progressBar, tvDescription, tvInfo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutLoyaltyOrderProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached view tree with no parent layout parameters. The caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoyaltyOrderProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent, when given, only supplies layout
    // parameters for the root and the view is not added yet.
    View root = inflater.inflate(R.layout.layout_loyalty_order_progress_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds against the freshly inflated root, so only this layout's views are searched and
    // earlier children of parent cannot be matched.
    return bind(root);
  }
}
