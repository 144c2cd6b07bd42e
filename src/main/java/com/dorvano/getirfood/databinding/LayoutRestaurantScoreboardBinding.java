/*
 * Binds a restaurant rating scoreboard: an overall block made of a background, a star icon and a
 * text, a barrier, and, for each star level from one to five, a progress bar paired with a text
 * view. inflate places the layout's views directly into a required parent and binds that parent,
 * so the caller's ViewGroup becomes rootView. bind looks up all fourteen child views in a fixed
 * order and throws on the first one it cannot find, so a partial layout never yields an instance.
 * The constructor takes those views positionally in the same order as the fields.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;

/**
 * Every field is final and set once in the constructor, so a holder always refers to the views
 * found at bind time.
 */
public final class LayoutRestaurantScoreboardBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout rateOverallBackground;

  @NonNull
  public final ImageView rateOverallStar;

  @NonNull
  public final TextView rateOverallText;

  /**
   * ConstraintLayout's Barrier is a helper that other views are positioned against; here it is
   * looked up and kept like any other child.
   */
  @NonNull
  public final Barrier rateViewBarrier;

  /**
   * The five star levels each have a progress bar and text view pair, and the fields list them in
   * alphabetical order of the level name (five, four, one, three, two), not in numeric order.
   */
  @NonNull
  public final ProgressBar rateViewFiveStarProgressBar;

  @NonNull
  public final TextView rateViewFiveStarTextView;

  @NonNull
  public final ProgressBar rateViewFourStarProgressBar;

  @NonNull
  public final TextView rateViewFourStarTextView;

  @NonNull
  public final ProgressBar rateViewOneStarProgressBar;

  @NonNull
  public final TextView rateViewOneStarTextView;

  @NonNull
  public final ProgressBar rateViewThreeStarProgressBar;

  @NonNull
  public final TextView rateViewThreeStarTextView;

  @NonNull
  public final ProgressBar rateViewTwoStarProgressBar;

  @NonNull
  public final TextView rateViewTwoStarTextView;

  /**
   * Views are taken by position in the same order as the fields; swapping two arguments of the
   * same type, such as the four-star and five-star bars, would still compile but bind the wrong
   * views, so the call in bind must stay in step with this list.
   */
  public LayoutRestaurantScoreboardBinding(@NonNull View rootView,
      @NonNull ConstraintLayout rateOverallBackground, @NonNull ImageView rateOverallStar,
      @NonNull TextView rateOverallText, @NonNull Barrier rateViewBarrier,
      @NonNull ProgressBar rateViewFiveStarProgressBar, @NonNull TextView rateViewFiveStarTextView,
      @NonNull ProgressBar rateViewFourStarProgressBar, @NonNull TextView rateViewFourStarTextView,
      @NonNull ProgressBar rateViewOneStarProgressBar, @NonNull TextView rateViewOneStarTextView,
      @NonNull ProgressBar rateViewThreeStarProgressBar,
      @NonNull TextView rateViewThreeStarTextView,
      @NonNull ProgressBar rateViewTwoStarProgressBar, @NonNull TextView rateViewTwoStarTextView) {
    this.rootView = rootView;
    this.rateOverallBackground = rateOverallBackground;
    this.rateOverallStar = rateOverallStar;
    this.rateOverallText = rateOverallText;
    this.rateViewBarrier = rateViewBarrier;
    this.rateViewFiveStarProgressBar = rateViewFiveStarProgressBar;
    this.rateViewFiveStarTextView = rateViewFiveStarTextView;
    this.rateViewFourStarProgressBar = rateViewFourStarProgressBar;
    this.rateViewFourStarTextView = rateViewFourStarTextView;
    this.rateViewOneStarProgressBar = rateViewOneStarProgressBar;
    this.rateViewOneStarTextView = rateViewOneStarTextView;
    this.rateViewThreeStarProgressBar = rateViewThreeStarProgressBar;
    this.rateViewThreeStarTextView = rateViewThreeStarTextView;
    this.rateViewTwoStarProgressBar = rateViewTwoStarProgressBar;
    this.rateViewTwoStarTextView = rateViewTwoStarTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRestaurantScoreboardBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup; on a break it names the missing view, e.g. if everything up
    // to the four-star text is present but rateViewOneStarProgressBar is absent, the message
    // carries that id's name.
    int id;
    // Breaks out with the id of the first view that is missing.
    missingId: {
      // Lookups run in the same order as the fields, so when several views are missing, only the
      // first absent one in this order is reported.
      id = R.id.rateOverallBackground;
      ConstraintLayout rateOverallBackground = ViewBindings.findChildViewById(rootView, id);
      if (rateOverallBackground == null) {
        break missingId;
      }

      id = R.id.rateOverallStar;
      ImageView rateOverallStar = ViewBindings.findChildViewById(rootView, id);
      if (rateOverallStar == null) {
        break missingId;
      }

      id = R.id.rateOverallText;
      TextView rateOverallText = ViewBindings.findChildViewById(rootView, id);
      if (rateOverallText == null) {
        break missingId;
      }

      // The resource id is rateView_barrier, with an underscore, while the field is
      // rateViewBarrier; renaming the id in the layout changes this R.id name as well.
      id = R.id.rateView_barrier;
      Barrier rateViewBarrier = ViewBindings.findChildViewById(rootView, id);
      if (rateViewBarrier == null) {
        break missingId;
      }

      id = R.id.rateViewFiveStarProgressBar;
      ProgressBar rateViewFiveStarProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rateViewFiveStarProgressBar == null) {
        break missingId;
      }

      id = R.id.rateViewFiveStarTextView;
      TextView rateViewFiveStarTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateViewFiveStarTextView == null) {
        break missingId;
      }

      id = R.id.rateViewFourStarProgressBar;
      ProgressBar rateViewFourStarProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rateViewFourStarProgressBar == null) {
        break missingId;
      }

      id = R.id.rateViewFourStarTextView;
      TextView rateViewFourStarTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateViewFourStarTextView == null) {
        break missingId;
      }

      id = R.id.rateViewOneStarProgressBar;
      ProgressBar rateViewOneStarProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rateViewOneStarProgressBar == null) {
        break missingId;
      }

      id = R.id.rateViewOneStarTextView;
      TextView rateViewOneStarTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateViewOneStarTextView == null) {
        break missingId;
      }

      id = R.id.rateViewThreeStarProgressBar;
      ProgressBar rateViewThreeStarProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rateViewThreeStarProgressBar == null) {
        break missingId;
      }

      id = R.id.rateViewThreeStarTextView;
      TextView rateViewThreeStarTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateViewThreeStarTextView == null) {
        break missingId;
      }

      id = R.id.rateViewTwoStarProgressBar;
      ProgressBar rateViewTwoStarProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rateViewTwoStarProgressBar == null) {
        break missingId;
      }

      id = R.id.rateViewTwoStarTextView;
      TextView rateViewTwoStarTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateViewTwoStarTextView == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups have succeeded, so none of the @NonNull fields is
      // null.
      return new LayoutRestaurantScoreboardBinding(rootView, rateOverallBackground, rateOverallStar,
          rateOverallText, rateViewBarrier, rateViewFiveStarProgressBar, rateViewFiveStarTextView,
          rateViewFourStarProgressBar, rateViewFourStarTextView, rateViewOneStarProgressBar,
          rateViewOneStarTextView, rateViewThreeStarProgressBar, rateViewThreeStarTextView,
          rateViewTwoStarProgressBar, rateViewTwoStarTextView);
    }
    // Converts the failing id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutRestaurantScoreboardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's views are inflated into it and it is then bound as
    // the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent and returns parent, so its result is
    // not needed; bind runs on parent directly.
    inflater.inflate(R.layout.layout_restaurant_scoreboard, parent);
    return bind(parent);
  }
}
