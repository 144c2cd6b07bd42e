/*
 * Hosts a four-page tab screen (home, search, profile, campaigns) in a non-swipeable pager driven
 * by a bottom navigation bar, and serves as the presenter's view, turning many output callbacks
 * into router calls or tab updates. Setup runs once from onCreate through setupViews, which builds
 * the tab list, the pager adapter and the local broadcast receivers; onDestroy removes those
 * receivers and tears down the order socket. Some broadcasts only set pending-refresh flags, and
 * onResume applies them through applyPendingTabRefresh and applyPendingHomeRefresh. Tab fragments
 * are reached by fixed index through the adapter's instantiateItem, so the order set in setupViews
 * must match every getter. Active orders are pushed by a bound socket service that calls back into
 * onArtisanOrdersUpdated.
 */
package com.dorvano.local.ui;

import android.Manifest;
import android.app.Activity;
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
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.CallbackManager;
import com.dorvano.GetirApplicationTemp;
import com.dorvano.bottomsheetsapi.BottomSheetsApi;
import com.dorvano.common.feature.base.BaseInteractorInput;
import com.dorvano.common.feature.base.GABaseActivity;
import com.dorvano.common.feature.base.tab.GAMainCampaignTabFragment;
import com.dorvano.common.feature.base.tab.GAMainHomeTabFragment;
import com.dorvano.common.feature.base.tab.GAMainProfileTabFragment;
import com.dorvano.common.feature.base.tab.GAMainSearchTabFragment;
import com.dorvano.common.feature.base.tab.GAMainTabFragment;
import com.dorvano.common.feature.prompt.CorePromptHandler;
import com.dorvano.common.service.activeorders.ActiveOrdersSocketService;
import com.dorvano.common.util.TextUtils;
import com.dorvano.common.util.mapper.GAIntentMapper;
import com.dorvano.commonfeatures.model.business.AddressBO;
import com.dorvano.commonfeatures.model.business.CampaignBO;
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO;
import com.dorvano.commonfeatures.model.business.DeeplinkActionData;
import com.dorvano.commonfeatures.model.business.GetirServiceBO;
import com.dorvano.common.util.Enums;
import com.dorvano.core.feature.addresslist.AddressItemClickListener;
import com.dorvano.core.feature.addresslist.AddressSelectionBottomSheetFragment;
import com.dorvano.core.ui.adapter.ContentStatePagerAdapter;
import com.dorvano.core.ui.customview.GAServiceChangeLayout;
import com.dorvano.core.ui.customview.GATooltip;
import com.dorvano.customersupport_api.ChatBotSessionData;
import com.dorvano.getirartisan.base.ArtisanSearchTabWrapper;
import com.dorvano.getirartisan.domain.model.business.ArtisanBottomSheetBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanSeeAllButtonBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanWalkthroughItemBO;
import com.dorvano.getirartisan.domain.model.business.Cuisine;
import com.dorvano.getirartisan.feature.artisanprofiletab.ArtisanProfileTabFragment;
import com.dorvano.getirartisan.feature.artisansearch.ArtisanNewSearchTabFragment;
import com.dorvano.getirartisan.feature.banner.BannerActionListener;
import com.dorvano.getirartisan.feature.banner.worker.ArtisanBannerWorker;
import com.dorvano.getirartisan.feature.main.ArtisanMainInteractorInput;
import com.dorvano.getirartisan.feature.main.ArtisanMainPresenterOutput;
import com.dorvano.local.common.localperformance.LocalFirebaseTTIConfigKt;
import com.dorvano.local.features.promotion.ui.ArtisanCampaignTabFragment;
import com.dorvano.local.main.ui.databinding.ActivityArtisanMainBinding;
import com.zaltario.extensions.ExceptionExtensionKt;
import com.zaltario.extensions.ToolbarExtensionsKt;
import com.zaltario.view.activeorder.ActiveOrderUIModel;
import com.zaltario.view.basketbutton.ButtonRouterCallback;
import com.zaltario.view.basketbutton.IntentData;
import com.zaltario.view.bottomnavbar.GABottomNavBar;
import com.zaltario.view.toolbar.ConfigBuilder;
import com.zaltario.view.toolbar.GetirToolBar;

import dagger.hilt.android.AndroidEntryPoint;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Implements the presenter output plus listeners for the bottom bar, the service switch, socket
 * order updates, address picks and banner actions, so each of those sources calls straight into
 * this instance.
 */
@AndroidEntryPoint
public class ArtisanMainActivity extends Hilt_ArtisanMainActivity implements ArtisanMainPresenterOutput, GABottomNavBar.BottomNavigationItemClickListener, GAServiceChangeLayout.SwitchButtonClickListener, ActiveOrdersSocketService.ArtisanDataUpdateListener, AddressItemClickListener, BannerActionListener {

    /**
     * Receives every activity result in onActivityResult, before the request-code handling in this
     * class runs.
     */
    @Inject
    CallbackManager callbackManager;
    @Inject
    ArtisanMainInteractorInput interactorInput;
    /**
     * Many presenter output callbacks below pass their arguments to this router unchanged, so
     * their behaviour lives in the router.
     */
    @Inject
    ArtisanMainRouter router20;
    @Inject
    CorePromptHandler promptHandler;
    /**
     * Parses deeplink broadcasts in deeplinkReceiver2 and hands back a data object whose action
     * type selects the branch to run.
     */
    @Inject
    ArtisanBannerWorker bannerWorker;

    /**
     * Shown once at the end of onCreate, with this activity as host.
     */
    @Inject
    BottomSheetsApi bottomSheetsApi;

    /**
     * Set only in onServiceConnected; while it is null, connectActiveOrdersSocket binds again and
     * onSocketError skips stopSelf.
     */
    private ActiveOrdersSocketService socketService;

