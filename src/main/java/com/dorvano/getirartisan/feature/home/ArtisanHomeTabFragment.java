/*
 * Shows the artisan home screen: an address bar and banner pager sit behind a draggable bottom
 * sheet that holds a sticky-header grid RecyclerView with pull-to-refresh. The fragment is the
 * view side of ArtisanHomePresenterImpl. User events from the adapter, banner and address bar are
 * passed on to the presenter, and the presenter pushes data back through methods such as
 * showDashboard, updateTabItems, showBanners and showAddress. onAttach injects the presenter and
 * registers local broadcast receivers, onCreateView binds and wires the views and then calls
 * presenter.onViewReady, and onDetach unregisters the receivers and releases the banner. The
 * fields currentTab, isLoading and refreshPending coordinate tab loads and redirects between the
 * two sides.
 */
package com.dorvano.getirartisan.feature.home;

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
import com.dorvano.common.feature.banner.pager.BannerPagerAdapter;
import com.dorvano.common.ui.customview.GAAddressBarView;
import com.dorvano.common.ui.customview.banner.GABannerView;
import com.dorvano.common.ui.customview.banner.BannerListener;
import com.dorvano.common.util.ScrollDisablerLinearLayoutManager;
import com.dorvano.common.util.animator.SlideInUpAnimator;
import com.dorvano.core.domain.model.business.DeeplinkActionBO;
import com.dorvano.core.domain.model.business.GetirServiceBO;
import com.dorvano.core.ui.customview.RoundedBackgroundDrawable;
import com.dorvano.shared.base.ui.FoodProductComponents.ArtisanBaseFragment;
import com.dorvano.shared.base.ui.FoodProductComponents.ArtisanHomeTabListener;
import com.dorvano.shared.base.ui.BaseActivity;
import com.dorvano.shared.base.ui.BasePresenter;
import com.dorvano.shared.base.data.model.AddressOrderDuration;
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardDisplayTypeBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanSeeAllButtonBO;
import com.dorvano.getirartisan.feature.artisanfilterandsort.ArtisanFilterAndSortActivity;
import com.dorvano.getirartisan.feature.home.adapter.ArtisanDashboardAdapter;
import com.dorvano.getirartisan.feature.home.adapter.ArtisanSpanSizeAdapter;
import com.dorvano.getirartisan.feature.home.adapter.ArtisanStickyLayoutManager;
import com.dorvano.getirartisan.feature.home.di.ArtisanHomeComponentBuilder;
import com.dorvano.getirartisan.feature.main.ArtisanMainActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

/**
 * Implements the view contract plus the listener interfaces of the banner, dashboard adapter,
 * address bar and home tab, so every widget reports straight back to this fragment and from here
 * to the presenter.
 */
