/*
 * Wraps the market main layout: a ConstraintLayout root that also serves as the content layout,
 * holding a full screen fragment container, a view pager, a bottom navigation bar, a service
 * change layout and a toolbar. inflate builds the view tree and passes its root to bind. bind
 * resolves the five children by id in a fixed order and throws on the first one missing, so a
 * returned binding has every field set.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.common.ui.customview.GAViewPager;
import com.dorvano.core.ui.customview.GAServiceChangeLayout;
import com.dorvano.market.R;
import com.zaltario.view.bottomnavbar.GABottomNavBar;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityMarketMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * The same object as rootView; bind fills both fields from the one root view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final GAViewPager viewPager;

  @NonNull
  public final GABottomNavBar bottomNavBar;

  @NonNull
  public final GAServiceChangeLayout serviceChangeLayout;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityMarketMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull ConstraintLayout contentLayout, @NonNull GAViewPager viewPager,
      @NonNull GABottomNavBar bottomNavBar, @NonNull GAServiceChangeLayout serviceChangeLayout,
      @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.contentLayout = contentLayout;
    this.viewPager = viewPager;
    this.bottomNavBar = bottomNavBar;
    this.serviceChangeLayout = serviceChangeLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout root itself; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_market_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when the five child lookups succeed and the root is a ConstraintLayout; otherwise
   * it throws NullPointerException or ClassCastException.
   */
  @NonNull
  public static ActivityMarketMainBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The fragment container is checked first, so if it and the view pager are both absent, the
      // error names the fragment container.
      id = R.id.getirMarketHome_fullScreenFragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // findChildViewById never matches the root itself, so the content layout, which is the root,
      // is taken by cast. The cast runs before the remaining lookups, so a wrong root type fails
      // here even when later views are missing.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.main_GAViewPager;
      GAViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.main_gaBottomNavigationView;
      GABottomNavBar bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }

      id = R.id.serviceOptions;
      GAServiceChangeLayout serviceChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceChangeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The search is limited to this root's subtree, so R.id.toolbar in other layouts does not
      // matter.
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMarketMainBinding((ConstraintLayout) rootView, fragmentContainer,
          contentLayout, viewPager, bottomNavBar, serviceChangeLayout, toolbar);
    }
    // id still holds the failed step's value. For example, a missing serviceOptions view gives a
    // message ending in package:id/serviceOptions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
