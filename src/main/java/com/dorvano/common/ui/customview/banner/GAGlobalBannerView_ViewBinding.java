/*
 * Looks up three views by id in the source view and binds them to a GAGlobalBannerView: the
 * container, a GAMapGlobalBannerView and a GAGlobalViewPager. It uses the same container and pager
 * ids as the plain banner binding but casts the pager to GAGlobalViewPager. So in this layout the
 * view under home_GAViewPager must be of that type, or the lookup fails.
 */
package com.dorvano.common.ui.customview.banner;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;
import com.dorvano.common.ui.customview.GAGlobalViewPager;
import com.dorvano.core.ui.customview.GAMapGlobalBannerView;

public class GAGlobalBannerView_ViewBinding implements Unbinder {

    public GAGlobalBannerView_ViewBinding(GAGlobalBannerView target, View source) {
        super();
        target.mBannerConstraintLayout = Utils.findRequiredViewAsType(source, R.id.home_bannerConstraintLayout, "field 'mBannerConstraintLayout'", ConstraintLayout.class);
        target.mBannerGAMapBannerView = Utils.findRequiredViewAsType(source, R.id.home_bannerGAMapBannerView, "field 'mBannerGAMapBannerView'", GAMapGlobalBannerView.class);
        target.mGAViewPager = Utils.findRequiredViewAsType(source, R.id.home_GAViewPager, "field 'mGAViewPager'", GAGlobalViewPager.class);
    }
}
