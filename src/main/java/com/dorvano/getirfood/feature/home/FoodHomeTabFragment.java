/*
 * Android fragment for a food dashboard: a banner at the top, a draggable bottom sheet holding a
 * sticky-header grid RecyclerView, a swipe-to-refresh wrapper and an address bar. Dagger injects
 * the presenter in onAttach. onCreateView then binds the views and wires the sheet, banner,
 * background and list before calling presenter.initialize. From then on the presenter pushes
 * content back through the view callbacks, mainly showDashboard, updateTabItems and the
 * order-duration methods, while taps from the adapter, banner, tabs and address bar are forwarded
 * to the presenter. The fields selectedTab, ignoreClicks and refreshPending carry state between
 * filter or sort changes and the next dashboard render. Local broadcasts keep list rows and
 * favorites current while the fragment is attached.
 */
package com.dorvano.getirfood.feature.home;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvano.GetirApplication;
import com.dorvano.R;
import com.dorvano.common.feature.banner.adapter.BannerPagerAdapter;
import com.dorvano.common.ui.customview.GAAddressBarView;
import com.dorvano.common.ui.customview.banner.GABannerView;
import com.dorvano.common.ui.customview.banner.BannerListener;
import com.dorvano.common.util.ScrollDisablerLinearLayoutManager;
import com.dorvano.common.util.animator.SlideInUpAnimator;
import com.dorvano.common.util.helper.impl.CommonHelperImpl;
import com.dorvano.core.domain.model.business.DeeplinkActionBO;
import com.dorvano.core.domain.model.business.GetirServiceBO;
import com.dorvano.core.ui.customview.RoundedBackgroundDrawable;
import com.dorvano.shared.ui.base.BaseActivity;
import com.dorvano.shared.ui.base.BasePresenter;
import com.dorvano.shared.ui.base.fragment.ArtisanBaseFragment;
import com.dorvano.shared.ui.base.fragment.ArtisanHomeTabListener;
import com.dorvano.shared.ui.model.business.AddressOrderDuration;
import com.dorvano.getirfood.domain.model.business.DashboardDisplayTypeBO;
import com.dorvano.getirfood.domain.model.business.DashboardItemBO;
import com.dorvano.getirfood.domain.model.business.SeeAllButtonBO;
import com.dorvano.getirfood.feature.filterandsort.FilterAndSortActivity;
import com.dorvano.getirfood.feature.home.adapter.DashboardAdapter;
import com.dorvano.getirfood.feature.home.adapter.FoodHomeDecorationAdapter;
import com.dorvano.getirfood.feature.home.adapter.FoodStickyLayoutManager;
import com.dorvano.getirfood.feature.main.FoodMainActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Serves as the presenter's view and as the listener for the dashboard adapter, banner, tab bar
 * and address bar, so most public methods are either presenter callbacks or user events passed
 * straight back to the presenter.
 */
