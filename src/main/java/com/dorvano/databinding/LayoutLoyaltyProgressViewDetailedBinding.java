/*
 * Wraps the thirteen required views of the detailed loyalty progress layout after they are
 * inflated directly into a caller-supplied container. inflate attaches the layout's views to the
 * container and hands the container to bind. bind resolves each view by id under that container,
 * in a fixed order matching the constructor's parameters. The container doubles as the binding's
 * root, so getRoot returns the parent, which may hold other content too. bind throws a
 * NullPointerException naming the first absent id, so a returned binding always has every field
 * set. It shares its first four lookups with the compact and simple bindings but adds bottom,
 * diamond, dot and info views.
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
import com.zaltario.view.SegmentedProgressBar;

public final class LayoutLoyaltyProgressViewDetailedBinding implements ViewBinding {
  /**
   * The view passed to bind. Through inflate it is the caller's container, not a view declared in
   * this layout.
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
   * A ConstraintLayout helper with no drawing of its own. Because it is looked up like any widget,
   * dropping it from the layout breaks bind.
   */
  @NonNull
  public final Barrier descriptionBarrier;

  @NonNull
  public final TextView loyaltyProgressViewBottomTextView;

  @NonNull
  public final TextView loyaltyProgressViewDateTextView;

  /**
   * Bound as an ImageView. A view with this id of another class would make the cast in bind throw
   * ClassCastException.
   */
  @NonNull
  public final ImageView loyaltyProgressViewDiamondView;

  @NonNull
  public final ImageView loyaltyProgressViewDotFirstImageView;

  @NonNull
  public final TextView loyaltyProgressViewInfoTextView;

  @NonNull
  public final TextView loyaltyProgressViewLongDescTextView;

  @NonNull
  public final SegmentedProgressBar loyaltyProgressViewProgressBar;

  @NonNull
  public final TextView loyaltyProgressViewScoreTextView;

  @NonNull
  public final TextView loyaltyProgressViewShortDescTextView;

  /**
   * Stores all thirteen references unchecked. The non-null guarantee comes only from bind, not
   * from this constructor.
   */
  public LayoutLoyaltyProgressViewDetailedBinding(@NonNull View rootView,
      @NonNull TextView buttonText, @NonNull LottieAnimationView chevronAnimationView,
      @NonNull CardView chevronLayout, @NonNull Barrier descriptionBarrier,
      @NonNull TextView loyaltyProgressViewBottomTextView,
      @NonNull TextView loyaltyProgressViewDateTextView,
      @NonNull ImageView loyaltyProgressViewDiamondView,
      @NonNull ImageView loyaltyProgressViewDotFirstImageView,
      @NonNull TextView loyaltyProgressViewInfoTextView,
      @NonNull TextView loyaltyProgressViewLongDescTextView,
      @NonNull SegmentedProgressBar loyaltyProgressViewProgressBar,
      @NonNull TextView loyaltyProgressViewScoreTextView,
      @NonNull TextView loyaltyProgressViewShortDescTextView) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.chevronAnimationView = chevronAnimationView;
    this.chevronLayout = chevronLayout;
    this.descriptionBarrier = descriptionBarrier;
    this.loyaltyProgressViewBottomTextView = loyaltyProgressViewBottomTextView;
    this.loyaltyProgressViewDateTextView = loyaltyProgressViewDateTextView;
    this.loyaltyProgressViewDiamondView = loyaltyProgressViewDiamondView;
    this.loyaltyProgressViewDotFirstImageView = loyaltyProgressViewDotFirstImageView;
    this.loyaltyProgressViewInfoTextView = loyaltyProgressViewInfoTextView;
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
  public static LayoutLoyaltyProgressViewDetailedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step records id before its lookup, so the error path names the earliest missing view.
    // For example, with the diamond and info views both absent, the first six lookups pass, id
    // stops at R.id.loyaltyprogressview_diamondView, and the info view is never searched.
    missingId: {
      id = R.id.buttonText;
      // findChildViewById iterates the root's children and returns the first hit. The root itself
      // is not checked, and a non-ViewGroup root yields null every time.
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

      // The R.id constant, not the field name, ties this lookup to the layout. Renaming the id in
      // the layout requires updating this constant.
      id = R.id.loyaltyprogressview_bottomTextView;
      TextView loyaltyProgressViewBottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProgressViewBottomTextView == null) {
        break missingId;
      }

      id = R.id.loyaltyprogressview_dateTextView;
      TextView loyaltyProgressViewDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProgressViewDateTextView == null) {
        break missingId;
      }

      id = R.id.loyaltyprogressview_diamondView;
      ImageView loyaltyProgressViewDiamondView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProgressViewDiamondView == null) {
        break missingId;
      }

      id = R.id.loyaltyprogressview_dotFirstImageView;
      ImageView loyaltyProgressViewDotFirstImageView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProgressViewDotFirstImageView == null) {
        break missingId;
      }

      id = R.id.loyaltyprogressview_infoTextView;
      TextView loyaltyProgressViewInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProgressViewInfoTextView == null) {
        break missingId;
      }

      id = R.id.loyaltyprogressview_longDescTextView;
      TextView loyaltyProgressViewLongDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProgressViewLongDescTextView == null) {
        break missingId;
      }

      id = R.id.loyaltyprogressview_progressBar;
      // The generic result is cast to SegmentedProgressBar on assignment. A different class under
      // this id throws ClassCastException here.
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

      // Reached only after all thirteen lookups succeed. The argument order must match the
      // constructor's parameters, since several share the TextView type and would not be caught if
      // swapped.
      return new LayoutLoyaltyProgressViewDetailedBinding(rootView, buttonText, chevronAnimationView, chevronLayout, descriptionBarrier, loyaltyProgressViewBottomTextView, loyaltyProgressViewDateTextView, loyaltyProgressViewDiamondView, loyaltyProgressViewDotFirstImageView, loyaltyProgressViewInfoTextView, loyaltyProgressViewLongDescTextView, loyaltyProgressViewProgressBar, loyaltyProgressViewScoreTextView, loyaltyProgressViewShortDescTextView);
    }
    // Uses rootView's resources to turn the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutLoyaltyProgressViewDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent at runtime even though it is annotated, since the views have nowhere
    // to go without it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this call attaches the inflated views and returns parent, so the return
    // value is dropped.
    inflater.inflate(R.layout.layout_loyalty_progress_view_detailed, parent);
    // Binds against parent, so any child already in parent with a matching id is found before the
    // views just added.
    return bind(parent);
  }
}
