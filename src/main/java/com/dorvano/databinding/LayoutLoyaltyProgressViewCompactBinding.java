/*
 * Provides typed references to the nine required views of the compact loyalty progress layout,
 * which is inflated straight into a caller's container. inflate adds the layout's views to that
 * container and passes the container to bind. bind resolves every id under it in one fixed order
 * and passes the found views to the constructor. The container itself is the root, so getRoot
 * returns the parent rather than a view owned by this layout. A missing id raises a
 * NullPointerException with the id's resource name, and no binding is returned.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvano.R;
import com.zaltario.view.SegmentedProgressBar;

public final class LayoutLoyaltyProgressViewCompactBinding implements ViewBinding {
  /**
   * The view given to bind. When built through inflate this is the parent container into which the
   * layout was added.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final LottieAnimationView chevronAnimationView;

  @NonNull
  public final CardView chevronLayout;

  /**
   * A ConstraintLayout helper, not a visible widget. It is still required, so deleting it from the
   * layout makes bind fail.
   */
  @NonNull
  public final Barrier descriptionBarrier;

  @NonNull
  public final TextView loyaltyProgressViewDateTextView;

  @NonNull
  public final TextView loyaltyProgressViewLongDescTextView;

  @NonNull
  public final SegmentedProgressBar loyaltyProgressViewProgressBar;

  @NonNull
  public final TextView loyaltyProgressViewScoreTextView;

  @NonNull
  public final TextView loyaltyProgressViewShortDescTextView;

  /**
   * Assigns the nine views and the root with no checks. Only bind ensures they were all present.
   */
  public LayoutLoyaltyProgressViewCompactBinding(@NonNull View rootView,
      @NonNull TextView buttonText, @NonNull LottieAnimationView chevronAnimationView,
      @NonNull CardView chevronLayout, @NonNull Barrier descriptionBarrier,
      @NonNull TextView loyaltyProgressViewDateTextView,
      @NonNull TextView loyaltyProgressViewLongDescTextView,
      @NonNull SegmentedProgressBar loyaltyProgressViewProgressBar,
      @NonNull TextView loyaltyProgressViewScoreTextView,
      @NonNull TextView loyaltyProgressViewShortDescTextView) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.chevronAnimationView = chevronAnimationView;
    this.chevronLayout = chevronLayout;
    this.descriptionBarrier = descriptionBarrier;
    this.loyaltyProgressViewDateTextView = loyaltyProgressViewDateTextView;
    this.loyaltyProgressViewLongDescTextView = loyaltyProgressViewLongDescTextView;
    this.loyaltyProgressViewProgressBar = loyaltyProgressViewProgressBar;
    this.loyaltyProgressViewScoreTextView = loyaltyProgressViewScoreTextView;
    this.loyaltyProgressViewShortDescTextView = loyaltyProgressViewShortDescTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoyaltyProgressViewCompactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Setting id before each lookup means a break leaves id at the failing view. If both the date
    // and the score views are missing, only R.id.loyaltyprogressview_dateTextView is reported,
    // because it is looked up first.
    missingId: {
      id = R.id.buttonText;
      // findChildViewById walks the root's children in order and returns the first match. The root
      // itself is never matched, and a root that is not a ViewGroup finds nothing.
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.chevronAnimationView;
      LottieAnimationView chevronAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (chevronAnimationView == null) {
        break missingId;
      }

      id = R.id.chevronLayout;
      CardView chevronLayout = ViewBindings.findChildViewById(rootView, id);
      if (chevronLayout == null) {
        break missingId;
      }

      id = R.id.descriptionBarrier;
      Barrier descriptionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBarrier == null) {
        break missingId;
      }

      // The lookup depends on the R.id name, which differs in spelling from the field name. When
      // the layout's id changes, this constant is what must follow.
      id = R.id.loyaltyprogressview_dateTextView;
      TextView loyaltyProgressViewDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProgressViewDateTextView == null) {
        break missingId;
      }

      id = R.id.loyaltyprogressview_longDescTextView;
      TextView loyaltyProgressViewLongDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProgressViewLongDescTextView == null) {
        break missingId;
      }

      id = R.id.loyaltyprogressview_progressBar;
      // The generic lookup is cast on assignment. A view with this id of another class throws
      // ClassCastException here instead of reaching the missing-view message.
      SegmentedProgressBar loyaltyProgressViewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProgressViewProgressBar == null) {
        break missingId;
      }

      id = R.id.loyaltyprogressview_scoreTextView;
      TextView loyaltyProgressViewScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProgressViewScoreTextView == null) {
        break missingId;
      }

      id = R.id.loyaltyprogressview_shortDescTextView;
      TextView loyaltyProgressViewShortDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProgressViewShortDescTextView == null) {
        break missingId;
      }

      // Passes rootView without a cast, since the root is stored as a plain View. All nine lookups
      // succeeded by this point.
      return new LayoutLoyaltyProgressViewCompactBinding(rootView, buttonText, chevronAnimationView, chevronLayout, descriptionBarrier, loyaltyProgressViewDateTextView, loyaltyProgressViewLongDescTextView, loyaltyProgressViewProgressBar, loyaltyProgressViewScoreTextView, loyaltyProgressViewShortDescTextView);
    }
    // Resolves the failed id to its full resource name through rootView's resources, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutLoyaltyProgressViewCompactBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws at runtime for a null parent despite the annotation, because the layout's views need
    // a container to be added to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Supplying a non-null root attaches the views, and the call returns parent itself, so its
    // result is not used.
    inflater.inflate(R.layout.layout_loyalty_progress_view_compact, parent);
    // Searches every child of parent, including ones added earlier. A second inflate into the same
    // parent adds more views but binds the first matching set.
    return bind(parent);
  }
}
