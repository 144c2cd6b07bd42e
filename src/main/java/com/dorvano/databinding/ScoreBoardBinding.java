/*
 * Binds the score_board layout's thirteen views: an overall score text, a star image, a background
 * layout, and for each star level from one to five a count text and a progress bar. The layout is
 * inflated straight into a caller-supplied parent, and that parent becomes the binding's root, so
 * the parent's subtree must hold every ID bind looks for. bind checks the IDs one by one and
 * throws on the first one missing; on success every field is set and none can change.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

/**
 * Binding for score_board.
 */
public final class ScoreBoardBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class because, when created by inflate, this is the parent
   * the layout was added to, not a view the layout defines.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView fiveStarCountTextView;

  @NonNull
  public final ProgressBar fiveStarProgressBar;

  @NonNull
  public final TextView fourStarCountTextView;

  @NonNull
  public final ProgressBar fourStarProgressBar;

  @NonNull
  public final TextView oneStarCountTextView;

  @NonNull
  public final ProgressBar oneStarProgressBar;

  @NonNull
  public final TextView overallScoreTextView;

  @NonNull
  public final ConstraintLayout rateBackgroundLayout;

  @NonNull
  public final ImageView starImageView;

  @NonNull
  public final TextView threeStarCountTextView;

  @NonNull
  public final ProgressBar threeStarProgressBar;

  @NonNull
  public final TextView twoStarCountTextView;

  @NonNull
  public final ProgressBar twoStarProgressBar;

  /**
   * Public and unchecked: callers building a binding directly must pass the matching views
   * themselves, since only bind verifies they exist.
   */
  public ScoreBoardBinding(@NonNull View rootView, @NonNull TextView fiveStarCountTextView,
      @NonNull ProgressBar fiveStarProgressBar, @NonNull TextView fourStarCountTextView,
      @NonNull ProgressBar fourStarProgressBar, @NonNull TextView oneStarCountTextView,
      @NonNull ProgressBar oneStarProgressBar, @NonNull TextView overallScoreTextView,
      @NonNull ConstraintLayout rateBackgroundLayout, @NonNull ImageView starImageView,
      @NonNull TextView threeStarCountTextView, @NonNull ProgressBar threeStarProgressBar,
      @NonNull TextView twoStarCountTextView, @NonNull ProgressBar twoStarProgressBar) {
    this.rootView = rootView;
    this.fiveStarCountTextView = fiveStarCountTextView;
    this.fiveStarProgressBar = fiveStarProgressBar;
    this.fourStarCountTextView = fourStarCountTextView;
    this.fourStarProgressBar = fourStarProgressBar;
    this.oneStarCountTextView = oneStarCountTextView;
    this.oneStarProgressBar = oneStarProgressBar;
    this.overallScoreTextView = overallScoreTextView;
    this.rateBackgroundLayout = rateBackgroundLayout;
    this.starImageView = starImageView;
    this.threeStarCountTextView = threeStarCountTextView;
    this.threeStarProgressBar = threeStarProgressBar;
    this.twoStarCountTextView = twoStarCountTextView;
    this.twoStarProgressBar = twoStarProgressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreBoardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check backs the annotation, because the layout cannot stand alone here. Without
    // a parent there is nothing to inflate into or to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so the views end up inside
    // parent, and parent, not a new root, is what gets bound.
    inflater.inflate(R.layout.score_board, parent);
    return bind(parent);
  }

  @NonNull
  public static ScoreBoardBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. When a lookup fails and control breaks out of the block, it
    // still names the view that was missing.
    int id;
    // Each break skips the constructor and jumps to the error code below, so the first missing ID
    // in lookup order is the one reported. For example, if both five_star_progress_bar and
    // two_star_count_text_view are absent, the message names five_star_progress_bar: it is checked
    // second, and the search stops there.
    missingId: {
      id = R.id.five_star_count_text_view;
      // Searches the root's descendants, not the root itself, and returns null when the root is
      // not a ViewGroup, which sends control straight to the error path.
      TextView fiveStarCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (fiveStarCountTextView == null) {
        break missingId;
      }

      id = R.id.five_star_progress_bar;
      ProgressBar fiveStarProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fiveStarProgressBar == null) {
        break missingId;
      }

      id = R.id.four_star_count_text_view;
      TextView fourStarCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourStarCountTextView == null) {
        break missingId;
      }

      id = R.id.four_star_progress_bar;
      ProgressBar fourStarProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fourStarProgressBar == null) {
        break missingId;
      }

      id = R.id.one_star_count_text_view;
      TextView oneStarCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (oneStarCountTextView == null) {
        break missingId;
      }

      id = R.id.one_star_progress_bar;
      ProgressBar oneStarProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (oneStarProgressBar == null) {
        break missingId;
      }

      id = R.id.overall_score_text_view;
      TextView overallScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (overallScoreTextView == null) {
        break missingId;
      }

      id = R.id.rate_background_layout;
      // The ConstraintLayout type comes from this assignment, so a view of another class under
      // this ID throws ClassCastException here instead of taking the missing-ID path.
      ConstraintLayout rateBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.star_image_view;
      ImageView starImageView = ViewBindings.findChildViewById(rootView, id);
      if (starImageView == null) {
        break missingId;
      }

      id = R.id.three_star_count_text_view;
      TextView threeStarCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (threeStarCountTextView == null) {
        break missingId;
      }

      id = R.id.three_star_progress_bar;
      ProgressBar threeStarProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (threeStarProgressBar == null) {
        break missingId;
      }

      id = R.id.two_star_count_text_view;
      TextView twoStarCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (twoStarCountTextView == null) {
        break missingId;
      }

      id = R.id.two_star_progress_bar;
      ProgressBar twoStarProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (twoStarProgressBar == null) {
        break missingId;
      }

      return new ScoreBoardBinding(rootView, fiveStarCountTextView, fiveStarProgressBar,
          fourStarCountTextView, fourStarProgressBar, oneStarCountTextView, oneStarProgressBar,
          overallScoreTextView, rateBackgroundLayout, starImageView, threeStarCountTextView,
          threeStarProgressBar, twoStarCountTextView, twoStarProgressBar);
    }
    // Converts the failing numeric ID into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