public class ArtisanHomeTabFragment extends ArtisanBaseFragment implements ArtisanHomeView, BannerListener, ArtisanDashboardAdapter.OnItemActionListener, ArtisanHomeTabListener.Callback, GAAddressBarView.OnAddressBarClickedListener, GABannerView.OnBannerClickedListener, BannerPagerAdapter.BannerActionListener {
    @BindView(R.id.getirArtisanHome_bottomSheetLayout)
    ConstraintLayout mBottomSheetConstraintLayout;
    @BindView(R.id.getirArtisanHome_coordinatorLayout)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.getirArtisanHomeInclude_destinationAndETA)
    GAAddressBarView mGaAddressBarView;
    @BindView(R.id.home_bannerConstraintLayout)
    GABannerView mGaBannerView;
    @BindView(R.id.getirArtisanHome_rootConstraintLayout)
    ConstraintLayout mParentConstraintLayout;
    @BindView(R.id.getirArtisanHome_categoryRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.getirArtisanHome_swipeRefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Holds the tab most recently shown by showDashboard; the initial -1 makes the first loadTab
     * call always pass its comparison.
     */
    private int currentTab = -1;
    private SlideInUpAnimator itemAnimator;
    /**
     * Assigned by the injection in onAttach; initViews aborts with an unrecoverable error when it
     * is still null.
     */
    public ArtisanHomePresenterImpl presenter;
    /**
     * Kept from setupBackground so applySpanCount can call refresh() on it after the grid changes.
     */
    private RoundedBackgroundDrawable roundedBackgroundDrawable;
    /**
     * Set by setServices; setupBackground reads its size to choose the top background layer.
     */
    private ArrayList<GetirServiceBO> services;
    /**
     * The same list instance is handed to the adapter below, so showDashboard can tell a new list
     * from the one already shown by reference.
     */
    private ArrayList dashboardItems = new ArrayList();
    private ArtisanStickyLayoutManager stickyLayoutManager;
    private final ArtisanDashboardAdapter adapter = new ArtisanDashboardAdapter(dashboardItems);
    private final ScrollDisablerLinearLayoutManager layoutManager = new com.dorvano.common.util.ScrollDisablerLinearLayoutManager(getActivity());
    private BottomSheetBehavior bottomSheetBehavior;
    private final ConstraintSet constraintSet = new ConstraintSet();
    private ArtisanSpanSizeAdapter spanSizeAdapter;
    /**
     * Dashboard clicks and redirects are ignored while this is true; showDashboard clears it.
     */
    private boolean isLoading = false;
    /**
     * Set by refreshDashboard and reloadDashboard; the next showDashboard consumes it once and
     * asks the presenter to run the pending redirect.
     */
    private boolean refreshPending = false;
    /**
     * Ties the banner and pull-to-refresh to the sheet state, so a covered banner stops paging and
     * a pull gesture cannot compete with dragging the sheet.
     */
    private final BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        public void onSlide(View bottomSheet, float slideOffset) {
        }

        public void onStateChanged(View bottomSheet, int state) {
            switch (state) {
                case BottomSheetBehavior.STATE_EXPANDED:
                    mGaBannerView.setCovered(true);
                    mGaBannerView.setPaused(true);
                    // Turns off both nested scrolling and the enabled flag, so an expanded list
                    // does not start a refresh when scrolled past its top.
                    setSwipeRefreshInteractionEnabled(false);
                    break;
                case BottomSheetBehavior.STATE_COLLAPSED:
                    mGaBannerView.setCovered(false);
                    mGaBannerView.setPaused(false);
                    setSwipeRefreshInteractionEnabled(true);
                    break;
                case BottomSheetBehavior.STATE_SETTLING:
                    // Only the enabled flag is cleared while the sheet is moving; the settled
                    // state that follows sets both flags again.
                    mSwipeRefreshLayout.setEnabled(false);
                    break;
            }
        }
    };
    // Keeps the bottom sheet's peek height below the banner; removes itself 2 s after the first layout pass.
    private final View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
        boolean isFirstLayout = true;
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Peek height is whatever the banner leaves free, for example a 1800 px coordinator
            // with a 600 px banner gives a 1200 px peek.
            int height = mCoordinatorLayout.getHeight() - mGaBannerView.getHeight();
            BottomSheetBehavior bsb = BottomSheetBehavior.from(mBottomSheetConstraintLayout);
            bsb.setPeekHeight(height);

            // Posted rather than applied inline, so changing layout params happens after the
            // current layout pass instead of during it.
            mBottomSheetConstraintLayout.post(this::updateBottomSheetHeight);

            if (isFirstLayout) {
                isFirstLayout = false;
                // Only the first layout after the listener is added schedules the removal; later
                // passes within those 2 s keep adjusting the heights.
                mBottomSheetConstraintLayout.postDelayed(() -> removeLayoutListener(v),2000);
            }
        }

        private void updateBottomSheetHeight() {
            ViewGroup.LayoutParams params = mBottomSheetConstraintLayout.getLayoutParams();
            // The sheet is made as tall as the whole coordinator, so when expanded it covers the
            // banner completely.
            params.height = mCoordinatorLayout.getHeight();
            mBottomSheetConstraintLayout.setLayoutParams(params);
        }

        private void removeLayoutListener(View v) {
            v.removeOnLayoutChangeListener(layoutChangeListener);
            // Resetting the flag means that when showTab adds the listener again, its first layout
            // once more schedules a removal.
            isFirstLayout = true;
        }
    };

    /**
     * Any order or product change redraws every row, and on tab 6 the presenter also reloads its
     * items unless the intent carries a productNewFavoriteStatus extra.
     */
    private final BroadcastReceiver orderChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (null != adapter)
                adapter.notifyDataSetChanged();
            Bundle extras = intent.getExtras();
            boolean isProductButtonStatusChanged = extras != null && (extras.containsKey("productNewFavoriteStatus") || extras.containsKey("productNewFavoriteStatus"));

            // An intent that carries the favorite-status extra only redraws rows; any other
            // matching broadcast on tab 6 also reloads the items.
            if (currentTab == 6 && !isProductButtonStatusChanged) {
                presenter.reloadItems();
            }
        }
    };

    /**
     * Updates one product's favorite flag in the adapter; broadcasts missing either the id or the
     * status extra are ignored.
     */
    private final BroadcastReceiver favoriteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (adapter == null) return;
            if (intent.hasExtra("productId") && intent.hasExtra("productNewFavoriteStatus")) {
                adapter.updateFavoriteStatus(intent.getStringExtra("productId"), intent.getBooleanExtra("productNewFavoriteStatus", false));
            }
        }
    };

    private final BroadcastReceiver favoriteStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (adapter == null)
                return;
            if (intent.hasExtra("productId") && intent.hasExtra("productNewFavoriteStatus")) {
                adapter.updateFavoriteStatus(intent.getStringExtra("productId"), intent.getBooleanExtra("productNewFavoriteStatus", false));
            }
        }
    };

    /**
     * Runs from onAttach with the attaching context; orderChangedReceiver is registered under
     * three actions, and favoriteReceiver and favoriteStatusReceiver under the favorite-status
     * action.
     */
    private void registerReceivers(Context context) {
        LocalBroadcastManager mBroadcastTransmitter = LocalBroadcastManager.getInstance(context);
        mBroadcastTransmitter.registerReceiver(orderChangedReceiver, new IntentFilter("currentOrderChanged"));
        mBroadcastTransmitter.registerReceiver(favoriteReceiver, new IntentFilter("productFavoriteStatusChanged"));
        mBroadcastTransmitter.registerReceiver(favoriteStatusReceiver, new IntentFilter("productFavoriteStatusChanged"));
        mBroadcastTransmitter.registerReceiver(orderChangedReceiver, new IntentFilter("productButtonStatusChanged"));
        mBroadcastTransmitter.registerReceiver(orderChangedReceiver, new IntentFilter("productFavoriteStatusChanged"));
    }

    /**
     * Must run before the presenter is told the view is ready, because applySpanCount and
     * showDashboard rely on the layout manager, span adapter and adapter created here.
     */
    private void setupRecyclerView() {
        // Splitting is disabled so two fingers cannot trigger two item clicks at once.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setMotionEventSplittingEnabled(false);
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.home_category_layout_animation);
        mRecyclerView.setNestedScrollingEnabled(true);
        mRecyclerView.setItemAnimator(getItemAnimator());
        mRecyclerView.setLayoutAnimation(controller);

        adapter.setListener(this);
        // The initial span count comes from resources; applySpanCount later replaces it with the
        // count supplied by the presenter.
        stickyLayoutManager = new ArtisanStickyLayoutManager(getContext(), getResources().getInteger(R.integer.home_getir10CategorySpanCount));
        stickyLayoutManager.setStickyAdapter(adapter);
        stickyLayoutManager.elevateHeaders(true, 8);
        // The filter bar view with this id is the one the sticky layout manager pins as a header.
        stickyLayoutManager.setHeaderLayoutId(R.id.layoutfilterbar_gaFilterButtonsView);
        stickyLayoutManager.switchAutoMeasure(true);
        stickyLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Any exception, for example a position the adapter cannot resolve, falls back to
                // a span of 1 rather than breaking layout.
                try {
                    int type = adapter.getItemViewType(position);
                    // view types -4 and 5 take their span from the item decoration
                    if (type == -4
                            || type == 5)
                        return spanSizeAdapter.getItemSpan();
                    // All other view types take the span configured in resources.
                    return getResources().getInteger(R.integer.home_getirCategorySpan);
                } catch (Exception e) {
                    e.printStackTrace();
                    return 1;
                }
            }
        });
        mRecyclerView.setLayoutManager(stickyLayoutManager);
        // Created after the layout manager is attached but before the adapter is set, so the span
        // lookup has it by the time items are laid out; a detached fragment passes a null context.
        spanSizeAdapter = new ArtisanSpanSizeAdapter(isDetached() ? null : requireContext());
        mRecyclerView.setAdapter(adapter);
        adapter.setCallback(this);
    }

    /**
     * Layers the category background over the default grid background in a
     * RoundedBackgroundDrawable; more than one service selects the gray-topped layer, otherwise
     * the white one.
     */
    private void setupBackground() {
        try {
            Drawable shopGrid = ContextCompat.getDrawable(getActivity(), R.drawable.recyclerview_default_bg);
            Drawable categoryGrid = this.services.size() > 1 ? ContextCompat.getDrawable(getActivity(), R.drawable.recyclerview_top_gray_bg) : ContextCompat.getDrawable(getActivity(), R.drawable.recyclerview_white_bg);
            Drawable[] layers = {shopGrid, categoryGrid};
            this.mRecyclerView.setBackground(new RoundedBackgroundDrawable(true, layers));
            this.roundedBackgroundDrawable = ((RoundedBackgroundDrawable) this.mRecyclerView.getBackground());
        } catch (Exception e) {
            this.mRecyclerView.setBackgroundResource(R.color.windowBackgroundColor);
            e.printStackTrace();
        }
    }

    /**
     * Used by the sheet callback for settled states, where nested scrolling and the enabled flag
     * are switched together.
     */
    private void setSwipeRefreshInteractionEnabled(boolean enabled) {
        this.mSwipeRefreshLayout.setNestedScrollingEnabled(enabled);
        this.mSwipeRefreshLayout.setEnabled(enabled);
    }

    /**
     * LocalBroadcastManager.unregisterReceiver removes every filter registered for a receiver, so
     * one call each covers all the actions registered in registerReceivers.
     */
    private void unregisterReceivers() {
        Context context = getContext();
        if (context != null) {
            LocalBroadcastManager mBroadcastTransmitter = LocalBroadcastManager.getInstance(context);
            mBroadcastTransmitter.unregisterReceiver(orderChangedReceiver);
            mBroadcastTransmitter.unregisterReceiver(favoriteReceiver);
            mBroadcastTransmitter.unregisterReceiver(favoriteStatusReceiver);
        }
    }

    /**
     * A forced change drops the item and layout animations first, so the reloaded content replaces
     * the old content without animating.
     */
    private void changeTab(int dashboardTab, boolean force) {
        if (force) {
            mRecyclerView.setItemAnimator(null);
            mRecyclerView.setLayoutAnimation(null);
        }
        this.presenter.fetchTab(dashboardTab, force);
    }

    @Override
    public void onRedirectClicked(String redirectUri, int position) {
        this.presenter.handleRedirect(redirectUri, position);
    }

    /**
     * Same sequence as reloadDashboard: remember whether a redirect is waiting, clear the
     * dashboard, then load it again.
     */
    @Override
    public void refreshDashboard(boolean pendingRedirect) {
        this.refreshPending = pendingRedirect;
        this.presenter.resetDashboard();
        this.presenter.loadDashboard(true, false);
    }

    /**
     * Refreshes everything in order: selection, services, dashboard and banners, then loads the
     * presenter's current tab; the false flag always passes the check in loadTab.
     */
    @Override
    public void reloadAll() {
        this.presenter.resetSelection();
        this.presenter.refreshServices();
        this.presenter.resetDashboard();
        this.presenter.refreshBanners();
        this.loadTab(this.presenter.getCurrentTab(), false);
    }

    @Override
    public void onDeeplinkClicked(final DeeplinkActionBO dto) {
        try {
            this.presenter.handleDeeplink(dto);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Smooth-scrolls to the section the adapter finds only when the sheet is not collapsed (4 is
     * BottomSheetBehavior.STATE_COLLAPSED), a position was found, dontCheckGetirMore is true and
     * both check flags are false.
     */
    @Override
    public void scrollToServiceSection(boolean checkGetir10, boolean checkGetirMore, boolean dontCheckGetirMore) {
        final int position = this.adapter.getSectionPosition(checkGetir10, checkGetirMore);
        if (this.bottomSheetBehavior != null && this.bottomSheetBehavior.getState() != 4 && position != -1 && dontCheckGetirMore && !checkGetir10 && !checkGetirMore) {
            RecyclerView.SmoothScroller scroller = new LinearSmoothScroller(this.mRecyclerView.getContext()) {
                @Override
                protected int getVerticalSnapPreference() {
                    // -1 is LinearSmoothScroller.SNAP_TO_START, so the target section ends at the
                    // top of the list.
                    return -1;
                }
            };
            scroller.setTargetPosition(position);
            this.mRecyclerView.stopScroll();
            this.mRecyclerView.stopNestedScroll();
            // From far down the list it first jumps to position 20, so the smooth scroll only has
            // to cover the last stretch; for example a first visible item of 150 jumps to 20 and
            // then animates to the target.
            if (this.stickyLayoutManager.findFirstVisibleItemPosition() > 20) {
                this.mRecyclerView.scrollToPosition(20);
            }
            // The 50 ms delay lets the stop calls and the jump take effect before the smooth
            // scroll starts.
            this.mRecyclerView.postDelayed(() -> this.scrollToPositionSmooth(scroller), 50);
        }

    }

    @Override
    public void onDisplayTypeRemoved(ArtisanDashboardDisplayTypeBO oldType, ArtisanDashboardDisplayTypeBO newType) {
        this.adapter.setCurrentDisplayType(newType);
        this.adapter.removeDisplayType(oldType);
    }

    /**
     * Only while the sheet is collapsed does a child scroll switch pull-to-refresh off (when
     * callProfileFromChild is true) or back on.
     */
    @Override
    public void onChildScrollStateChanged(boolean callProfileFromChild) {
        if (this.bottomSheetBehavior.getState() == 4) {
            this.setSwipeRefreshEnabled(!callProfileFromChild);
        }
    }

    public void setSwipeRefreshEnabled(boolean enabled) {
        if (this.mSwipeRefreshLayout != null) {
            this.mSwipeRefreshLayout.setEnabled(enabled);
        }
    }

    @Override
    public void onLoadingChanged(final boolean enabled) {
    }

    @Override
    public void onDisplayTypeClicked(final ArtisanDashboardDisplayTypeBO displayType) {
        this.presenter.onDisplayTypeSelected(displayType);
    }

    /**
     * Stores the flag so the next showDashboard calls handlePendingRedirect, then clears and
     * reloads the dashboard.
     */
    @Override
    public void reloadDashboard(final boolean isProfile) {
        this.refreshPending = isProfile;
        this.presenter.resetDashboard();
        this.presenter.loadDashboard(true, false);
    }

    @Override
    public void onSectionRedirect(final String redirectUri, final String redirectDisplayName) {
        this.presenter.openRedirect(redirectUri, true, redirectDisplayName);
    }

    @Override
    public void showNotice(final String s, final String s2) {
    }

    @Override
    public void showAlert(final String s, final String s2, final String s3) {
    }

    @Override
    public void onConnectivityChanged(final boolean b) {
    }

    @Override
    public void onItemRedirect(final String redirectUri, final String redirectDisplayName) {
        this.presenter.openRedirect(redirectUri, false, redirectDisplayName);
    }

    /**
     * Skipped only when the requested tab is already current and pendingRedirect is true; for
     * example with currentTab 3, loadTab(3, true) does nothing, loadTab(3, false) reloads without
     * forcing, and loadTab(5, true) loads tab 5 forced. Exceptions from the load end in
     * onUnrecoverableError.
     */
    @Override
    public void loadTab(final int tabId, final boolean pendingRedirect) {
        if (this.currentTab != tabId || !pendingRedirect) {
            try {
                changeTab(tabId, pendingRedirect);
            } catch (Exception e) {
                onUnrecoverableError();
            }
        }
    }

    private void onBeforeRedirect() {
    }

    /**
     * Both the address and the duration are laid out against the banner view's screen width.
     */
    @Override
    public void showAddress(final AddressOrderDuration addressOrderDuration) {
        this.mGaAddressBarView.bindAddress(addressOrderDuration, null, this.mGaBannerView.getScreenWidth());
        this.mGaAddressBarView.bindDuration(addressOrderDuration, null, this.mGaBannerView.getScreenWidth());
    }

    /**
     * Adds the layout listener again so the sheet heights are recomputed, then defers the load to
     * a later message on the current thread's looper; loadTab(tabId, true) then skips it when that
     * tab is already current.
     */
    public void showTab(int tabId) {
        this.mCoordinatorLayout.addOnLayoutChangeListener(layoutChangeListener);
        new Handler().postDelayed(() -> changeTabDeferred(tabId), 0);
    }

    @Override
    public void selectTab(int tabId) {
        showTab(tabId);
    }

    /**
     * Removing before adding keeps a single instance of the decoration even though this runs on
     * every showDashboard; the sticky layout manager and the decoration always get the same span
     * count.
     */
    private void applySpanCount(ArrayList categoryItems, ArrayList<Integer> sectionStartIndexes, int spanCount) {
        this.mRecyclerView.removeItemDecoration(spanSizeAdapter);
        this.mRecyclerView.addItemDecoration(spanSizeAdapter);
        this.roundedBackgroundDrawable.refresh();
        this.stickyLayoutManager.setSpanCount(spanCount);
        spanSizeAdapter.setSpanCount(spanCount);
    }


    public static ArtisanHomeTabFragment newInstance() {
        return new ArtisanHomeTabFragment();
    }

    /**
     * When the update is for the tab on screen, the recycled view pool is emptied so views from
     * the old items are not reused for the new ones.
     */
    @Override
    public void updateTabItems(ArrayList<?> searchCategoryResultModels, int tabId) {
        if (this.mRecyclerView != null && this.currentTab == tabId) {
            this.mRecyclerView.getRecycledViewPool().clear();
        }
        this.adapter.updateTabItems(searchCategoryResultModels, tabId);
    }

    /**
     * Created lazily and then reused, so setupRecyclerView always installs the same animator
     * instance.
     */
    private SlideInUpAnimator getItemAnimator() {
        if (itemAnimator == null)
            itemAnimator = new SlideInUpAnimator(new AccelerateDecelerateInterpolator());
        return itemAnimator;
    }

    /**
     * Banners come from the presenter, and this fragment receives both banner clicks and pager
     * swipes.
     */
    private void setupBanner() {
        this.mGaBannerView.setup(this.presenter.getBanners(), 6);
        this.mGaBannerView.setOnBannerClickedListener(this);
        this.mGaBannerView.setOnPagerSwipeListener(this);
    }

    /**
     * Keeps the behavior so other methods can read and set the sheet state, and registers the
     * callback that links banner and refresh state to it.
     */
    private void setupBottomSheet() {
        this.constraintSet.n(this.mParentConstraintLayout);
        (this.bottomSheetBehavior = BottomSheetBehavior.from(this.mBottomSheetConstraintLayout)).addBottomSheetCallback(this.bottomSheetCallback);
    }

    private void setupSwipeRefresh() {
        this.mSwipeRefreshLayout.setColorSchemeResources(new int[]{R.color.colorPrimary, R.color.colorAccent});
        this.mSwipeRefreshLayout.setOnRefreshListener(ArtisanHomeTabFragment.this::onRefresh);
    }

    /**
     * Wiring order matters: views are bound first, a missing presenter aborts before any widget is
     * touched, and presenter.onViewReady runs only after the sheet, banner, background and list
     * exist, since the presenter may call back into them right away.
     */
    private void initViews(ViewGroup view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        if (presenter == null) {
            onUnrecoverableError();
            return;
        }
        setupBottomSheet();
        mCoordinatorLayout.addOnLayoutChangeListener(layoutChangeListener);
        setupBanner();
        setupBackground();
        setupRecyclerView();
        presenter.onViewReady();
        this.mGaAddressBarView.setOnAddressBarClickedListener(this);
        this.setupSwipeRefresh();
    }

    /**
     * Always collapses the sheet (state 4); the loading indicator is dismissed only when the
     * argument is false.
     */
    @Override
    public void collapseBottomSheet(final boolean b) {
        this.bottomSheetBehavior.setState(4);
        if (!b) {
            this.dismissLoading();
        }
    }

    @Override
    public void onProductClicked(final String productId) {
        this.presenter.openProduct(productId);
    }

    @Override
    public void setBannerPaused(final boolean paused) {
        if (this.mGaBannerView != null) {
            this.mGaBannerView.setPaused(paused);
        }
    }

    @Override
    public void resumeBanner() {
        if (this.mGaBannerView != null) {
            this.mGaBannerView.setPaused(false);
        }
    }

    @Override
    public void setBannerAutoScrollEnabled(final boolean visibility) {
        this.mGaBannerView.setBannerAutoScroll(visibility);
    }

    /**
     * Assumes the host activity is ArtisanMainActivity; the cast fails for any other host.
     */
    @Override
    public void updateProfileBadge(final String badgeCount) {
        if (this.getActivity() != null) {
            ((ArtisanMainActivity) getActivity()).setProfileBadgeCount(badgeCount);
        }
    }

    @Override
    public void showAddressBarMessage(final String s) {
        this.showMessage(s, this.mGaAddressBarView);
    }

    /**
     * The injection needs the host's ArtisanMainActivity component and runs before super.onAttach,
     * so presenter is assigned before initViews checks it; receivers are registered with the
     * attaching context.
     */
    @Override
    public void onAttach(Context context) {
        ArtisanHomeComponentBuilder builder = ArtisanProductComponentFactory.builder();
        builder.appComponent(GetirApplication.getInstance().getAppComponent());
        builder.artisanMainComponent(((ArtisanMainActivity) this.getActivity()).getComponent());
        builder.artisanProductModule(new ArtisanProductModule(this));
        builder.build().inject(this);
        this.registerReceivers(context);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_getirartisanhometab, container, false);
        this.initViews(view, savedInstanceState);
        return view;
    }

    /**
     * Undoes onAttach: receivers are unregistered and the banner view is released when it was
     * bound.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        this.unregisterReceivers();
        if (this.mGaBannerView != null) {
            this.mGaBannerView.release();
        }
    }

    /**
     * attachView runs after onCreateView has already set up the views and called
     * presenter.onViewReady.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.attachView(this, true);
    }

    /**
     * Tells the host activity first, then the adapter; a cast or adapter failure is only printed
     * and leaves the selection unchanged.
     */
    @Override
    public void selectSection(final String sectionId, final boolean animate) {
        try {
            if (this.getActivity() != null) {
                ((BaseActivity) this.getActivity()).onSectionSelected(sectionId, animate);
                this.adapter.updateSection(sectionId, animate, -1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMessage(final String msg) {
        this.presenter.handleMessage(msg);
    }

    @Override
    protected BasePresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public void refreshList() {
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Passes true, so loadTab does nothing when the fragment already shows the presenter's current
     * tab; it only loads when the two differ.
     */
    @Override
    public void reloadCurrentTab() {
        if (this.presenter != null) {
            this.loadTab(this.presenter.getCurrentTab(), true);
        }
    }

    @Override
    public void onWarningClicked(final String warningDoc) {
        this.presenter.openWarning(warningDoc);
    }

    @Override
    public void setServices(final ArrayList<GetirServiceBO> services, final int n) {
        this.services = services;
    }

    @Override
    public void onServiceButtonClicked(final int serviceId) {
        try {
            this.presenter.selectService(serviceId, "serviceButton");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFilterClicked() {
        this.presenter.openFilterAndSort(ArtisanFilterAndSortActivity.FilterTypeEnum.SHOP_FILTER, null);
    }

    @Override
    public void onDisplayTypeAdded(ArtisanDashboardDisplayTypeBO oldType, ArtisanDashboardDisplayTypeBO newType) {
        this.adapter.setCurrentDisplayType(newType);
        this.adapter.addDisplayType(oldType);
    }

    @Override
    public void onServicesLoaded() {

    }

    @Override
    public void setEmptyViewVisible(boolean show) {

    }

    @Override
    public void selectFirstPage() {
        this.presenter.selectPage(0);
    }

    @Override
    public void onSortClicked() {
        this.presenter.openFilterAndSort(ArtisanFilterAndSortActivity.FilterTypeEnum.SHOP_SORT, null);
    }

    @Override
    public void resetAddressBar() {
        this.mGaAddressBarView.reset();
    }

    @Override
    public void onDeeplinkItemClicked(DeeplinkActionBO deeplinkActionBO, int sectionIndex) {
        this.presenter.handleDeeplinkItemClick(deeplinkActionBO, sectionIndex);
    }

    @Override
    public void onDeeplinkItemShown(DeeplinkActionBO deeplinkActionBO, int sectionIndex) {
        this.presenter.handleDeeplinkItemShown(deeplinkActionBO, sectionIndex);
    }

    /**
     * Attaches the banner pager to the child fragment manager; a failure is treated as
     * unrecoverable.
     */
    @Override
    public void initBanners() {
        try {
            this.mGaBannerView.setBannerActionListener(this);
            this.mGaBannerView.attach(getChildFragmentManager());
        } catch (Exception e) {
            e.printStackTrace();
            this.onUnrecoverableError();
        }
    }

    /**
     * Posted with no delay so the banner adapter is set up after the current message finishes.
     */
    @Override
    public void showBanners(final AddressOrderDuration addressOrderDuration, boolean onStartOrder) {
        new Handler().postDelayed(() -> setupBannerAdapter(addressOrderDuration), 0);
    }

    @Override
    public void onBannerDeeplinkClicked(DeeplinkActionBO deeplinkActionBO) {
        this.presenter.handleDeeplink(deeplinkActionBO);
    }

    /**
     * Ignored while loading; otherwise the presenter records the selection, stores the item, opens
     * shop filtering seeded with that item and tags the filter source.
     */
    @Override
    public void onDashboardItemClicked(ArtisanDashboardItemBO action, int position) {
        if (this.isLoading) return;

        this.presenter.onDashboardItemSelected(position, action.id);
        this.presenter.saveSelectedItem(action);
        this.presenter.openFilterAndSort(ArtisanFilterAndSortActivity.FilterTypeEnum.SHOP_FILTER, action);
        this.presenter.setFilterSource("Dashboard Cuisines");
    }

    /**
     * The duration is applied 600 ms later on the address bar's own message queue, after any
     * pending work for it.
     */
    @Override
    public void showOrderDuration(AddressOrderDuration addressOrderDuration) {
        this.mGaAddressBarView.setOnAddressBarClickedListener(this);
        mGaAddressBarView.postDelayed(() -> setOrderDurationDeferred(addressOrderDuration), 600);
    }

    private void setupBannerAdapter(AddressOrderDuration addressOrderDuration) {
        this.initBanners();
        this.mGaBannerView.updateBanners(addressOrderDuration);
    }

    /**
     * Passes a fresh RecyclerView.State because only the target position 0 is needed.
     */
    private void scrollToTop() {
        stickyLayoutManager.smoothScrollToPosition(mRecyclerView, new RecyclerView.State(), 0);
    }

    /**
     * Same pattern as scrollToServiceSection: from far down the list, first jump to position 10,
     * then after 50 ms smooth-scroll to the top.
     */
    @Override
    public void onScrollToTopRequested() {
        try {
            this.mRecyclerView.stopScroll();
            this.mRecyclerView.stopNestedScroll();
            if (this.stickyLayoutManager.findFirstVisibleItemPosition() > 10) {
                this.mRecyclerView.scrollToPosition(10);
            }
            this.mRecyclerView.postDelayed(() -> this.scrollToTop(), 50);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSeeAllButtonClicked(ArtisanSeeAllButtonBO dto, String redirectDisplayName) {
        this.presenter.openSeeAll(dto, redirectDisplayName);
    }

    private void scrollToPositionSmooth(RecyclerView.SmoothScroller scroller) {
        this.mRecyclerView.getLayoutManager().startSmoothScroll(scroller);
    }


    /**
     * onBeforeRedirect runs first; the redirect is dropped while loading or when the swipe
     * layout's h() check holds.
     */
    @Override
    public void onDashboardRedirect(final String redirectUri, final int dashboardTabId, final String redirectDisplayName) {
        this.onBeforeRedirect();
        if (this.isLoading || this.mSwipeRefreshLayout.h()) {
            return;
        }
        this.presenter.openDashboardRedirect(redirectUri, dashboardTabId, redirectDisplayName);
    }

    /**
     * Replaces all list padding: left, top and right become 0 and the bottom is either the
     * resource dimension or 0.
     */
    @Override
    public void setBottomPaddingEnabled(boolean enabled) {
        int bottomPadding = enabled ? (int) getResources().getDimension(R.dimen.homeTabListBottomPadding) : 0;
        this.mRecyclerView.setPadding(0, 0, 0, bottomPadding);
    }

    /**
     * Final step of a dashboard load; currentTab is taken from the presenter so loadTab and
     * updateTabItems compare against the tab actually shown.
     */
    @Override
    public void showDashboard(ArrayList categoryItems, ArrayList<Integer> sectionIndexes, String title, boolean showAnimation, int spanCount) {
        this.currentTab = this.presenter.getCurrentTab();
        // When the swipe layout's h() check holds, loading is dismissed and the sheet collapsed
        // before the new content appears.
        if (this.mSwipeRefreshLayout.h()) {
            this.dismissLoading();
            this.bottomSheetBehavior.setState(4);
        }
        this.stopRefreshing();
        this.isLoading = false;
        // Span settings are applied before the items are set, so new items are laid out in the
        // right grid.
        applySpanCount(categoryItems, sectionIndexes, spanCount);
        if (this.mRecyclerView.getAdapter() == null) this.mRecyclerView.setAdapter(this.adapter);
        // Compared by reference: passing back the list the adapter already holds skips setItems
        // and its animation.
        if (categoryItems != this.dashboardItems) {
            this.dashboardItems = categoryItems;
            this.adapter.setItems(categoryItems, showAnimation);
        }
        // The flag is cleared before the call, so the pending redirect runs only once even if
        // showDashboard is called again.
        if (this.refreshPending) {
            this.refreshPending = false;
            this.presenter.handlePendingRedirect();
        }
        presenter.onDashboardDisplayed();
        // With animation, onDashboardLoaded is not called from here.
        if (!showAnimation) this.presenter.onDashboardLoaded();
    }

    @Override
    public void stopRefreshing() {
        // Hides the refresh spinner and turns scrolling back on in the linear layout manager
        // field.
        this.mSwipeRefreshLayout.setRefreshing(false);
        this.layoutManager.setScrollEnabled(true);
    }

    @Override
    public void onItemUpdated(int position) {
        this.adapter.updateItem(position);
    }

    /**
     * Runs from the message posted by showTab; true means a tab that is already current is not
     * reloaded.
     */
    private void changeTabDeferred(int tabId) {
        loadTab(tabId, true);
    }

    private void setOrderDurationDeferred(AddressOrderDuration orderDuration) {
        mGaAddressBarView.setOrderDuration(orderDuration);
    }

    /**
     * The spinner is hidden at once, and the false flag makes loadTab always reload the current
     * tab without forcing.
     */
    private void onRefresh() {
        mSwipeRefreshLayout.setRefreshing(false);
        loadTab(this.presenter.getCurrentTab(), false);
    }

}
