/*
 * Binds the views of the artisan main activity layout to typed fields. inflate builds the view
 * tree, and bind looks up each required child by ID and fails fast if any is absent. The root
 * ConstraintLayout doubles as the root field, while the fragment container, pager, bottom
 * navigation bar, service options and toolbar are found as children. Callers use getRoot to get
 * the view to set as content.
 */
package com.dorvano.local.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.common.ui.customview.GAViewPager;
import com.dorvano.core.ui.customview.GAServiceChangeLayout;
import com.dorvano.local.main.ui.R;
import com.zaltario.view.bottomnavbar.GABottomNavBar;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityArtisanMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final GAViewPager mainGAViewPager;

  @NonNull
  public final GABottomNavBar mainGaBottomNavigationView;

  @NonNull
  public final GAServiceChangeLayout serviceOptions;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityArtisanMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ConstraintLayout root,
      @NonNull GAViewPager mainGAViewPager, @NonNull GABottomNavBar mainGaBottomNavigationView,
      @NonNull GAServiceChangeLayout serviceOptions, @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.root = root;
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
  public static ActivityArtisanMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtisanMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards, so layout parameters come from parent
    // while attachment is decided only by attachToParent.
    View root = inflater.inflate(R.layout.activity_artisan_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtisanMainBinding bind(@NonNull View rootView) {
    // Holds the ID of the view currently being looked up, so after a failed lookup it still names
    // the view that was missing.
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Not looked up: the passed view itself is the root, so bind throws ClassCastException if it
      // is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      return new ActivityArtisanMainBinding((ConstraintLayout) rootView, fragmentContainer, root,
          mainGAViewPager, mainGaBottomNavigationView, serviceOptions, toolbar);
    }
    // Reached only through a break. Lookups run in order, so the first absent view is the one
    // reported; a missing toolbar, for example, puts the resource name of R.id.toolbar in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
