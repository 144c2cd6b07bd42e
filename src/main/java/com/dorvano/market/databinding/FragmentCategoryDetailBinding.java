/*
 * Binds fragment_category_detail, which holds a basket progress bar, a TabLayout and a GAViewPager
 * under a ConstraintLayout root. inflate builds the tree from the layout, and bind gathers the
 * three views by id into final fields. If bind cannot find an id, it throws a NullPointerException
 * that names the first one missing.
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

import com.dorvano.common.ui.customview.GAViewPager;
import com.dorvano.market.R;
import com.dorvano.market.ui.customview.GABasketProgressBarView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCategoryDetailBinding implements ViewBinding {
  /**
   * rootView is also what getRoot returns, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GABasketProgressBarView basketProgressBar;

  @NonNull
  public final TabLayout categorydetailCategoryTabLayout;

  @NonNull
  public final GAViewPager categorydetailCategoryViewPager;

  public FragmentCategoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull GABasketProgressBarView basketProgressBar,
      @NonNull TabLayout categorydetailCategoryTabLayout,
      @NonNull GAViewPager categorydetailCategoryViewPager) {
    this.rootView = rootView;
    this.basketProgressBar = basketProgressBar;
    this.categorydetailCategoryTabLayout = categorydetailCategoryTabLayout;
    this.categorydetailCategoryViewPager = categorydetailCategoryViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null, because the root is added to it by
    // hand once inflation returns.
    View root = inflater.inflate(R.layout.fragment_category_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      // The first lookup to return null ends the search; later views are not looked up at all.
      id = R.id.basket_progressBar;
      GABasketProgressBarView basketProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (basketProgressBar == null) {
        break missingId;
      }

      id = R.id.categorydetail_categoryTabLayout;
      TabLayout categorydetailCategoryTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (categorydetailCategoryTabLayout == null) {
        break missingId;
      }

      id = R.id.categorydetail_categoryViewPager;
      GAViewPager categorydetailCategoryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (categorydetailCategoryViewPager == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for, so a root that is not a ConstraintLayout
      // fails with ClassCastException even when every child was found.
      return new FragmentCategoryDetailBinding((ConstraintLayout) rootView, basketProgressBar,
          categorydetailCategoryTabLayout, categorydetailCategoryViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the full resource name that getResourceName returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
