/*
 * Hosts a four-page tab screen for one service: home, search, profile and campaigns. It wires a
 * bottom navigation bar, a toolbar with logos, a header image and a basket view, plus a presenter
 * and router that are injected in onCreate. Most view callbacks from the presenter simply forward
 * to the router. The tab getters fetch pages from the pager adapter by fixed index, so the
 * fragment order built in initializeScreen must match those indexes. Local broadcasts either set
 * pending-refresh flags that onResume applies or, for deeplinks, dispatch by action type to
 * navigation helpers, while permission results, activity results and the bound active-orders
 * service feed back into the same tab and navigation methods.
 */
package com.dorvano.getirartisan.feature.main;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.facebook.CallbackManager;
import com.dorvano.GetirApplication;
import com.dorvano.R;
import com.dorvano.base.ui.core.BaseActivity;
import com.dorvano.base.ui.core.BasePresenter;
import com.dorvano.base.ui.core.tab.ArtisanBaseFragment;
import com.dorvano.base.ui.core.tab.ArtisanHomeTabListener;
import com.dorvano.base.ui.core.tab.CampaignTabFragment;
import com.dorvano.base.ui.core.tab.ProfileTabFragment;
import com.dorvano.base.ui.core.tab.SearchTabFragment;
import com.dorvano.common.service.activeorders.ActiveOrder;
import com.dorvano.common.service.activeorders.ActiveOrdersSocketService;
import com.dorvano.common.util.Enums;
import com.dorvano.common.util.LeanPlumUtils;
import com.dorvano.common.util.SpamProtectedClickListener;
import com.dorvano.common.util.TextUtils;
import com.dorvano.common.util.helper.impl.CommonHelperImpl;
import com.dorvano.core.domain.model.business.CampaignBO;
import com.dorvano.core.domain.model.business.DeeplinkActionBO;
import com.dorvano.core.domain.model.business.GetirServiceBO;
import com.dorvano.core.ui.customview.GAServiceChangeLayout;
import com.dorvano.core.ui.customview.GATooltip;
import com.dorvano.databinding.ArtisanMainBinding;
import com.dorvano.getirartisan.domain.model.business.ArtisanBottomSheetBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanProductBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanSeeAllButtonBO;
import com.dorvano.getirartisan.feature.artisanfilterandsort.ArtisanFilterAndSortActivity;
import com.dorvano.getirartisan.feature.home.ArtisanHomeTabFragment;
import com.dorvano.shared.ui.adapter.MainPagerAdapter;
import com.dorvano.tabs.ui.campaign.CampaignFragment;
import com.dorvano.tabs.ui.profile.ProfileFragment;
import com.dorvano.tabs.ui.search.SearchFragment;
import com.leanplum.Var;
import com.zaltario.view.bottomnavbar.GABottomNavBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Acts as the presenter's view and as the listener for bottom navigation clicks, the service
 * switch button and active-order updates pushed by the socket service.
 */
public class ArtisanMainActivity extends BaseActivity implements ArtisanProductModule, GABottomNavBar.BottomNavigationItemClickListener, GAServiceChangeLayout.SwitchButtonClickListener, ActiveOrdersSocketService.OrdersListener {

    /**
     * Injected by the component in onCreate before super.onCreate runs.
     */
    public ArtisanMainPresenter presenter;
    public ArtisanMainRouter router;
    /**
     * Created in initializeScreen; every tab getter asks it for the page at a fixed index.
     */
    public MainPagerAdapter pagerAdapter;
    /**
     * Pages in pager order: 0 home, 1 search, 2 profile, 3 campaigns.
     */
    public ArrayList<Fragment> fragments;
    /**
     * Set through setScreenVisible; openPermissionSettings only navigates while it is true.
     */
    public boolean isVisible = false;
    /**
     * Copied from the presenter once in initializeScreen and used for header logos, the basket
     * view and the search and favorites pages.
     */
    public int serviceType;
    /**
     * Receives every activity result first in onActivityResult, before the permission retry and
     * request-code handling.
     */
    public CallbackManager callbackManager = CallbackManager.Factory.create();
    /**
     * Remote Leanplum variable with default false, read by setupServiceSwitcher to enable the
     * landing tooltip when the service count is not one.
     */
    public static Var<Boolean> tooltipForLandingEnabled = Var.define("isTooltipForLandingEnabled", false);

    /**
     * Last selected tab; showHeaderImage shows the image only while this is 0.
     */
    private int currentTabIndex;
    /**
     * Null until the binding connects; bindOrdersService reconnects through it instead of binding
     * again.
     */
    private ActiveOrdersSocketService ordersSocketService;
    private ArtisanMainComponent component;
    private ArtisanMainBinding binding;
    /**
     * Kept from the phone callback so the call can still be placed after the permission is granted
     * asynchronously.
     */
    private String phoneNumber;
    /**
     * Latest query, handed to the search page when voice search starts.
     */
    private String searchQuery;

