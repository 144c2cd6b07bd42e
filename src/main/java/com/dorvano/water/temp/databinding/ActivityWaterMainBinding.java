/*
 * Gives typed access to the views of the activity_water_main layout. Either inflate overload
 * builds the layout and passes its root to bind. bind looks up the view pager, bottom navigation
 * bar, service change layout and toolbar by id, then calls the constructor. A missing child stops
 * bind with a NullPointerException naming that child's id, so a binding object exists only once
 * every field can be filled.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.common.ui.customview.GAViewPager;
import com.dorvano.core.ui.customview.GAServiceChangeLayout;
import com.dorvano.water.temp.R;
import com.zaltario.view.bottomnavbar.GABottomNavBar;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityWaterMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root into both rather than
   * finding a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GAViewPager mainGAViewPager;

  @NonNull
  public final GABottomNavBar mainGaBottomNavigationView;

  @NonNull
  public final GAServiceChangeLayout serviceOptions;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityWaterMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull GAViewPager mainGAViewPager,
      @NonNull GABottomNavBar mainGaBottomNavigationView,
      @NonNull GAServiceChangeLayout serviceOptions, @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.mainGAViewPager = mainGAViewPager;
    this.mainGaBottomNavigationView = mainGaBottomNavigationView;
    this.serviceOptions = serviceOptions;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are dropped, since LayoutInflater has no
    // parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater create layout params of the parent's
    // type. The view is then added by hand, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_water_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the exception below.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    // Lookups run in this order and stop at the first null. For example, if
    // main_gaBottomNavigationView is absent, id keeps that value and serviceOptions and toolbar
    // are never searched.
    missingId: {
      id = R.id.main_GAViewPager;
      GAViewPager mainGAViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainGAViewPager == null) {
        break missingId;
      }

      id = R.id.main_gaBottomNavigationView;
      GABottomNavBar mainGaBottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (mainGaBottomNavigationView == null) {
        break missingId;
      }

      id = R.id.serviceOptions;
      GAServiceChangeLayout serviceOptions = ViewBindings.findChildViewById(rootView, id);
      if (serviceOptions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityWaterMainBinding((ConstraintLayout) rootView, container, mainGAViewPager,
          mainGaBottomNavigationView, serviceOptions, toolbar);
    }
    // getResourceName turns the int id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
