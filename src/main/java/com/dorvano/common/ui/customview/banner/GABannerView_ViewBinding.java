/*
 * Looks up the banner container and its GAViewPager by id in the source view and stores them on a
 * GABannerView. A missing view or one of the wrong type fails inside the constructor.
 */
package com.dorvano.common.ui.customview.banner;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;
import com.dorvano.common.ui.customview.GAViewPager;

public class GABannerView_ViewBinding implements Unbinder {

    public GABannerView_ViewBinding(GABannerView target, View source) {
        super();
        target.mBannerConstraintLayout = Utils.findRequiredViewAsType(source, R.id.home_bannerConstraintLayout, "field 'mBannerConstraintLayout'", ConstraintLayout.class);
        target.mGAViewPager = Utils.findRequiredViewAsType(source, R.id.home_GAViewPager, "field 'mGAViewPager'", GAViewPager.class);
    }
}
