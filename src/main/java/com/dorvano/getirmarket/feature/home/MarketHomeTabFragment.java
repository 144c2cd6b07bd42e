/*
 * Runs the market home tab: a banner and map header sits above a bottom sheet that holds a grid
 * list of categories or products, with an address bar and pull-to-refresh. Dagger injects the
 * presenter in onAttach, and onCreateView then binds the views and sets up the sheet, banner and
 * list before calling presenter.onViewReady. The presenter pushes data back through the view
 * callbacks such as onItemsLoaded and loadService, and user taps are forwarded to it. The bottom
 * sheet state decides whether the banner pager or pull-to-refresh is active, and local broadcasts
 * force the whole list to redraw.
 */
package com.dorvano.getirmarket.feature.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvano.GetirApplication;
import com.dorvano.R;
import com.dorvano.base.presentation.model.order.AddressOrderDuration;
import com.dorvano.base.presentation.mvp.BasePresenter;
import com.dorvano.base.presentation.mvp.fragment.ArtisanBaseFragment;
import com.dorvano.base.presentation.mvp.fragment.ArtisanHomeTabListener;
import com.dorvano.category.presentation.detail.CategoryDetailFactory;
import com.dorvano.category.presentation.detail.CategorySpanHelper;
import com.dorvano.common.feature.banner.ui.BannerPagerAdapter;
import com.dorvano.common.ui.customview.GAAddressBarView;
import com.dorvano.common.ui.customview.banner.GABannerWithMapView;
import com.dorvano.common.ui.customview.banner.BannerListener;
import com.dorvano.common.util.ScrollDisablerLinearLayoutManager;
import com.dorvano.common.util.animator.SlideInUpAnimator;
import com.dorvano.common.util.helper.AccessibilityHelper;
import com.dorvano.common.util.helper.AnalyticsHelper;
import com.dorvano.core.domain.model.LatLon;
import com.dorvano.core.domain.model.business.AddressBO;
import com.dorvano.core.domain.model.business.DeeplinkActionBO;
import com.dorvano.core.domain.model.business.MapOverlayBO;
import com.dorvano.core.domain.model.business.MarketCategoryBO;
import com.dorvano.core.domain.model.business.MarketProductBO;
import com.dorvano.core.domain.model.business.PolygonBO;
import com.dorvano.core.feature.addresslist.AddressSelectionDialog;
import com.dorvano.core.feature.addresslist.AddressSelectionListener;
import com.dorvano.core.ui.customview.RoundedBackgroundDrawable;
import com.dorvano.getirmarket.feature.home.adapter.MarketHomeAdapter;
import com.dorvano.getirmarket.feature.main.MarketMainActivity;
import com.dorvano.getirmarket.feature.productlisting.decoration.ProductItemDecoration;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.leanplum.Var;

import java.util.ArrayList;

import javax.inject.Inject;

public class MarketHomeTabFragment extends ArtisanBaseFragment implements MarketHomeView, BannerListener, MarketHomeAdapter.MarketCategoryItem, ArtisanHomeTabListener.TabListener, GAAddressBarView.AddressBarClickListener, GABannerWithMapView.BannerClickListener, BannerPagerAdapter.BannerActionListener, AddressSelectionListener {

    /**
     * Remote variable that defaults to false. onAddressBarClicked reads it to choose between the
     * presenter's bottom-sheet address selection and the full address list.
     */
    public static Var<Boolean> addressSelectionFromBottomSheetEnabled = Var.define("isAddressSelectionFromBottomSheetEnabled", false);