    /**
     * On connect, keeps the service and registers this activity as its orders listener; a failed
     * cast or call is only logged, leaving ordersSocketService unchanged.
     */
    private ServiceConnection ordersServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            try {
                ordersSocketService = ((ActiveOrdersSocketService.LocalBinder) iBinder).getService();
                ordersSocketService.setOrdersListener(ArtisanMainActivity.this);
                logger.e("Service Connected");
            } catch (Exception ex) {
                ex.getStackTrace();
                logger.e("Service binding failed");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            logger.e("Service Disconnected");
        }
    };

    /**
     * Registered for three actions in initializeScreen; it only records that items must be
     * reloaded, and onResume does the work through applyPendingItemsRefresh.
     */
    private BroadcastReceiver itemsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An intent whose shouldHandle extra is false is ignored, a missing extra counts as
            // true, and the extra is set to false once the intent is handled.
            if (intent.getBooleanExtra("shouldHandle", true)) {
                intent.putExtra("shouldHandle", false);
                shouldGetItems = true;
            }
        }
    };

    /**
     * Collects dashboard refresh requests into flags that applyPendingDashboardRefresh consumes on
     * the next resume.
     */
    private BroadcastReceiver dashboardReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getBooleanExtra("shouldHandle", true)) {
                intent.putExtra("shouldHandle", false);
                shouldRefreshDashboard = true;
                // A missing extra counts as true; this receiver can only raise
                // isNotificationsEnabled, which is lowered again only by request code 3008 in
                // onActivityResult.
                if (intent.getBooleanExtra("isNotificationsEnabled", true)) {
                    isNotificationsEnabled = true;
                }
                // Clearing filters must be requested explicitly; a missing extra leaves the
                // current flag unchanged.
                if (intent.getBooleanExtra("shouldClearFilters", false)) {
                    shouldClearFilters = true;
                }
            }
        }
    };

    /**
     * Any currentOrderChanged broadcast goes straight to the presenter, with no pending flag.
     */
    private BroadcastReceiver currentOrderReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.onCurrentOrderChanged();
        }
    };

    /**
     * Handles a deeplink itself only when its owner service equals the presenter's current service
     * type; other deeplinks go to presenter.handleDeeplink. Any exception while reading or
     * dispatching the action is swallowed, so a malformed deeplink does nothing.
     */
    private BroadcastReceiver deeplinkReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                try {
                    DeeplinkActionBO deeplinkAction = (DeeplinkActionBO) intent.getSerializableExtra("deeplink");
                    if (deeplinkAction != null) {
                        if (presenter.getServiceType() == deeplinkAction.ownerService) {
                            // Stays empty when the action carries no source.
                            String sourceName = "";
                            DeeplinkActionBO.Source source = deeplinkAction.source;
                            if (source != null) {
                                sourceName = source.sourceName;
                            }
                            DeeplinkActionBO.Data data = deeplinkAction.data;
                            // Without data no action type is dispatched, even the types that only
                            // read the source.
                            if (data != null) {
                                // Each type maps to one navigation helper; unlisted types are
                                // ignored.
                                switch (deeplinkAction.type) {
                                    case 61:
                                        showShopSelection(deeplinkAction.data.shops);
                                        break;
                                    case 3:
                                        openPageByType(deeplinkAction.data.pageId, sourceName);
                                        break;
                                    case 35:
                                        openBasketPage();
                                        break;
                                    case 65:
                                        // Both the shop and the product id must be non-empty,
                                        // otherwise the deeplink is dropped.
                                        if (!TextUtils.isEmpty(data.shop) && !TextUtils.isEmpty(deeplinkAction.data.productId)) {
                                            ArtisanProductBO product = new ArtisanProductBO();
                                            product.setId(deeplinkAction.data.productId);
                                            // Row indexes are set only when both strings are
                                            // present; shop row "2" and product row "5" become the
                                            // list [2, 5]. A non-numeric value makes parseInt
                                            // throw, and the outer catch then discards the whole
                                            // deeplink.
                                            if (deeplinkAction.data.shopSearchRowIndex != null && !deeplinkAction.data.shopSearchRowIndex.isEmpty() &&
                                                    deeplinkAction.data.productSearchRowIndex != null && !deeplinkAction.data.productSearchRowIndex.isEmpty()) {
                                                ArrayList<Integer> rowIndexes = new ArrayList<>();
                                                rowIndexes.add(Integer.parseInt(deeplinkAction.data.shopSearchRowIndex));
                                                rowIndexes.add(Integer.parseInt(deeplinkAction.data.productSearchRowIndex));
                                                product.setRowIndex(rowIndexes);
                                            }
                                            openProductWithShop(deeplinkAction.data.shop, product, null,
                                                    deeplinkAction.data.searchTransactionId, deeplinkAction.source.sourceName);
                                        }
                                        break;

                                    // Both types open the filtered shop list; openFilteredShops
                                    // returns without navigating when the filter text is empty.
                                    case 66:
                                    case 68:
                                        openFilteredShops(data.filterShops, data.chainId);
                                        break;
                                    case 67:
                                        openChain(data.chainId);
                                        break;
                                    case 62:
                                        openSourcePage(source.sourceName);
                                        break;
                                    case 60:
                                        // Opens the shop with its search transaction and row index
                                        // only when a shop id is present; no search term is
                                        // passed.
                                        if (!TextUtils.isEmpty(data.shop)) {
                                            openShopWithSearch(data.shop, null, data.searchTransactionId,
                                                    data.searchRowIndex, deeplinkAction.source.sourceName);
                                        }
                                        break;
                                    case 7:
                                        searchByKeyword(data.keyword);
                                        break;
                                    case 64:
                                        openShopListById(data.shopListId);
                                        break;
                                    case 15:
                                        openPromotionDetail(data.promoId, serviceType, source.sourceName);
                                        break;
                                    case 63:
                                        openLoyaltyDetail(data.loyaltyId);
                                        break;
                                }
                            }
                        } else {
                            presenter.handleDeeplink(deeplinkAction);
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        }
    };

    /**
     * Stores a non-empty number and starts the permission-checked call; empty numbers are dropped.
     */
    private PhoneNumberCallback phoneNumberCallback = new PhoneNumberCallback() {
        @Override
        public void onPhoneNumberReceived(String phoneNumber) {
            if (!TextUtils.isEmpty(phoneNumber)) {
                ArtisanMainActivity.this.phoneNumber = phoneNumber;
                callPhone();
            }
        }
    };

    /**
     * While a tooltip is shown, the home page is marked as in background; dismissing the tooltip
     * restores it.
     */
    private TooltipListener tooltipListener = new TooltipListener() {
        @Override
        public void onShown() {
            setHomeTabInBackground(true);
        }

        @Override
        public void onDismissed() {
            setHomeTabInBackground(false);
        }
    };

    /**
     * Set by itemsReceiver and cleared by applyPendingItemsRefresh.
     */
    private boolean shouldGetItems = false;
    /**
     * Set together with shouldClearFilters by dashboardReceiver; applyPendingDashboardRefresh
     * clears both once used.
     */
    private boolean shouldRefreshDashboard = false;
    private boolean shouldClearFilters = false;
    /**
     * Passed to the home page on every dashboard refresh; only request code 3008 resets it to
     * false.
     */
    private boolean isNotificationsEnabled = false;

    /**
     * Opens the shop list only for a non-null, non-empty id list.
     */
    private void showShopSelection(ArrayList<String> shopIds) {
        if (shopIds != null && !shopIds.isEmpty()) {
            router.openShops(shopIds);
        }
    }

    /**
     * Selects the search item in the nav bar before passing the keyword to the search page; an
     * empty keyword does nothing.
     */
    private void searchByKeyword(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            binding.bottomNavBar.selectItem(1);
            getSearchTab().search(keyword);
        }
    }

    /**
     * Any icon other than the back arrow, including the 0 that selectTab passes, hides and clears
     * the back button and asks the presenter for the header image. The back arrow shows the
     * button, wires it to onBackPressed and hides the header image.
     */
    private void updateNavigationIcon(int navigationIcon) {
        if (navigationIcon != R.drawable.ic_arrow_back) {
            presenter.getHeaderImage();
            binding.toolbarLayout.backButton.setVisibility(View.GONE);
            binding.toolbarLayout.backButton.setImageResource(0);
        } else {
            binding.toolbarLayout.backButton.setContentDescription(getString(R.string.tb_back));
            binding.toolbarLayout.backButton.setVisibility(View.VISIBLE);
            hideHeaderImage();
            binding.toolbarLayout.backButton.setImageDrawable(ContextCompat.getDrawable(this, navigationIcon));
            binding.toolbarLayout.backButton.setOnClickListener(this::onBackClicked);
        }
    }

    /**
     * An empty title shows the logo for the service type: 2 food, 6 artisan, 3 more, 4 or 8 water,
     * with the main logo always visible. A non-empty title hides every logo. INVISIBLE rather than
     * GONE keeps each logo's space in the layout.
     */
    private void updateHeaderTitle(String title, int serviceType) {
        if (TextUtils.isEmpty(title)) {
            binding.toolbarLayout.titleTextView.setVisibility(View.GONE);
            binding.toolbarLayout.foodLogoImageView.setVisibility(serviceType == 2 ? View.VISIBLE : View.INVISIBLE);
            binding.toolbarLayout.artisanLogoImageView.setVisibility(serviceType == 6 ? View.VISIBLE : View.INVISIBLE);
            binding.toolbarLayout.getirLogoImageView.setVisibility(View.VISIBLE);
            binding.toolbarLayout.moreLogoImageView.setVisibility(serviceType == 3 ? View.VISIBLE : View.INVISIBLE);
            binding.toolbarLayout.waterLogoImageView.setVisibility(serviceType == 4 || serviceType == 8 ? View.VISIBLE : View.INVISIBLE);
        } else {
            binding.toolbarLayout.titleTextView.setText(title);
            binding.toolbarLayout.titleTextView.setVisibility(View.VISIBLE);
            binding.toolbarLayout.foodLogoImageView.setVisibility(View.INVISIBLE);
            binding.toolbarLayout.artisanLogoImageView.setVisibility(View.INVISIBLE);
            binding.toolbarLayout.getirLogoImageView.setVisibility(View.INVISIBLE);
            binding.toolbarLayout.moreLogoImageView.setVisibility(View.INVISIBLE);
            binding.toolbarLayout.waterLogoImageView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The flag is cleared first, so a second onResume does not reload again. refreshTabs(0)
     * returns to the home tab, and cached data is dropped before the home page reloads its items.
     */
    private void applyPendingItemsRefresh() {
        if (shouldGetItems) {
            shouldGetItems = false;
            refreshTabs(0);
            presenter.clearCachedData();
            getHomeTab().refreshItems();
            // Search results are cleared only when the search page is a SearchFragment.
            if (getSearchTab() instanceof SearchFragment) {
                ((SearchFragment) getSearchTab()).clearResults();
            }
        }
    }

    /**
     * Chooses between a refresh that clears filters and a plain one; both receive the current
     * isNotificationsEnabled value, which this method leaves unchanged.
     */
    private void applyPendingDashboardRefresh() {
        if (shouldRefreshDashboard) {
            shouldRefreshDashboard = false;
            refreshTabs(0);
            if (shouldClearFilters) {
                shouldClearFilters = false;
                getHomeTab().refreshWithClearedFilters(isNotificationsEnabled);
            } else {
                getHomeTab().refresh(isNotificationsEnabled);
            }
        }
    }

    /**
     * Binds the basket view to the router and loads the presenter's basket, basket page id and
     * service type; it runs at startup and before each new basket amount is shown.
     */
    private void bindBasketView() {
        binding.toolbarLayout.basketView.bind(this, router);
        binding.toolbarLayout.basketView.refresh(presenter.getBasket(), serviceType);
        binding.toolbarLayout.basketView.setBasketPageId(presenter.getBasketPageId());
        binding.toolbarLayout.basketView.setService(serviceType);
    }

    /**
     * Runs when the service chosen on the selection screen differs from the one shown: the home
     * page changes service, active orders and the header image are requested again, and home is
     * reselected.
     */
    private void switchService(int serviceType) {
        getHomeTab().changeService(serviceType);
        presenter.getActiveOrders();
        binding.bottomNavBar.selectItem(0);
        currentTabIndex = 0;
        presenter.getHeaderImage();
    }

    /**
     * With CALL_PHONE granted the router dials phoneNumber at once; otherwise the router requests
     * the permission and the answer returns through onRequestPermissionsResult with code 2002.
     */
    private void callPhone() {
        prepareForPermissionCheck();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            router.callPhone(phoneNumber);
        } else {
            router.requestCallPermission();
        }
    }

    /**
     * Retries the matching action when a permission-related screen returns RESULT_OK: 3001 re-runs
     * the microphone check and 3002 the call. Other codes and non-OK results do nothing.
     */
    private void onPermissionFlowResult(int requestCode, int resultCode) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 3001:
                    requestAudioPermission();
                    break;
                case 3002:
                    callPhone();
                    break;
            }
        }
    }

    /**
     * Reconnects the existing service when it is still running; otherwise it binds, and
     * BIND_AUTO_CREATE creates the service if needed so onServiceConnected can store it.
     */
    private void bindOrdersService() {
        if (ordersSocketService != null && GetirApplication.isServiceRunning(this, ActiveOrdersSocketService.class)) {
            ordersSocketService.reconnect();
        } else {
            bindService(new Intent(this, ActiveOrdersSocketService.class), ordersServiceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Each getter casts the pager page at a fixed index, so these indexes must stay in step with
     * the order in initializeScreen or the cast throws ClassCastException.
     */
    private CampaignTabFragment getProfileTab() {
        return (CampaignTabFragment) pagerAdapter.instantiateItem(binding.viewPager, 3);
    }

    /**
     * Whatever page is current must implement ArtisanHomeTabListener for this cast to succeed.
     */
    private ArtisanHomeTabListener getCurrentTab() {
        return (ArtisanHomeTabListener) pagerAdapter.instantiateItem(binding.viewPager, binding.viewPager.getCurrentItem());
    }

    private ArtisanBaseFragment getHomeTab() {
        return (ArtisanBaseFragment) pagerAdapter.instantiateItem(binding.viewPager, 0);
    }

    private ProfileTabFragment getFavoritesTab() {
        return (ProfileTabFragment) pagerAdapter.instantiateItem(binding.viewPager, 2);
    }

    private SearchTabFragment getSearchTab() {
        return (SearchTabFragment) pagerAdapter.instantiateItem(binding.viewPager, 1);
    }

    private void openBasketPage() {
        presenter.openBasket();
    }

    /**
     * The switch also stores selectedItem in currentTabIndex before branching. Home passes icon 0,
     * leaves background mode and notifies the presenter only when byUser is false; each other tab
     * calls its own presenter hook with the origin.
     */
    private void selectTab(int selectedItem, boolean byUser, int origin) {
        switch (currentTabIndex = selectedItem) {
            case 0:
                updateNavigationIcon(0);
                setHomeTabInBackground(false);
                if (!byUser) {
                    presenter.onHomeTabSelected(origin);
                }
                break;
            case 1:
                presenter.onSearchTabSelected(origin);
                break;
            case 2:
                // Opening the profile tab drops any pending page and marks the page at index 2 for
                // refresh.
                presenter.setPendingPage(null);
                presenter.onProfileTabSelected(origin);
                getFavoritesTab().setShouldRefresh(true);
                break;
            case 3:
                presenter.onCampaignsTabSelected(origin);
                break;
        }

        // For every tab but home, updateNavigationIcon(0) requests the header image but
        // hideHeaderImage hides it, and showHeaderImage ignores later results because
        // currentTabIndex is no longer 0.
        if (selectedItem != 0) {
            updateNavigationIcon(0);
            hideHeaderImage();
            setHomeTabInBackground(true);
        }
    }

    /**
     * grantResults can be empty when the request is interrupted, so only a first entry equal to
     * PERMISSION_GRANTED counts as granted.
     */
    private void onCallPermissionResult(int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            router.callPhone(phoneNumber);
        } else {
            onCallPermissionDenied();
        }
    }

    private void onAudioPermissionResult(int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startVoiceSearch();
        } else {
            onAudioPermissionDenied();
        }
    }

    /**
     * Voice search starts only while the search page is current; on other pages a granted
     * permission has no visible effect.
     */
    private void startVoiceSearch() {
        if (binding.viewPager.getCurrentItem() == 1) {
            getSearchTab().startVoiceSearch(searchQuery);
        }
    }

    /**
     * Any service count other than exactly one shows the switcher and takes the landing tooltip
     * flag from the remote variable; a single service hides the switcher. The nav bar receives the
     * count in both cases.
     */
    private void setupServiceSwitcher() {
        binding.bottomNavBar.setBottomNavigationItemClickListener(this);
        ArrayList<GetirServiceBO> availableServices = presenter.getServices();
        if (availableServices.size() != 1) {
            binding.serviceChangeLayout.setSwitchButtonClickListener(this::onServiceSwitchClicked);
            binding.serviceChangeLayout.setVisibility(View.VISIBLE);
            presenter.setLandingTooltipEnabled(LeanPlumUtils.INSTANCE.getBoolean(tooltipForLandingEnabled, false));
        } else {
            binding.serviceChangeLayout.setVisibility(View.GONE);
        }
        binding.bottomNavBar.setServiceCount(availableServices.size());
    }

    private void setupToolbar(boolean showBackButton) {
        // Installs the toolbar so the following getSupportActionBar calls act on it.
        setSupportActionBar(binding.toolbarLayout.toolbar);
        getSupportActionBar().o(showBackButton);
        getSupportActionBar().t(showBackButton);
        getSupportActionBar().p(false);
        binding.toolbarLayout.getirLogoImageView.setVisibility(View.VISIBLE);
    }

    /**
     * The order matters: serviceType is read before the switcher and the basket view use it, and
     * the pager exists before any receiver can reach the pages it refreshes.
     */
    private void initializeScreen() {
        setupToolbar(false);
        serviceType = presenter.getServiceType();
        binding.toolbarLayout.extraInfoView.setVisibility(View.GONE);
        setupServiceSwitcher();
        presenter.resetTabState();
        presenter.resetScrollState();
        presenter.clearCachedData();

        // Insertion order fixes the page indexes that the tab getters rely on.
        fragments = new ArrayList<>();
        fragments.add(0, ArtisanHomeTabFragment.newInstance());
        fragments.add(1, SearchFragment.Factory.create());
        fragments.add(2, ProfileFragment.Factory.create());
        fragments.add(3, CampaignFragment.Factory.create());

        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setSwipeEnabled(false);
        // A limit of size minus one, here 3, keeps all four pages alive while off screen, so the
        // getters reach pages that still hold their state.
        binding.viewPager.setOffscreenPageLimit(fragments.size() - 1);

        // The basket view starts disabled; setBasketAmount disables it again before each delayed
        // update.
        binding.toolbarLayout.basketView.setIsEnabled(false);
        bindBasketView();
        setPhoneNumberCallback(phoneNumberCallback);

        // itemsReceiver listens to three actions; the single unregisterReceiver call in onDestroy
        // removes all of its filters.
        LocalBroadcastManager.getInstance(this).registerReceiver(itemsReceiver, new IntentFilter("destinationAddressChanged"));
        LocalBroadcastManager.getInstance(this).registerReceiver(dashboardReceiver, new IntentFilter("shouldRefreshArtisanDashboard"));
        LocalBroadcastManager.getInstance(this).registerReceiver(itemsReceiver, new IntentFilter("shouldGetItems"));
        LocalBroadcastManager.getInstance(this).registerReceiver(itemsReceiver, new IntentFilter("shouldGetItemsAndStayAtBasket"));
        hideProgress();
        LocalBroadcastManager.getInstance(this).registerReceiver(currentOrderReceiver, new IntentFilter("currentOrderChanged"));
        hideProgress();
        LocalBroadcastManager.getInstance(this).registerReceiver(deeplinkReceiver, new IntentFilter("deeplinkAction"));
    }

    /**
     * Does nothing until the pager and adapter are set.
     */
    private void setHomeTabInBackground(boolean inBackground) {
        if (binding.viewPager != null && pagerAdapter != null) {
            getHomeTab().setInBackground(inBackground);
        }
    }

    /**
     * Page ids 100, 200, 400, 600 and 800 select the home tab and switch to services 2, 3, 4, 6
     * and 8; 45 and 300 switch to service 10. For example, 600 selects tab 0 and calls
     * selectService(6, sourceName). 19 opens order status, 38 the search tab, 3 and 4 the profile
     * tab and 5 the campaigns tab; unknown ids do nothing.
     */
    private void openPageByType(int pageId, String sourceName) {
        if (pageId == -1) return;
        switch (pageId) {
            case 100:
                binding.bottomNavBar.selectItem(0);
                presenter.selectService(2, sourceName);
                break;
            case 200:
                binding.bottomNavBar.selectItem(0);
                presenter.selectService(3, sourceName);
                break;
            case 400:
                binding.bottomNavBar.selectItem(0);
                presenter.selectService(4, sourceName);
                break;
            case 600:
                binding.bottomNavBar.selectItem(0);
                presenter.selectService(6, sourceName);
                break;
            case 800:
                binding.bottomNavBar.selectItem(0);
                presenter.selectService(8, sourceName);
                break;
            case 45:
            case 300:
                binding.bottomNavBar.selectItem(0);
                presenter.selectService(10, sourceName);
                break;
            case 19:
                openOrderStatus(pageId);
                break;
            case 38:
                binding.bottomNavBar.selectItem(1);
                break;
            case 3:
            case 4:
                binding.bottomNavBar.selectItem(2);
                break;
            case 5:
                binding.bottomNavBar.selectItem(3);
                break;
        }
    }

    /**
     * Rebinds the basket view first, so the amount lands on a view that holds the latest basket
     * and service.
     */
    private void updateBasketAmount(String basketAmount) {
        bindBasketView();
        binding.toolbarLayout.basketView.setBasketAmount(basketAmount);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Hides progress, then reports one of two error codes to the presenter depending on whether a
     * rationale should be shown for CALL_PHONE.
     */
    private void onCallPermissionDenied() {
        hideProgress();
        int permissionErrorCode;

        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
            //Never asked or user selected never ask again
            permissionErrorCode = -210;
        } else {
            permissionErrorCode = -209;
        }

        presenter.showError(permissionErrorCode);
    }

    /**
     * Same split as for calls, applied to RECORD_AUDIO with its own pair of codes.
     */
    private void onAudioPermissionDenied() {
        hideProgress();
        int permissionErrorCode;

        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {
            //Never asked or user selected never ask again
            permissionErrorCode = -225;
        } else {
            permissionErrorCode = -224;
        }

        presenter.showError(permissionErrorCode);
    }

    /**
     * Selects the given nav item, pushes the cached serviceType to the search and favorites pages
     * and refreshes the page at index 3.
     */
    private void refreshTabs(int selection) {
        binding.bottomNavBar.selectItem(selection);
        getSearchTab().setServiceType(serviceType);
        getFavoritesTab().setServiceType(serviceType);
        getProfileTab().refresh();
    }

    /**
     * This opener and the two below it ignore empty text or ids instead of navigating.
     */
    private void openFilteredShops(String word, String chainId) {
        if (!TextUtils.isEmpty(word)) {
            router.openFilteredShops(word, chainId);
        }
    }

    private void openChain(String chainId) {
        if (!TextUtils.isEmpty(chainId)) {
            router.openChain(chainId);
        }
    }

    private void openShopListById(String shopListId) {
        if (!TextUtils.isEmpty(shopListId)) {
            router.openShopListById(shopListId);
        }
    }

    @Override
    public void showLandingTooltip() {
        // Anchors the landing tooltip to the service switch layout.
        showTooltip(getResources().getString(R.string.landing_tooltipText), binding.serviceChangeLayout);
    }

    @Override
    public void openSearchResult(String shopName, String query, int origin) {
        router.openSearchResult(shopName, query, origin);
    }

    @Override
    public void openLocationPicker() {
        router.openLocationPicker();
    }

    @Override
    public void openAddressForResult() {
        // Request code 1001 comes back in onActivityResult and calls onAddressSelected on the page
        // at index 3.
        router.navigateForResult(1001);
    }

    @Override
    public void showBottomSheet(ArtisanBottomSheetBO artisanBottomSheet) {
        router.showBottomSheet(artisanBottomSheet);
    }

    @Override
    public void setBasketAmount(String amount) {
        // The view is disabled at once and updated 600 ms later through its own message queue;
        // calls made within that window each post their own update, and those updates run in
        // order.
        binding.toolbarLayout.basketView.setIsEnabled(false);
        binding.toolbarLayout.basketView.postDelayed(() -> updateBasketAmount(amount), 600);

        // Adjust right margin of the header logo for long basket amounts
        try {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.toolbarLayout.artisanLogoImageView.getLayoutParams();
            // Amounts longer than 8 characters give the artisan logo a 25 dp right margin: a
            // 9-character amount gets 25 dp and an 8-character one gets 0. A null amount throws
            // here and is caught, so the margin stays unchanged.
            layoutParams.rightMargin = amount.length() > 8 ? CommonHelperImpl.getPixelValueOfDp(25) : CommonHelperImpl.getPixelValueOfDp(0);
            binding.toolbarLayout.artisanLogoImageView.setLayoutParams(layoutParams);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void openDashboardDetail() {
        router.openDashboardDetail();
    }

    @Override
    public void openSeeAll(ArtisanSeeAllButtonBO seeAll) {
        router.openSeeAll(seeAll);
    }

    /**
     * Builds a tooltip placed on top with a centred pointer, holds the view only weakly, and uses
     * the tooltip dimension as its left and right margin; failures are only printed.
     */
    protected void showTooltip(String message, View attachedView) {
        try {
            int margin = (int) getResources().getDimension(R.dimen.tooltip_dimen_landing);
            GATooltip tooltip = new GATooltip(new WeakReference<>(attachedView), message, true, GATooltip.Position.TOP, Enums.TooltipPointerHorizontalGravity.CENTER);
            tooltip.setMargins(margin, 0, margin, 0);
            tooltip.show();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    @Override
    public void setDashboardItems(ArrayList<ArtisanDashboardItemBO> dashboardItems) {
        presenter.setDashboardItems(dashboardItems);
    }

    @Override
    public void openWebPage(String url) {
        router.openWebPage(url);
    }

    @Override
    public void animateHeader() {
        // Copies the toolbar's current constraints and moves the artisan logo between the main
        // logo and the parent end. It anchors the start of the food, more and water logos to the
        // parent end and clears their end, so they sit at the right edge. In ConstraintSet, 6 is
        // START, 7 is END and 0 is the parent id.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.toolbarLayout.getRoot());
        constraintSet.connect(binding.toolbarLayout.artisanLogoImageView.getId(), 6, binding.toolbarLayout.getirLogoImageView.getId(), 7);
        constraintSet.connect(binding.toolbarLayout.artisanLogoImageView.getId(), 7, 0, 7);
        constraintSet.connect(binding.toolbarLayout.foodLogoImageView.getId(), 6, 0, 7);
        constraintSet.clear(binding.toolbarLayout.foodLogoImageView.getId(), 7);
        constraintSet.connect(binding.toolbarLayout.moreLogoImageView.getId(), 6, 0, 7);
        constraintSet.clear(binding.toolbarLayout.moreLogoImageView.getId(), 7);
        constraintSet.connect(binding.toolbarLayout.waterLogoImageView.getId(), 6, 0, 7);
        constraintSet.clear(binding.toolbarLayout.waterLogoImageView.getId(), 7);
        constraintSet.connect(binding.toolbarLayout.getirLogoImageView.getId(), 7, binding.toolbarLayout.artisanLogoImageView.getId(), 6);
        g.v.s.b(binding.toolbarLayout.getRoot(), new g.v.c().setStartDelay(100).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(300));
        constraintSet.applyTo(binding.toolbarLayout.getRoot());
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void setProfileBadgeCount(String profileBadgeCount) {
        // A null or non-numeric string such as "3+" parses to 0, which is then set as the badge of
        // nav item 2.
        int badgeCount;
        try {
            badgeCount = Integer.parseInt(profileBadgeCount);
        } catch (Exception ex) {
            badgeCount = 0;
        }

        binding.bottomNavBar.setBadgeCount(2, badgeCount, getString(R.string.tb_profile_badge_count));
    }

    @Override
    public void onServiceSwitchClicked(int type) {
        presenter.onServiceSwitchClicked();
        router.openServiceSelection(serviceRepository.getCurrentServiceType());
    }

    @Override
    public void setSearchQuery(String query) {
        this.searchQuery = query;
    }

    @Override
    public void openCampaigns() {
        router.openCampaigns();
    }

    @Override
    public void openPermissionSettings() {
        // Navigates only while the screen is visible and a presenter exists; the result for code
        // 3008 clears isNotificationsEnabled.
        if (isVisible && presenter != null) {
            router.navigateForResult(3008);
        }
    }

    @Override
    public void openCampaignList() {
        router.openCampaignList();
    }

    @Override
    public void setCampaignsBadgeCount(int badgeCount) {
        // The badge goes on nav item 3, which matches the campaigns page index.
        binding.bottomNavBar.setBadgeCount(3, badgeCount, getString(R.string.tb_campaigns_badge_count));
    }

    public ArtisanMainComponent getComponent() {
        return component;
    }

    @Override
    public void showHeaderImage(String formattedImageUrl) {
        // Shown only on the home tab, so a result that arrives after switching tabs is ignored.
        if (currentTabIndex == 0) {
            binding.toolbarLayout.headerImageView.setVisibility(View.VISIBLE);
            Glide.with(this).load(formattedImageUrl).into(binding.toolbarLayout.headerImageView);
            binding.toolbarLayout.headerImageView.setOnClickListener(new SpamProtectedClickListener() {
                @Override
                public void onClick(View v) {
                    super.onClick(v);
                    presenter.onHeaderImageClicked();
                }
            });
            // Also marks the page at index 2 for refresh whenever the image is shown.
            getFavoritesTab().setShouldRefresh(true);
        }
    }

    @Override
    public void openCampaignDetail(CampaignBO campaign, int campaignType, String sourceName) {
        router.openCampaignDetail(campaign, campaignType, sourceName);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A touch that starts while a text field has focus keeps the keyboard; every other event,
        // including later move and up events, hides it before normal dispatch.
        if(event.getAction() == MotionEvent.ACTION_DOWN && getCurrentFocus() instanceof EditText) {
            return super.dispatchTouchEvent(event);
        }
        hideKeyboard();
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void openShopDetail(String shopId) {
        router.openShopDetail(shopId);
    }

    @Override
    public void setScreenVisible(boolean visible) {
        isVisible = visible;
    }

    @Override
    public void onTabSelected(int tabIndex, String requestTag, boolean scrollToTop) {
        // Services are fetched on every nav click. When the current page is loaded and already
        // shown, only the title and the page's click hook run. Otherwise tab and scroll state
        // reset, the pager jumps without animation, the new page is told it was selected, the
        // search page resets and selectTab runs with origin 6.
        presenter.fetchServices();
        if (getCurrentTab().isLoaded() && tabIndex == binding.viewPager.getCurrentItem()) {
            //Do nothing.
        } else {
            presenter.resetTabState();
            presenter.resetScrollState();
            binding.viewPager.setCurrentItem(tabIndex, false);
            presenter.onTabChanged();
            getCurrentTab().onSelected();
            getSearchTab().reset();
            selectTab(tabIndex, scrollToTop, 6);
            currentTabIndex = tabIndex;
        }
        // Runs in both branches, so tapping the tab already shown still updates the title or
        // logos.
        updateHeaderTitle(requestTag, serviceType);
        getCurrentTab().onNavigationItemClicked();
    }

    @Override
    public void openFavorites() {
        router.openFavorites();
    }

    @Override
    public void openCategory(int serviceType) {
        router.openCategory(serviceType);
    }

    @Override
    public void requestAudioPermission() {
        // Follows the callPhone pattern: if the permission is granted, voice search starts on the
        // search page; otherwise the router requests it and the answer returns with code 2001.
        prepareForPermissionCheck();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            startVoiceSearch();
        } else {
            router.requestAudioPermission();
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onActiveOrdersChanged(ArrayList<ActiveOrder> activeOrders) {
        // The service is bound or reconnected only for a non-empty list; the home page receives
        // the list either way, null included, with service 6.
        if (activeOrders != null && activeOrders.size() > 0) {
            bindOrdersService();
        }
        getHomeTab().setActiveOrders(activeOrders, 6);
    }

    @Override
    public void openFilterAndSort(ArtisanFilterAndSortActivity.FilterTypeEnum fromWhere, ArtisanDashboardItemBO artisanDashboardItemBO) {
        router.openFilterAndSort(fromWhere, artisanDashboardItemBO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the callback manager and to onPermissionFlowResult before the
        // request-code chain below.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        onPermissionFlowResult(requestCode, resultCode);
        // Code 4 turns voice search off only while the search page is current. 1001 passes address
        // selection to page 3, and 3008 clears isNotificationsEnabled. 888 either reselects the
        // same service on the home page with the pending action or switches to the new one.
        if (requestCode == 4 && binding.viewPager.getCurrentItem() == 1) {
            getSearchTab().setVoiceSearchActive(false);
        } else if (requestCode == 1001) {
            getProfileTab().onAddressSelected();
        } else if (requestCode == 3008) {
            isNotificationsEnabled = false;
        } else if (requestCode == 888) {
            if (serviceType == serviceRepository.getCurrentServiceType()) {
                getHomeTab().onServiceReselected(serviceRepository.getPendingServiceAction());
            } else {
                switchService(serviceRepository.getCurrentServiceType());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back on the home tab goes to the presenter; on any other tab it only returns to home.
        if (binding.viewPager.getCurrentItem() == 0) {
            presenter.onBackPressed();
        } else {
            binding.bottomNavBar.selectItem(0);
        }
    }

    @Override
    public void openSettings() {
        router.openSettings();
    }

    @Override
    public void openProductWithShop(String purchasableId, ArtisanProductBO product, String basketId, String searchTransactionId, String sourceName) {
        router.openProductWithShop(purchasableId, product, basketId, searchTransactionId, sourceName);
    }

    @Override
    public void onServicesLoaded(ArrayList<GetirServiceBO> availableServices) {
        // The water logo is made visible before the loop, whatever service turns out to be
        // current.
        binding.toolbarLayout.waterLogoImageView.setVisibility(View.VISIBLE);
        // Only the first service flagged current is used. Flow type 6 animates the header and
        // keeps this screen; any other type, for example 2, returns the pager to home and calls
        // openServiceHome(2). With no current service, openServiceHome(-1) is called.
        for (GetirServiceBO service : availableServices) {
            if (service.isCurrent) {
                final int serviceFlowType = service.serviceFlowType;
                presenter.setServiceType(serviceFlowType);

                if (service.serviceFlowType == 6) {
                    animateHeader();
                }

                if (serviceFlowType != 6) {
                    binding.viewPager.setCurrentItem(0, true);
                    router.openServiceHome(serviceFlowType);
                }
                return;
            }
        }
        router.openServiceHome(-1);
    }

    @Override
    public void openFavoritesTab() {
        router.openFavoritesTab();
    }

    @Override
    public void openOrderStatus(int relatedPage) {
        router.openOrderStatus(relatedPage);
    }

    @Override
    public void openShopWithSearch(String purchasableId, String searchTerm, String searchTransactionId, String searchRowIndex, String sourceName) {
        router.openShopWithSearch(purchasableId, searchTerm, searchTransactionId, searchRowIndex, sourceName);
    }

    @Override
    public void unbindOrdersService() {
        // unbindService throws when the connection is not bound; the catch then stops the service
        // through the application context instead.
        try {
            unbindService(ordersServiceConnection);
            if (ordersSocketService != null) {
                ordersSocketService.stopSelf();
            }
        } catch (Exception ignore) {
            getApplicationContext().stopService(new Intent(getApplicationContext(), ActiveOrdersSocketService.class));
            ignore.getStackTrace();
        }
    }

    public void openSourcePage(String sourceName) {
        router.openSourcePage(sourceName);
    }

    @Override
    public void updateHomeSearch(String keyword) {
        // Only the home page receives keyword updates, and only while it is shown.
        if (binding.viewPager.getCurrentItem() == 0) {
            getHomeTab().updateSearch(keyword);
        }
    }

    @Override
    public void hideHeaderImage() {
        binding.toolbarLayout.headerImageView.setVisibility(View.GONE);
    }

    @Override
    public void openHelp() {
        router.openHelp();
    }

    @Override
    public void openSortOptions(int artisanTrackingNumber) {
        router.openSortOptions(artisanTrackingNumber);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The component is built and injected before super.onCreate, so presenter and router are
        // already set when the base class's onCreate runs and getPresenter is called.
        ArtisanMainComponent.Builder builder;
        builder = DaggerArtisanMainComponent.builder();
        builder.appComponent(GetirApplication.getInstance().getAppComponent());
        builder.module(new ArtisanMainModule(this));
        component = builder.build();
        component.inject(this);
        super.onCreate(savedInstanceState);
        // The binding must exist before initializeScreen reads its views, and fetchServices runs
        // only after the pager and receivers are ready.
        binding = ArtisanMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initializeScreen();
        presenter.fetchServices();
    }

    @Override
    protected void onDestroy() {
        // Cached data is cleared and the orders service unbound before the base teardown; the four
        // receivers are unregistered after it.
        presenter.clearCachedData();
        unbindOrdersService();
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(itemsReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(dashboardReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(currentOrderReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(deeplinkReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Marks the basket view as off screen and the home page as in background; onResume
        // reverses both.
        binding.toolbarLayout.basketView.setIsOnScreen(false);
        setHomeTabInBackground(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 2001 carries microphone results and 2002 call results; any other code gets only the
        // base handling above.
        switch (requestCode) {
            case 2001:
                onAudioPermissionResult(grantResults);
                break;
            case 2002:
                onCallPermissionResult(grantResults);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the presenter requires a restart, the app restarts instead of refreshing. Otherwise
        // the basket is redrawn, the tooltip listener is set again, pending item and dashboard
        // refreshes are applied in that order, and orders, basket status, services and the header
        // image are requested again.
        if (!presenter.isRestartRequired()) {
            binding.toolbarLayout.basketView.setIsOnScreen(true);
            binding.toolbarLayout.basketView.refresh(presenter.getBasket(), serviceType);
            setTooltipListener(tooltipListener);
            setHomeTabInBackground(false);
            applyPendingItemsRefresh();
            applyPendingDashboardRefresh();
            presenter.getActiveOrders();
            presenter.getBasketStatus();
            presenter.fetchServices();
            presenter.getHeaderImage();
        } else {
            restartApp();
        }
    }

    @Override
    public void openAddressDetail(String addressId) {
        router.openAddressDetail(addressId);
    }

    @Override
    public void openProfile() {
        router.openProfile();
    }
}
