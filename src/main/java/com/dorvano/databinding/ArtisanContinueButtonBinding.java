/*
 * Holds typed references to the views of the artisan_continue_button layout so callers can reach
 * them without repeated lookups. Both inflate overloads end in bind, which finds each required
 * child by id in a fixed order and builds the binding only if all of them are present; otherwise
 * it throws, naming the first id it could not find. The root view serves twice, as rootView and as
 * containerLayout, and every field is final and set once in the constructor.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GaStrikeThroughTextView;

public final class ArtisanContinueButtonBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind obtains it by casting the view it is
   * given, so that view must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View basketAmountBackgroundView;

  @NonNull
  public final LinearLayout basketAmountRootView;

  @NonNull
  public final TextView basketAmountTextView;

  @NonNull
  public final TextView basketContinueTextView;

  @NonNull
  public final GaStrikeThroughTextView basketStruckPriceTextView;

  @NonNull
  public final TextView basketUnitTextView;

  /**
   * Same object as rootView: bind assigns the cast root here instead of looking up a child, so
   * this field can never cause the missing-view error.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final FrameLayout continueButtonFrameLayout;

  @NonNull
  public final ImageView expandImageView;

  @NonNull
  public final ConstraintLayout expandRootView;

  public ArtisanContinueButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View basketAmountBackgroundView, @NonNull LinearLayout basketAmountRootView,
      @NonNull TextView basketAmountTextView, @NonNull TextView basketContinueTextView,
      @NonNull GaStrikeThroughTextView basketStruckPriceTextView,
      @NonNull TextView basketUnitTextView, @NonNull ConstraintLayout containerLayout,
      @NonNull FrameLayout continueButtonFrameLayout, @NonNull ImageView expandImageView,
      @NonNull ConstraintLayout expandRootView) {
    this.rootView = rootView;
    this.basketAmountBackgroundView = basketAmountBackgroundView;
    this.basketAmountRootView = basketAmountRootView;
    this.basketAmountTextView = basketAmountTextView;
    this.basketContinueTextView = basketContinueTextView;
    this.basketStruckPriceTextView = basketStruckPriceTextView;
    this.basketUnitTextView = basketUnitTextView;
    this.containerLayout = containerLayout;
    this.continueButtonFrameLayout = continueButtonFrameLayout;
    this.expandImageView = expandImageView;
    this.expandRootView = expandRootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtisanContinueButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtisanContinueButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns this layout's own root, which
    // bind needs, and uses parent only to build layout params; attaching is done by the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.artisan_continue_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtisanContinueButtonBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when a lookup fails and control breaks out of the
    // labeled block, it still holds the id of the missing view for the error message.
    int id;
    missingId: {
      id = R.id.artisanbasketpopup_basketAmountBackgroundView;
      View basketAmountBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (basketAmountBackgroundView == null) {
        break missingId;
      }

      id = R.id.artisanbasketpopup_basketAmountRootView;
      LinearLayout basketAmountRootView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (basketAmountRootView == null) {
        break missingId;
      }

      id = R.id.artisanbasketpopup_basketAmountTextView;
      TextView basketAmountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (basketAmountTextView == null) {
        break missingId;
      }

      id = R.id.artisanbasketpopup_basketContinueTextView;
      TextView basketContinueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (basketContinueTextView == null) {
        break missingId;
      }

      id = R.id.artisanbasketpopup_basketStruckPriceTextView;
      GaStrikeThroughTextView basketStruckPriceTextView = (GaStrikeThroughTextView) ViewBindings.findChildViewById(rootView, id);
      if (basketStruckPriceTextView == null) {
        break missingId;
      }

      id = R.id.artisanbasketpopup_basketUnitTextView;
      TextView basketUnitTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (basketUnitTextView == null) {
        break missingId;
      }

      // The root itself is reused with no lookup, so no null check or id change is needed; a root
      // that is not a ConstraintLayout fails here with a ClassCastException rather than the
      // missing-view error.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.artisanbasketpopup_continueButtonFrameLayout;
      FrameLayout continueButtonFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (continueButtonFrameLayout == null) {
        break missingId;
      }

      id = R.id.expandImageView;
      ImageView expandImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (expandImageView == null) {
        break missingId;
      }

      id = R.id.expandRootView;
      ConstraintLayout expandRootView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (expandRootView == null) {
        break missingId;
      }

      return new ArtisanContinueButtonBinding((ConstraintLayout) rootView,
          basketAmountBackgroundView, basketAmountRootView, basketAmountTextView,
          basketContinueTextView, basketStruckPriceTextView, basketUnitTextView, containerLayout,
          continueButtonFrameLayout, expandImageView, expandRootView);
    }
    // Reached only through a break; for example, if the basketAmountTextView lookup returns null,
    // id still equals R.id.artisanbasketpopup_basketAmountTextView and the message ends with that
    // id's full resource name in package:type/entry form, while the views after it are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