    /**
     * These fields are bound in setupViews, so they are null until onCreateView runs;
     * setSwipeRefreshEnabled, setBannerVisible and hideBanner check for that.
     */
    @BindView GAAddressBarView mGaAddressBarView;
    @BindView RecyclerView mRecyclerView;
    @BindView GABannerWithMapView mGaBannerView;
    @BindView ConstraintLayout mParentConstraintLayout;
    @BindView FrameLayout mCategoryDetailFrameLayout;
    @BindView CoordinatorLayout mCoordinatorLayout;
    @BindView ConstraintLayout mBottomSheetConstraintLayout;
    @BindView SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Set by injection in onAttach. setupViews stops and calls handleError when it is still null.
     */
    @Inject
    public
    ArtisanProductModule presenter;
    private GridLayoutManager gridLayoutManager;
    private RoundedBackgroundDrawable backgroundDrawable;
    private AnalyticsHelper analyticsHelper;
    private AccessibilityHelper accessibilityHelper;
    private ProductItemDecoration productItemDecoration;
    /**
     * -1 until the first load. updateAdapterItems compares it with the incoming service id to
     * decide whether to clear the recycled view pool.
     */
    private int currentServiceId = -1;
    /**
     * The adapter starts on this list, and onItemsLoaded later swaps in the presenter's list.
     * onCategoryClicked indexes this list with adapter positions, so it must stay the list the
     * adapter shows.
     */
    private ArrayList items = new ArrayList();
    private MarketHomeAdapter adapter = new MarketHomeAdapter(items);
    private ScrollDisablerLinearLayoutManager scrollDisablerLayoutManager = new ScrollDisablerLinearLayoutManager(getActivity());
    private BottomSheetBehavior bottomSheetBehavior;
    private CategorySpanHelper categorySpanHelper;
    private ConstraintSet constraintSet = new ConstraintSet();
    private SlideInUpAnimator itemAnimator;

    /**
     * Starts at construction time, so a showCategoryDetail call within 500 ms of the fragment
     * being created is also ignored.
     */
    private long lastClickTime = System.currentTimeMillis();

