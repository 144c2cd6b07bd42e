/*
 * Drives the home tab screen: a banner and map area sits above a bottom sheet, and the sheet holds
 * a pull-to-refresh grid of categories or products plus an address bar. The fragment is a thin
 * view layer. Taps from the list adapter, the banner and the address bar are passed to an injected
 * presenter, and the presenter calls back through view methods such as onProductsLoaded,
 * updateBannerInfo and collapseBottomSheet to update the widgets. Setup must run in order:
 * onAttach injects the presenter, then onCreateView binds the views and wires the bottom sheet,
 * banner, background and list before presenter.onViewsReady. Switching service goes through
 * selectService, which picks a slide animator, asks the presenter to load the new service, and
 * gets the result back in onProductsLoaded.
 */
package com.dorvano.common.feature.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvano.GetirApplication;
import com.dorvano.R;
import com.dorvano.arch.base.ui.BaseActivity;
import com.dorvano.arch.base.ui.BasePresenter;
import com.dorvano.arch.base.ui.fragment.BaseFragment;
import com.dorvano.common.feature.banner.ui.action.BannerActionListener;
import com.dorvano.common.feature.home.adapter.DashboardItemCallbacks;
import com.dorvano.common.feature.home.model.BannerState;
import com.dorvano.common.feature.home.viewholder.ServiceFlowTypesViewHolder;
import com.dorvano.common.ui.customview.GAAddressBarView;
import com.dorvano.common.ui.customview.GABannerView;
import com.dorvano.common.util.ScrollDisablerLinearLayoutManager;
import com.dorvano.common.util.analytics.AnalyticsEvent;
import com.dorvano.common.util.analytics.AnalyticsParam;
import com.dorvano.common.util.analytics.AnalyticsTracker;
import com.dorvano.common.util.analytics.TrackingSource;
import com.dorvano.common.util.animation.BaseItemAnimator;
import com.dorvano.common.util.animation.DefaultAnimator;
import com.dorvano.common.util.animation.LeftAnimator;
import com.dorvano.common.util.animation.RightAnimator;
import com.dorvano.core.domain.model.business.DeeplinkActionBO;
import com.dorvano.core.domain.model.business.GetirServiceBO;
import com.dorvano.core.domain.model.business.MapOverlayBO;
import com.dorvano.core.domain.model.business.MarketCategoryBO;
import com.dorvano.core.domain.model.business.MarketProductBO;
import com.dorvano.core.domain.model.business.PolygonBO;
import com.dorvano.core.domain.model.business.ServiceFlowTypesBO;
import com.dorvano.core.feature.main.MainActivity;
import com.dorvano.core.feature.splash.SplashActivity;
import com.dorvano.core.ui.customview.RecyclerBackgroundDrawable;
import com.dorvano.getirfood.domain.model.business.DashboardDisplayTypeBO;
import com.dorvano.getirfood.domain.model.business.DashboardItemBO;
import com.dorvano.getirfood.domain.model.business.SeeAllButtonBO;
import com.dorvano.getirfood.feature.filterandsort.FilterAndSortActivity;
import com.dorvano.getirmarket.feature.category.CategoryDecoration;
import com.dorvano.getirmarket.feature.category.CategoryDetailFragment;
import com.dorvano.getirmarket.feature.category.CategoryGridLayoutManager;
import com.dorvano.getirmarket.feature.productlisting.decoration.ProductDecoration;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements many listener interfaces so that one instance can be registered with the list
 * adapter, the banner view and the address bar, and every callback reaches the same presenter and
 * view state.
 */
public class HomeTabFragment extends BaseFragment implements HomeTabView, GABannerView.OnPagerSwipeListener, DashboardItemCallbacks.DashboardItemListener, BaseFragment.Callbacks, GAAddressBarView.OnAddressBarClickedListener, ServiceFlowTypesViewHolder.OnServiceSelectedListener, GABannerView.OnBannerClickListener, BannerActionListener {

    /**
     * Kept after setupBackground so that applyProductDecoration can switch the list background
     * between product and category styles without building a new drawable.
     */
    private RecyclerBackgroundDrawable backgroundDrawable;
    /**
     * The bound view fields below are filled by ButterKnife.bind in setupViews, so they are null
     * until onCreateView has run.
     */
    @BindView
    ConstraintLayout mBottomSheetConstraintLayout;
    @BindView
    FrameLayout mCategoryDetailFrameLayout;
    @BindView
    CoordinatorLayout mCoordinatorLayout;
    @BindView
    GAAddressBarView mGaAddressBarView;
    @BindView
    GABannerView mGaBannerView;
    @BindView
    ConstraintLayout mParentConstraintLayout;
    @BindView
    RecyclerView mRecyclerView;
    @BindView
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Set by onServiceFlowTypesLoaded. updateItemAnimator reads the order of its entries to pick a
     * slide direction, and setupBackground reads its size to pick the top background.
     */
    private ArrayList<GetirServiceBO> services;
    private AnalyticsTracker analyticsTracker;
    /**
     * Filled by the component injection in onAttach; setupViews sends the user to the splash
     * screen if it is still null.
     */
    public HomeTabPresenter presenter;
    private BottomSheetBehavior bottomSheetBehavior;
    private ProductDecoration productDecoration;
    private CategoryDecoration categoryDecoration;
    private CategoryGridLayoutManager gridLayoutManager;
    /**
     * Stays at -1 until the first onProductsLoaded copies the presenter's service type.
     * selectService compares against it to skip a repeat selection, and the value 2 turns on the
     * product reloads and the scroll jumps further down.
     */
    private int currentServiceType = -1;
    private TrackingSource trackingSource;
    private boolean initialLoad = true;
    /**
     * Holds the list of items currently shown and is passed to the adapter when it is built.
     * onProductsLoaded replaces this reference when the presenter sends a different list, and
     * onCategoryClicked indexes it by adapter position, so it must match what the adapter
     * displays.
     */
    private ArrayList categories = new ArrayList();
    private DashboardItemCallbacks homeAdapter = new DashboardItemCallbacks(categories);
    private ScrollDisablerLinearLayoutManager scrollDisablerLayoutManager = new ScrollDisablerLinearLayoutManager(getActivity());
    /**
     * Cloned from the parent constraint layout in setupBottomSheet.
     */
    private ConstraintSet constraintSet = new ConstraintSet();
    private DefaultAnimator defaultItemAnimator;
    private LeftAnimator leftItemAnimator;
    private RightAnimator rightItemAnimator;
    /**
     * Starts at construction time, so showCategoryDetail also ignores a tap that comes within 500
     * ms of the fragment being created.
     */
    private long lastClickTime = System.currentTimeMillis();
    /**
     * When true, category and dashboard taps are dropped; onProductsLoaded sets it back to false
     * after each load.
     */
    private boolean interactionBlocked = false;
    /**
     * Set by setCategoryRefresh or setPendingRefresh and used once by onProductsLoaded, which
     * calls presenter.refreshCategories the next time service type 2 loads.
     */
    private boolean pendingRefresh = false;

