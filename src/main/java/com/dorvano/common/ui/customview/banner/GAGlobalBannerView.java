/*
 * Hosts a banner ViewPager over a map view and shifts the map sideways as pages scroll, so the map
 * appears to move with the edge pages. Call order matters: a constructor inflates the binding,
 * setScreenWidth fetches the map helper and attaches the page listeners, initAdapter creates the
 * adapter, and only then may bindViewModel push banners into it. When the map is visible,
 * addDummyBanner puts a map-carrying banner at index 0 of the view model's address list before the
 * adapter sees it. Page selections and map overlay clicks are both reported through
 * OnBannerClickedListener.
 */
package com.dorvano.common.ui.customview.banner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dorvano.R;
import com.dorvano.common.feature.banner.adapter.BannerGlobalStatePagerAdapter;
import com.dorvano.common.feature.home.viewmodel.HomeViewModel;
import com.dorvano.commonfeatures.model.business.LatLon;
import com.dorvano.core.domain.model.business.BannerBO;
import com.dorvano.core.domain.model.business.MapInformation;
import com.dorvano.core.domain.model.business.MapOverlayBO;
import com.dorvano.core.ui.customview.CircleIndicator;
import com.dorvano.core.ui.customview.GAMapBannerView;
import com.dorvano.core.ui.customview.GAMapGlobalBannerView;
import com.dorvano.core.util.CircularViewPagerHandler;
import com.dorvano.core.util.mobilservicesbridge.MapHelper;
import com.dorvano.databinding.LayoutBannerviewGlobalBinding;
import com.dorvano.maps.GAMapView;
import com.google.maps.android.ui.IconGenerator;
import com.zaltario.extensions.ViewExtensionsKt;

import java.util.ArrayList;

