/*
 * Binds the home tab fragment's view fields by looking up each view in the given root by resource
 * id and casting it to the field's declared type. Utils.findRequiredViewAsType throws if an id is
 * missing or the view is of another type, so the constructor must run only after the fragment's
 * layout has been inflated into source. unbind releases nothing, so the fields keep their views
 * afterwards.
 */
package com.dorvano.getirfood.feature.home;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;
import com.dorvano.common.ui.customview.GAAddressBarView;
import com.dorvano.common.ui.customview.banner.GABannerView;

public class FoodHomeTabFragment_ViewBinding implements Unbinder {
  public FoodHomeTabFragment_ViewBinding(FoodHomeTabFragment target, View source) {
    // Each lookup also receives a field description, which appears in the exception message when
    // the view is missing or of the wrong type.
    target.mParentConstraintLayout = Utils.findRequiredViewAsType(source, R.id.getirFoodHome_rootConstraintLayout, "field 'mParentConstraintLayout'", ConstraintLayout.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.getirFoodHome_coordinatorLayout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mGaAddressBarView = Utils.findRequiredViewAsType(source, R.id.getirFoodHomeInclude_destinationAndETA, "field 'mGaAddressBarView'", GAAddressBarView.class);
    // The id here is looked up but cast to GABannerView, so the layout must declare that custom
    // view under this id or binding fails.
    target.mGaBannerView = Utils.findRequiredViewAsType(source, R.id.home_bannerConstraintLayout, "field 'mGaBannerView'", GABannerView.class);
    target.mBottomSheetConstraintLayout = Utils.findRequiredViewAsType(source, R.id.getirFoodHome_bottomSheetLayout, "field 'mBottomSheetConstraintLayout'", ConstraintLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.getirFoodHome_categoryRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.getirFoodHome_swipeRefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
  }
}
