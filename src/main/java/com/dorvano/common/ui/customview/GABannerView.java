/*
 * Shows a swipeable banner pager stacked with a map banner and forwards map calls to the map
 * banner view: markers, polygons, overlay info and lifecycle. While the user scrolls, it moves the
 * page indicators and slides the map with page 0, and slides the map back in when moving onto the
 * last page. setScreenWidth must run before bindBanners, because it creates the ConstraintSet and
 * adds the page-change listeners. bindBanners must run before setBannerData, which fills the
 * adapter that bindBanners creates. In circular mode a dummy banner takes page 0, and selections
 * of the first and last pages are not reported.
 */
package com.dorvano.common.ui.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.m_2;
import androidx.lifecycle.f_2;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dorvano.R;
import com.dorvano.common.feature.banner.adapter.BannerPagerAdapter;
import com.dorvano.common.feature.home.data.BannerMapData;
import com.dorvano.core.domain.model.business.BannerBO;
import com.dorvano.core.domain.model.business.MapOverlayBO;
import com.dorvano.core.domain.model.business.PolygonBO;
import com.dorvano.core.ui.customview.GAMapBannerView;
import com.dorvano.shared.helper.CircularPageChangeListener;
import com.dorvano.shared.helper.map.MapHelper;
import com.google.maps.android.ui.IconGenerator;

import java.util.ArrayList;

/**
 * Banner view with Click listener
 */
public class GABannerView extends ConstraintLayout implements View.OnClickListener {
    @BindView(R.id.home_bannerConstraintLayout)
    ConstraintLayout mBannerConstraintLayout;
    @BindView(R.id.home_bannerGAMapBannerView)
    GAMapBannerView mBannerGAMapBannerView;

    @BindView(R.id.home_GAViewPager)
    GAViewPager mGAViewPager;

    /**
     * Pixel distance used to slide the map banner; set through setScreenWidth.
     */
    private int screenWidth;
    //PAGER ADAPTER FOR BANNERS
    private BannerPagerAdapter bannerAdapter;

    //CONSTRAINT SET FOR THE CURRENT PAGE INDICATOR
    private ConstraintSet constraintSet;
    /**
     * Taken from the map banner's map view and handed back to the map banner view in
     * setupMapHelper.
     */
    public MapHelper mapHelper;

    private BannerPagerAdapter.BannerActionListener bannerActionListener;
    /**
     * Distance the current indicator moves per page; the scroll callback multiplies it by position
     * plus offset.
     */
    private float indicatorStep;
    /**
     * Read by addDummyBanner and the scroll callback, so it has to be set before setBannerData for
     * the dummy page to be added.
     */
    boolean circular;
    /**
     * Passed with every marker to the map banner; stays -1 until setCurrentActiveService is
     * called.
     */
    private int activeServiceIndex = -1;

    @BindView(R.id.home_GAViewPagerCurrentIndicatorView)
    View mGAViewPagerCurrentIndicatorView;
    @BindView(R.id.home_GAViewPagerDummyCurrentIndicatorView)
    View mGAViewPagerDummyCurrentIndicatorView;