    public HomeTabFragment() {
    }

    /**
     * Passes the tracker and tracking source through setters. Use this factory rather than the
     * bare constructor so that analyticsTracker is set before onCategoryClicked sends events.
     */
    public static HomeTabFragment newInstance(AnalyticsTracker tracker, TrackingSource trackingSource) {
        HomeTabFragment fragment = new HomeTabFragment();
        fragment.setAnalyticsTracker(tracker);
        fragment.setTrackingSource(trackingSource);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * Stops the spinner at once and reloads the current service. The false flag makes
     * selectService go ahead even though the service has not changed.
     */
    private void onSwipeRefresh() {
        mSwipeRefreshLayout.setRefreshing(false);
        selectService(presenter.getCurrentServiceType(), false);
    }

    @Override
    public void onOverlayDismissed() { }

    @Override
    public void onCategoryTapped(String categoryId, int tappedItemIndex) {
        // Nothing happens if interactionBlocked is set, or if the swipe layout check on the next
        // line returns true.
        clearPendingSelection();
        if (interactionBlocked || mSwipeRefreshLayout.h()) return;
        presenter.onCategoryTapped(categoryId, tappedItemIndex);
    }

    private void clearPendingSelection() {
    }

    /**
     * Registers the banner listeners and sets up the pager again before each show, then applies
     * the error flag and the state.
     */
    private void setBannerInfo(boolean error, BannerState bannerState) {
        setupBannerListeners();
        mGaBannerView.setErrorState(error);
        mGaBannerView.showBanner(bannerState);
    }

    /**
     * Forwards tab changes to the host activity and redraws the adapter's items. Any failure,
     * including a host that is not a BaseActivity, is caught and only printed.
     */
    @Override
    public void onMainTabChanged(String eventName, boolean isOutOfHours) {
        try {
            if (getActivity() != null) {
                ((BaseActivity) getActivity()).onTabChanged(eventName, isOutOfHours);

                homeAdapter.refreshItems();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAddressSelected(String address, String loc) {
        // Passes true for a pick from the address bar; onSearchAddressChanged passes false for the
        // same presenter call.
        presenter.handleAddressClick(address, true, loc);
    }

    private void setOrderDurationLabel(final BannerState bannerState) {
        mGaAddressBarView.setOrderDuration(bannerState);
    }

    @Override
    public void onSortRestaurantsClicked() {
        // Opens the sort screen with no preselected dashboard item, then records the click.
        presenter.openFilterAndSort(FilterAndSortActivity.ScreenType.RESTAURANT_SORT, null);
        presenter.trackSortClicked();
    }

    @Override
    public void onRefreshStopped() {
        mSwipeRefreshLayout.setRefreshing(false);
        scrollDisablerLayoutManager.setScrollEnabled(true);
    }

    @Override
    public void onFilterRestaurantsClicked() {
        presenter.openFilterAndSort(FilterAndSortActivity.ScreenType.RESTAURANT_FILTER, null);
        // An empty source label marks the plain filter button, whereas onDashboardItemClicked
        // sends "Dashboard Cuisines".
        presenter.trackFilterClicked("");
    }

    @Override
    public void onAddressBarRefresh() {
        mGaAddressBarView.refresh();
    }

    /**
     * Uses whichever layout manager is attached to the list, which is gridLayoutManager once
     * setupRecyclerView has run.
     */
    private void smoothScrollTo(RecyclerView.SmoothScroller smoothScroller) {
        mRecyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
    }

    @Override
    public void onMapOverlayChanged(MapOverlayBO mapOverlay) {
        mGaBannerView.setMapOverlayInfo(mapOverlay);
    }

    @Override
    public void onShowMainMessage(String message) {
        // Casts the host to MainActivity; onAttach makes the same assumption.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).showMessage(message);
        }
    }

    @Override
    public void updateBannerInfo(BannerState bannerState, String eta) {
        mGaBannerView.updateBanner(bannerState, eta);
    }

    @Override
    public void onTextAction(String action) {
        presenter.onTextAction(action);
    }

    @Override
    public void onSearchQueryChanged(String query) {
        presenter.onSearchQuery(query);
    }

    /**
     * Only acts while the sheet is collapsed. Expanding the banner pager turns pull-to-refresh off
     * and collapsing it turns it back on; while the sheet is expanded the sheet callback owns that
     * setting instead.
     */
    @Override
    public void onSwipeStateChanged(boolean isExpanded) {
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            setSwipeRefreshEnabled(!isExpanded);
        }
    }

    @Override
    public void onSeeAllClicked(SeeAllButtonBO seeAllButton, String screenName) {
        presenter.onSeeAllClicked(seeAllButton, screenName);
    }

    @Override
    public void onCategoryRemoved(int topPosition) {
        homeAdapter.removeCategory(topPosition);
    }

    /**
     * Does nothing if called before the views are bound.
     */
    public void resumeBanner() {
        if (mGaBannerView != null) {
            mGaBannerView.setPaused(false);
        }
    }

    /**
     * position indexes the categories field, not the adapter directly. Custom categories open
     * their deeplink. A normal category opens its detail fragment only when screenTracker is set,
     * because showCategoryDetail calls it. Any exception sends the user back to the splash screen.
     */
    @Override
    public void onCategoryClicked(int position, String logo) {
        try {
            presenter.trackCategoryClick();
            if (categories.get(position) instanceof MarketCategoryBO) {
                MarketCategoryBO marketCategoryBO = (MarketCategoryBO) categories.get(position);
                if (marketCategoryBO.isCustomCategory()) {
                    analyticsTracker.trackEvent(AnalyticsTracker.Event.customCategoryClicked, marketCategoryBO.getId());
                    presenter.handleDeeplink(marketCategoryBO.getAction());
                    trackCategoryTapped(marketCategoryBO.getId());

                } else if (screenTracker != null) {
                    showCategoryDetail(CategoryDetailFragment.create(presenter, categories, marketCategoryBO, analyticsTracker, getTrackingSource()), logo);
                    analyticsTracker.trackEvent(AnalyticsTracker.Event.categoryPressedFromMain, marketCategoryBO.getId());
                    trackCategoryTapped(marketCategoryBO.getId());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            navigateToSplash();
        }
    }

    /**
     * Drops taps that are too close together. For example, with lastClickTime at 1000, a tap at
     * 1400 gives 400, which is below 500 and is ignored; a tap at 1600 gives 600, so it goes ahead
     * and lastClickTime becomes 1600. The banner is paused while the detail is shown.
     */
    private void showCategoryDetail(Fragment fragment, String storeTitle) {
        long eventTimestamp = System.currentTimeMillis();

        // Ignore taps that come within 500 ms of the previous one
        if (eventTimestamp - lastClickTime < 500) {
            return;
        }

        lastClickTime = eventTimestamp;
        setBannerPaused(true);

        FragmentTransaction transaction = getChildFragmentManager().i();
        // The entry is named after the fragment's class so that back navigation can pop the detail
        // screen again.
        transaction.addToBackStack(fragment.getClass().getName());
        transaction.o(mCategoryDetailFrameLayout.getId(), fragment);
        transaction.i();

        screenTracker.track(storeTitle);
    }

    @Override
    public void onResetFilters() {
        presenter.resetFilters(0);
    }

    @Override
    public void onDeeplinkClicked(DeeplinkActionBO deeplink, int deeplinkCategory) {
        presenter.onDeeplinkClicked(deeplink, deeplinkCategory);
    }

    /**
     * Shared recovery path for setup and interaction failures. It restarts at the splash screen
     * and finishes the host. The Crashlytics call at the end runs even when there is no activity
     * to restart.
     */
    private void navigateToSplash() {
        try {
            if (getActivity() != null) {
                Intent intent = new Intent(getActivity(), SplashActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the try block, so it happens whether or not the restart succeeded.
        FirebaseCrashlytics.getInstance().c("GetirHomeTabFragment Interactor Error");
    }

    @Override
    public void onAddressUpdated() {
        // Reloads the current service. Passing false means the selection is not skipped even
        // though the service type is unchanged.
        selectService(presenter.getCurrentServiceType(), false);
    }

    /**
     * Builds a one-entry parameter map holding the category id for the tap event.
     */
    private void trackCategoryTapped(String categoryId) {
        HashMap<AnalyticsParam, Object> params = new HashMap<>();
        params.put(AnalyticsParam.CATEGORY_ID, categoryId);
        analyticsTracker.trackParamEvent(AnalyticsEvent.CATEGORY_TAPPED, params);
    }

    public void setAnalyticsTracker(AnalyticsTracker tracker) {
        analyticsTracker = tracker;
    }

    public void setBannerAutoScroll(boolean autoScroll) {
        mGaBannerView.setBannerAutoScroll(autoScroll);
    }

    @Override
    public void onBannerShown(BannerState bannerState, boolean z) {
        // Posting with zero delay puts setBannerInfo on the queue of the current thread's looper,
        // so it runs after this callback returns rather than inside it.
        new Handler().postDelayed(() -> setBannerInfo(z, bannerState), 0);
    }

    @Override
    public void onDeeplinkOpened(DeeplinkActionBO deeplink, int deeplinkCategory) {
        presenter.onDeeplinkOpened(deeplink, deeplinkCategory);
    }

    @Override
    public void onDashboardItemClicked(DashboardItemBO dashboardItem, int position) {
        // After the interactionBlocked guard, it records the click, marks the item as selected,
        // opens the filter screen with that item preselected, and records the filter click with
        // the dashboard label.
        if (interactionBlocked) return;
        presenter.trackDashboardItemClicked(position, dashboardItem.id);
        presenter.selectDashboardItem(dashboardItem);
        presenter.openFilterAndSort(FilterAndSortActivity.ScreenType.RESTAURANT_FILTER, dashboardItem);
        presenter.trackFilterClicked("Dashboard Cuisines");
    }

    /**
     * Picks the list animator from the positions of the target and current service in services.
     * For example, with flow types [1, 2, 3], current 1 and target 3, serviceFlowType is 0 and
     * normalServiceType is 2, so the left animator is used; going from 3 to 1 gives the right
     * animator. A serviceFlow of 0 sets a null animator, which turns off item animations. Any
     * other value needs services to be loaded.
     */
    private void updateItemAnimator(int serviceFlow) {
        BaseItemAnimator baseItemAnimator = null;
        if (serviceFlow != 0) {
            int serviceFlowType = -1;
            int normalServiceType = -1;

            for (int i = 0; i < services.size(); i++) {
                if (serviceFlow == services.get(i).serviceFlowType) {
                    normalServiceType = i;
                } else if (currentServiceType == services.get(i).serviceFlowType) {
                    serviceFlowType = i;
                }
            }

            // An index left at -1 means that type was not found in the list. If both are -1, the
            // default animator is used.
            if (serviceFlowType < normalServiceType) {
                baseItemAnimator = getLeftAnimator();
            } else if (normalServiceType < serviceFlowType) {
                baseItemAnimator = getRightAnimator();
            } else {
                baseItemAnimator = getDefaultAnimator();
            }
        }
        mRecyclerView.setItemAnimator(baseItemAnimator);
    }

    /**
     * Configures the grid. The span lookup reads categoryDecoration, which is created further down
     * before the adapter is attached, so it exists by the first layout pass.
     */
    private void setupRecyclerView() {
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setMotionEventSplittingEnabled(false);
        LayoutAnimationController layoutAnimationController = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.home_category_layout_animation);
        mRecyclerView.setNestedScrollingEnabled(true);
        mRecyclerView.setItemAnimator(getDefaultAnimator());
        mRecyclerView.setLayoutAnimation(layoutAnimationController);
        homeAdapter.setDashboardItemListener(this);
        homeAdapter.setOnServiceSelectedListener(this);
        // The sticky-header settings make the filter button bar, found by its view id, stay pinned
        // while the grid scrolls.
        gridLayoutManager = new CategoryGridLayoutManager(getContext(), getResources().getInteger(R.integer.home_getir10CategorySpanCount));
        gridLayoutManager.setStickyAdapter(homeAdapter);
        gridLayoutManager.setStickyHeaderEnabled(true, 8);
        gridLayoutManager.setStickyViewId(R.id.layoutfilterbar_gaFilterButtonsView);
        gridLayoutManager.setStickyScrollEnabled(true);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View types -5, -4 and 5 take the span count stored in categoryDecoration, which
                // applyProductDecoration keeps equal to the grid's span count. Types 103 and 104
                // take the product span, and every other type takes the category span.
                int viewType = homeAdapter.getItemViewType(position);
                if (viewType == -5 || viewType == -4 || viewType == 5) {
                    return categoryDecoration.getSpanCount();
                }
                if (viewType == 103 || viewType == 104) {
                    return getResources().getInteger(R.integer.product_list_span_count);
                }
                return getResources().getInteger(R.integer.home_getirCategorySpan);
            }
        });
        mRecyclerView.setLayoutManager(gridLayoutManager);
        // Passes a null context if the fragment is detached at this point.
        categoryDecoration = new CategoryDecoration(isDetached() ? null : requireContext());
        mRecyclerView.setAdapter(homeAdapter);
        homeAdapter.setBannerActionListener(this);
    }

    @Override
    public void onServiceFlowTypesLoaded(ArrayList<GetirServiceBO> serviceFlowTypes, int defaultServiceType) {
        // The list is stored even when it is null or has one entry, but the adapter only gets a
        // service selector row when there are two or more services.
        services = serviceFlowTypes;
        if (serviceFlowTypes != null && serviceFlowTypes.size() > 1) {
            final ServiceFlowTypesBO serviceFlowTypesBO = new ServiceFlowTypesBO(serviceFlowTypes, defaultServiceType);
            homeAdapter.setServiceFlowTypes(serviceFlowTypesBO);
        }
    }

    @Override
    public void onAddressBarReady(BannerState bannerState) {
        // Binds the map banner and then updates it, both with the banner view's map banner and
        // screen width.
        mGaAddressBarView.bindMapBanner(bannerState, mGaBannerView.getmBannerGAMapBannerView(), mGaBannerView.getScreenWidth());
        mGaAddressBarView.updateMapBanner(bannerState, mGaBannerView.getmBannerGAMapBannerView(), mGaBannerView.getScreenWidth());
    }

    @Override
    public void setBottomPadding(final boolean showBanner) {
        // When the banner is shown, the list gets bottom padding from the dimension resource;
        // otherwise the padding is zero.
        final int padding = showBanner ? (int) getResources().getDimension(R.dimen.homeTabListBottomPadding) : 0;
        mRecyclerView.setPadding(0, 0, 0, padding);
    }

    public void setSwipeRefreshEnabled(final boolean enabled) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setEnabled(enabled);
        }
    }

    /**
     * Builds a layered background. The second layer is a gray top when more than one service
     * exists and white otherwise. If services is not loaded yet, or a drawable fails, the plain
     * window color is set instead and backgroundDrawable is not assigned.
     */
    private void setupBackground() {
        try {
            final Drawable[] itemBackgrounds = {ContextCompat.getDrawable(getActivity(), R.drawable.recyclerview_default_bg),
                    services.size() > 1 ? ContextCompat.getDrawable(getActivity(), R.drawable.recyclerview_top_gray_bg) : ContextCompat.getDrawable(getActivity(), R.drawable.recyclerview_white_bg)};
            mRecyclerView.setBackground(new RecyclerBackgroundDrawable(true, itemBackgrounds));
            backgroundDrawable = (RecyclerBackgroundDrawable) mRecyclerView.getBackground();
        } catch (Exception e) {
            mRecyclerView.setBackgroundResource(R.color.windowBackgroundColor);
            e.printStackTrace();
        }
    }

    @Override
    public void onVoucherSelected(String voucherId, int position) {
        presenter.onVoucherSelected(voucherId, position);
    }

    /**
     * Clears the recycled view pool only when the update is for the service already shown, so that
     * pooled views are bound again from scratch; updates for other services keep the pool.
     */
    public void updateListItems(ArrayList<?> marketProducts, int serviceFlowType) {
        if (mRecyclerView != null) {
            if (currentServiceType == serviceFlowType) {
                mRecyclerView.getRecycledViewPool().clear();
            }
        }
        homeAdapter.updateItems(marketProducts, serviceFlowType);
    }

    @Override
    public void onProductOptionSelected(String parentProductId, String selectedProductId, int serviceFlowType) {
        presenter.onProductOptionSelected(null, parentProductId, selectedProductId, serviceFlowType);
    }

    @Override
    public void onOverlayAction(String deepLink) {
        presenter.onOverlayAction(deepLink);
    }

    public void onServiceButtonClicked(int serviceFlowType) {
        onServiceSelected(serviceFlowType, "serviceButton");
    }

    @Override
    public void showPolygon(PolygonBO polygon) {
        mGaBannerView.showPolygon(polygon);
    }

    /**
     * Skipped only when the same service is requested with the scroll flag set. For example, with
     * currentServiceType 2, selectService(2, true) does nothing, while selectService(2, false)
     * reloads; this is why the refresh paths pass false. Any failure sends the user to the splash
     * screen.
     */
    public void selectService(int serviceType, boolean scrollThroughRecycler2) {
        if (!(currentServiceType == serviceType && scrollThroughRecycler2)) {
            try {
                mGaBannerView.setCurrentActiveService(serviceType);
                // Restaurant mode is turned on only for service type 3.
                homeAdapter.setRestaurantMode(serviceType == 3);
                applyServiceSelection(serviceType, scrollThroughRecycler2);
            } catch (Exception e) {
                navigateToSplash();
            }
        }
    }

    @Override
    public void onDeeplinkDefault(DeeplinkActionBO deeplink) {
        presenter.handleDeeplink(deeplink);
    }

    /**
     * Central result callback. It syncs the current service, finishes any loading state and
     * collapses the sheet, unblocks taps, picks the decoration and span count, and only then hands
     * the new list to the adapter.
     */
    @Override
    public void onProductsLoaded(ArrayList products, ArrayList<Integer> type, String catId, boolean isUserFlow, int serviceFlowType) {
        currentServiceType = presenter.getCurrentServiceType();
        if (mSwipeRefreshLayout.h()) {
            hideLoading();
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        onRefreshStopped();
        interactionBlocked = false;
        applyProductDecoration(products, type, serviceFlowType);
        // Attaches the adapter again if the list has lost it.
        if (mRecyclerView.getAdapter() == null) {
            mRecyclerView.setAdapter(homeAdapter);
        }
        // This is a reference check, so sending the same list object again does not reset the
        // adapter; a new list replaces categories and is passed to setItems.
        if (products != categories) {
            categories = products;
            homeAdapter.setItems(products, isUserFlow, currentServiceType);
        }
        // For service type 2, a pending category refresh is started once, and the presenter is
        // then told the products are shown.
        if (currentServiceType == 2) {
            if (pendingRefresh) {
                pendingRefresh = false;
                presenter.refreshCategories();
            }
            presenter.onProductsShown();
        }
    }

    /**
     * The first element decides the mode: a MarketProductBO switches to the product grid, and
     * anything else, including an empty or null list, uses the category layout. Both decorations
     * are removed first so only one spacing rule is ever applied. In category mode the span count
     * is set to the serviceFlowType value.
     */
    private void applyProductDecoration(ArrayList products, ArrayList<Integer> moreButtons, int serviceFlowType) {
        int spanCount;

        boolean area = products != null && products.size() > 0 && products.get(0) instanceof MarketProductBO;

        mRecyclerView.removeItemDecoration(categoryDecoration);
        mRecyclerView.removeItemDecoration(productDecoration);

        if (area) {
            spanCount = getResources().getInteger(R.integer.product_list_span_count);
            productDecoration = new ProductDecoration(getResources().getInteger(R.integer.product_list_span_count),
                    (int) getResources().getDimension(R.dimen.product_list_spacing), products, moreButtons, true
            );
            // Product mode also tells the adapter where the more buttons go, using the same list
            // the decoration gets.
            homeAdapter.setMoreButtonPositions(moreButtons);
            mRecyclerView.addItemDecoration(productDecoration);
            backgroundDrawable.showProductBackground();
        } else {
            spanCount = serviceFlowType;
            mRecyclerView.addItemDecoration(categoryDecoration);
            backgroundDrawable.showCategoryBackground();
        }

        gridLayoutManager.setSpanCount(spanCount);
        // categoryDecoration gets the span count in both modes because the span lookup in
        // setupRecyclerView reads it for full-width rows.
        categoryDecoration.setSpanCount(spanCount);
    }

    @Override
    public void updateBannerStatus(final boolean displayBanner, final String orderId) {
        mGaBannerView.updateOrderBanner(displayBanner, orderId);
    }

    @Override
    public void onProductAdded(String parentProductId, MarketProductBO productBO) {
        presenter.addProductToBasket("", null, parentProductId, productBO);
    }

    /**
     * Also called from setBannerInfo before each banner show. If this fails, the user is sent to
     * the splash screen.
     */
    @Override
    public void setupBannerListeners() {
        try {
            mGaBannerView.setBannerActionListener(this);
            mGaBannerView.setupPager(getChildFragmentManager());
        } catch (Exception e) {
            e.printStackTrace();
            navigateToSplash();
        }
    }

    @Override
    public void onBannerSelected(String deepLink) {
        presenter.onBannerSelected(deepLink);
    }

    @Override
    public void onDataRefresh() {
        // Guarded because the presenter may not have been injected yet.
        if (this.presenter != null) {
            selectService(this.presenter.getCurrentServiceType(), false);
        }
    }

    /**
     * Adds the layout listener again so the sheet's peek height is measured once more, and sets
     * the adapter's service type at once. The selection itself is posted to run later, and because
     * it passes true, it is skipped if the service is already active.
     */
    public void scrollToService(int serviceType) {
        mCoordinatorLayout.addOnLayoutChangeListener(layoutChangeListener);
        if (homeAdapter != null) {
            homeAdapter.setServiceType(serviceType);
        }
        new Handler().postDelayed(() -> selectServiceDelayed(serviceType), 0);
    }

    private void selectServiceDelayed(int serviceType) {
        selectService(serviceType, true);
    }

    @Override
    public void onBannerRefresh() {
        mGaBannerView.reloadBanners();
    }

    @Override
    public void onDataChanged() {
        homeAdapter.notifyDataSetChanged();
    }

    public void scrollToCategory(String catalogId) {
        // A position of -1 means the catalog id was not found, and nothing happens.
        int position = homeAdapter.getCategoryPosition(catalogId);
        if (position != -1) {
            presenter.selectCategoryAt(position);
        }
    }

    @Override
    public void onBannerPause() {
        mGaBannerView.pauseBanners();
    }

    @Override
    public void onBannerResume() {
        mGaBannerView.resumeBanners();
    }

    @Override
    public void collapseBottomSheet(boolean showLoading) {
        // Collapses the sheet and hides the loading view unless showLoading asks to keep it.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        if (!showLoading) {
            hideLoading();
        }
    }

    /**
     * Scrolls only when the sheet is not collapsed, a target was found, and only product list
     * placement is preferred. For service type 2, if the first visible item is past 20, for
     * example 80, the list first jumps to 20 so the smooth scroll covers a short distance. The
     * smooth scroll then starts 50 ms later and snaps the target to the top.
     */
    public void scrollToCategoryIfNeeded(boolean preferCategoryList, boolean preferSubCategoryList, boolean preferProductList) {
        int computedPosition = homeAdapter.findScrollPosition(preferCategoryList, preferSubCategoryList);
        if (bottomSheetBehavior != null
                && bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_COLLAPSED
                && computedPosition != -1
                && preferProductList && !preferCategoryList && !preferSubCategoryList) {
            RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(mRecyclerView.getContext()) {
                @Override
                protected int getVerticalSnapPreference() {
                    return SNAP_TO_START;
                }
            };
            smoothScroller.setTargetPosition(computedPosition);

            // Stopping any scroll in progress keeps a fling from fighting the jump and the smooth
            // scroll.
            mRecyclerView.stopScroll();
            mRecyclerView.stopNestedScroll();

            int firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
            if (currentServiceType == 2 && firstVisibleItemPosition > 20) {
                mRecyclerView.scrollToPosition(20);
            }
            mRecyclerView.postDelayed(() -> smoothScrollTo(smoothScroller), 50);
        }
    }

    /**
     * Makes the bottom sheet as tall as the coordinator, so the expanded sheet fills it. It is
     * posted from the layout listener so it runs after the current layout pass.
     */
    private void updateHeight() {
        ViewGroup.LayoutParams params = mBottomSheetConstraintLayout.getLayoutParams();
        params.height = mCoordinatorLayout.getHeight();
        mBottomSheetConstraintLayout.setLayoutParams(params);
    }

    public void setBannerPaused(boolean paused) {
        if (mGaBannerView != null) {
            mGaBannerView.setPaused(paused);
        }
    }

    /**
     * Registers the address bar listener again and sets the order duration label 600 ms later, on
     * the address bar's own message queue.
     */
    @Override
    public void setBannerActionListener(BannerState bannerState) {
        mGaAddressBarView.setOnAddressBarClickedListener(this);
        mGaAddressBarView.postDelayed(() -> setOrderDurationLabel(bannerState), 600);
    }

    @Override
    public void onItemSelected(int position) {
        // Forwards the picked position to the presenter.
        clearPendingSelection();
        presenter.selectCategoryAt(position);
    }

    private void scrollToTop() {
        mRecyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onDashboardItemsChanged(DashboardDisplayTypeBO prev, DashboardDisplayTypeBO newData) {
        // The new display type is set first, then the previous one is handed to the adapter's add
        // call; onDashboardItemUpdated uses the same order with the update call.
        homeAdapter.setDisplayType(newData);
        homeAdapter.addDisplayType(prev);
    }

    @Override
    public void onDashboardItemUpdated(DashboardDisplayTypeBO prev, DashboardDisplayTypeBO newData) {
        homeAdapter.setDisplayType(newData);
        homeAdapter.updateDisplayType(prev);
    }

    @Override
    public void onDashboardDisplayClicked(DashboardDisplayTypeBO viewTypeResponse) {
        presenter.onDashboardDisplayClicked(viewTypeResponse);
    }

    @Override
    public void onSearchAddressChanged(String address, String loc) {
        presenter.handleAddressClick(address, false, loc);
    }

    @Override
    public void onServiceSelected(int serviceFlowType, String source) {
        presenter.selectServiceFlow(serviceFlowType, source);
    }

    public TrackingSource getTrackingSource() {
        return trackingSource;
    }

    public void setTrackingSource(TrackingSource trackingSource) {
        this.trackingSource = trackingSource;
    }

    /**
     * Animation needs both the flag and a non-empty list. For example, animate true with
     * categories loaded passes the real type to updateItemAnimator and true to the presenter;
     * animate false, or an empty list, passes 0, which turns off item animations, and false.
     */
    private void applyServiceSelection(int serviceFlowType, boolean animate) {
        int animatedServiceType = !animate || categories.isEmpty() ? 0 : serviceFlowType;
        updateItemAnimator(animatedServiceType);
        presenter.changeService(serviceFlowType, animate && !categories.isEmpty());
    }

    /**
     * The three animator getters below each create their animator once and reuse it. Their delay
     * is set to zero only while the adapter reports its first load; otherwise the delay is left as
     * it was.
     */
    private LeftAnimator getLeftAnimator() {
        if (leftItemAnimator == null) {
            leftItemAnimator = new LeftAnimator(new AccelerateDecelerateInterpolator());
        }
        if (homeAdapter.isInitialLoad()) {
            leftItemAnimator.setDelay(0);
        }
        return leftItemAnimator;
    }

    private RightAnimator getRightAnimator() {
        if (rightItemAnimator == null) {
            rightItemAnimator = new RightAnimator(new AccelerateDecelerateInterpolator());
        }
        if (homeAdapter.isInitialLoad()) {
            rightItemAnimator.setDelay(0);
        }
        return rightItemAnimator;
    }

    private DefaultAnimator getDefaultAnimator() {
        if (defaultItemAnimator == null) {
            defaultItemAnimator = new DefaultAnimator(new AccelerateDecelerateInterpolator());
        }
        if (homeAdapter.isInitialLoad()) {
            defaultItemAnimator.setDelay(0);
        }
        return defaultItemAnimator;
    }

    /**
     * Gives the banner the presenter's screen width and registers this fragment for banner clicks
     * and pager swipes.
     */
    private void setupBanner() {
        mGaBannerView.setScreenWidth(presenter.getScreenWidth());
        mGaBannerView.setOnBannerClickedListener(this);
        mGaBannerView.setOnPagerSwipeListener(this);
    }

    /**
     * Order matters. Views are bound first. Without a presenter the user goes to splash and
     * nothing is wired. The bottom sheet is set up before the layout listener that sizes it, the
     * background before the list because applyProductDecoration uses backgroundDrawable, and
     * onViewsReady comes after the list so presenter callbacks find the adapter and layout
     * manager.
     */
    private void setupViews(ViewGroup inflate, Bundle savedInstanceState) {
        ButterKnife.bind(this, inflate);
        if (presenter == null) {
            navigateToSplash();
            return;
        }
        mGaBannerView.attachLifecycle(getLifecycle(), savedInstanceState);
        presenter.init();
        presenter.fetchBanners();
        setupBottomSheet();
        mCoordinatorLayout.addOnLayoutChangeListener(layoutChangeListener);
        setupBanner();
        setupBackground();
        setupRecyclerView();
        presenter.onViewsReady();
        mGaAddressBarView.setOnAddressBarClickedListener(this);
        setupSwipeRefresh();
    }

    /**
     * Clones the parent constraints and attaches the state callback to the sheet's behavior.
     */
    private void setupBottomSheet() {
        constraintSet.clone(mParentConstraintLayout);
        bottomSheetBehavior = BottomSheetBehavior.from(mBottomSheetConstraintLayout);
        bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback);
        bottomSheetBehavior = BottomSheetBehavior.from(mBottomSheetConstraintLayout);
    }

    private void setupSwipeRefresh() {
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);
        // A pull reloads the current service through onSwipeRefresh.
        mSwipeRefreshLayout.setOnRefreshListener(this::onSwipeRefresh);
    }