    /**
     * Tab fragments in pager order: 0 home, 1 search, 2 profile, 3 campaigns; getHomeTab,
     * getSearchTab, getProfileTab and getCampaignTab cast by these indexes.
     */
    private ArrayList fragments;
    private ContentStatePagerAdapter pagerAdapter;
    private ActivityArtisanMainBinding binding;
    /**
     * Set through setTrackingEnabled; when true, hideProgress starts the request 3008 flow, whose
     * result clears notificationsEnabled.
     */
    private boolean requiresRefresh = false;
    /**
     * Raised by onBannerActionSelected and cleared at the end of each deeplink broadcast, so one
     * banner action suppresses exactly one dashboard reload.
     */
    private boolean deeplinkPending = false;
    /**
     * Stored by showStatusDetail and handed to the search tab when voice search starts.
     */
    private String pendingSessionId;

    /**
     * Number from the last non-empty deeplink phone request, kept so the call can still be placed
     * once the permission result arrives.
     */
    private String phoneNumber;

    /**
     * Captured once in setupViews; request 888 compares it with the configured current service to
     * choose between a home-tab deeplink and switchToService.
     */
    private int activeServiceType;

    final String defaultSearchMode = "search_icon";
    /**
     * Search entry mode read by onTabChanged for page 1 and then reset to search_icon, so a mode
     * set by one deeplink affects only the next switch to search.
     */
    String searchMode = defaultSearchMode;

