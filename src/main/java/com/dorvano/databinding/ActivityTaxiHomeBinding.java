/*
 * Binds the taxi home layout. inflate builds it from R.layout.activity_taxi_home, and bind looks
 * up five required child views beneath the ConstraintLayout root, in the order listed, before
 * building the instance. A missing id ends bind with a NullPointerException that names that id.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GAServiceChangeLayout;
import com.zaltario.view.bottomnavbar.GABottomNavBar;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityTaxiHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout homeFrameLayout;

  @NonNull
  public final GAServiceChangeLayout serviceOptions;

  @NonNull
  public final GABottomNavBar taxiGaBottomNavigationView;

  @NonNull
  public final GetirToolBar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityTaxiHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout homeFrameLayout, @NonNull GAServiceChangeLayout serviceOptions,
      @NonNull GABottomNavBar taxiGaBottomNavigationView, @NonNull GetirToolBar toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.homeFrameLayout = homeFrameLayout;
    this.serviceOptions = serviceOptions;
    this.taxiGaBottomNavigationView = taxiGaBottomNavigationView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaxiHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaxiHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view stays the layout root. Attaching, when requested,
    // is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_taxi_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaxiHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the id that failed; success
    // returns from inside the block.
    missingId: {
      id = R.id.home_frame_layout;
      FrameLayout homeFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeFrameLayout == null) {
        break missingId;
      }

      id = R.id.serviceOptions;
      GAServiceChangeLayout serviceOptions = ViewBindings.findChildViewById(rootView, id);
      if (serviceOptions == null) {
        break missingId;
      }

      id = R.id.taxi_ga_bottom_navigation_view;
      GABottomNavBar taxiGaBottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (taxiGaBottomNavigationView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, and the five views are
      // passed in the constructor's parameter order.
      return new ActivityTaxiHomeBinding((ConstraintLayout) rootView, homeFrameLayout,
          serviceOptions, taxiGaBottomNavigationView, toolbar, viewPager);
    }
    // Example: if view_pager is the only absent id, the first four lookups pass and the message
    // ends with :id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
