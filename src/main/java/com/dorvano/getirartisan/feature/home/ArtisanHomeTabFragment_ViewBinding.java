/*
 * Looks up seven views in the fragment's inflated layout by resource id and stores each in a field
 * of the target fragment. Each lookup goes through Utils.findRequiredViewAsType, which throws if
 * the id is absent from source or the view is not of the given class, and puts the quoted field
 * name in that error message.
 */
package com.dorvano.getirartisan.feature.home;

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

public class ArtisanHomeTabFragment_ViewBinding implements Unbinder {
    public ArtisanHomeTabFragment_ViewBinding(ArtisanHomeTabFragment target, View source) {
        // Fields are assigned directly on the target, so they must be non-private and this class
        // must stay in the fragment's package.
        target.mParentConstraintLayout = Utils.findRequiredViewAsType(source, R.id.getirArtisanHome_rootConstraintLayout, "field 'mParentConstraintLayout'", ConstraintLayout.class);
        target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.getirArtisanHome_coordinatorLayout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
        target.mGaAddressBarView = Utils.findRequiredViewAsType(source, R.id.getirArtisanHomeInclude_destinationAndETA, "field 'mGaAddressBarView'", GAAddressBarView.class);
        // Whatever its id suggests, the view under this id must be a GABannerView instance or the
        // lookup throws.
        target.mGaBannerView = Utils.findRequiredViewAsType(source, R.id.home_bannerConstraintLayout, "field 'mGaBannerView'", GABannerView.class);
        target.mBottomSheetConstraintLayout = Utils.findRequiredViewAsType(source, R.id.getirArtisanHome_bottomSheetLayout, "field 'mBottomSheetConstraintLayout'", ConstraintLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.getirArtisanHome_categoryRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.getirArtisanHome_swipeRefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
    }
}
