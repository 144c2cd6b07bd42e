/*
 * Fills a HomeTabFragment's view fields from an inflated view tree. The constructor looks up eight
 * views by resource id under source, checks each against the field's declared type, and assigns
 * them in a fixed order. Utils.findRequiredViewAsType throws IllegalStateException, quoting the
 * given field description, when an id is absent or its view has another type, so the layout must
 * contain all eight. It has to run after source is inflated and before the fragment reads any of
 * these fields.
 */
package com.dorvano.common.feature.home;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;
import com.dorvano.common.ui.customview.GAAddressBarView;
import com.dorvano.common.ui.customview.GABannerView;

public class HomeTabFragment_ViewBinding implements Unbinder {
  public HomeTabFragment_ViewBinding(HomeTabFragment target, View source) {
    target.mCategoryDetailFrameLayout = Utils.findRequiredViewAsType(source, R.id.home_categoryDetailFrameLayout, "field 'mCategoryDetailFrameLayout'", FrameLayout.class);
    target.mParentConstraintLayout = Utils.findRequiredViewAsType(source, R.id.home_rootConstraintLayout, "field 'mParentConstraintLayout'", ConstraintLayout.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.home_coordinatorLayout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mGaAddressBarView = Utils.findRequiredViewAsType(source, R.id.include_destinationAndETA, "field 'mGaAddressBarView'", GAAddressBarView.class);
    // The view at this id must itself be a GABannerView, not a plain ConstraintLayout, or the type
    // check fails.
    target.mGaBannerView = Utils.findRequiredViewAsType(source, R.id.home_bannerConstraintLayout, "field 'mGaBannerView'", GABannerView.class);
    target.mBottomSheetConstraintLayout = Utils.findRequiredViewAsType(source, R.id.getirhome_bottomSheetLayout, "field 'mBottomSheetConstraintLayout'", ConstraintLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_categoryRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.getirhome_swipeRefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
  }
}