    public GABannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView();
    }

    private void initView() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        layoutInflater.inflate(R.layout.layout_bannerview, this);

        ButterKnife.bind(this);
    }

    private void setupMapHelper() {
        mapHelper = mBannerGAMapBannerView.getMapView().getMapHelper();
        mBannerGAMapBannerView.setMapHelper(mapHelper);
    }

    public void setOnPagerSwipeListener(OnPagerSwipeListener onPagerSwipeListener) {
        mGAViewPager.setOnPagerSwipeListener(onPagerSwipeListener);
    }

    /**
     * Each call creates a new ConstraintSet and adds another pair of page-change listeners to the
     * pager.
     */
    private void setupViewPager() {
        constraintSet = new ConstraintSet();
        constraintSet.e(mBannerConstraintLayout);
        mGAViewPager.setupPager();

        mGAViewPager.addOnPageChangeListener(pageChangeListener);
        mGAViewPager.addOnPageChangeListener(new CircularPageChangeListener(mGAViewPager));
    }

    private OnBannerClickListener bannerClickListener;

    public interface OnBannerClickListener {
        void onOverlayClicked();

        void onBannerSelected(String s);
    }

    public void setOnBannerClickedListener(OnBannerClickListener listener) {
        this.bannerClickListener = listener;
    }

    public interface OnPagerSwipeListener {
        void onSwipeStateChanged(boolean lock);
    }

    /**
     * Forwards overlay taps to the banner click listener, so setOnBannerClickedListener must have
     * been called first.
     */
    private GAMapBannerView.OnOverlayClickListener overlayClickListener = new GAMapBannerView.OnOverlayClickListener() {
        @Override
        public void onOverlayClicked() {
            bannerClickListener.onOverlayClicked();
        }
    };

    /**
     * Changes the given list in place. In circular mode it inserts a dummy banner at index 0
     * unless index 0 is already a dummy, so calling it again on the same list adds nothing, and an
     * empty list becomes a single dummy. Null lists, and any list outside circular mode, pass
     * through unchanged. For example, [A, B] becomes [dummy, A, B].
     */
    private ArrayList<BannerBO> addDummyBanner(ArrayList<BannerBO> banners) {
        if (banners != null && circular) {
            if (banners.size() != 0) {
                if (!banners.get(0).isDummy)
                    banners.add(0, new BannerBO().setDummy(true));
            } else {
                banners.add(0, new BannerBO().setDummy(true));
            }
        }
        return banners;
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            // Only the dummy page exists, so the map banner is held in place.
            if (circular && bannerAdapter.getCount() == 1) {
                mBannerGAMapBannerView.setTranslationX(0);
            } else {
                // Example: with a step of 40, position 1 and offset 0.5, the indicator sits at 60.
                mGAViewPagerCurrentIndicatorView.setTranslationX(indicatorStep * (position + positionOffset));
                // Scrolling from the second-last page to the last: with a screenWidth of 1080 and
                // offset 0.25, the map sits at 810 and slides in from the right as the offset
                // nears 1. Meanwhile the dummy indicator moves from one step left toward 0.
                if (position == bannerAdapter.getCount() - 2) {
                    mGAViewPagerDummyCurrentIndicatorView.setTranslationX(indicatorStep * (positionOffset - 1));
                    mBannerGAMapBannerView.setTranslationX(screenWidth * (1 - positionOffset));
                } else if (position == bannerAdapter.getCount() - 1) {
                    // On the last page the dummy indicator rests at 0.
                    mGAViewPagerDummyCurrentIndicatorView.setTranslationX(0);
                } else {

                    // Leaving page 0 slides the map left with the page: an offset of 0.5 on a
                    // width of 1080 gives -540.
                    if (position == 0) {
                        mBannerGAMapBannerView.setTranslationX(screenWidth * -1 * positionOffset);
                    }

                    // On every other page the dummy indicator is parked one step to the left.
                    mGAViewPagerDummyCurrentIndicatorView.setTranslationX(indicatorStep * -1);
                }
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Page 0 and the last page are not reported. Every other page passes its banner id to
            // the click listener, which must already be set.
            if (position != 0 && position != bannerAdapter.getCount() - 1) {
                bannerClickListener.onBannerSelected(bannerAdapter.getBanner(position).id);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    public void showPolygon(PolygonBO polygonBO) {
        mBannerGAMapBannerView.drawPolygon(polygonBO);
    }

    public void showMarker(final BannerMapData data, final String type) {
        // Skips null data, a null location, and a latitude or longitude of exactly 0.0, so no
        // marker is drawn in those cases.
        if (data != null && data.location != null && data.location.getLatitude() != 0.0 && data.location.getLongitude() != 0.0) {
            final IconGenerator iconGenerator = new IconGenerator(getContext());
            iconGenerator.d(null);
            LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View markerView = layoutInflater.inflate(R.layout.layout_mapmarker, null);
            final ImageView markerImageView = markerView.findViewById(R.id.layoutmapmarker_markerImageView);

            // The type string is the Glide model that the marker image is loaded from.
            RequestBuilder<Drawable> glideRequest = Glide.with(this).load(type);
            glideRequest.m0(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Returning false leaves failure handling to Glide, and no marker is placed.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    markerImageView.setImageDrawable(resource);
                    iconGenerator.setContentView(markerView);

                    // Placement is posted to this view's message queue instead of running inside
                    // the Glide callback.
                    post(() -> placeMarker(data, iconGenerator));

                    return true;
                }

                private void placeMarker(BannerMapData data, IconGenerator iconGenerator) {
                    // Uses activeServiceIndex as it stands when the posted task runs.
                    mBannerGAMapBannerView.addMarker(data.location, iconGenerator.c(), activeServiceIndex);
                }
            });
            glideRequest.L0();
        }
    }

    public void setPagingEnabled(boolean value) {
        if (mGAViewPager != null) {
            mGAViewPager.setPagingEnabled(value);
        }
    }

    public void clearMapState() {
        mBannerGAMapBannerView.clearMap();
    }



    /**
     * Read only when bindBanners first creates the adapter, so it has to be set before that call
     * to reach the adapter.
     */
    public void setBannerActionListener(BannerPagerAdapter.BannerActionListener bannerActionListener) {
        this.bannerActionListener = bannerActionListener;
    }

    public void setCurrentActiveService(int activeServiceIndex) {
        this.activeServiceIndex = activeServiceIndex;
    }

    /**
     * The click listener is attached before the overlay info is applied.
     */
    public void setMapOverlayInfo(MapOverlayBO mapOverlayBO) {
        mBannerGAMapBannerView.setOverlayClickListener(overlayClickListener);
        mBannerGAMapBannerView.setOverlayInfo(mapOverlayBO);
    }

    public void setBannerAutoScroll(boolean scroll) {
        mGAViewPager.setAutoScrollEnabled(scroll);
    }

    public void setPagerScrollable(boolean enable) {
        if (mGAViewPager != null) {
            mGAViewPager.setScrollable(enable);
        }
    }

    public void initMap(f_2 lifecycleOwner, Bundle savedInstanceState) {
        mBannerGAMapBannerView.initMap(lifecycleOwner, savedInstanceState);
    }

    /**
     * The first call creates the adapter with an empty list, wires in the current action listener
     * and the pager, and attaches it. Later calls empty the existing adapter and return to page 0.
     * Either way, auto scroll is turned off until setBannerData turns it back on. constraintSet
     * comes from setScreenWidth, which must have run first.
     */
    public void bindBanners(m_2 fragmentManager) {
        if (bannerAdapter == null) {
            bannerAdapter = new BannerPagerAdapter(fragmentManager, new ArrayList<>());
            bannerAdapter.setBannerActionListener(bannerActionListener);
            bannerAdapter.setViewPager(mGAViewPager);
            mGAViewPager.setAdapter(bannerAdapter);
        } else {
            bannerAdapter.setBanners(new ArrayList<>());
            mGAViewPager.setCurrentItem(0);
        }


        constraintSet.e(mBannerConstraintLayout);
        constraintSet.l(mGAViewPagerCurrentIndicatorView.getId(), 0);
        constraintSet.a(mBannerConstraintLayout);
        mGAViewPager.setAutoScrollEnabled(false);
        // Sizes the offscreen page limit by the adapter's current count so pages stay alive off
        // screen.
        mGAViewPager.setOffscreenPageLimit(bannerAdapter.getCount());

    }

    public void resumeMap() {
        mBannerGAMapBannerView.resumeMap();
    }

    public void pauseMap() {
        mBannerGAMapBannerView.pauseMap();
    }

    /**
     * Requires bindBanners first, because the adapter is used without a null check when data
     * carries banners. The dummy is added before the list reaches the adapter. Then the pager
     * returns to page 0 and auto swipe is turned on, even when data or its banners are null.
     */
    public void setBannerData(BannerMapData data) {

        //bind banner adapter
        if (data != null && data.banners != null) {
            BannerPagerAdapter bannerAdapter = this.bannerAdapter;

            ArrayList<BannerBO> filteredBanners = data.banners;
            filteredBanners = addDummyBanner(filteredBanners);
            bannerAdapter.setBanners(filteredBanners);

            // An exception from moving to page 0 is printed and ignored, and the move is repeated
            // after the block.
            try {
                mGAViewPager.setCurrentItem(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mGAViewPager.setAutoSwipePeriod(data.autoSwipePeriod);
        }

        mGAViewPager.setCurrentItem(0);
        mGAViewPager.setIsCircularAutoSwipe(true);
        mGAViewPager.setmIsBannerPager(true);
        mGAViewPager.setAutoScrollEnabled(true);
        if (bannerAdapter != null) {
            mGAViewPager.setOffscreenPageLimit(bannerAdapter.getCount());
        }
    }

    /**
     * Shows the map banner in circular mode and hides it otherwise; INVISIBLE keeps its layout
     * space. When the adapter exists but is empty, the map's slide offset is also reset to 0.
     */
    public void setCircular(boolean circular) {

        this.circular = circular;
        if (circular) {
            mBannerGAMapBannerView.setVisibility(VISIBLE);
            if (bannerAdapter != null && bannerAdapter.getCount() == 0) {
                mBannerGAMapBannerView.setTranslationX(0);
            }
        } else {
            mBannerGAMapBannerView.setVisibility(INVISIBLE);
        }

    }

    public int getScreenWidth() {
        return screenWidth;
    }

    /**
     * Sets up the map helper and the pager, so it has to run before bindBanners; each further call
     * adds the page-change listeners again.
     */
    public void setScreenWidth(int width) {
        this.screenWidth = width;
        setupMapHelper();
        setupViewPager();
    }

    public GAMapBannerView getmBannerGAMapBannerView() {
        return mBannerGAMapBannerView;
    }

    public void setNoLocationInfo(boolean noLocationNoAddress, String noLocationMobileUrl) {
        mBannerGAMapBannerView.setNoLocationNoAddress(noLocationNoAddress);
        mBannerGAMapBannerView.setNoLocationNoAddressIcons(noLocationMobileUrl);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }
}
