/*
 * Holds the walkthrough screen's pager and its page indicator, resolved from
 * R.layout.activity_moov_opportunity_walkthrough. inflate builds the tree and bind checks both ids
 * in turn. Only when both exist does the constructor store them next to the ConstraintLayout root.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvano.getirmoov.R;
import com.zaltario.view.GAPagerIndicator;

public final class ActivityMoovOpportunityWalkthroughBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Pager indicator from the com.zaltario view package, found by R.id.indicator.
   */
  @NonNull
  public final GAPagerIndicator indicator;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityMoovOpportunityWalkthroughBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityMoovOpportunityWalkthroughBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attachment; the caller decides where getRoot() is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoovOpportunityWalkthroughBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_moov_opportunity_walkthrough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoovOpportunityWalkthroughBinding bind(@NonNull View rootView) {
    int id;
    // indicator is checked before view_pager. If both are absent, only indicator is reported,
    // because the first null breaks out.
    missingId: {
      id = R.id.indicator;
      GAPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMoovOpportunityWalkthroughBinding((ConstraintLayout) rootView, indicator,
          viewPager);
    }
    // Converts the stored id into a resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
