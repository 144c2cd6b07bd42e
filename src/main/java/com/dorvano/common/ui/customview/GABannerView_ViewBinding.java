/*
 * Binds the layout, map banner, pager and both indicator views of GABannerView to children of the
 * given view by resource ID in the constructor. A missing view makes the lookup throw, naming the
 * field, and unbind clears nothing.
 */
package com.dorvano.common.ui.customview;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GAMapBannerView;

public class GABannerView_ViewBinding implements Unbinder {
    public GABannerView_ViewBinding(GABannerView gABannerView, View view) {
        gABannerView.mBannerConstraintLayout = Utils.findRequiredViewAsType(view, R.id.home_bannerConstraintLayout, "field 'mBannerConstraintLayout'", ConstraintLayout.class);
        gABannerView.mBannerGAMapBannerView = Utils.findRequiredViewAsType(view, R.id.home_bannerGAMapBannerView, "field 'mBannerGAMapBannerView'", GAMapBannerView.class);
        gABannerView.mGAViewPager = Utils.findRequiredViewAsType(view, R.id.home_GAViewPager, "field 'mGAViewPager'", GAViewPager.class);
        // Both indicator fields are plain Views, so these two lookups check only that the view
        // exists, not its type.
        gABannerView.mGAViewPagerCurrentIndicatorView = Utils.findRequiredView(view, R.id.home_GAViewPagerCurrentIndicatorView, "field 'mGAViewPagerCurrentIndicatorView'");
        gABannerView.mGAViewPagerDummyCurrentIndicatorView = Utils.findRequiredView(view, R.id.home_GAViewPagerDummyCurrentIndicatorView, "field 'mGAViewPagerDummyCurrentIndicatorView'");
    }
    public void unbind() {
    }
}