public class FoodHomeTabFragment extends ArtisanBaseFragment implements FoodHomeView, BannerListener, DashboardAdapter.DashboardAdapterListener, ArtisanHomeTabListener.Listener,
        GAAddressBarView.OnAddressBarClickedListener, GABannerView.OnPagerSwipeListener, BannerPagerAdapter.BannerActionListener {

    /**
     * All view fields stay null until ButterKnife.bind runs in setupViews, so nothing may touch
     * them before onCreateView.
     */
    @BindView(R.id.getirFoodHome_rootConstraintLayout)
    ConstraintLayout mParentConstraintLayout;

    @BindView(R.id.home_bannerConstraintLayout)
    GABannerView mGaBannerView;

    @BindView(R.id.getirFoodHome_categoryRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.getirFoodHome_coordinatorLayout)
    CoordinatorLayout mCoordinatorLayout;

    @BindView(R.id.getirFoodHome_bottomSheetLayout)
    ConstraintLayout mBottomSheetConstraintLayout;

    @BindView(R.id.getirFoodHome_swipeRefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.getirFoodHomeInclude_destinationAndETA)
    GAAddressBarView mGaAddressBarView;
    /**
     * Filled by the Dagger component in onAttach; setupViews shows a general error and skips all
     * wiring if it is still null.
     */
    @Inject
    public FoodHomePresenterContract presenter;

    /**
     * Created in the constructor, so it exists before any view; this is why the broadcast
     * receivers can be registered in onAttach and still find an adapter.
     */
    private DashboardAdapter adapter;
    /**
     * The layout manager actually set on the RecyclerView; it provides sticky headers and the grid
     * span lookup.
     */
    private FoodStickyLayoutManager stickyLayoutManager;
    /**
     * stopRefreshing re-enables scrolling on this manager.
     */
    private ScrollDisablerLinearLayoutManager layoutManager;
    /**
     * Serves as the list's item decoration and as the span count source for view types 5 and -4;
     * built in setupRecyclerView.
     */
    private FoodHomeDecorationAdapter decorationAdapter;
    private ConstraintSet constraintSet;
    /**
     * Assigned in setupBottomSheet; collapseBottomSheet, scrollToSection and disableRefresh
     * dereference it without a null check, so they need setupViews to have completed.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    private SlideInUpAnimator itemAnimator;

    /**
     * Kept so updateLayout can reset the rounded background on every dashboard render.
     */
    private RoundedBackgroundDrawable background;

    /**
     * Set by the presenter through setServices and read by setupBackground; if it is still null
     * there, the resulting exception is caught and the plain window color is used.
     */
    private ArrayList<GetirServiceBO> services;

    /**
     * Stays -1 until the first showDashboard copies the presenter's tab; tabs 2 and 6 get extra
     * handling in scrolling, favorites reload and pending refreshes.
     */
    private int selectedTab = -1;

    /**
     * Compared by identity in showDashboard, so the adapter is only re-fed when the presenter
     * passes a different list instance.
     */
    private ArrayList dashboardItems = new ArrayList();
    /**
     * Checked before cuisine and restaurant clicks; showDashboard clears it.
     */
    private boolean ignoreClicks = false;
    /**
     * Holds the force flag from the last filter or sort change until showDashboard renders tab 2
     * or 6.
     */
    private boolean refreshPending = false;

    /**
     * Fragments need a public no-arg constructor; newInstance uses it, and the adapter starts out
     * bound to the empty dashboardItems list.
     */
    public FoodHomeTabFragment() {
        this.adapter = new DashboardAdapter(this.dashboardItems, "All Restaurants");
        this.layoutManager = new ScrollDisablerLinearLayoutManager(getActivity());
        this.constraintSet = new ConstraintSet();
    }

    /**
     * Keeps banner and refresh in step with the sheet: settling disables only the refresh gesture,
     * expanded hides and pauses the banner and disables refresh and nested scrolling, collapsed
     * reverses that. Dragging and hidden states change nothing.
     */
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            switch (newState) {
                case BottomSheetBehavior.STATE_SETTLING:
                    mSwipeRefreshLayout.setEnabled(false);
                    break;
                case BottomSheetBehavior.STATE_EXPANDED:
                    mGaBannerView.setCovered(true);
                    mGaBannerView.setPaused(true);
                    setSwipeRefreshEnabled(false);
                    break;
                case BottomSheetBehavior.STATE_COLLAPSED:
                    mGaBannerView.setCovered(false);
                    mGaBannerView.setPaused(false);
                    setSwipeRefreshEnabled(true);
                    break;
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };

    /**
     * Sizes the bottom sheet from the coordinator's layout so the collapsed sheet starts just
     * below the banner and the expanded sheet fills the whole coordinator. It removes itself two
     * seconds after its first call; showTabDelayed adds it again.
     */
    private View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {

        // cleared while a delayed removal of this listener is pending
        boolean canScheduleRemoval = true;

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

            // Peek height is the space left under the banner, e.g. a 1800 px coordinator with a
            // 600 px banner gives a 1200 px peek.
            int height = mCoordinatorLayout.getHeight() - mGaBannerView.getHeight();

            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(mBottomSheetConstraintLayout);
            bottomSheetBehavior.setPeekHeight(height);

            // Posted so the layout params change lands after the current layout pass instead of
            // inside onLayoutChange.
            mBottomSheetConstraintLayout.post(() -> matchCoordinatorHeight());

            // Only the first call in a burst schedules removal, so a series of layout passes
            // produces a single delayed removal.
            if (canScheduleRemoval) {
                canScheduleRemoval = false;
                mBottomSheetConstraintLayout.postDelayed(() -> removeListener(v), 2000);
            }
        }

        private void matchCoordinatorHeight() {
            ViewGroup.LayoutParams params = mBottomSheetConstraintLayout.getLayoutParams();
            params.height = mCoordinatorLayout.getHeight();
            mBottomSheetConstraintLayout.setLayoutParams(params);
        }

        // Resets the flag after removal so the listener can schedule its own removal again once it
        // is re-added.
        private void removeListener(View v) {
            // Inside this anonymous class the field refers to this same listener object, so the
            // call detaches exactly this instance.
            v.removeOnLayoutChangeListener(layoutChangeListener);
            canScheduleRemoval = true;
        }

    };

    public static FoodHomeTabFragment newInstance() {
        return new FoodHomeTabFragment();
    }

    /**
     * Created once and reused, so every setupRecyclerView call shares one animator instance.
     */
    private SlideInUpAnimator getItemAnimator() {
        if (itemAnimator == null)
            itemAnimator = new SlideInUpAnimator(new AccelerateDecelerateInterpolator());

        return itemAnimator;
    }

    /**
     * Banner data comes straight from the presenter, so presenter must be injected before this
     * runs, which setupViews checks.
     */
    private void setupBanner() {
        this.mGaBannerView.setBanners(presenter.getBanners(), 2);
        this.mGaBannerView.setOnBannerClickedListener(this);
        this.mGaBannerView.setOnPagerSwipeListener(this);
    }

    /**
     * BottomSheetBehavior.from needs the sheet to be a direct child of a CoordinatorLayout with a
     * bottom sheet behavior, otherwise it throws.
     */
    private void setupBottomSheet() {
        constraintSet.n(mParentConstraintLayout);
        this.bottomSheetBehavior = BottomSheetBehavior.from(mBottomSheetConstraintLayout);
        bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback);
        bottomSheetBehavior = BottomSheetBehavior.from(mBottomSheetConstraintLayout);
    }

    /**
     * Pulling to refresh goes through onRefresh, which reloads the selected tab bypassing the
     * same-tab shortcut.
     */
    private void setupSwipeRefresh() {
        this.mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);
        this.mSwipeRefreshLayout.setOnRefreshListener(() -> onRefresh());
    }

    /**
     * Order matters: views are bound first, and the list, decoration and sticky manager are built
     * before presenter.initialize, so a callback such as showDashboard finds everything it uses.
     */
    private void setupViews(ViewGroup rootView, Bundle savedInstanceState) {
        ButterKnife.bind(this, rootView);
        if (this.presenter == null) {
            showGeneralError();
            return;
        }
        setupBottomSheet();
        mCoordinatorLayout.addOnLayoutChangeListener(layoutChangeListener);
        setupBanner();
        setupBackground();
        setupRecyclerView();
        presenter.initialize();
        mGaAddressBarView.setOnAddressBarClickedListener(this);
        setupSwipeRefresh();
    }

    /**
     * Configures the RecyclerView, the sticky grid layout manager and its span rules, and creates
     * the decoration once a context is available.
     */
    private void setupRecyclerView() {
        mRecyclerView.setHasFixedSize(true);
        // With splitting off, a multi-touch gesture cannot be delivered to two list children at
        // once.
        mRecyclerView.setMotionEventSplittingEnabled(false);

        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.home_category_layout_animation);
        mRecyclerView.setNestedScrollingEnabled(true);
        mRecyclerView.setItemAnimator(getItemAnimator());
        mRecyclerView.setLayoutAnimation(animation);
        adapter.setAdapterListener(this);
        // The span count here is only the starting value; updateLayout resets it to whatever the
        // presenter passes with each dashboard.
        this.stickyLayoutManager = new FoodStickyLayoutManager(getContext(), getResources().getInteger(R.integer.home_getir10CategorySpanCount));
        this.stickyLayoutManager.setStickyHeaderAdapter(this.adapter);
        this.stickyLayoutManager.elevateHeaders(true, 8);
        this.stickyLayoutManager.setHeaderLayoutId(R.id.layoutfilterbar_gaFilterButtonsView);
        this.stickyLayoutManager.switchAutoMeasure(true);
        // Picks the width of a row by view type: 103 and 104 use the product span, 5 and -4 use
        // the decoration's current span count, everything else uses the category span. Any
        // exception falls back to a width of 1.
        this.stickyLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                try {
                    int viewType = FoodHomeTabFragment.this.adapter.getItemViewType(position);
                    switch (viewType) {
                        case 103:
                        case 104:
                            return FoodHomeTabFragment.this.getResources().getInteger(R.integer.product_list_span_count);
                        case 5:
                        case -4:
                            return FoodHomeTabFragment.this.decorationAdapter.getSpanCount();
                        default:
                            return getResources().getInteger(R.integer.home_getirCategorySpan);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return 1;
                }
            }
        });

        mRecyclerView.setLayoutManager(this.stickyLayoutManager);
        // The decoration is built before the adapter is set, so it exists by the time the first
        // layout asks the span lookup for it.
        this.decorationAdapter = new FoodHomeDecorationAdapter(isDetached() ? null : requireContext());
        mRecyclerView.setAdapter(this.adapter);
        adapter.setTabListener(this);
        final LinearSmoothScroller linearSmoothScroller =
                new LinearSmoothScroller(requireContext()) {
                    @Override
                    protected int getVerticalSnapPreference() {
                        return LinearSmoothScroller.SNAP_TO_START;
                    }
                };

    }

    /**
     * Builds a two-layer rounded background; the second layer is the gray-top variant when more
     * than one service is known, otherwise white. Any failure, such as services still being null,
     * falls back to a solid window color.
     */
    private void setupBackground() {
        try {
            Drawable[] drawables = {ContextCompat.getDrawable(getActivity(), R.drawable.recyclerview_default_bg),
                    this.services.size() > 1 ? ContextCompat.getDrawable(getActivity(), R.drawable.recyclerview_top_gray_bg) :
                            ContextCompat.getDrawable(getActivity(), R.drawable.recyclerview_white_bg)};

            mRecyclerView.setBackground(new RoundedBackgroundDrawable(true, drawables));
            background = (RoundedBackgroundDrawable) mRecyclerView.getBackground();
        } catch (Exception e) {
            mRecyclerView.setBackgroundResource(R.color.windowBackgroundColor);
            e.printStackTrace();
        }
    }

    /**
     * Toggles both the gesture and nested scrolling, unlike the settling branch of the sheet
     * callback and setRefreshEnabled, which touch only the gesture.
     */
    private void setSwipeRefreshEnabled(boolean enabled) {
        mSwipeRefreshLayout.setNestedScrollingEnabled(enabled);
        mSwipeRefreshLayout.setEnabled(enabled);
    }

    /**
     * Redraws every row on order, product-button and favorite changes. On tab 2 it also reloads
     * favorites, but not for broadcasts carrying productNewFavoriteStatus, because
     * favoriteStatusReceiver already updates that single product in place.
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            Bundle bundle = intent.getExtras();
            boolean hasFavoriteData = bundle != null && bundle.containsKey("productNewFavoriteStatus");

            if (selectedTab == 2 && !hasFavoriteData) {
                presenter.reloadFavorites();
            }

        }
    };

    /**
     * Updates one product's favorite flag in the adapter; it acts only when both productId and
     * productNewFavoriteStatus extras are present, so the false default is never used for a
     * missing extra.
     */
    private BroadcastReceiver favoriteStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (adapter == null) {
                return;
            }

            if (intent.hasExtra("productId") && intent.hasExtra("productNewFavoriteStatus")) {
                String productId = intent.getStringExtra("productId");
                boolean newFavoriteStatus = intent.getBooleanExtra("productNewFavoriteStatus", false);

                adapter.updateFavoriteStatus(productId, newFavoriteStatus);
            }
        }
    };

    /**
     * Runs from onAttach. productFavoriteStatusChanged reaches both receivers: one patches the
     * single product, the other redraws the list.
     */
    private void registerReceivers(Context context) {

        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
        localBroadcastManager.registerReceiver(refreshReceiver, new IntentFilter("currentOrderChanged"));
        localBroadcastManager.registerReceiver(favoriteStatusReceiver, new IntentFilter("productFavoriteStatusChanged"));
        localBroadcastManager.registerReceiver(refreshReceiver, new IntentFilter("productButtonStatusChanged"));
        localBroadcastManager.registerReceiver(refreshReceiver, new IntentFilter("productFavoriteStatusChanged"));
    }

    /**
     * LocalBroadcastManager drops every filter registered for a receiver, so one call per receiver
     * undoes all four registrations.
     */
    private void unregisterReceivers() {
        Context context = getContext();
        if (context != null) {
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
            localBroadcastManager.unregisterReceiver(refreshReceiver);
            localBroadcastManager.unregisterReceiver(favoriteStatusReceiver);
        }
    }

    /**
     * When animate is true, the item and layout animations are cleared before the presenter loads
     * the tab; the flag is passed on unchanged.
     */
    private void showPage(int page, boolean animate) {
        if (animate) {
            mRecyclerView.setItemAnimator(null);
            mRecyclerView.setLayoutAnimation(null);
        }

        presenter.loadTab(page, animate);
    }

    /**
     * Removing before adding keeps exactly one copy of the decoration however often this runs. The
     * same span count goes to the layout manager and the decoration so the span lookup for types 5
     * and -4 matches the grid.
     */
    private void updateLayout(ArrayList items, ArrayList<Integer> spanSizes, int spanCount) {
        mRecyclerView.removeItemDecoration(decorationAdapter);
        mRecyclerView.addItemDecoration(decorationAdapter);
        background.reset();
        stickyLayoutManager.setSpanCount(spanCount);
        decorationAdapter.setSpanCount(spanCount);
    }

    /**
     * Injection and receiver registration happen before super.onAttach. The cast requires the host
     * activity to be FoodMainActivity, since its component is a parent of this one.
     */
    @Override
    public void onAttach(Context context) {

        FoodHomeComponent.Builder builder = DaggerFoodHomeComponent.builder();
        builder.appComponent(GetirApplication.getInstance().getAppComponent());
        builder.mainComponent(((FoodMainActivity) getActivity()).getComponent());
        builder.foodHomeModule(new FoodHomeModule(this));
        builder.build().inject(this);

        registerReceivers(context);

        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; setupViews must run here because the injected views and
        // listeners are needed before onViewCreated.
        View rootView = inflater.inflate(R.layout.fragment_getirfoodhometab, container, false);
        setupViews((ViewGroup) rootView, savedInstanceState);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setStatusBarColor(this, true);
    }

    /**
     * Receivers are dropped and the banner released; the banner check covers a fragment whose
     * views were never bound.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        unregisterReceivers();

        if (mGaBannerView != null) {
            mGaBannerView.release();
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public void onItemSelected(int position) {
        adapter.setSelectedPosition(position);
    }

    @Override
    public void onSortClicked() {
        this.presenter.openFilterAndSort(FilterAndSortActivity.ScreenType.RESTAURANT_SORT, null);
        presenter.trackSortClick();
    }

    @Override
    public void onFilterClicked() {
        this.presenter.openFilterAndSort(FilterAndSortActivity.ScreenType.RESTAURANT_FILTER, null);
        this.presenter.trackFilterClick("");
    }

    /**
     * A new location invalidates filters, sorting and the restaurant list. The selected tab is
     * then shown with cacheFirst false, so showTab's same-tab shortcut does not skip the reload.
     */
    @Override
    public void onLocationChanged() {
        this.presenter.clearFilters();
        this.presenter.clearSorting();
        this.presenter.clearRestaurants();
        this.presenter.reloadDashboard();
        showTab(this.presenter.getSelectedTab(), false);
    }

    private void setOrderDurationDelayed(AddressOrderDuration addressOrderDurationBO) {
        mGaAddressBarView.setOrderDuration(addressOrderDurationBO);
    }

    @Override
    public void setAddress(String address) {
        super.setAddressBarText(address, mGaAddressBarView);
    }

    @Override
    public void onAddressSelected(String address) {
        this.presenter.selectAddress(address);
    }

    /**
     * On tabs 2 and 6, a list scrolled past item 10 first jumps to item 10, so the smooth scroll
     * started 50 ms later covers at most ten rows; e.g. first visible 120 jumps to 10, then glides
     * to 0. Other tabs glide the whole way. Exceptions are only logged.
     */
    @Override
    public void scrollListToTop() {
        try {
            mRecyclerView.stopScroll();
            mRecyclerView.stopNestedScroll();
            int firstVisiblePosition = this.stickyLayoutManager.findFirstVisibleItemPosition();
            if (selectedTab == 2 && firstVisiblePosition > 10) {
                mRecyclerView.scrollToPosition(10);
            } else if (selectedTab == 6 && firstVisiblePosition > 10) {
                mRecyclerView.scrollToPosition(10);
            }
            int delayMillis = 50;
            mRecyclerView.postDelayed(() -> scrollToTop(), delayMillis);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void scrollToTop() {
        mRecyclerView.smoothScrollToPosition(0);
    }

    /**
     * The parameter shadows the field of the same name and leaves it untouched; loading is hidden
     * only when it is false.
     */
    @Override
    public void collapseBottomSheet(boolean ignoreClicks) {
        this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        if (!ignoreClicks) {
            this.hideLoading();
        }
    }

    /**
     * Padding is all or nothing: the dimension resource when enabled, zero otherwise.
     */
    @Override
    public void setBottomPaddingEnabled(boolean hasPadding) {
        int padding = 0;
        if (hasPadding) {
            padding = (int) getResources().getDimension(R.dimen.homeTabListBottomPadding);
        }
        mRecyclerView.setPadding(0, 0, 0, padding);
    }

    /**
     * Only the pair "same tab and cacheFirst" is skipped: with selectedTab 2, showTab(2, true)
     * returns at once while showTab(2, false) reloads. Presenter exceptions become a general error
     * screen.
     */
    @Override
    public void showTab(int tag, boolean cacheFirst) {
        if (this.selectedTab == tag && cacheFirst) {
            return;
        }
        try {
            this.showPage(tag, cacheFirst);
        } catch (Exception e) {
            this.showGeneralError();
        }
    }

    /**
     * offset is an adapter position; it is placed 76 dp below the top edge of the list.
     */
    private void scrollToOffset(int offset) {
        stickyLayoutManager.scrollToPositionWithOffset(offset, CommonHelperImpl.getPixelValueOfDp(76.0F));
    }

    /**
     * The sheet is expanded first and the scroll waits 400 ms, giving the sheet time to settle
     * before positions are measured.
     */
    @Override
    public void scrollToSection(int offset) {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        mRecyclerView.postDelayed(() -> scrollToOffset(offset), 400);
    }

    /**
     * Uses cacheFirst true, so re-selecting the already shown tab does nothing.
     */
    private void showPageDelayed(int page) {
        this.showTab(page, true);
    }

    @Override
    public void onDefaultServiceSelected() {
        presenter.selectServiceIndex(0);
    }

    /**
     * The pager is set up before the duration is bound to the banner.
     */
    private void setupBannerData(AddressOrderDuration addressOrderDuration) {
        this.setupBannerPager();
        mGaBannerView.setOrderDuration(addressOrderDuration);
    }

    @Override
    public void onKeywordClicked(String query, int source) {
        presenter.searchKeyword(query, source);
    }

    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Stores force for showDashboard to consume, then discards current restaurants and fetches new
     * ones.
     */
    @Override
    public void onFiltersChanged(boolean force) {
        refreshPending = force;

        this.presenter.clearRestaurants();
        this.presenter.fetchRestaurants(true, false);
    }

    public void refreshDashboard() {
        this.presenter.refreshDashboard();
    }

    /**
     * Same flow as onFiltersChanged: pending refresh flag stored, list cleared and refetched.
     */
    @Override
    public void onSortingChanged(boolean force) {
        refreshPending = force;

        this.presenter.clearRestaurants();
        this.presenter.fetchRestaurants(true, false);
    }

    @Override
    public void setEmptyViewVisible(boolean shouldShow) {
    }

    /**
     * Also turns scrolling back on for the scroll-disabling manager.
     */
    @Override
    public void stopRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
        layoutManager.setScrollEnabled(true);
    }

    @Override
    public void onSearchTracked(String foodCookSearchText, String filterSource) {
    }

    @Override
    public void onSearchSubmitted(String searchText, int source) {
        presenter.searchText(searchText, source);
    }

    @Override
    public void onVendorSearched(String filterSource, String searchedVendorId, String searchSource) {
    }

    @Override
    public void setSearchVisible(boolean shouldShow) {
    }

    @Override
    public void setFilterVisible(boolean shouldShow) {
    }

    /**
     * Scrolls to the dashboard section only when the sheet is not collapsed, the adapter found a
     * position, scrolling was requested and both tip popups are hidden. A list more than 20 rows
     * in first jumps to row 20; the smooth scroll then starts 50 ms later so the jump has laid
     * out, and SNAP_TO_START puts the target at the top.
     */
    @Override
    public void onPopupVisibilityChanged(boolean isTipPopupVisible, boolean isTipRefreshPopupVisible, boolean shouldScrollToDashboard) {
        int scrollPosition = adapter.findDashboardPosition(isTipPopupVisible, isTipRefreshPopupVisible);
        if (bottomSheetBehavior != null && bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_COLLAPSED && scrollPosition != -1 && shouldScrollToDashboard && !isTipPopupVisible && !isTipRefreshPopupVisible) {
            RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(mRecyclerView.getContext()) {
                @Override
                protected int getVerticalSnapPreference() {
                    return LinearSmoothScroller.SNAP_TO_START;
                }
            };
            smoothScroller.setTargetPosition(scrollPosition);
            mRecyclerView.stopScroll();
            mRecyclerView.stopNestedScroll();
            if (stickyLayoutManager.findFirstVisibleItemPosition() > 20) {
                mRecyclerView.scrollToPosition(20);
            }
            mRecyclerView.postDelayed(() -> smoothScrollTo(smoothScroller), 50);
        }
    }

    /**
     * Null-safe and only toggles the gesture, so it can be called before views are bound.
     */
    public void setRefreshEnabled(boolean enabled) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setEnabled(enabled);
        }
    }

    @Override
    public void onSearchSuggestionClicked(String searchId, String selectedSearchText) {
        presenter.selectSearchItem(searchId, false, selectedSearchText);
    }

    @Override
    public void onRecentSearchClicked(String searchId, String selectedSearchText) {
        presenter.selectSearchItem(searchId, true, selectedSearchText);
    }

    @Override
    public void setBannerPaused(boolean b) {
        if (mGaBannerView != null) {
            mGaBannerView.setPaused(b);
        }
    }

    @Override
    public void onEmptyAction() {
    }

    /**
     * Ignored unless the sheet is collapsed, because in the other states the sheet callback
     * decides whether refresh is allowed.
     */
    @Override
    public void disableRefresh(boolean shouldDisableRefresh) {
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            setRefreshEnabled(!shouldDisableRefresh);
        }
    }

    @Override
    public void onViewReady() {

    }

    @Override
    public void setBannerAutoScrollEnabled(boolean b) {
        mGaBannerView.setBannerAutoScroll(b);
    }

    @Override
    public void onTabSelected(int position) {
        showTabDelayed(position);
    }

    /**
     * Re-adds the layout listener so the sheet's peek and height are recomputed for the new tab's
     * layout. The zero-delay post runs showPageDelayed after the current main-thread message, i.e.
     * after the tab click handling finishes.
     */
    public void showTabDelayed(int position) {
        mCoordinatorLayout.addOnLayoutChangeListener(layoutChangeListener);
        new Handler().postDelayed(() -> showPageDelayed(position), 0);
    }

    /**
     * Pooled views are cleared only when the update is for the tab on screen, so its rows are
     * rebuilt rather than rebound from old views.
     */
    @Override
    public void updateTabItems(ArrayList<?> items, int tab) {
        if (mRecyclerView != null && this.selectedTab == tab) {
            mRecyclerView.getRecycledViewPool().clear();
        }
        adapter.setTabItems(items, tab);
    }

    /**
     * Deferred with a zero-delay post so the banner setup runs after the current main-thread work.
     */
    @Override
    public void onOrderDurationLoaded(AddressOrderDuration addressOrderDuration, boolean pageTransition) {
        new Handler().postDelayed(() -> setupBannerData(addressOrderDuration), 0);
    }

    /**
     * The child fragment manager ties banner pages to this fragment's lifecycle; any failure is
     * logged and shown as a general error.
     */
    @Override
    public void setupBannerPager() {

        try {
            mGaBannerView.setBannerActionListener(this);
            mGaBannerView.setupPager(getChildFragmentManager());
        } catch (Exception e) {
            e.printStackTrace();
            showGeneralError();
        }
    }

    /**
     * Stored only; the background reads it just once, in setupViews, so later calls do not change
     * the background.
     */
    @Override
    public void setServices(ArrayList<GetirServiceBO> services, int tag) {
        this.services = services;
    }

    /**
     * The duration is applied 600 ms later; the click listener is set again right away.
     */
    @Override
    public void showOrderDuration(AddressOrderDuration addressOrderDuration) {
        this.mGaAddressBarView.setOnAddressBarClickedListener(this);
        this.mGaAddressBarView.postDelayed(() -> setOrderDurationDelayed(addressOrderDuration), 600);
    }

    private void smoothScrollTo(RecyclerView.SmoothScroller linearSmoothScroller) {
        mRecyclerView.getLayoutManager().startSmoothScroll(linearSmoothScroller);
    }

    /**
     * The spinner stops at once rather than waiting for data; the tab reload skips the cache
     * shortcut and a screen view is tracked.
     */
    private void onRefresh() {
        mSwipeRefreshLayout.setRefreshing(false);
        this.showTab(presenter.getSelectedTab(), false);
        presenter.trackScreenView(presenter.getSelectedTab());
    }

    /**
     * Address and duration are both bound using the banner's screen width.
     */
    @Override
    public void setAddressBarOrderDuration(AddressOrderDuration addressOrderDuration) {
        this.mGaAddressBarView.bindAddress(addressOrderDuration, null, mGaBannerView.getScreenWidth());
        this.mGaAddressBarView.bindDuration(addressOrderDuration, null, mGaBannerView.getScreenWidth());
    }

    @Override
    public void onBannerItemClicked(DeeplinkActionBO data, int animation) {
        presenter.handleBannerDeeplink(data, animation);
    }

    @Override
    public void onDeeplinkItemClicked(DeeplinkActionBO data, int position) {
        presenter.handleDeeplinkAt(data, position);
    }

    /**
     * Exceptions from handling the deeplink are only logged, unlike onDeeplinkClicked, which lets
     * them propagate.
     */
    @Override
    public void onBannerClicked(DeeplinkActionBO data) {
        try {
            presenter.handleDeeplink(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses cacheFirst true, so it does nothing if the presenter's tab is already the selected one.
     */
    @Override
    public void reloadCurrentTab() {

        if (this.presenter != null) {
            this.showTab(this.presenter.getSelectedTab(), true);
        }
    }

    @Override
    public void onDeeplinkClicked(DeeplinkActionBO data) {
        this.presenter.handleDeeplink(data);
    }

    @Override
    public void onDisplayTypeClicked(DashboardDisplayTypeBO dashboardItemBO) {
        this.presenter.selectDisplayType(dashboardItemBO);
    }

    @Override
    public void onTagClicked(String tag, int position) {
        presenter.selectTag(tag, position);
    }

    /**
     * Tracking and selecting the cuisine happen before the filter screen opens, so it opens with
     * that cuisine.
     */
    @Override
    public void onCuisineClicked(DashboardItemBO dashboardItemBO, int position) {
        if (ignoreClicks)
            return;

        this.presenter.trackCuisineClick(position, dashboardItemBO.id);
        this.presenter.setSelectedCuisine(dashboardItemBO);
        this.presenter.openFilterAndSort(FilterAndSortActivity.ScreenType.RESTAURANT_FILTER, dashboardItemBO);
        this.presenter.trackFilterClick("Dashboard Cuisines");
    }

    /**
     * Positions 1 to 4 map to recommended list, loyalty, order history and favorites; any other
     * position does nothing. Loyalty records two tracking events.
     */
    @Override
    public void onTopButtonClicked(int position) {
        switch (position) {
        case 4:
            this.presenter.trackTopButtonClick("Favorites");
            this.presenter.openFavorites("Dashboard");
            break;
        case 3:
            this.presenter.trackTopButtonClick("OrderHistory");
            this.presenter.openOrderHistory("Dashboard");
            break;
        case 2:
            this.presenter.trackTopButtonClick("Loyalty");
            this.presenter.openLoyalty("Dashboard");
            this.presenter.trackLoyaltyClick();
            break;
        case 1:
            this.presenter.trackTopButtonClick("RecommendedList");
            this.presenter.openRecommendedList();
            break;
        }
    }

    @Override
    public void onServiceButtonClicked(int position) {
        try {
            this.presenter.selectService(position, "serviceButton");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires the host to be FoodMainActivity; does nothing when detached.
     */
    @Override
    public void setProfileBadge(String badge) {

        if (this.getActivity() != null) {
            ((FoodMainActivity) this.getActivity()).setProfileBadgeCount(badge);
        }
    }

    @Override
    public void onSeeAllClicked(@NonNull SeeAllButtonBO data, String title, String sectionTitle) {
        this.presenter.openSeeAll(data, title, sectionTitle);
    }

    /**
     * Central render callback. It syncs selectedTab from the presenter, may collapse the sheet,
     * stops refreshing, clears ignoreClicks, refreshes span layout and re-feeds the adapter only
     * when given a new list instance.
     */
    @Override
    public void showDashboard(ArrayList items, ArrayList<Integer> spanSizes, String screenName, boolean useCachePage, int spanCount) {
        this.selectedTab = presenter.getSelectedTab();

        // When the swipe layout's h() check passes, loading is hidden and the sheet collapsed
        // before the new content is applied.
        if (this.mSwipeRefreshLayout.h()) {
            this.hideLoading();
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

        stopRefreshing();
        ignoreClicks = false;
        updateLayout(items, spanSizes, spanCount);

        // Reattaches the adapter if the list has none, so the later setItems call has a place to
        // render.
        if (mRecyclerView.getAdapter() == null) {
            mRecyclerView.setAdapter(adapter);
        }

        if (items != dashboardItems) {
            dashboardItems = items;
            adapter.setItems(items, useCachePage, selectedTab);
        }

        // Only tabs 2 and 6 consume refreshPending and report content loaded; on any other tab a
        // pending flag waits for a later render of those tabs.
        if (selectedTab == 2) {
            if (refreshPending) {
                refreshPending = false;
                this.presenter.applyPendingRefresh();
            }

            this.presenter.onTabContentLoaded();
        } else if (selectedTab == 6) {
            if (refreshPending) {
                refreshPending = false;
                this.presenter.applyPendingRefresh();
            }

            this.presenter.onTabContentLoaded();
        }

        // Cache renders skip onDashboardLoaded, so it fires only for freshly loaded dashboards.
        if (!useCachePage) {
            this.presenter.onDashboardLoaded();
        }
    }

    /**
     * Requires the host to extend BaseActivity; the adapter's loading state is reset after
     * navigation, and any exception is only logged.
     */
    @Override
    public void showOrderDetail(String orderId, boolean showLoader) {
        try {
            if (getActivity() != null) {
                ((BaseActivity) getActivity()).showOrderDetail(orderId, showLoader);
                adapter.resetLoadingState();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.trackScreenView(presenter.getSelectedTab());
    }

    /**
     * The current display type is updated before the item is added, so the adapter already knows
     * the new current type while adding.
     */
    @Override
    public void onDisplayTypeAdded(DashboardDisplayTypeBO dashboardItem, DashboardDisplayTypeBO newDashboardItem) {
        this.adapter.setCurrentDisplayType(newDashboardItem);
        this.adapter.addDisplayType(dashboardItem);
    }

    /**
     * Same order as onDisplayTypeAdded: the current type is switched first, then the old one
     * removed.
     */
    @Override
    public void onDisplayTypeRemoved(DashboardDisplayTypeBO dashboardItem, DashboardDisplayTypeBO newDashboardItem) {
        this.adapter.setCurrentDisplayType(newDashboardItem);
        this.adapter.removeDisplayType(dashboardItem);
    }

    private void prepareRestaurantClick() {
    }

    /**
     * Clicks are dropped while ignoreClicks is set or while the swipe layout's h() check passes.
     */
    @Override
    public void onRestaurantClicked(String restaurantId, int size, String source, String title) {
        this.prepareRestaurantClick();
        if (this.ignoreClicks || this.mSwipeRefreshLayout.h())
            return;

        this.presenter.openRestaurant(restaurantId, size, source);
    }

}
