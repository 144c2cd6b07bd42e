/*
 * Holds typed references to the smart loyalty progress layout: an amount progress indicator, a
 * segmented progress bar, a Lottie chevron animation, a chevron card, a description barrier, two
 * images and six text views. inflate requires a parent, inflates the layout into it and binds the
 * parent itself, so getRoot returns the caller's container rather than a new view. bind resolves
 * all thirteen children in a fixed order and throws on the first one that cannot be found.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvano.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zaltario.view.SegmentedProgressBar;

public final class LayoutSmartLoyaltyProgressViewBinding implements ViewBinding {
  /**
   * This is whatever view bind received; through inflate it is the caller's parent, so it may also
   * contain views besides the ones bound here.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearProgressIndicator amountProgressBar;

  @NonNull
  public final LottieAnimationView animationViewChevron;

  /**
   * A Barrier is a constraint helper rather than a drawn view, but it is still looked up and
   * required like the others, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier descBarrier;

  @NonNull
  public final ImageView diamondImageView;

  @NonNull
  public final ImageView firstDotImageView;

  @NonNull
  public final CardView chevronLayout;

  @NonNull
  public final SegmentedProgressBar segmentedProgressBar;

  @NonNull
  public final TextView bottomTextView;

  @NonNull
  public final TextView chevronButtonTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView longDescTextView;

  @NonNull
  public final TextView scoreTextView;

  @NonNull
  public final TextView shortDescTextView;

  /**
   * Stores the given views without checks; bind is the path that guarantees each one is non-null.
   */
  public LayoutSmartLoyaltyProgressViewBinding(@NonNull View rootView,
      @NonNull LinearProgressIndicator amountProgressBar,
      @NonNull LottieAnimationView animationViewChevron, @NonNull Barrier descBarrier,
      @NonNull ImageView diamondImageView, @NonNull ImageView firstDotImageView,
      @NonNull CardView chevronLayout, @NonNull SegmentedProgressBar segmentedProgressBar,
      @NonNull TextView bottomTextView, @NonNull TextView chevronButtonTextView,
      @NonNull TextView dateTextView, @NonNull TextView longDescTextView,
      @NonNull TextView scoreTextView, @NonNull TextView shortDescTextView) {
    this.rootView = rootView;
    this.amountProgressBar = amountProgressBar;
    this.animationViewChevron = animationViewChevron;
    this.descBarrier = descBarrier;
    this.diamondImageView = diamondImageView;
    this.firstDotImageView = firstDotImageView;
    this.chevronLayout = chevronLayout;
    this.segmentedProgressBar = segmentedProgressBar;
    this.bottomTextView = bottomTextView;
    this.chevronButtonTextView = chevronButtonTextView;
    this.dateTextView = dateTextView;
    this.longDescTextView = longDescTextView;
    this.scoreTextView = scoreTextView;
    this.shortDescTextView = shortDescTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmartLoyaltyProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the annotation alone does not stop a null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching in the inflate call adds the layout's children to parent; the returned view is
    // ignored and parent is bound instead.
    inflater.inflate(R.layout.layout_smart_loyalty_progress_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSmartLoyaltyProgressViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, when a lookup fails, the labeled break leaves
    // it naming the missing view; lookups after that one are never attempted.
    missingId: {
      id = R.id.amountProgressBar;
      // findChildViewById is generic, so the result is cast to the declared type here; a view with
      // this ID but another class throws ClassCastException rather than being reported as missing.
      LinearProgressIndicator amountProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (amountProgressBar == null) {
        break missingId;
      }

      id = R.id.animation_view_chevron;
      LottieAnimationView animationViewChevron = ViewBindings.findChildViewById(rootView, id);
      if (animationViewChevron == null) {
        break missingId;
      }

      id = R.id.barrier_desc;
      Barrier descBarrier = ViewBindings.findChildViewById(rootView, id);
      if (descBarrier == null) {
        break missingId;
      }

      id = R.id.image_view_diamond;
      ImageView diamondImageView = ViewBindings.findChildViewById(rootView, id);
      if (diamondImageView == null) {
        break missingId;
      }

      id = R.id.image_view_first_dot;
      ImageView firstDotImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstDotImageView == null) {
        break missingId;
      }

      id = R.id.layout_chevron;
      CardView chevronLayout = ViewBindings.findChildViewById(rootView, id);
      if (chevronLayout == null) {
        break missingId;
      }

      id = R.id.segmented_progress_bar;
      SegmentedProgressBar segmentedProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (segmentedProgressBar == null) {
        break missingId;
      }

      id = R.id.text_view_bottom;
      TextView bottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextView == null) {
        break missingId;
      }

      id = R.id.text_view_chevron_button;
      TextView chevronButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (chevronButtonTextView == null) {
        break missingId;
      }

      id = R.id.text_view_date;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.text_view_long_desc;
      TextView longDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (longDescTextView == null) {
        break missingId;
      }

      id = R.id.text_view_score;
      TextView scoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (scoreTextView == null) {
        break missingId;
      }

      id = R.id.text_view_short_desc;
      TextView shortDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (shortDescTextView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new LayoutSmartLoyaltyProgressViewBinding(rootView, amountProgressBar,
          animationViewChevron, descBarrier, diamondImageView, firstDotImageView, chevronLayout,
          segmentedProgressBar, bottomTextView, chevronButtonTextView, dateTextView, longDescTextView,
          scoreTextView, shortDescTextView);
    }
    // getResourceName turns the failed ID into its full resource name for the message; if the ID
    // is unknown to the resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