    /**
     * While the sheet is expanded, the banner is marked expanded and paused and pull-to-refresh is
     * off. While settling, refresh is turned off. When collapsed, the banner resumes and refresh
     * and nested scrolling come back. Dragging and hidden states change nothing.
     */
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(View view, int newState) {
            switch (newState) {
                case BottomSheetBehavior.STATE_EXPANDED: {
                    mGaBannerView.setSheetExpanded(true);
                    mGaBannerView.setPaused(true);
                    setSheetInteractive(false);
                    break;
                }
                case BottomSheetBehavior.STATE_SETTLING:
                    mSwipeRefreshLayout.setEnabled(false);
                    break;
                case BottomSheetBehavior.STATE_COLLAPSED:
                    mGaBannerView.setSheetExpanded(false);
                    mGaBannerView.setPaused(false);
                    setSheetInteractive(true);
                    break;
            }
        }

        @Override
        public void onSlide(View view, float v) {

        }
    };

    /**
     * Passing true turns on both nested scrolling and pull-to-refresh for the swipe layout, and
     * false turns both off.
     */
    private void setSheetInteractive(boolean isExpanded) {
        mSwipeRefreshLayout.setNestedScrollingEnabled(isExpanded);
        mSwipeRefreshLayout.setEnabled(isExpanded);
    }

    /**
     * Builds the component and injects the presenter before super.onAttach, so the presenter
     * exists by onCreateView. The host must be MainActivity because of the cast.
     */
    @Override
    public void onAttach(Context context) {
        HomeTabComponent.Builder builder = DaggerHomeTabComponent.builder();
        builder.coreComponent(GetirApplication.getInstance().getCoreComponent());
        builder.mainComponent(((MainActivity) getActivity()).getMainComponent());
        builder.homeTabModule(new HomeTabModule(this));
        HomeTabComponent tabComponent = builder.build();
        tabComponent.inject(this);
        super.onAttach(context);
    }

    /**
     * Inflates the layout without attaching it to the container, then wires everything through
     * setupViews before returning it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layout = R.layout.fragment_getirhometab;
        ViewGroup inflate = (ViewGroup) inflater.inflate(layout, container, false);
        setupViews(inflate, savedInstanceState);
        return inflate;
    }

    /**
     * Behaves the same as setPendingRefresh: it records the flag and fetches banners and data, and
     * onProductsLoaded uses the flag once.
     */
    public void setCategoryRefresh(boolean value) {
        pendingRefresh = value;
        presenter.fetchBanners();
        presenter.fetchData(true, false);
    }

    public void setPendingRefresh(boolean value) {
        pendingRefresh = value;
        presenter.fetchBanners();
        presenter.fetchData(true, false);
    }

    /**
     * Initializes the presenter again, fetches banners and resets its state, then reloads the
     * current service; false makes sure the reload is not skipped.
     */
    public void reloadHome() {
        presenter.init();
        presenter.fetchBanners();
        presenter.resetState();
        selectService(presenter.getCurrentServiceType(), false);
    }

    /**
     * Same two-step pattern as scrollToCategoryIfNeeded, with a threshold of 10. For example, with
     * the first visible item at 40 in service type 2, the list jumps to 10 and smooth-scrolls to 0
     * after 50 ms. Any failure is only printed.
     */
    @Override
    public void onScrollToTop() {
        try {
            mRecyclerView.stopScroll();
            mRecyclerView.stopNestedScroll();
            int firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
            if (currentServiceType == 2 && firstVisibleItemPosition > 10) {
                mRecyclerView.scrollToPosition(10);
            }
            mRecyclerView.postDelayed(this::scrollToTop, 50);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onProductClicked(String productId, MarketProductBO marketProductBO, int initialItemState) {
        presenter.openProductDetail(null, productId, marketProductBO, initialItemState);
    }

    /**
     * Registers the receivers with the local broadcast manager each time the fragment resumes.
     * orderChangeReceiver gets order, button status and favorite status changes, and
     * favoriteReceiver also gets favorite status changes.
     */
    @Override
    public void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(orderChangeReceiver,
                new IntentFilter("currentOrderChanged"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(favoriteReceiver,
                new IntentFilter("productFavoriteStatusChanged"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(orderChangeReceiver,
                new IntentFilter("productButtonStatusChanged"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(orderChangeReceiver,
                new IntentFilter("productFavoriteStatusChanged"));
    }

    /**
     * Redraws the whole list on each broadcast. For service type 2, products are reloaded unless
     * the extras carry a new favorite status, since favoriteReceiver applies that change item by
     * item.
     */
    private BroadcastReceiver orderChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (homeAdapter != null) {
                homeAdapter.notifyDataSetChanged();
            }
            Bundle extras = intent.getExtras();
            final boolean isFavoritesStatusUpdate = extras != null && extras.containsKey("productNewFavoriteStatus");
            if (currentServiceType == 2 && !isFavoritesStatusUpdate) {
                presenter.reloadProducts();
            }
        }
    };

    /**
     * Acts only when both the product id and the new status are present; if the status cannot be
     * read as a boolean, it falls back to false.
     */
    private BroadcastReceiver favoriteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (homeAdapter == null) {
                return;
            }
            if (intent.hasExtra("productId") && intent.hasExtra("productNewFavoriteStatus")) {
                homeAdapter.updateFavoriteStatus(intent.getStringExtra("productId"), intent.getBooleanExtra("productNewFavoriteStatus", false));
            }
        }
    };

    /**
     * Keeps the sheet's peek height equal to the coordinator height minus the banner height, for
     * example 1800 - 600 = 1200 pixels. The first call in a burst schedules removal of the
     * listener two seconds later and then resets the flag, so adding it again, as scrollToService
     * does, opens a new two-second window.
     */
    private View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
        boolean shouldUnregister = true;

        @Override
        public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
            int peekHeight = mCoordinatorLayout.getHeight() - mGaBannerView.getHeight();
            BottomSheetBehavior.from(mBottomSheetConstraintLayout).setPeekHeight(peekHeight);
            mBottomSheetConstraintLayout.post(() -> updateHeight());
            if (shouldUnregister) {
                shouldUnregister = false;
                // Stop listening two seconds after the first layout pass
                mBottomSheetConstraintLayout.postDelayed(() -> {
                    view.removeOnLayoutChangeListener(layoutChangeListener);
                    shouldUnregister = true;
                }, 2000);
            }
        }
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers this fragment as its own BaseFragment callbacks once the view exists.
        setCallbacks(this, true);
    }
}