public class GAGlobalBannerView extends ConstraintLayout implements View.OnClickListener {
    /**
     * Turns scroll progress into the map's X translation. At position count-2 the map slides in
     * from the right as the offset grows: with screenWidth 1080 and offset 0.25 it sits at 810,
     * and it reaches 0 at offset 1. At position 0, when that is not count-2, it slides left:
     * offset 0.5 gives -540. Any other position, count-1 included, leaves the translation as it
     * was. With count 2, position 0 takes the count-2 branch.
     */
    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // With the map shown and pagerAdapter.getCount() equal to 1, the map is pinned at zero offset
            // whatever the scroll does.
            if (mapVisible && pagerAdapter.getCount() == 1) {
                binding.bannerMapView.setTranslationX(0);
            } else {
                if (position == pagerAdapter.getCount() - 2) {
                    binding.bannerMapView.setTranslationX(screenWidth * (1 - positionOffset));
                } else if (position != pagerAdapter.getCount() - 1) {
                    if (position == 0) {
                        binding.bannerMapView.setTranslationX((screenWidth * -1) * positionOffset);
                    }
                }
            }
        }

        // Positions 0 and count-1 are never reported; any other selection passes that banner's id
        // to onServiceSelected, provided a listener is set.
        @Override
        public void onPageSelected(final int position) {
            if (bannerClickedListener != null) {
                if (position != 0 && position != pagerAdapter.getCount() - 1) {
                    bannerClickedListener.onServiceSelected(pagerAdapter.getBanner(position).getId());
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {}
    };

    public LayoutBannerviewGlobalBinding binding;
    public OnBannerClickedListener bannerClickedListener;
    /**
     * Starts at -1 from every constructor and is passed to setStoreMarker when the posted marker
     * runnable runs.
     */
    public int activeService;
    public BannerGlobalStatePagerAdapter pagerAdapter;
    public MapHelper mapHelper;
    public CircleIndicator circleIndicator;
    /**
     * Set only by setMapVisible; decides whether addDummyBanner inserts the map banner and whether
     * a one-page pager pins the map at zero offset.
     */
    public boolean mapVisible;
    /**
     * Used in the translation math; stays 0 until setScreenWidth, so the map does not move before
     * then.
     */
    public int screenWidth;
    public ConstraintSet constraintSet;

    public GAGlobalBannerView(@NonNull Context context) {
        super(context);
        activeService = -1;
        initBinding();
    }

    public GAGlobalBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        activeService = -1;
        initBinding();
    }

    public GAGlobalBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        activeService = -1;
        initBinding();
    }

    /**
     * Acts only when the binding root is a ConstraintLayout. Each call adds the scroll listener
     * and another CircularViewPagerHandler, so it should run once.
     */
    private void setupPager() {
        View parent = binding.getRoot();
        if (parent instanceof ConstraintLayout) {
            constraintSet = new ConstraintSet();
            constraintSet.clone((ConstraintLayout) parent);
            binding.viewPager.disableOverScroll();
            binding.viewPager.addOnPageChangeListener(pageChangeListener);
            binding.viewPager.addOnPageChangeListener(new CircularViewPagerHandler(binding.viewPager));
        }
    }

    /**
     * The first call builds an empty adapter and installs bannerActionListener as the adapter's
     * static action listener, so setBannerActionListener must come first; later calls keep the
     * adapter but empty its banners and return to page 0.
     */
    public void initAdapter(FragmentManager fragmentManager) {
        if (pagerAdapter == null) {
            pagerAdapter = new BannerGlobalStatePagerAdapter(fragmentManager, new ArrayList<>());
            BannerGlobalStatePagerAdapter.setActionListener(bannerActionListener);
            pagerAdapter.setSwipeListener(binding.viewPager);
            binding.viewPager.setAdapter(pagerAdapter);
        } else {
            pagerAdapter.updateBanners(new ArrayList<>());
            binding.viewPager.setCurrentItem(0);
        }
        // Auto swipe stays off until bindViewModel turns it on; the offscreen limit follows the
        // current page count.
        binding.viewPager.setAutoSwipeEnabled(false);
        binding.viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
    }

    /**
     * pagerAdapter must already exist here, as it is used without a null check. The dummy banner
     * is added to viewModel.addressList itself, so the size test counts it: one address with the
     * map visible gives size 2 and attaches the indicator. Each such call registers one more data
     * set observer. Auto swipe is turned on even when nothing was bound.
     */
    public void bindViewModel(HomeViewModel viewModel, MapInformation mapInformation, Boolean permissionCheckNeeded) {
        if (viewModel != null && viewModel.addressList != null) {
            autoSwipeWhenReady(permissionCheckNeeded, viewModel);
            pagerAdapter.updateBanners(addDummyBanner(viewModel.addressList, mapInformation));
            if (viewModel.addressList.size() > 1 && circleIndicator != null) {
                circleIndicator.setViewPager(binding.viewPager);
                pagerAdapter.registerDataSetObserver(circleIndicator.getDataSetObserver());
            }
        }
        binding.viewPager.setIsCircularAutoSwipe(true);
        binding.viewPager.setmIsBannerPager(true);
        binding.viewPager.setAutoSwipeEnabled(true);
        if (pagerAdapter != null) {
            binding.viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        }
    }

    public void clearMapBanner() {
        binding.bannerMapView.clear();
    }

    public void pauseMapBanner() {
        binding.bannerMapView.pause();
    }

    public void resumeMapBanner() {
        binding.bannerMapView.resume();
    }

    public void setMapLocations(ArrayList<LatLon> locations) {
        binding.bannerMapView.setLocations(locations);
    }

    public void setNoLocationState(boolean mapIsHidden, String noLocationIcons) {
        binding.bannerMapView.setNoLocationNoAddress(mapIsHidden);
        binding.bannerMapView.setNoLocationNoAddressIcons(noLocationIcons);
    }

    public void loadMarkerIcon(HomeViewModel viewModel, String storeMarkerIcon) {
        if (viewModel != null) {
            LatLon destinationLatLon = viewModel.destinationLocation;
            if (destinationLatLon != null) {
                // A destination whose latitude or longitude is exactly 0.0 counts as unset, and no
                // marker is drawn.
                if (destinationLatLon.getLatitude() != 0.0 && destinationLatLon.getLongitude() != 0.0) {
                    IconGenerator iconGenerator = new IconGenerator(getContext());
                    iconGenerator.setBackground(null);

                    LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    final View storeMarkerView = layoutInflater.inflate(R.layout.layout_mapmarker, null);
                    final ImageView storeImageView = storeMarkerView.findViewById(R.id.layoutmapmarker_markerImageView);

                    // submit() starts the load without waiting; the marker is placed later from
                    // the listener.
                    if (ViewExtensionsKt.isContextValid(getContext())) {
                        Glide.with(GAGlobalBannerView.this).load(storeMarkerIcon).listener(new RequestListener<Drawable>() {
                            public final void applyStoreMarker(HomeViewModel viewModel, IconGenerator iconGenerator) {
                                // Reads viewModel.destinationLocation and activeService when the
                                // runnable runs, not when the load began.
                                binding.bannerMapView.setStoreMarker(viewModel.destinationLocation, iconGenerator.makeIcon(), activeService);
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                storeImageView.setImageDrawable(resource);
                                iconGenerator.setContentView(storeMarkerView);
                                GAGlobalBannerView.this.post(() -> applyStoreMarker(viewModel, iconGenerator));
                                return true;
                            }

                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }
                        }).submit();

                    }
                }
            }
        }
    }

    public void onCreateMapBanner(Lifecycle lifecycle, Bundle mapViewSavedInstanceState) {
        binding.bannerMapView.onCreate(lifecycle, mapViewSavedInstanceState);
    }

    /**
     * Hiding uses INVISIBLE, so the map keeps its place in the layout. Banners already in the
     * adapter are not changed; the flag affects the next addDummyBanner call and later scrolls.
     */
    public void setMapVisible(boolean visible) {
        mapVisible = visible;
        if (mapVisible) {
            binding.bannerMapView.setVisibility(VISIBLE);
            // The offset is reset only when pagerAdapter.getCount() is 0. Otherwise the scroll listener's
            // last offset is kept.
            if (pagerAdapter != null && pagerAdapter.getCount() == 0) {
                binding.bannerMapView.setTranslationX(0);
            }
        } else {
            binding.bannerMapView.setVisibility(INVISIBLE);
        }
    }

    public GAMapView getMap() {
        return binding.bannerMapView.getMapView();
    }

    public GAMapGlobalBannerView getMapBanner() {
        return binding.bannerMapView;
    }

    public void initBinding() {
        binding = LayoutBannerviewGlobalBinding.inflate(LayoutInflater.from(getContext()), this);
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    /**
     * The action listener is set and cleared through static adapter methods, not on this view's
     * adapter instance.
     */
    public void resetAdapter() {
        BannerGlobalStatePagerAdapter.clearActionListener();
    }

    public GAMapGlobalBannerView getmBannerGAMapBannerView() {
        return binding.bannerMapView;
    }

    @Override
    public void onClick(View v) {
    }

    public void setBannerActionListener(BannerGlobalStatePagerAdapter.BannerActionListener bannerActionListener) {
        this.bannerActionListener = bannerActionListener;
    }

    public BannerGlobalStatePagerAdapter.BannerActionListener bannerActionListener;

    public void setBannerAutoScroll(boolean permission) {
        binding.viewPager.setAutoSwipeEnabled(permission);
    }

    public void setCircleIndicator(CircleIndicator circleIndicator) {
        this.circleIndicator = circleIndicator;
    }

    public void setCurrentActiveService(int activeService) {
        this.activeService = activeService;
    }

    public void setMapOverlayInfo(MapOverlayBO mapOverlayBO) {
        binding.bannerMapView.setOverlayClickListener(overlayClickListener);
        binding.bannerMapView.setOverlayInfo(mapOverlayBO);
    }

    public void setOnBannerClickedListener(OnBannerClickedListener bannerClickedListener) {
        this.bannerClickedListener = bannerClickedListener;
    }

    public void setOnPagerSwipeListener(OnPagerSwipeListener onPagerSwipeListener) {
        binding.viewPager.setOnPagerSwipeListener(onPagerSwipeListener);
    }

    public void setPagerSwipeEnabled(boolean status) {
        binding.viewPager.setSwipeEnabled(status);
    }

    /**
     * Must follow construction and come before paging: it takes the map helper from the inner map
     * view, hands it to the banner map, and attaches the page listeners through setupPager.
     */
    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
        setupMapHelper();
        setupPager();
    }

    public void setSwipeEnabled(boolean disabled) {
        binding.viewPager.setSwipeEnabled(disabled);
    }

    public final void setupMapHelper() {
        mapHelper = binding.bannerMapView.getMapView().getMapHelper();
        binding.bannerMapView.setMapHelper(mapHelper);
    }

    /**
     * Only when permissionCheckNeeded is true is setupAutoSwipe deferred to the adapter's update
     * listener; otherwise nothing is registered.
     */
    public final void autoSwipeWhenReady(boolean permissionCheckNeeded, HomeViewModel viewModel) {
        if (permissionCheckNeeded) {
            pagerAdapter.setUpdateListener(() -> GAGlobalBannerView.this.setupAutoSwipe(viewModel));
        }
    }

    /**
     * With more than one entry, the first swipe uses a period of 200 with the true flag, and the
     * added listener then resets the period to viewModel.selectedDuration with false on every
     * scroll, selection or state change. Each call adds one more such listener. With one entry or
     * none, the pager returns to page 0.
     */
    public final void setupAutoSwipe(HomeViewModel viewModel) {
        if (viewModel.addressList.size() > 1) {
            binding.viewPager.setAutoSwipePeriod(200L, true);
            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    binding.viewPager.setAutoSwipePeriod(viewModel.selectedDuration, false);
                }

                @Override
                public void onPageSelected(int position) {
                    binding.viewPager.setAutoSwipePeriod(viewModel.selectedDuration, false);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    binding.viewPager.setAutoSwipePeriod(viewModel.selectedDuration, false);
                }
            });
        } else {
            binding.viewPager.setCurrentItem(0, true);
        }
    }

    /**
     * Mutates and returns the same list. With the map visible, an empty list gets a new dummy at
     * index 0, a list led by a dummy has that dummy's map information refreshed, and any other
     * list gets a dummy inserted in front. With the map hidden or a null list, the list comes back
     * unchanged, including any dummy left from an earlier call.
     */
    public final ArrayList addDummyBanner(ArrayList addressList, MapInformation mapInformation) {
        if (addressList != null && mapVisible) {
            if (addressList.size() == 0) {
                addressList.add(0, new BannerBO().setDummy(mapInformation));
            } else {
                if (((BannerBO) addressList.get(0)).isDummy()) {
                    ((BannerBO) addressList.get(0)).setDummy(mapInformation);
                } else if (!((BannerBO) addressList.get(0)).isDummy()) {
                    addressList.add(0, new BannerBO().setDummy(mapInformation));
                }
            }
        }
        return addressList;
    }

    /**
     * Installed on the map by setMapOverlayInfo; bannerClickedListener must be set before an
     * overlay click arrives, as it is called without a null check.
     */
    public GAMapBannerView.OverlayClickListener overlayClickListener = new GAMapBannerView.OverlayClickListener() {
        @Override
        public void onClicked() {
            bannerClickedListener.onOverlayClicked();
        }
    };

    /**
     * Callback interface for the click events on banner.
     */
    public interface OnBannerClickedListener {

        /**
         * Called from onPageSelected with the id of the newly selected banner.
         */
        void onServiceSelected(String id);

        void onBannerRefresh();

        void onOverlayClicked();
    }

    /**
     * Passed straight to the pager by setOnPagerSwipeListener.
     */
    public interface OnPagerSwipeListener {

        void onPagerSwiped(boolean disabled);
    }
}