    /**
     * While settling, only the refresh gesture is turned off and its nested scrolling is left as
     * it was. Collapsed locks the banner pager and enables refresh; expanded frees the pager and
     * disables refresh. Dragging and other states change nothing.
     */
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            switch (newState) {
                case BottomSheetBehavior.STATE_SETTLING:
                    mSwipeRefreshLayout.setEnabled(false);
                    break;
                case BottomSheetBehavior.STATE_COLLAPSED:
                    mGaBannerView.setPagerEnabled(false);
                    mGaBannerView.setPagerSwipeable(false);
                    setRefreshEnabled(true);
                    break;
                case BottomSheetBehavior.STATE_EXPANDED:
                    mGaBannerView.setPagerEnabled(true);
                    mGaBannerView.setPagerSwipeable(true);
                    setRefreshEnabled(false);
                    break;
            }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {

        }
    };

    // Keeps the bottom sheet sized to the space below the banner; detaches itself 2 s after the first layout pass.
    private View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
        // Goes back to true when the listener removes itself, so a later re-add from
        // scheduleServiceLoad schedules another removal.
        boolean isFirstTime = true;

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // The peek height is the coordinator height minus the banner height. For example, 1600
            // px minus 600 px gives a 1000 px peek, so the collapsed sheet starts right under the
            // banner.
            int height = mCoordinatorLayout.getHeight() - mGaBannerView.getHeight();
            BottomSheetBehavior.from(mBottomSheetConstraintLayout).setPeekHeight(height);
            // The resize is posted so it runs after the current layout pass instead of changing
            // layout params from inside onLayoutChange.
            mBottomSheetConstraintLayout.post(this::updateBottomSheetHeight);
            if (isFirstTime) {
                isFirstTime = false;
                int delay = 2000;
                // Each layout change during the 2000 ms window resizes the sheet again; only the
                // first change schedules the removal.
                mBottomSheetConstraintLayout.postDelayed(() -> removeLayoutListener(v), delay);
            }
        }

        private void updateBottomSheetHeight() {
            ViewGroup.LayoutParams layoutParams = mBottomSheetConstraintLayout.getLayoutParams();
            // The sheet is as tall as the whole coordinator, so when expanded it covers the banner
            // completely.
            layoutParams.height = mCoordinatorLayout.getHeight();
            mBottomSheetConstraintLayout.setLayoutParams(layoutParams);
        }

        private void removeLayoutListener(View view) {
            view.removeOnLayoutChangeListener(layoutChangeListener);
            isFirstTime = true;
        }
    };

    public MarketHomeTabFragment() {
    }

    private void openCustomCategory(String id, String title) {
        presenter.onCustomCategoryClicked(id, title);
    }

    private void setupRecyclerView() {
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setMotionEventSplittingEnabled(false);
        LayoutAnimationController layoutAnimationController = AnimationUtils
                .loadLayoutAnimation(getContext(), R.anim.home_category_layout_animation);
        mRecyclerView.setNestedScrollingEnabled(true);
        mRecyclerView.setItemAnimator(createItemAnimator());
        mRecyclerView.setLayoutAnimation(layoutAnimationController);

        adapter.setListener(this);
        // This starting span count is replaced by updateDecorationAndSpan whenever items load.
        gridLayoutManager = new GridLayoutManager(getContext(), getResources().getInteger(R.integer.home_getir10CategorySpanCount));
        // View types -4 and 5 take the full count from categorySpanHelper, 103 and 104 take the
        // product list span, and every other type takes the home category span. If any exception
        // is thrown, the item gets span 1.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                try {
                    int viewType = adapter.getItemViewType(position);
                    switch (viewType) {
                        case -4:
                        case 5:
                            return categorySpanHelper.getSpanCount();
                        case 103:
                        case 104:
                            return getResources().getInteger(R.integer.product_list_span_count);
                        default:
                            return getResources().getInteger(R.integer.home_getirCategorySpan);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return 1;
            }
        });

        mRecyclerView.setLayoutManager(gridLayoutManager);
        // Created before setAdapter so the span lookup finds it on the first layout. If the
        // fragment is detached, the helper gets a null context.
        categorySpanHelper = new CategorySpanHelper(isDetached() ? null : requireContext());
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Builds a two-layer rounded background and keeps it so updateDecorationAndSpan can switch
     * between category and product styles. If this fails, a plain colour is used and
     * backgroundDrawable stays null.
     */
    private void setupRecyclerBackground() {
        try {
            Drawable[] layers = new Drawable[2];
            layers[0] = ContextCompat.getDrawable(getActivity(), R.drawable.recyclerview_default_bg);
            layers[1] = ContextCompat.getDrawable(getActivity(), R.drawable.recyclerview_white_bg);

            mRecyclerView.setBackground(new RoundedBackgroundDrawable(true, layers));
            backgroundDrawable = (RoundedBackgroundDrawable) mRecyclerView.getBackground();
        } catch (Exception e) {
            mRecyclerView.setBackgroundResource(R.color.windowBackgroundColor);
            e.printStackTrace();
        }
    }

    /**
     * Unlike setSwipeRefreshEnabled, this also toggles nested scrolling on the refresh layout. The
     * bottom sheet callback uses it for the collapsed and expanded states.
     */
    private void setRefreshEnabled(boolean enabled) {
        mSwipeRefreshLayout.setNestedScrollingEnabled(enabled);
        mSwipeRefreshLayout.setEnabled(enabled);
    }

    /**
     * The constructor takes no arguments, so the helpers are injected here. analyticsHelper is
     * used by onCategoryClicked and onAddressBarClicked.
     */
    public static MarketHomeTabFragment newInstance(MarketMainActivity.TitleListener titleListener, AccessibilityHelper accessibilityHelper, AnalyticsHelper analyticsHelper) {
        MarketHomeTabFragment fragment = new MarketHomeTabFragment();
        fragment.setTitleListener(titleListener);
        fragment.setAnalyticsHelper(analyticsHelper);
        fragment.setAccessibilityHelper(accessibilityHelper);
        return fragment;
    }

    /**
     * Creates the animator once and returns the same instance on every later call.
     */
    private SlideInUpAnimator createItemAnimator() {
        if (itemAnimator == null)
            itemAnimator = new SlideInUpAnimator(new AccelerateDecelerateInterpolator());
        return itemAnimator;
    }

    private void setupBanner() {
        mGaBannerView.initialize(presenter.getBannerData(), presenter.getCurrentService());
        mGaBannerView.setOnBannerClickedListener(this);
        mGaBannerView.setOnPagerSwipeListener(this);
    }

    /**
     * Clones the parent's constraints and attaches the state callback to the sheet's behaviour.
     * The callback is what couples the banner pager and refresh to the sheet state.
     */
    private void setupBottomSheet() {
        constraintSet.clone(mParentConstraintLayout);
        bottomSheetBehavior = BottomSheetBehavior.from(mBottomSheetConstraintLayout);
        bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback);
        bottomSheetBehavior = BottomSheetBehavior.from(mBottomSheetConstraintLayout);
    }

    private void setupSwipeRefresh() {
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);
        mSwipeRefreshLayout.setOnRefreshListener(this::refreshServices);
    }

    /**
     * Views must be bound first because every later step touches them. If the presenter is
     * missing, nothing else is set up. The banner gets its lifecycle before it is initialised, and
     * onViewReady runs only after the list has its adapter, so presenter callbacks have a target.
     */
    private void setupViews(ViewGroup container, Bundle savedInstanceState) {
        ButterKnife.bind(this, container);
        if (presenter == null) {
            handleError();
            return;
        }
        mGaBannerView.onCreate(getLifecycle(), savedInstanceState);
        setupBottomSheet();

        mCoordinatorLayout.addOnLayoutChangeListener(layoutChangeListener);

        setupBanner();
        setupRecyclerBackground();
        setupRecyclerView();
        presenter.onViewReady();
        mGaAddressBarView.setOnAddressBarClickedListener(this);
        setupSwipeRefresh();
    }

    private void clearBannerState() {
    }

    /**
     * Passes true for animateDirection, which makes applyServiceSelection drop the list animations
     * before the service is selected.
     */
    private void loadServiceDelayed(int screen) {
        loadService(screen, true);
    }

    /**
     * Re-attaches the banner listener and adapter each time. The flag it receives is
     * canOrderOutsideRegion, which here decides whether the map is visible. Any exception is
     * printed and ignored.
     */
    private void applyBannerState(boolean loaded, AddressOrderDuration addressOrderDuration) {
        try {
            setupBannerListener();
            mGaBannerView.setMapVisible(loaded);
            mGaBannerView.showBanners(addressOrderDuration);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setAddressBarOrderDuration(AddressOrderDuration duration) {
        mGaAddressBarView.setOrderDuration(duration);
    }

    /**
     * The spinner is stopped at once, and the current service is then reloaded with list
     * animations kept.
     */
    private void refreshServices() {
        mSwipeRefreshLayout.setRefreshing(false);
        loadService(presenter.getCurrentService(), false);
    }

    private void scrollToTop() {
        mRecyclerView.smoothScrollToPosition(0);
    }

    public void setSwipeRefreshEnabled(boolean enabled) {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setEnabled(enabled);
    }

    /**
     * Replaces whatever is in the detail frame and adds it to the back stack under the fragment's
     * class name, so back returns to the grid. titleListener must not be null; onCategoryClicked
     * checks this before calling here.
     */
    private void showCategoryDetail(Fragment fragment, String title) {
        long currentTime = System.currentTimeMillis();
        // Ignore repeated taps within 500 ms
        if (currentTime - lastClickTime < 500) {
            return;
        }
        lastClickTime = currentTime;
        // Makes the banner pager swipeable again while the detail is shown.
        setBannerVisible(true);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.addToBackStack(fragment.getClass().getName());
        fragmentTransaction.replace(mCategoryDetailFrameLayout.getId(), fragment);
        fragmentTransaction.commit();
        titleListener.onTitleChanged(title);
    }

    /**
     * One receiver is registered for three actions. A single unregisterReceiver call in onDetach
     * removes all three, and each of them triggers a full list redraw.
     */
    private void registerReceivers(Context context) {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
        localBroadcastManager.registerReceiver(productStatusReceiver, new IntentFilter("currentOrderChanged"));
        localBroadcastManager.registerReceiver(productStatusReceiver, new IntentFilter("productButtonStatusChanged"));
        localBroadcastManager.registerReceiver(productStatusReceiver, new IntentFilter("productFavoriteStatusChanged"));
    }

    private void unregisterReceivers() {
        Context context = getContext();
        if (context != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(productStatusReceiver);
        }
    }

    @Override
    public void updateItemSubtitle(String productName, String subtitle) {
        // When no item has that name, the adapter returns -1 and nothing is updated.
        int itemPosition = adapter.getPositionByName(productName);
        if (itemPosition != -1)
            presenter.updateProduct(itemPosition, subtitle);
    }

    @Override
    public void selectCategory(String categoryId, int screen) {
        presenter.openCategory(categoryId, screen);
    }

    @Override
    public void updateItemById(String productId, String productName, String subtitle) {
        int itemPosition = adapter.getPositionById(productId);
        String option = adapter.getSelectedOption(itemPosition, subtitle);

        // An empty or null subtitle updates the item with the product name. Otherwise the option
        // the adapter resolves from the subtitle is applied.
        if (itemPosition != -1)
            if (TextUtils.isEmpty(subtitle))
                presenter.updateProduct(itemPosition, productName);
            else
                presenter.updateProductOption(itemPosition, productName, option);
    }

    public void setAnalyticsHelper(AnalyticsHelper analyticsHelper) {
        this.analyticsHelper = analyticsHelper;
    }

    /**
     * The change is tagged with the source "serviceButton"; exceptions are printed and swallowed.
     */
    @Override
    public void onServiceButtonClicked(int screen) {
        try {
            String serviceName = "serviceButton";
            presenter.changeService(screen, serviceName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setAccessibilityHelper(AccessibilityHelper accessibilityHelper) {
        this.accessibilityHelper = accessibilityHelper;
    }

    @Override
    public void onEmptyAddressClicked() {
        presenter.openAddressList(0);
    }

    @Override
    public void onBannerItemClicked(String traceId, String deeplink, int screen) {
        presenter.onBannerClicked(null, traceId, deeplink, screen, "");
    }

    /**
     * Items that are not categories are ignored. A custom category sends its analytics event, runs
     * its deeplink action and is then opened through the presenter. A normal category opens a
     * detail fragment, but only when a title listener is set. Any exception calls handleError.
     */
    @Override
    public void onCategoryClicked(int position, String name, String categoryId, String image) {
        try {
            presenter.onCategoryClicked();
            if (items.get(position) instanceof MarketCategoryBO) {
                MarketCategoryBO bo = (MarketCategoryBO) items.get(position);
                if (bo.isCustomCategory()) {
                    analyticsHelper.sendGAEvent(AnalyticsHelper.GAEvents.customCategoryClicked, bo.getId());
                    presenter.handleDeeplink(bo.getAction());
                    openCustomCategory(bo.getId(), bo.getName());
                } else if (titleListener != null) {
                    Fragment fragment = CategoryDetailFactory.create(presenter, items, bo, analyticsHelper, getAccessibilityHelper(), categoryId, image);
                    showCategoryDetail(fragment, name);
                    analyticsHelper.sendGAEvent(AnalyticsHelper.GAEvents.categoryPressedFromMain, bo.getId());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            handleError();
        }
    }

    /**
     * Refreshes address, banners and orders, then reloads the current service with animations
     * kept. reloadContent leads here too.
     */
    @Override
    public void reloadAll() {
        presenter.refreshAddress();
        presenter.refreshBanners();
        presenter.refreshOrders();
        loadService(presenter.getCurrentService(), false);
    }

    @Override
    public void updateBannerGA(AddressOrderDuration addressOrderDuration, String traceId) {
        mGaBannerView.loadMapMarker(addressOrderDuration, traceId);
    }

    @Override
    public void onDeeplinkOpened(DeeplinkActionBO deeplinkActionBO) {
        try {
            presenter.handleDeeplink(deeplinkActionBO);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setBannerVisible(boolean visible) {
        if (mGaBannerView != null) {
            mGaBannerView.setPagerSwipeable(visible);
        }
    }

    @Override
    public void onProductClicked(String traceId, MarketProductBO product, int screen) {
        presenter.onProductClicked(null, traceId, product, screen, "");
    }

    @Override
    public void onItemAdded(int screen) {
        clearBannerState();
        presenter.updateProduct(screen, "MarketHome");
    }

    @Override
    public void hideBanner() {
        if (mGaBannerView != null) {
            mGaBannerView.setPagerSwipeable(false);
        }
    }

    @Override
    public void onServiceSelected(int screen) {
        scheduleServiceLoad(screen);
    }

    @Override
    public void onSearchVisibilityChanged(boolean visible) {
        // do nothing
    }

    @Override
    public void onFilterVisibilityChanged(boolean visible) {
        // do nothing
    }

    @Override
    public void onSheetExpandedChanged(boolean expandSheet) {
        // do nothing
    }

    /**
     * Acts only while the sheet is collapsed: a draggable sheet disables pull-to-refresh and a
     * fixed one enables it. In other states the call is ignored.
     */
    @Override
    public void onSheetDraggableChanged(boolean draggable) {
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            setSwipeRefreshEnabled(!draggable);
        }
    }

    @Override
    public void onOrderVisibilityChanged(boolean visible) {
        // do nothing
    }

    @Override
    public void onCartVisibilityChanged(boolean visible) {
        // do nothing
    }

    @Override
    public void onBannerClicked() {
        loadService(presenter.getCurrentService(), false);
    }

    @Override
    public void setAutoScroll(boolean enabled) {
        mGaBannerView.setBannerAutoScroll(enabled);
    }

    @Override
    public void onProductClickedFromSearch(String traceId, MarketProductBO product) {
        presenter.openProduct("", null, traceId, product, "");
    }

    @Override
    public void onAddressTextChanged(final String address) {
        super.showAddress(address, mGaAddressBarView);
    }

    @Override
    public void showPolygon(PolygonBO polygonBO) {
        mGaBannerView.showPolygon(polygonBO);
    }

    @Override
    public void updateBannerState(boolean isLoading, String address) {
        mGaBannerView.setNoLocationState(isLoading, address);
    }

    @Override
    public void clearBanner() {
        mGaBannerView.onPause();
    }

    @Override
    public void stopBanner() {
        mGaBannerView.onStop();
    }

    @Override
    public void onLayoutStateChanged(boolean isBannerVisible, boolean isFilterVisible, boolean isMapVisible) {
        // do nothing
    }

    /**
     * When the update is for the service already loaded, the recycled view pool is cleared first,
     * so no pooled view is reused for the new rows. For a different service, the pool is kept.
     */
    @Override
    public void updateAdapterItems(ArrayList<?> data, int serviceId) {
        if (mRecyclerView != null && currentServiceId == serviceId) {
            mRecyclerView.getRecycledViewPool().clear();
        }
        adapter.updateItems(data, serviceId);
    }

    @Override
    public void setMapPoints(ArrayList<LatLon> destinationLatLonArrayList) {
        mGaBannerView.showRoute(destinationLatLonArrayList);
    }

    /**
     * The adapter's home flag is true only for screen 3. Any exception calls handleError instead
     * of propagating.
     */
    @Override
    public void loadService(int screen, boolean animateDirection) {
        try {
            mGaBannerView.setCurrentActiveService(screen);
            adapter.setHomeService(screen == 3);
            applyServiceSelection(screen, animateDirection);
        } catch (Exception e) {
            handleError();
        }
    }

    @Override
    public void refreshAddressBar() {
        mGaAddressBarView.refresh();
    }

    @Override
    public void reloadContent() {
        reloadAll();
    }

    @Override
    public void setRecyclerPadding(boolean hasBottomPadding) {
        // Sets only bottom padding and resets left, top and right to 0. For example, false gives
        // no padding at all.
        int paddingBottom = hasBottomPadding ? (int) getResources().getDimension(R.dimen.homeTabListBottomPadding) : 0;
        mRecyclerView.setPadding(0, 0, 0, paddingBottom);
    }

    @Override
    public void onAddressSelected(AddressBO address) {
        presenter.onAddressSelected();
        presenter.changeAddress(address, 0);
    }

    @Override
    public void onQueryChanged(String query) {
        presenter.search(query);
    }

    @Override
    public void setMapOverlay(MapOverlayBO mapOverlayBO) {
        mGaBannerView.setMapOverlayInfo(mapOverlayBO);
    }

    /**
     * With animateDirection true, both the item animator and the layout animation are removed
     * before the presenter selects the service; nothing in this method puts them back.
     */
    private void applyServiceSelection(int screen, boolean animateDirection) {
        if (animateDirection) {
            mRecyclerView.setItemAnimator(null);
            mRecyclerView.setLayoutAnimation(null);
        }
        presenter.selectService(screen, animateDirection);
    }

    public AccessibilityHelper getAccessibilityHelper() {
        return accessibilityHelper;
    }

    /**
     * Product mode is chosen only when the first item is a MarketProductBO, so a null or empty
     * list falls into category mode. Both decorations are removed first so they never stack. In
     * product mode, the spanCount passed in is replaced by the product list span resource; for
     * example, a 4 passed in is ignored.
     */
    private void updateDecorationAndSpan(ArrayList data, ArrayList<Integer> filteredIds, int spanCount) {
        boolean isProduct = data != null && data.size() > 0 && data.get(0) instanceof MarketProductBO;
        mRecyclerView.removeItemDecoration(categorySpanHelper);
        mRecyclerView.removeItemDecoration(productItemDecoration);
        if (!isProduct) {
            mRecyclerView.addItemDecoration(categorySpanHelper);
            backgroundDrawable.applyCategoryStyle();
        } else {
            spanCount = getResources().getInteger(R.integer.product_list_span_count);
            productItemDecoration = new ProductItemDecoration(getResources().getInteger(R.integer.product_list_span_count), (int) getResources().getDimension(R.dimen.product_list_spacing), data, filteredIds, true);
            adapter.setFilteredIds(filteredIds);
            mRecyclerView.addItemDecoration(productItemDecoration);
            backgroundDrawable.applyProductStyle();
        }
        gridLayoutManager.setSpanCount(spanCount);
        categorySpanHelper.setSpanCount(spanCount);
    }

    /**
     * The refresh check must come before onLoadFinished, which stops the spinner. Only a pulled
     * refresh closes the category detail and collapses the sheet. Items are handed to the adapter
     * only when the list reference changes, and onItemsShown is sent only when there is no
     * transaction.
     */
    @Override
    public void onItemsLoaded(ArrayList<Object> items, ArrayList<Integer> filteredIds, String title, boolean hasTransaction, int spanCount) {
        currentServiceId = presenter.getCurrentService();
        if (mSwipeRefreshLayout.isRefreshing()) {
            closeCategoryDetail();
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

        onLoadFinished();
        updateDecorationAndSpan(items, filteredIds, spanCount);

        if (mRecyclerView.getAdapter() == null) {
            mRecyclerView.setAdapter(adapter);
        }

        if (items != this.items) {
            this.items = items;
            adapter.setItems(items, hasTransaction, currentServiceId);
        }

        if (!hasTransaction) {
            presenter.onItemsShown();
        }
    }

    /**
     * Any fling in progress is stopped first, then the smooth scroll to the top is posted 50 ms
     * later.
     */
    @Override
    public void onScrollReset() {
        try {
            mRecyclerView.stopScroll();
            mRecyclerView.stopNestedScroll();
            int delay = 50;
            mRecyclerView.postDelayed(this::scrollToTop, delay);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The tag lookup stops a second dialog from opening while one with that tag is already in the
     * activity's fragment manager.
     */
    @Override
    public void showAddressSelectionDialog(ArrayList<AddressBO> addressBOS) {
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        final String fragmentTag = "address_selection_dialog_tag";
        if (fragmentManager.findFragmentByTag(fragmentTag) == null) {
            AddressSelectionDialog dialog = AddressSelectionDialog.newInstance(addressBOS, this);
            dialog.show(requireActivity().getSupportFragmentManager(), fragmentTag);
        }
    }

    /**
     * Both calls take the same order duration, banner map view and screen width; prepare has to
     * run before start.
     */
    @Override
    public void updateAddressBarForOrder(AddressOrderDuration addressOrderDuration) {
        mGaAddressBarView.prepareDurationAnimation(addressOrderDuration, mGaBannerView.getmBannerGAMapBannerView(), mGaBannerView.getScreenWidth());
        mGaAddressBarView.startDurationAnimation(addressOrderDuration, mGaBannerView.getmBannerGAMapBannerView(), mGaBannerView.getScreenWidth());
    }

    @Override
    public void onBannerResumed() {
        mGaBannerView.onResume();
    }

    /**
     * Re-adds the layout listener, which removes itself 2 s after firing, and records the current
     * service. It then posts the load with animations off. The handler is bound to the calling
     * thread's looper.
     */
    public void scheduleServiceLoad(int screen) {
        mCoordinatorLayout.addOnLayoutChangeListener(layoutChangeListener);
        currentServiceId = presenter.getCurrentService();
        new Handler().postDelayed(() -> loadServiceDelayed(screen), 0);
    }

    @Override
    public void onLoadFinished() {
        mSwipeRefreshLayout.setRefreshing(false);
        scrollDisablerLayoutManager.setScrollEnabled(true);
    }

    /**
     * Posting defers the banner update to a later pass of the message queue instead of running it
     * inside the presenter's call.
     */
    @Override
    public void updateBannerOrderState(AddressOrderDuration addressOrderDuration, boolean canOrderOutsideRegion) {
        new Handler().postDelayed(() -> applyBannerState(canOrderOutsideRegion, addressOrderDuration), 0);
    }

    /**
     * Only a non-null true value from the remote variable sends the analytics event and opens the
     * presenter's address selection. A null or false value opens the address list.
     */
    @Override
    public void onAddressBarClicked() {
        if (addressSelectionFromBottomSheetEnabled.value() != null &&
                addressSelectionFromBottomSheetEnabled.value() instanceof Boolean &&
                addressSelectionFromBottomSheetEnabled.value()) {
            analyticsHelper.sendGAEvent(AnalyticsHelper.GAEvents.mainAddressBar);
            presenter.showAddressSelection();
        } else {
            presenter.openAddressList(0);
        }
    }

    /**
     * The sheet always collapses; the category detail is closed as well only when animate is
     * false.
     */
    @Override
    public void collapseBottomSheet(boolean animate) {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        if (!animate) {
            closeCategoryDetail();
        }
    }

    @Override
    public void onAddressCleared() {
        presenter.clearAddress(0);
    }

    /**
     * Sets the action listener before building the banner adapter on the child fragment manager; a
     * failure calls handleError.
     */
    @Override
    public void setupBannerListener() {
        try {
            mGaBannerView.setBannerActionListener(this);
            mGaBannerView.setupAdapter(getChildFragmentManager());
        } catch (Exception e) {
            e.printStackTrace();
            handleError();
        }
    }

    @Override
    public void onDeeplinkAction(final DeeplinkActionBO actionBO, int screenId) {
        presenter.handleBannerAction(actionBO, screenId);
    }

    @Override
    public void onDeeplinkShown(final DeeplinkActionBO deeplinkActionBO, int screenId) {
        presenter.onBannerActionShown(deeplinkActionBO, screenId);
    }

    @Override
    public void onDeeplinkOpenedFromSearch(DeeplinkActionBO deeplinkActionBO) {
        presenter.handleDeeplink(deeplinkActionBO);
    }

    /**
     * The duration reaches the address bar 600 ms after this call, and the click listener is set
     * again right away.
     */
    @Override
    public void onOrderDurationChanged(AddressOrderDuration addressOrderDuration) {
        mGaAddressBarView.setOnAddressBarClickedListener(this);
        mGaAddressBarView.postDelayed(() -> setAddressBarOrderDuration(addressOrderDuration), 600);
    }

    /**
     * Injection runs before super.onAttach, so the presenter exists before anything else. The host
     * activity must be a MarketMainActivity or the cast fails. Receivers are registered here and
     * removed in onDetach.
     */
    @Override
    public void onAttach(Context context) {
        MarketHomeTabComponent.Builder builder = DaggerMarketHomeTabComponent.builder();
        builder.appComponent(GetirApplication.getInstance().getAppComponent());
        builder.titleListener(((MarketMainActivity) getActivity()).getTitleListener());
        builder.module(new MarketHomeTabModule(this));
        builder.build().inject(this);
        registerReceivers(context);
        super.onAttach(context);
    }

    /**
     * The layout is inflated without attaching it to the container, and it is cast to ViewGroup
     * because setupViews binds against it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup result = (ViewGroup) inflater.inflate(R.layout.fragment_getirmarkethometab, container, false);
        setupViews(result, savedInstanceState);
        return result;
    }

    /**
     * Undoes onAttach's receiver registration, and ends the banner's lifecycle only if its view
     * was ever bound.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        unregisterReceivers();
        if (mGaBannerView != null) {
            mGaBannerView.onDestroy();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupAccessibility(this, true);
    }

    @Override
    public void onBannerSelected(final String traceId) {
        presenter.sendBannerSelectedEvent(traceId);
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * Does nothing without a presenter. Otherwise it reloads the current service with list
     * animations turned off.
     */
    @Override
    public void onServiceRefresh() {
        if (presenter != null) {
            loadService(presenter.getCurrentService(), true);
        }
    }

    /**
     * Ignores the intent's contents: any of the registered actions rebinds every visible row.
     */
    private BroadcastReceiver productStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    };
}
