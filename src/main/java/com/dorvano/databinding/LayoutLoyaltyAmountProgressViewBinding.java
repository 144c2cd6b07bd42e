/*
 * Inflates the loyalty amount-progress layout directly into a caller's container and wraps its
 * eleven required views in one binding object. Control runs inflate, then bind, then the
 * constructor. inflate attaches the views and passes the container to bind. bind resolves each id
 * in a fixed order and hands the typed views to the constructor. The container becomes the
 * binding's root, so getRoot returns a view that may also hold unrelated children. Any missing id
 * ends the process with a NullPointerException instead of a binding with empty fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvano.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class LayoutLoyaltyAmountProgressViewBinding implements ViewBinding {
  /**
   * Holds whatever view bind received, which after inflate is the parent container rather than a
   * view from this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearProgressIndicator amountProgressBar;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final LottieAnimationView chevronAnimationView;

  @NonNull
  public final CardView chevronLayout;

  @NonNull
  public final TextView dateTextView;

  /**
   * A ConstraintLayout helper rather than a drawn widget, yet it is looked up like the others.
   * Removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier descriptionBarrier;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView dotDivider;

  @NonNull
  public final ConstraintLayout progressMessageConstraintLayout;

  @NonNull
  public final TextView progressMessageTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Performs no validation and just assigns the fields. A binding built here directly has none of
   * the guarantees that bind gives.
   */
  public LayoutLoyaltyAmountProgressViewBinding(@NonNull View rootView,
      @NonNull LinearProgressIndicator amountProgressBar, @NonNull TextView buttonText,
      @NonNull LottieAnimationView chevronAnimationView, @NonNull CardView chevronLayout,
      @NonNull TextView dateTextView, @NonNull Barrier descriptionBarrier,
      @NonNull TextView descriptionTextView, @NonNull ImageView dotDivider,
      @NonNull ConstraintLayout progressMessageConstraintLayout,
      @NonNull TextView progressMessageTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.amountProgressBar = amountProgressBar;
    this.buttonText = buttonText;
    this.chevronAnimationView = chevronAnimationView;
    this.chevronLayout = chevronLayout;
    this.dateTextView = dateTextView;
    this.descriptionBarrier = descriptionBarrier;
    this.descriptionTextView = descriptionTextView;
    this.dotDivider = dotDivider;
    this.progressMessageConstraintLayout = progressMessageConstraintLayout;
    this.progressMessageTextView = progressMessageTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoyaltyAmountProgressViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set.
    // For example, if dotDivider is absent, the first seven lookups succeed, id is left at
    // R.id.dotDivider, and the later three are never tried.
    missingId: {
      id = R.id.amountProgressBar;
      // findChildViewById is generic and the assignment casts its result. If a view with this id
      // exists but has another class, a ClassCastException is thrown here instead of the
      // missing-view error.
      LinearProgressIndicator amountProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (amountProgressBar == null) {
        break missingId;
      }

      id = R.id.buttonText;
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

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.descriptionBarrier;
      Barrier descriptionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBarrier == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.dotDivider;
      ImageView dotDivider = ViewBindings.findChildViewById(rootView, id);
      if (dotDivider == null) {
        break missingId;
      }

      id = R.id.progressMessageConstraintLayout;
      ConstraintLayout progressMessageConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressMessageConstraintLayout == null) {
        break missingId;
      }

      id = R.id.progressMessageTextView;
      TextView progressMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressMessageTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed, so every argument is non-null. The cast to
      // View changes nothing.
      return new LayoutLoyaltyAmountProgressViewBinding((View) rootView, amountProgressBar,
          buttonText, chevronAnimationView, chevronLayout, dateTextView, descriptionBarrier,
          descriptionTextView, dotDivider, progressMessageConstraintLayout, progressMessageTextView,
          titleTextView);
    }
    // Runs only after a break, with id naming the failed lookup. The resource name is resolved
    // from rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutLoyaltyAmountProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent", because the layout's views must be attached to an
    // existing container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, since passing a root without a flag attaches them.
    // The returned view is parent, so it is ignored.
    inflater.inflate(R.layout.layout_loyalty_amount_progress_view, parent);
    // Binds against parent itself. The root of the binding is the container, and views already in
    // parent with matching ids would be found before the new ones.
    return bind(parent);
  }
}
