/*
 * Binds the activity_market_promo_walkthrough layout to typed fields: a ConstraintLayout root, a
 * GAPagerIndicator and a ViewPager2. inflate inflates the layout and passes the root to bind,
 * which looks up indicator and then view_pager, returning the binding or throwing for the first id
 * it cannot find.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvano.market.R;
import com.zaltario.view.GAPagerIndicator;

public final class ActivityMarketPromoWalkthroughBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GAPagerIndicator indicator;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityMarketPromoWalkthroughBinding(@NonNull ConstraintLayout rootView,
      @NonNull GAPagerIndicator indicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketPromoWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketPromoWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_market_promo_walkthrough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketPromoWalkthroughBinding bind(@NonNull View rootView) {
    // On failure, id holds the resource id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.indicator;
      // findChildViewById is generic, so a view with this id of another class throws
      // ClassCastException on assignment instead of breaking out.
      GAPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // If both views are missing, the exception names indicator, since it is checked first.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMarketPromoWalkthroughBinding((ConstraintLayout) rootView, indicator,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