    /**
     * Binding is started by connectActiveOrdersSocket and released in onSocketError.
     */
    private final ServiceConnection socketServiceConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName className, IBinder service) {
            try {
                // The cast expects the socket service's local binder; if it fails, the catch runs
                // and socketService keeps its previous value.
                ActiveOrdersSocketService.ActiveOrdersLocalBinder binder = (ActiveOrdersSocketService.ActiveOrdersLocalBinder) service;
                socketService = binder.getService();
                // Registering this activity as listener is what routes socket order pushes into
                // onArtisanOrdersUpdated.
                socketService.setArtisanListener(ArtisanMainActivity.this);
                logger.log("Service Connected");
            } catch (Exception e) {
                e.getStackTrace();
                logger.log("Service binding failed");
            }
        }

        public void onServiceDisconnected(ComponentName componentName) {
            // socketService is not cleared here, which is why connectActiveOrdersSocket also
            // checks whether the service is still running.
            logger.log("Service Disconnected");
        }
    };

    /**
     * Registered in setupViews under three actions: the destination address change and both
     * item-reload actions.
     */
    final BroadcastReceiver addressChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra counts as true; writing false back onto the delivered Intent object
            // means any later reader of that same object skips the pending-refresh step.
            boolean shouldHandle = intent.getBooleanExtra("shouldHandle", true);
            if (shouldHandle) {
                intent.putExtra("shouldHandle", false);
                // Only flags the work; applyPendingTabRefresh performs it on the next onResume.
                pendingTabRefresh = true;
            }

            // The home tab hears about the address immediately whatever shouldHandle was; the cast
            // needs page 0 to be ArtisanHomeTabFragment, as built in setupViews.
            final GAMainHomeTabFragment fragment = getHomeTab();
            ((ArtisanHomeTabFragment) fragment).onAddressChanged();
        }
    };

    final BroadcastReceiver refreshDashboardReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Same one-time handling as in addressChangedReceiver: the first reader of the Intent
            // sets the flags, later readers of the same object do not.
            final boolean shouldHandle = intent.getBooleanExtra("shouldHandle", true);
            if (shouldHandle) {
                intent.putExtra("shouldHandle", false);
                pendingHomeRefresh = true;
                // These extras can only set their flags, never clear them; for example, with both
                // extras absent notificationsEnabled becomes true and refreshOnSuccessfulOrder is
                // left as it was.
                boolean localNotificationsEnabled = intent.getBooleanExtra("isNotificationsEnabled", true);
                if (localNotificationsEnabled)
                    notificationsEnabled = true;
                boolean shouldRefreshOnSuccessfulOrder = intent.getBooleanExtra("shouldRefreshOnSuccessfulOrder", false);
                if (shouldRefreshOnSuccessfulOrder)
                    refreshOnSuccessfulOrder = true;
            }
        }
    };

    final BroadcastReceiver currentOrderReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any current-order change scrolls the dashboard back to the top through the
            // interactor.
            interactorInput.scrollToTop();
        }
    };

    /**
     * Pending flags written by the receivers above; applyPendingTabRefresh,
     * applyPendingHomeRefresh and request 3008 are what clear them.
     */
    private boolean pendingTabRefresh = false;
    private boolean pendingHomeRefresh = false;
    private boolean notificationsEnabled = false;
    private boolean refreshOnSuccessfulOrder = false;

    final BroadcastReceiver deeplinkReceiver2 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The activity goes to the worker as a weak reference, and the three trailing
            // arguments are null; in the callback an action type matching no branch does nothing.
            bannerWorker.handleIntent(new WeakReference<>(ArtisanMainActivity.this), intent, data -> {
                // The action type must be non-null, because equals is called on it in each branch.
                if (data.getActionType().equals("jumpTab")) {
                    // A null tab id skips both the search-mode update and the tab jump.
                    if (data.getTabId() != null) {
                        // The mode is stored before the jump so that a switch to the search tab
                        // afterwards reads it in onTabChanged.
                        searchMode = data.getSearchClickedType();
                        handleDeeplinkAction(data.getTabId(), data.getSourceName(),
                                data.getDeeplinkAction());
                    }
                } else if (data.getActionType().equals("search")) {
                    searchMode = data.getSearchClickedType();
                    // openSearch calls equals on the source name, so it must be non-null here.
                    openSearch(data.getKeyword(), data.getSourceName(), data.getLocalsComponentClicked());
                } else if (data.getActionType().equals("changeActiveService")) {
                    interactorInput.openDeeplink(data.getDeeplinkAction());
                } else if (data.getActionType().equals("clickCategory")) {
                    // The vertical id arrives in openBannerDeeplink as its cuisineName parameter.
                    openBannerDeeplink(data.getCuisineId(), data.getVerticalId());
                } else if (data.getActionType().equals("campaignSelectTab")) {
                    // Only a non-null selected-tab value has an effect, and it always selects page
                    // 3 regardless of the value.
                    showCampaignTab(data.getCampaignSelectedTab());
                } else if (data.getActionType().equals("showCustomerChat")) {
                    // The chat opens only when both the action and its data exist;
                    // openCustomerChat then requires non-empty session and ticket ids.
                    DeeplinkActionBO actionBo = data.getDeeplinkAction();
                    
                    if(actionBo != null) {
                        DeeplinkActionData actionData = actionBo.getData();
                        if(actionData != null) {
                            openCustomerChat(actionData.getSessionId(), actionData.getTicketId(), actionData.getOrderId());
                        }
                    }
                }
            }, null, null, null);


            // A banner action that already handled the deeplink skips the dashboard reload once
            if (!deeplinkPending) {
                interactorInput.reloadDashboard();
            }

            // Cleared on every broadcast, whether or not the reload ran, so each banner action
            // must set it again to suppress another reload.
            deeplinkPending = false;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before setupViews, which reads the pager, toolbar, bottom bar and
        // service layout from it.
        binding = ActivityArtisanMainBinding.inflate(getLayoutInflater());

        // The time-to-interactive trace starts before setContentView and setupViews, so both fall
        // inside the measured span.
        LocalFirebaseTTIConfigKt.startTtiTrace(LocalFirebaseTTIConfigKt.getMainTTITaskName());
        setContentView(binding.getRoot());

        setupViews();
        interactorInput.updateLastActiveTime();
        bottomSheetsApi.show(this);

    }

    /**
     * Does nothing unless the search page (index 1) is current, so a permission grant received on
     * another tab starts no voice search.
     */
    private void startVoiceSearch() {
        if (binding.mainViewPager.getCurrentItem() == 1) {
            getSearchTab().showSearchHint(pendingSessionId);
        }
    }

    private void setupToolbar() {
        ToolbarExtensionsKt.setupToolbar(this, getToolbar(), new ConfigBuilder()
                .setDisplayNavIcon(false)
                .setMainLogo(com.dorvano.R.drawable.ic_gcarsi)
                .setDisplayBrandLogo(false));
    }

    private void setupViews() {

        setupToolbar();

        activeServiceType = interactorInput.getSortOrder();
        setupBottomNav();

        interactorInput.onRetry();
        interactorInput.onBackPressed();

        // This list order fixes the indexes the tab getters cast to; adding or moving a tab means
        // updating every getter, the bottom-bar indexes and onTabChanged together.
        fragments = new ArrayList();
        fragments.add(0, ArtisanHomeTabFragment.newInstance());
        fragments.add(1, ArtisanNewSearchTabFragment.Companion.newInstance());
        fragments.add(2, ArtisanProfileTabFragment.Companion.newInstance());
        fragments.add(3, ArtisanCampaignTabFragment.Companion.newInstance());

        pagerAdapter = new ContentStatePagerAdapter(getSupportFragmentManager(), fragments);

        binding.mainViewPager.setAdapter(pagerAdapter);
        // With swiping off, pages change only through setCurrentItem and bottom-bar selection in
        // this class.
        binding.mainViewPager.setPagingEnabled(false);
        // With four fragments the limit is 3, so all other pages stay alongside the current one
        // and the tab getters can reach any of them.
        binding.mainViewPager.setOffscreenPageLimit(fragments.size() - 1);

        getToolbar().getBasketButton().setIsEnabled(false);
        setupBasketButton();
        // Deeplink phone requests go to phoneCallListener, which stores the number and then tries
        // to dial.
        setDeeplinkPhoneCallListener(phoneCallListener);
        // addressChangedReceiver is registered under three actions; the single unregister in
        // onDestroy drops all three, since LocalBroadcastManager removes every filter of a
        // receiver at once.
        LocalBroadcastManager.getInstance(ArtisanMainActivity.this).registerReceiver(addressChangedReceiver, new IntentFilter("destinationAddressChanged"));
        LocalBroadcastManager.getInstance(ArtisanMainActivity.this).registerReceiver(refreshDashboardReceiver, new IntentFilter("shouldRefreshArtisanDashboard"));
        LocalBroadcastManager.getInstance(ArtisanMainActivity.this).registerReceiver(addressChangedReceiver, new IntentFilter("shouldGetItems"));
        LocalBroadcastManager.getInstance(ArtisanMainActivity.this).registerReceiver(addressChangedReceiver, new IntentFilter("shouldGetItemsAndStayAtBasket"));
        // LocalBroadcastManager.getInstance returns one process-wide manager, so these
        // registrations sit in the same manager that onDestroy unregisters from.
        LocalBroadcastManager.getInstance(getActivity2()).registerReceiver(currentOrderReceiver, new IntentFilter("currentOrderChanged"));
        LocalBroadcastManager.getInstance(getActivity2()).registerReceiver(deeplinkReceiver2, new IntentFilter("deeplinkAction"));
    }

    /**
     * The pagerAdapter check keeps calls that come before setupViews away from the tab lookup;
     * true shows the home tab's active-order area and false hides it.
     */
    private void setHomeTabEnabled(boolean isEnabled) {
        if (pagerAdapter != null) {
            final GAMainHomeTabFragment fragment = getHomeTab();
            fragment.setActiveOrderVisible(isEnabled);
        }
    }

    @Override
    public void showNoInternet() {
        router20.openAlternatePage();
    }

    @Override
    public void showStatusBanner() {
        router20.routeToSignIn();
    }

    @Override
    public void showExitDialog() {
        finish();
    }

    @Override
    public void showAlertDialog(String orderId, String status, int orderStatus) {
        router20.openTrackOrder(orderId, status, orderStatus);
    }

    @Override
    public void hideEmptyState() {
        router20.openTabPage();
    }

    @Override
    public void showToastMessage(String slotAvailable) {
        router20.routeToSignIn(slotAvailable);
    }

    @Override
    public void showEmptyBasket() {
        // Uses router, not router20, with request 1001; that result makes onActivityResult show
        // the campaign tab's empty state.
        router.openForResult(1001);
    }

    @Override
    public void showTitleText(String text) {
        // The text reaches the home tab only while page 0 is current; on other tabs it is dropped.
        if (binding.mainViewPager.getCurrentItem() == 0) {
            getHomeTab().showMessage(text);
        }
    }

    @Override
    public void hideActiveOrders() {
        router20.openHomeWithFlag();
    }

    @Override
    public void showActiveOrderList(ArrayList<ActiveOrderUIModel> activeOrderUIModels) {
        // The socket is connected only for a non-empty list, while the home tab receives the list
        // in every case, null included.
        if (activeOrderUIModels != null && activeOrderUIModels.size() > 0)
            connectActiveOrdersSocket();

        getHomeTab().updateActiveOrders(activeOrderUIModels, 6);
    }

    @Override
    public void setBadgeText(String name) {
        // Puts the name as badge text on bottom-bar item 3, with the campaigns badge-count string
        // as the last argument.
        binding.bottomNavBar.setBadge(3, name, null, 0, null,
                0L, null, getString(com.dorvano.R.string.tb_campaigns_badge_count));
    }

    @Override
    public void onArtisanOrdersUpdated(@NotNull ArrayList<ArtisanDashboardItemBO> orders) {
        // Called by the socket service through the listener set in onServiceConnected; the orders
        // go straight to the interactor.
        interactorInput.setDashboardItems(orders);
    }

    @Override
    public void showLoading() {
        getHomeTab().setItemSelected(6, false);
    }

    @Override
    public void showWalkthroughLink(String url, String title, String linkText, String accessibleTitle) {
        router20.openVertical(url, title, linkText, accessibleTitle);
    }

    @Override
    public void setItemCount(int count) {
        router20.openPaymentOptions(count);
    }

    @Override
    public void showWalkthroughItems(List<ArtisanWalkthroughItemBO> walkthroughItems) {
        router20.openPromoWalkthrough(walkthroughItems);
    }

    /**
     * Rebuilds the adapter over the same fragment list, so the tab getters afterwards resolve
     * through the new adapter.
     */
    public void resetPagerAdapter() {
        pagerAdapter = new ContentStatePagerAdapter(getSupportFragmentManager(), fragments);
        binding.mainViewPager.setAdapter(pagerAdapter);
    }

    /**
     * Shows the badge for the new service on the home tab, asks the interactor to load more, then
     * selects bottom-bar item 0.
     */
    public final void switchToService(int serviceType) {
        getHomeTab().showBadgeCount(serviceType);
        interactorInput.loadMore();
        binding.bottomNavBar.selectItem(0);
    }

    @Override
    public void hideProgress() {
        // Starts request 3008 only after setTrackingEnabled(true); the 3008 result then clears
        // notificationsEnabled.
        if (requiresRefresh && interactorInput != null) {
            router.openForResult(3008);
        }


    }

    @Override
    public void showSnackBar(String orderId) {
        router20.openOrderDetail(orderId);
    }

    /**
     * Acts only on RESULT_OK: 3001 runs the record-audio check in showDetailPanel and 3002 the
     * call-permission check in dialPhoneNumber; onActivityResult still matches its own codes
     * afterwards.
     */
    public final void handleActivityResultCode(int requestCode, int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 3001:
                    showDetailPanel();
                    break;
                case 3002:
                    dialPhoneNumber();
                    break;
            }
        }
    }

    @Override
    public void onAddressClick(@NonNull AddressBO address) {
        interactorInput.selectAddress(address);
    }

    public final void openBannerDeeplink(String cuisineId, String cuisineName) {
        final GAMainHomeTabFragment fragment = getHomeTab();
        fragment.onDeeplinkActionReceived(cuisineId, cuisineName, "deeplink", "banner");
    }

    @Override
    @NonNull
    public Context getContextSelf() {
        return this;
    }

    /**
     * A null value leaves the current page alone; any non-null value selects bottom-bar item 3
     * without the value being used.
     */
    public final void showCampaignTab(String selectedCampaignTab) {
        if (selectedCampaignTab != null) {
            binding.bottomNavBar.selectItem(3);
        }
    }

    @Override
    public void setSlotIndex(int deliveryType) {
        router20.openSlotSelection(deliveryType);
    }

    @Override
    public void setTrackingEnabled(boolean trackingEnable) {
        this.requiresRefresh = trackingEnable;
    }

    @Override
    public void showCuisineSelection(String searchComponent, ArrayList<Cuisine> data, String marketSearchText) {
        router20.openCuisineCategories(searchComponent, data, marketSearchText);
    }

    public final GAMainCampaignTabFragment getCampaignTab() {
        // The cast fails if the page at index 3 is not a campaign tab fragment.
        return (GAMainCampaignTabFragment) pagerAdapter.instantiateItem(binding.mainViewPager, 3);
    }

    @Override
    public void onAddNewAddress() {
        setBadgeCount2(0);
    }

    public final GAMainTabFragment getCurrentTab() {
        // Reads the pager's current item, so right after setCurrentItem it returns the newly shown
        // tab.
        return (GAMainTabFragment) pagerAdapter.instantiateItem(binding.mainViewPager, binding.mainViewPager.getCurrentItem());
    }

    public final GAMainHomeTabFragment getHomeTab() {
        return (GAMainHomeTabFragment) pagerAdapter.instantiateItem(binding.mainViewPager, 0);
    }

    @Override
    public GetirToolBar getToolbar() {
        return binding.toolbar;
    }

    public final GAMainProfileTabFragment getProfileTab() {
        return (GAMainProfileTabFragment) pagerAdapter.instantiateItem(binding.mainViewPager, 2);
    }

    @Override
    public void onBottomNavItemClick(int viewPagerPosition, String selectedTabName, boolean isServiceChanged) {
        interactorInput.updateLastActiveTime();
        // The switch work runs when the target differs from the current page or the current tab
        // was not yet notified of selection; re-tapping a selected, notified tab goes straight to
        // the toolbar and unselect calls.
        if (!getCurrentTab().isSelectionNotified() || viewPagerPosition != binding.mainViewPager.getCurrentItem()) {
            interactorInput.onRetry();
            // false turns off the scroll animation for the page change.
            binding.mainViewPager.setCurrentItem(viewPagerPosition, false);
            interactorInput.refreshHeader();
            getCurrentTab().notifySelected();
            getSearchTab().showSearchEmptyState();
            onTabChanged(viewPagerPosition, isServiceChanged);
        }

        getToolbar().showLogoOrTitle(selectedTabName);

        getCurrentTab().notifyUnselected();
    }

    public final GAMainSearchTabFragment getSearchTab() {
        return (GAMainSearchTabFragment) pagerAdapter.instantiateItem(binding.mainViewPager, 1);
    }

    @Override
    public void showCampaign(CampaignBO campaign, int favoriteCampaignCount, String accessibleTitle) {
        router20.openCampaign(campaign, favoriteCampaignCount, accessibleTitle);
    }

    @Override
    public void showBottomSheet(ArtisanBottomSheetBO artisanBottomSheet) {
        router20.openDeliveryOptionsSheet(artisanBottomSheet);
    }

    /**
     * Each page gets its own interactor call; pages 1 to 3 then also reach the block after the
     * switch, which shows the home tab's active-order area, while page 0 hides it.
     */
    public final void onTabChanged(int viewPagerPosition, boolean isServiceChanged) {
        switch (viewPagerPosition) {
            case 0:
                ToolbarExtensionsKt.hideNavIcon(getSupportActionBar());
                setHomeTabEnabled(false);

                // removeItem(6) runs only when the switch was not caused by a service change.
                if (!isServiceChanged)
                    interactorInput.removeItem(6);
                break;
            case 1:
                // Example: after a deeplink set searchMode to search_bar, this call receives
                // search_bar, the search tab refreshes its content and the mode returns to
                // search_icon; a null mode passes null and skips the refresh.
                interactorInput.updateItemQuantity(6, searchMode);

                if (searchMode != null && searchMode.equals("search_bar")) {
                    ((ArtisanSearchTabWrapper) getSearchTab()).refreshContent();
                }

                searchMode = "search_icon";
                break;
            case 2:
                interactorInput.applyPromoCode(null);
                interactorInput.onCampaignClicked(6);
                break;
            case 3:
                interactorInput.onTabSelected(6);
                break;

        }
        if (viewPagerPosition != 0) {
            ToolbarExtensionsKt.hideNavIcon(getSupportActionBar());
            setHomeTabEnabled(true);
        }
    }

    /**
     * An empty grantResults array, as when the permission request is cancelled, counts as denied.
     */
    public final void onCallPermissionResult(int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Dials the number that phoneCallListener stored earlier.
            router20.callPhone(phoneNumber);
        } else {
            reportCallPhoneDenied();
        }
    }

    public final void onRecordAudioPermissionResult(int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startVoiceSearch();
        } else {
            reportRecordAudioDenied();
        }
    }

    /**
     * The toolbar text changes at once, while the basket routing and amount are reapplied 600 ms
     * later through a task posted on the button.
     */
    @Override
    public void showMessageText(String headerTitle) {
        getToolbar().getBasketButton().setIsEnabled(false);
        getToolbar().getBasketButton().postDelayed(() -> updateBasketAmount(headerTitle), 600);
        getToolbar().updateBasketText(headerTitle);
    }

    public final void setupBottomNav() {
        binding.bottomNavBar.setBottomNavigationItemClickListener(this);
        List<GetirServiceBO> serviceList = interactorInput.getServices();
        // A single service hides the switch layout; zero or several services show it with this
        // activity as its listener.
        if (serviceList.size() != 1) {
            binding.serviceChangeLayout.setSwitchButtonClickListener(this);
            binding.serviceChangeLayout.setVisibility(View.VISIBLE);
        } else
            binding.serviceChangeLayout.setVisibility(View.GONE);

        binding.bottomNavBar.setServiceCount(serviceList.size());
        interactorInput.requestPermissions();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While an EditText has focus, a touch-down passes through without hiding the keyboard;
        // every other event, including moves and lifts over a focused field, first hides it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                return super.dispatchTouchEvent(ev);
            }
        }
        hideKeyboardFromFocus();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void showRefreshing() {
        binding.bottomNavBar.selectItem(3);
    }

    @Override
    public BaseInteractorInput getOutput() {
        return interactorInput;
    }

    @Override
    public void showAddresses(ArrayList<AddressBO> addressData, String title) {
        // The tag lookup keeps a second address sheet from opening while one is already attached.
        final Fragment fragment = getSupportFragmentManager().findFragmentByTag("address_selection_dialog_tag");
        if (fragment == null) {
            AddressSelectionBottomSheetFragment.newInstance(addressData, ArtisanMainActivity.this, promptHandler, null, null, title)
                    .show(getSupportFragmentManager(), "address_selection_dialog_tag");
        }
    }

    public void handleDeeplinkAction(int deeplinkTab, String keyword, DeeplinkActionBO deeplinkAction) {
        // -1 returns at once and codes without a case are ignored; deeplinkReceiver2 passes the
        // source name as keyword. Example: 100 selects item 0 and sends status 2 with the keyword,
        // while 45 and 300 both send 10.
        if (deeplinkTab == -1) {
            return;
        }
        switch (deeplinkTab) {
            // 3 and 4 both select bottom-bar item 2, the profile page.
            case 3:
            case 4:
                binding.bottomNavBar.selectItem(2);
                break;
            case 5:
                binding.bottomNavBar.selectItem(3);
                break;
            case 19:
                updateBasketCount(deeplinkTab);
                break;
            case 29:
                setBadgeCount2(deeplinkTab);
                break;
            case 38:
                binding.bottomNavBar.selectItem(1);
                break;
            case 45:
            case 300:
                binding.bottomNavBar.selectItem(0);
                interactorInput.updateOrderStatus(10, keyword);
                break;
            case 100:
                binding.bottomNavBar.selectItem(0);
                interactorInput.updateOrderStatus(2, keyword);
                break;
            case 200:
                binding.bottomNavBar.selectItem(0);
                interactorInput.updateOrderStatus(3, keyword);
                break;
            case 600:
                binding.bottomNavBar.selectItem(0);
                interactorInput.updateOrderStatus(6, keyword);
                break;
            case 607:
                hideEmptyState();
                break;
            case 612:
                showNoInternet();
                break;
            case 800:
                binding.bottomNavBar.selectItem(0);
                interactorInput.updateOrderStatus(8, keyword);
                break;
            case 299:
                // Case 299 reads from deeplinkAction, so it needs a non-null action; when the
                // action's data is null nothing happens.
                if (deeplinkAction.getData() != null) {
                    interactorInput.openCampaign(deeplinkAction.getData().getAddressId());
                    setBadgeCount2(deeplinkTab);
                }
                break;
        }
    }

    /**
     * Reapplies routing, city and page id before setting the amount; runs from the delayed task
     * posted in showMessageText.
     */
    public final void updateBasketAmount(String headerTitle) {
        setupBasketButton();
        getToolbar().getBasketButton().setBasketAmount(headerTitle);


    }

    @Override
    public void showServices(List<GetirServiceBO> services) {
        // Only the first service flagged current is used, and the return ends the loop. Example:
        // flow type 6 only notifies the interactor, type 2 also shows page 0 and opens that
        // service's main page, and no current service opens it with -1.
        for (GetirServiceBO service : services) {
            if (service.isCurrent()) {
                int activeType = service.getServiceFlowType();
                interactorInput.onItemClicked(service.getServiceFlowType());
                if (activeType != 6) {
                    binding.mainViewPager.setCurrentItem(0, true);
                    router20.openMainPageForService(activeType);
                }
                return;
            }
        }
        router20.openMainPageForService(-1);
    }

    @Override
    public void onSwitchButtonClick(int viewPagerPosition) {
        interactorInput.onServiceSwitchClicked();
        router20.openServiceSelection(configurationRepository.getCurrentActiveService());
    }

    @Override
    public void showWarning3(String badgeCount) {
        // Any parse failure gives 0: for example "12" shows 12 on bottom-bar item 2, while null or
        // "abc" shows 0.
        int count;
        try {
            count = Integer.parseInt(badgeCount);
        } catch (Exception e) {
            count = 0;
        }
        binding.bottomNavBar.setBadgeCount(2, count, getString(com.dorvano.R.string.tb_profile_badge_count));
    }

    public final void reportCallPhoneDenied() {
        // The rationale check splits denials: -209 when it returns true, -210 otherwise.
        int event = ActivityCompat.shouldShowRequestPermissionRationale(getActivity2(), Manifest.permission.CALL_PHONE) ? -209 : -210;
        interactorInput.onPermissionDenied(event);
    }


    @Override
    public void onBannerActionSelected(@Nullable DeeplinkActionBO deeplinkAction) {
        // Set before forwarding so the next deeplink broadcast skips its dashboard reload.
        deeplinkPending = true;
        ((ArtisanHomeTabFragment) getHomeTab()).onBannerActionSelected(deeplinkAction);
    }

    @Override
    public void onEditCompleted() {
        setBadgeCount2(0);
    }

    @Override
    public void onBannerButtonSelected(@Nullable DeeplinkActionBO deeplinkAction, int id) {
        ((ArtisanHomeTabFragment) getHomeTab()).onBannerButtonSelected(deeplinkAction, id);
    }

    public final void reportRecordAudioDenied() {
        // Same split as for the call permission: -224 when the rationale check returns true, -225
        // otherwise.
        int event = ActivityCompat.shouldShowRequestPermissionRationale(getActivity2(), Manifest.permission.RECORD_AUDIO) ? -224 : -225;
        interactorInput.onPermissionDenied(event);
    }

    @Override
    public void onBannerPositionSelected(@Nullable DeeplinkActionBO deeplinkAction, int id) {
        ((ArtisanHomeTabFragment) getHomeTab()).onBannerPositionSelected(deeplinkAction, id);

    }

    @Override
    public void setBadgeCount2(int deeplinkType) {
        // Called with 0 from onAddNewAddress and onEditCompleted, and with 29 or 299 from
        // handleDeeplinkAction.
        router20.openAddressEditor(deeplinkType, 1, configurationRepository.getConfig().getYandexApiKey());
    }

    @Override
    public void showStatusDetail(String sessionId) {
        pendingSessionId = sessionId;
    }

    @Override
    public void showSeeAllButton(ArtisanSeeAllButtonBO seeAllCategoryBO) {
        router20.openSeeAllCategory(seeAllCategoryBO);
    }

    public final void refreshServiceTabs() {
        // Resets to page 0, then refreshes the search and profile tabs for activeServiceType, the
        // value captured in setupViews.
        binding.bottomNavBar.selectItem(0);

        getSearchTab().updateForService(activeServiceType);
        getProfileTab().refreshForService(activeServiceType);
    }

    public final void openSearch(String keyword, String sourceName, String componentClicked) {
        // An empty keyword leaves the page alone; a non-empty one is set on the search tab before
        // page 1 is selected, so the tab already has it when shown.
        if (!TextUtils.isEmpty(keyword)) {
            getSearchTab().setSearchKeyword(keyword);
            binding.bottomNavBar.selectItem(1);
        }
        // sourceName must be non-null; the marketSearch flag is set only when the search tab is
        // the wrapper type, and the component branch below also requires that type.
        if (sourceName.equals("marketSearch") && getSearchTab() instanceof ArtisanSearchTabWrapper) {
            ((ArtisanSearchTabWrapper) getSearchTab()).setFromMarketSearch(true);
        }
        if (componentClicked != null) {
            ((ArtisanSearchTabWrapper) getSearchTab()).setComponentClicked(componentClicked);
        }
    }

    /**
     * The flag is cleared first so each flagged broadcast is applied once: tabs reset to page 0,
     * the interactor is notified and the home tab reloads.
     */
    public final void applyPendingTabRefresh() {
        if (pendingTabRefresh) {
            pendingTabRefresh = false;
            refreshServiceTabs();
            interactorInput.onBackPressed();
            getHomeTab().reload();
        }
    }

    /**
     * Example: a handled refresh broadcast with default extras sets notificationsEnabled to true,
     * so the next resume calls setSearchEnabled(true); with shouldRefreshOnSuccessfulOrder true it
     * calls setProgressVisible(true) once and clears that flag.
     */
    public final void applyPendingHomeRefresh() {
        if (pendingHomeRefresh) {
            pendingHomeRefresh = false;
            refreshServiceTabs();

            if (refreshOnSuccessfulOrder) {
                refreshOnSuccessfulOrder = false;
                getHomeTab().setProgressVisible(notificationsEnabled);
            } else {
                getHomeTab().setSearchEnabled(notificationsEnabled);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call and the callback manager see every result before the request codes below
        // are matched.
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
        handleActivityResultCode(requestCode, resultCode);

        // Request 4 resets search refreshing only while page 1 is current; being an else-if chain,
        // at most one code is handled per result.
        if (requestCode == 4 && binding.mainViewPager.getCurrentItem() == 1) {
            getSearchTab().setSearchRefreshing(false);
        } else if (requestCode == 1001) {
            getCampaignTab().showEmptyState();
        } else if (requestCode == 3008) {
            notificationsEnabled = false;
        } else if (requestCode == 888) {
            if (activeServiceType == configurationRepository.getCurrentActiveService()) { // Service wasn't changed
                final GAMainHomeTabFragment fragment = getHomeTab();
                fragment.handleDeeplinkAction(configurationRepository.getDeeplinkAction());
            } else { // Change Service
                switchToService(configurationRepository.getCurrentActiveService());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super runs first; a back press on page 0 then pauses updates, and on any other page
        // returns to page 0.
        super.onBackPressed();

        if (binding.mainViewPager.getCurrentItem() == 0) {
            interactorInput.pauseUpdates();
        } else {
            binding.bottomNavBar.selectItem(0);
        }
    }

    public final void setupBasketButton() {
        // Basket taps and routed destinations go through router, not router20, with the intent
        // data converted by GAIntentMapper.
        getToolbar().getBasketButton().setRoutingComponents(new ButtonRouterCallback() {
            @Override
            public void onBasketButtonTapped() {
                router.openBasket();
            }

            @Override
            public void routeToPage(int destination, IntentData intentData) {
                router.navigate(destination, GAIntentMapper.INSTANCE.toGAIntent(intentData));
            }
        });
        getToolbar().getBasketButton().setServiceWithIcon(interactorInput.getCityName());
        getToolbar().getBasketButton().setBasketPageId(interactorInput.getSelectedIndex());
    }

    @Override
    public void onRetry() {
        updateBasketCount(0);
    }

    @Override
    public void onDestroy() {
        // Teardown order: interactor first, then onSocketError releases the order socket before
        // super.onDestroy, then the four receivers are removed.
        interactorInput.onBackPressed();
        onSocketError();
        super.onDestroy();
        LocalBroadcastManager.getInstance(ArtisanMainActivity.this).unregisterReceiver(addressChangedReceiver);
        LocalBroadcastManager.getInstance(ArtisanMainActivity.this).unregisterReceiver(refreshDashboardReceiver);
        LocalBroadcastManager.getInstance(ArtisanMainActivity.this).unregisterReceiver(currentOrderReceiver);
        LocalBroadcastManager.getInstance(ArtisanMainActivity.this).unregisterReceiver(deeplinkReceiver2);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the basket button off screen and shows the home tab's active-order area; onResume
        // reverses both unless the restart timeout was exceeded.
        getToolbar().getBasketButton().setIsOnScreen(false);
        setHomeTabEnabled(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 2001 carries the record-audio result and 2002 the call result; other codes reach only
        // super.
        switch (requestCode) {
            case 2001:
                onRecordAudioPermissionResult(grantResults);
                break;
            case 2002:
                onCallPermissionResult(grantResults);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the timeout was exceeded, onRefresh takes the place of every step below, so the
        // pending flags stay set for a later resume.
        if (interactorInput.isRestartTimeoutExceeded()) {
            onRefresh();
        } else {
            getToolbar().getBasketButton().setIsOnScreen(true);
            getToolbar().getBasketButton().setServiceWithIcon(interactorInput.getCityName());
            // Registered on each resume so a shown dialog hides the home tab's active-order area
            // and dismissal shows it again.
            setDialogShowListener(dialogShowListener3);
            setHomeTabEnabled(false);
            // Tab refresh runs before home refresh; both call refreshServiceTabs, so with both
            // flags set the tabs are reset twice.
            applyPendingTabRefresh();
            applyPendingHomeRefresh();
            interactorInput.loadMore();
            interactorInput.onPause2();
            interactorInput.updateLastActiveTime();
        }
    }

    public final void openCustomerChat(String customerSupportSessionId, String customerSupportTicketId, String orderId) {
        // Null ids become empty strings so one emptiness check covers both; the chat opens only
        // when both are non-empty, while orderId may remain null.
        if (customerSupportSessionId == null) customerSupportSessionId = "";
        if (customerSupportTicketId == null) customerSupportTicketId = "";
        
        if (!customerSupportSessionId.isEmpty() && !customerSupportTicketId.isEmpty()) {
            customerSupportApi.showChatBot(getSupportFragmentManager(), orderId, null, null, null,
                    new ChatBotSessionData(customerSupportSessionId, customerSupportTicketId), null);
        }
    }

    @Override
    public void hideLoader() {
        router20.openHomeScreen();
    }

    @Override
    public void setLoadingVisible(boolean enable) {
        if (enable) {
            router20.openStandardPage();
        } else {
            router20.routeToSignIn();
        }
    }

    @Override
    public void showRetry() {
        router20.openRetryPage();
    }

    @Override
    public void showDetailPanel() {
        // When granted, voice search starts at once, though only if page 1 is current; otherwise
        // the router requests the permission.
        if (ContextCompat.checkSelfPermission(getContextSelf(), Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED) {
            startVoiceSearch();
        } else {
            router20.requestRecordAudioPermission();
        }
    }

    @Override
    public void showOfflineState() {
        router20.openOrderList();
    }

    @Override
    public void showOrderCard(String deliveryAddress, @Nullable String orderStatus, @Nullable Integer monetaryValue, @Nullable String paymentType, @Nullable String refId, @Nullable String orderId, @Nullable String orderTrackerId, @Nullable String trackingUrl, @Nullable ArrayList<Integer> failedStatus, @Nullable String servicePaymentMethods) {
        router20.openProductList(deliveryAddress, orderStatus, monetaryValue, paymentType, refId, orderId, orderTrackerId, trackingUrl, failedStatus, servicePaymentMethods);
    }

    @Override
    public void updateBasketCount(int deeplinkAction) {
        router20.openAddressList(deeplinkAction);
    }

    @Override
    public void showContent() {
        String tooltipText = getResources().getString(com.dorvano.R.string.landing_tooltipText);
        showTooltip(tooltipText, binding.serviceChangeLayout);
    }

    public void showTooltip(String tooltipText, View v) {
        try {
            // The landing tooltip dimension serves as both left and right margin; any exception
            // while building or showing the tooltip is swallowed, so showContent never fails on
            // it.
            int margin = (int) getResources().getDimension(com.dorvano.R.dimen.tooltip_dimen_landing);
            new GATooltip(new WeakReference<>(v), tooltipText, true, GATooltip.Gravity.TOP, Enums.TooltipPointerHorizontalGravity.CENTER)
                    .setMargins(margin, 0, margin, 0)
                    .show();
        } catch (Exception ex) {
            ExceptionExtensionKt.ignoreException(ex);
        }
    }

    @Override
    public void onSocketError() {
        // unbindService throws IllegalArgumentException when the connection is not bound, as when
        // no non-empty order list was ever shown; the catch then stops the service by intent
        // instead.
        try {
            unbindService(socketServiceConnection);
            if (socketService != null) {
                socketService.stopSelf();
            }
        } catch (Exception exception) {
            getApplicationContext().stopService(new Intent(getApplicationContext(), ActiveOrdersSocketService.class));
            exception.getStackTrace();
        }
    }

    private void connectActiveOrdersSocket() {
        // Binds when there is no service reference or the service is not running, and
        // BIND_AUTO_CREATE creates it if needed; a known, running service only gets
        // ensureConnected.
        if (socketService == null || !GetirApplicationTemp.isServiceRunningInActivity(this, ActiveOrdersSocketService.class)) {
            Intent serviceIntent = new Intent(this, ActiveOrdersSocketService.class);
            bindService(serviceIntent, socketServiceConnection, BIND_AUTO_CREATE);
        } else {
            socketService.ensureConnected();
        }
    }

    @Override
    public void showNotice(String url) {
        router20.openUrl(url);
    }

    private void dialPhoneNumber() {
        // The call is placed immediately only with CALL_PHONE granted; otherwise the router
        // requests the permission and the stored number waits.
        if (ContextCompat.checkSelfPermission(getContextSelf(),
                Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            router20.callPhone(phoneNumber);
        } else {
            router20.requestCallPermission();
        }
    }

    /**
     * Null or empty numbers are ignored; otherwise the number is stored before dialing so
     * onCallPermissionResult can still use it after a permission prompt.
     */
    public final DeeplinkActionPhoneCallListener phoneCallListener = phoneNumber -> {
        if (!TextUtils.isEmpty(phoneNumber)) {
            ArtisanMainActivity.this.phoneNumber = phoneNumber;
            dialPhoneNumber();
        }
    };

    /**
     * Hides the home tab's active-order area while a dialog is shown and restores it on dismissal;
     * set as the dialog listener in onResume.
     */
    public final GABaseActivity.DialogShowListener dialogShowListener3 = new GABaseActivity.DialogShowListener() {
        @Override
        public void onDialogShown() {
            setHomeTabEnabled(false);
        }

        @Override
        public void onDialogDismissed() {
            setHomeTabEnabled(true);
        }
    };
}
