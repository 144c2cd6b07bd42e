/*
 * Connects the home tab fragment's eight view fields to views found by id under a given root view.
 * The constructor does every lookup at once, one per field, writing each result straight into the
 * fragment. Each lookup is required, so a layout that lacks one of these ids, or holds a view of a
 * different type there, fails while the binding is built and not later when the fragment first
 * uses the field.
 */
package com.dorvano.getirmarket.feature.home;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;
import com.dorvano.common.ui.customview.GAAddressBarView;
import com.dorvano.common.ui.customview.banner.GABannerWithMapView;

public class MarketHomeTabFragment_ViewBinding implements Unbinder
{
	/**
	 * source must be the inflated root that contains all eight ids. The fields are assigned
	 * directly on target, so they must stay visible to this class from the same package.
	 */
	public MarketHomeTabFragment_ViewBinding(MarketHomeTabFragment target, View source)
	{
		// The quoted field description is used only to build the error message when the lookup
		// fails.
		target.mCategoryDetailFrameLayout = Utils.findRequiredViewAsType(source, R.id.getirMarketHome_categoryDetailFrameLayout, "field 'mCategoryDetailFrameLayout'", FrameLayout.class);
		target.mParentConstraintLayout = Utils.findRequiredViewAsType(source, R.id.getirMarketHome_rootConstraintLayout, "field 'mParentConstraintLayout'", ConstraintLayout.class);
		target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.getirMarketHome_coordinatorLayout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
		target.mGaAddressBarView = Utils.findRequiredViewAsType(source, R.id.getirMarketHomeInclude_destinationAndETA, "field 'mGaAddressBarView'", GAAddressBarView.class);
		// The field is typed as the banner-with-map view even though its id names a constraint
		// layout, so the type check passes only if the layout places that custom view at this id.
		target.mGaBannerView = Utils.findRequiredViewAsType(source, R.id.home_bannerConstraintLayout, "field 'mGaBannerView'", GABannerWithMapView.class);
		target.mBottomSheetConstraintLayout = Utils.findRequiredViewAsType(source, R.id.getirMarketHome_bottomSheetLayout, "field 'mBottomSheetConstraintLayout'", ConstraintLayout.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.getirMarketHome_categoryRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
		target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.getirMarketHome_swipeRefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
	}
}
