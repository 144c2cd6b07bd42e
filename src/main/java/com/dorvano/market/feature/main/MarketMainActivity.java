/*
 * Runs the market main screen: a four-page tab pager for home, search, profile and campaigns,
 * switched from a bottom navigation bar, plus a toolbar basket button and a service switcher.
 * onCreate inflates the binding, then initializeScreen builds the tabs, registers the local
 * broadcast receivers and asks the interactor for data. The interactor answers through the
 * MarketMainPresenterOutput callbacks, which mostly hand off to mainRouter or to a tab fragment.
 * Deeplinks arrive as local broadcasts and are handled here only when their owner service is the
 * current one. Tab selection, back presses and onResume all read shared flags such as
 * categoryDetailOpen, currentServiceType, basketSource and pendingHomeRefresh.
 */
package com.dorvano.market.feature.main;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.URLUtil;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.CallbackManager;
import com.dorvano.analytics.constants.HumanizedNames;
import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource;
import com.dorvano.bottomsheetsapi.BottomSheetsApi;
import com.dorvano.common.feature.base.BaseInteractorInput;
import com.dorvano.common.feature.base.GABaseActivity;
import com.dorvano.common.feature.base.tab.GAMainCampaignTabFragment;
import com.dorvano.common.feature.base.tab.GAMainHomeTabFragment;
import com.dorvano.common.feature.base.tab.GAMainProfileTabFragment;
import com.dorvano.common.feature.base.tab.GAMainSearchTabFragment;
import com.dorvano.common.feature.base.tab.GAMainTabFragment;
import com.dorvano.common.feature.base.tab.listener.CategoryDetailReplacementListener;
import com.dorvano.common.service.activeorders.ActiveMergeOrderViewModel;
import com.dorvano.common.util.TextUtils;
import com.dorvano.common.util.mapper.GAIntentMapper;
import com.dorvano.commonfeatures.model.business.AnnouncementsBO;
import com.dorvano.commonfeatures.model.business.CampaignBO;
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO;
import com.dorvano.commonfeatures.model.business.DeeplinkActionData;
import com.dorvano.commonfeatures.model.business.DeeplinkActionSource;
import com.dorvano.commonfeatures.model.business.GetirServiceBO;
import com.dorvano.commonfeatures.model.business.NotificationsBO;
import com.dorvano.common.util.Enums;
import com.dorvano.commonfeatures.utils.GAIntent;
import com.dorvano.core.api.model.GetirLotteryModel;
import com.dorvano.core.api.model.LotteryType;
import com.dorvano.core.domain.model.MarketProductDetailActivityExtraModel;
import com.dorvano.core.domain.model.business.MarketProductBO;
import com.dorvano.core.domain.model.business.PromoWalkthroughResponseModel;
import com.dorvano.core.domain.model.business.StarDealsWalkthroughItemResponseModel;
import com.dorvano.core.ui.adapter.ContentStatePagerAdapter;
import com.dorvano.core.ui.customview.GAServiceChangeLayout;
import com.dorvano.core.ui.customview.GATooltip;
import com.dorvano.core.ui.customview.GetirLotteryDialogFragment;
import com.dorvano.core.util.uitracker.UiComponentTracker;
import com.dorvano.customersupport_api.ChatBotSessionData;
import com.dorvano.market.R;
import com.dorvano.market.configurator.MarketMainConfigurator;
import com.dorvano.market.databinding.ActivityMarketMainBinding;
import com.dorvano.market.domain.model.business.ReferralPromoBO;
import com.dorvano.market.feature.basket.BasketSourceScreen;
import com.dorvano.market.feature.category.CategoryDetailFragment;
import com.dorvano.market.feature.home.MainPageViewedEventListener;
import com.dorvano.market.feature.home.MarketHomeTabFragment;
import com.dorvano.market.feature.newbasket.abtest.NewBasketFlowScenario;
import com.dorvano.market.feature.profiletab.MarketProfileTabFragment;
import com.dorvano.market.feature.promotab.MarketCampaignTabFragment;
import com.dorvano.market.feature.search.MarketSearchTabFragment;
import com.dorvano.market.util.TabChangeListener;
import com.zaltario.extensions.ExceptionExtensionKt;
import com.zaltario.extensions.ToolbarExtensionsKt;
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

@AndroidEntryPoint
public class MarketMainActivity extends Hilt_MarketMainActivity implements
        MarketMainPresenterOutput,
        GABottomNavBar.BottomNavigationItemClickListener,
        GAServiceChangeLayout.SwitchButtonClickListener {

    @Inject
    public BottomSheetsApi bottomSheetsApi;
    /**
     * Receives most lifecycle and user events. Several methods cast it to MarketMainInteractor, so
     * the injected object must be that concrete class or those calls throw ClassCastException.
     */
    @Inject
    public MarketMainInteractorInput interactor;
    @Inject
    public MarketMainRouter mainRouter;
    @Inject
    public CallbackManager facebookCallbackManager;
    /**
     * Its isEnabled flag decides whether the IntentData built for basket routing is marked
     * persistent in setupBasketButton.
     */
    @Inject
    public NewBasketFlowScenario newBasketFlowScenario;
    /**
     * Optional; onTabSelected null-checks it before calling onTabSelected or onTabReselected on
     * it.
     */
    public TabChangeListener tabChangeListener;
    /**
     * Optional; gets onTabReselected each time a tab other than search (index 1) is handled in
     * onTabSelected.
     */
    public TabChangeListener homeTabListener;

    /**
     * Set by the presenter through setSearchQuery. It is shown as a hint only once the
     * record-audio check or grant reaches applySearchQuery while the search tab is current.
     */
    public String searchQuery;

    public ActivityMarketMainBinding binding;
    public ContentStatePagerAdapter pagerAdapter;
    /**
     * The order of this list fixes the page indexes used everywhere else: 0 home, 1 search, 2
     * profile, 3 campaigns. The fragment getters and every selectTab call depend on it.
     */
    public ArrayList tabFragments;

    /**
     * Set by showCategoryDetailToolbar and cleared only when the home tab's child back stack
     * actually pops. While it is true, back pops the detail, the home title becomes the
     * category-detail title and showWarning is suppressed.
     */
    public boolean categoryDetailOpen = false;

    /**
     * Cached copy of the interactor's service type. showServices and the 888 branch of
     * onActivityResult compare it with the session's service to decide whether a switch is needed.
     */
    public int currentServiceType;
    /**
     * Sent as the "basketSource" extra whenever the basket button routes. onTabSelected rewrites
     * it for each tab, so the value is read at tap time and reflects the tab that was selected
     * last.
     */
    public String basketSource = BasketSourceScreen.MAIN.getValue();

    /**
     * Holds the number across the permission round trip, because the grant result arrives later in
     * a separate callback that has no argument carrying it.
     */
    public String phoneNumber;
    /**
     * Decides what back does on the home root: true lets the system back run, false sends
     * interactor.onHomeBackPressed. Both onCreate and initializeScreen reset it to false.
     */
    public boolean finishOnBack = false;
    /**
     * Kept in a field so that onDestroy can detach the listener installed by observeWindowFocus.
     */
    public ViewTreeObserver.OnGlobalLayoutListener windowFocusListener;

    /**
     * Registered for "currentOrderChanged". Any such broadcast refreshes active orders, and the
     * intent's contents are ignored.
     */
    public final BroadcastReceiver currentOrderReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            interactor.refreshActiveOrders();
        }
    };

    /**
     * Exact, case-sensitive match on the source name. A null source gives false.
     */
    public final boolean isMarketSearchSource(DeeplinkActionSource source) {
        return null != source && "marketSearch".equals(source.getSourceName());
    }

    /**
     * Same rule as isMarketSearchSource with a differently cased name, so senders must use exactly
     * this spelling.
     */
    public final boolean isMarketHomeSource(DeeplinkActionSource source) {
        return null != source && "MarketHome".equals(source.getSourceName());
    }

    /**
     * Handles "deeplinkAction" broadcasts that carry a DeeplinkActionBO under the "deeplink" key.
     * Actions owned by the current service are dispatched by type code, and all others are handed
     * to the interactor. Every branch runs inside one try block, so a throw anywhere, for example
     * a null getData() in a branch that reads it without a check, drops that deeplink silently.
     */
    public final BroadcastReceiver deeplinkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (null != intent) {
                try {
                    DeeplinkActionBO deeplinkActionBO = intent.getParcelableExtra("deeplink");
                    if (null != deeplinkActionBO) {
                        // Ownership is checked against the interactor's live service type. The
                        // logEvent branches pass the cached currentServiceType field instead.
                        final int serviceType = interactor.getCurrentServiceType();
                        if (serviceType == deeplinkActionBO.getOwnerService()) {
                            // Null-safe values computed once for the branches that take them. The
                            // promo, announcement and promo-list branches read the banner id from
                            // the data again.
                            final String sourceName = null != deeplinkActionBO.getSource() ? deeplinkActionBO.getSource().getSourceName() : null;
                            final String bannerId = null != deeplinkActionBO.getData() ? deeplinkActionBO.getData().getBannerId() : null;
                            // Each case forwards to one handler below. A type code with no case
                            // does nothing.
                            switch (deeplinkActionBO.getType()) {
                                case 2:
                                    // Only http and https URLs pass URLUtil.isNetworkUrl. A
                                    // missing or other-scheme URL is ignored.
                                    if (null != deeplinkActionBO.getData() &&
                                            null != deeplinkActionBO.getData().getUrl() &&
                                            URLUtil.isNetworkUrl(deeplinkActionBO.getData().getUrl())) {
                                        openUrl(deeplinkActionBO.getData().getUrl());
                                    }
                                    break;
                                case 15:
                                    logEvent(
                                            deeplinkActionBO.getData().getPromoId(),
                                            currentServiceType,
                                            sourceName,
                                            deeplinkActionBO.getData().getBannerId());
                                    break;
                                case 55:
                                    // Only asks the interactor to reload the basket; nothing from
                                    // the deeplink data is used.
                                    refreshBasketState();
                                    break;
                                case 5:
                                    // Does nothing unless the product id or the slug is non-empty.
                                    openProduct(
                                            deeplinkActionBO.getData().getProductId(),
                                            deeplinkActionBO.getData().getProductSlug(),
                                            deeplinkActionBO.getData().getSearchKeyword(),
                                            sourceName,
                                            bannerId);
                                    break;
                                case 17:
                                    logEvent(
                                            deeplinkActionBO.getData().getAnnouncementId(),
                                            currentServiceType,
                                            sourceName,
                                            deeplinkActionBO.getData().getBannerId()
                                    );
                                    break;
                                case 3:
                                    // Deeplinks never carry a section value, so any home-section
                                    // page opened this way gets "".
                                    navigateToPage(
                                            deeplinkActionBO.getData().getPageId(),
                                            "",
                                            deeplinkActionBO.getData().getAddressId());
                                    break;
                                case 64:
                                    // Selects home and pops the home tab to its root.
                                    showHomeTab();
                                    break;
                                case 20:
                                    DeeplinkActionData data = deeplinkActionBO.getData();
                                    // Opens the chat bot only when both session id and ticket id
                                    // are non-empty.
                                    openChatBot(data.getSessionId(), data.getTicketId(), data.getOrderId());
                                    break;
                                case 6:
                                    // Null source and banner are turned into "" here, since
                                    // openCategory passes them on to the home fragment unchanged.
                                    openCategory(
                                            deeplinkActionBO.getData().getCategoryId(),
                                            deeplinkActionBO.getData().getCategorySlug(),
                                            sourceName != null ? sourceName : "",
                                            deeplinkActionBO.getData().getSubCategorySlug(),
                                            bannerId != null ? bannerId : "");
                                    break;
                                case 8:
                                    openProductList(sourceName, bannerId, deeplinkActionBO.getData().getProducts(), deeplinkActionBO.getData().getAdId());
                                    break;
                                case 57:
                                    openPromoList(sourceName, deeplinkActionBO.getData().getBannerId(), deeplinkActionBO.getData().getPromos());
                                    break;
                                case 7:
                                    handleSearchDeeplink(deeplinkActionBO);
                                    break;
                                case 56:
                                    // An empty referral code is ignored inside
                                    // showReferralCampaign.
                                    showReferralCampaign(deeplinkActionBO.getData().getReferAFriendPromoCode());
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            // Another service owns this action, so the interactor receives it
                            // whole instead of this screen acting on it.
                            interactor.forwardDeeplink(deeplinkActionBO);
                        }
                    }
                } catch (final Exception e) {
                    ExceptionExtensionKt.ignoreException(e);
                }
            }
        }
    };

    /**
     * Installed on every onResume. While a dialog is up the home tab's active-order view is
     * hidden, and it is shown again once the dialog closes.
     */
    public final GABaseActivity.DialogShowListener dialogShowListener = new GABaseActivity.DialogShowListener() {
        @Override
        public void onDialogShown() {
            setHomeTabVisibleState(false);
            interactor.onUiComponentDismissed(new UiComponentTracker.TrackType.Dialog());
        }

        @Override
        public void onDialogDismissed() {
            setHomeTabVisibleState(true);
            interactor.onUiComponentShown(new UiComponentTracker.TrackType.Dialog());
        }
    };
    /**
     * Given to the home tab fragment and to MarketMainConfigurator.setupTabs. When a category
     * detail opens it calls showCategoryDetailToolbar, which sets categoryDetailOpen and the back
     * arrow.
     */
    public final CategoryDetailReplacementListener categoryDetailListener =
            this::showCategoryDetailToolbar;

    public final GABaseActivity.DeeplinkActionPhoneCallListener phoneCallListener = new GABaseActivity.DeeplinkActionPhoneCallListener() {
        @Override
        public void onPhoneCall(String phoneNumber) {
            // Empty or null numbers are dropped. Otherwise the number is stored before
            // callPhoneNumber runs, because the permission path reads the field later.
            if (!TextUtils.isEmpty(phoneNumber)) {
                MarketMainActivity.this.phoneNumber = phoneNumber;
                callPhoneNumber();
            }
        }
    };

    /**
     * Reached from deeplink type 55.
     */
    public final void refreshBasketState() {
        interactor.refreshBasket();
    }

    public final void updateBasketAmount(String amount) {
        // Installs the routing callback again first, which also re-reads the service icon and
        // basket page id from the interactor, so each amount update brings those up to date too.
        setupBasketButton();
        getToolbar().getBasketButton().setBasketAmount(amount);
    }

    /**
     * Runs from onCreate once the binding exists. The steps are: reset flags, cache the service
     * type, build toolbar and bottom bar, request data, then create the pager and register
     * receivers.
     */
    private void initializeScreen() {
        categoryDetailOpen = false;
        finishOnBack = false;
        currentServiceType = interactor.getCurrentServiceType();

        setupToolbar(false);
        setupBottomNav();

        interactor.fetchMainData();
        interactor.refreshBasket();
        interactor.prepareScreen();

        tabFragments = new ArrayList();
        // The home tab gets categoryDetailListener so it can report when a category detail opens.
        tabFragments.add(0, MarketHomeTabFragment.Companion.newInstance(this.categoryDetailListener));
        tabFragments.add(1, MarketSearchTabFragment.Companion.newInstance());
        tabFragments.add(2, MarketProfileTabFragment.Companion.newInstance());
        tabFragments.add(3, MarketCampaignTabFragment.Companion.newInstance());

        pagerAdapter = new ContentStatePagerAdapter(getSupportFragmentManager(), tabFragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // With swiping off, pages change only through the bottom bar or code, and both go through
        // the tab-selection path.
        binding.viewPager.setSwipeEnabled(false);
        // With four tabs the limit is 3, so every page stays alive once created and the
        // index-based getters reach live fragments whichever tab is showing.
        binding.viewPager.setOffscreenPageLimit(tabFragments.size() - 1);

        // The basket button starts disabled.
        getToolbar().getBasketButton().setIsEnabled(false);
        setupBasketButton();
        setDeeplinkPhoneCallListener(phoneCallListener);

        // One receiver serves the three actions. Each only marks a pending home refresh, which is
        // consumed on the next onResume.
        LocalBroadcastManager.getInstance(this).registerReceiver(localBroadcastReceiver, new IntentFilter("destinationAddressChanged"));
        LocalBroadcastManager.getInstance(this).registerReceiver(localBroadcastReceiver, new IntentFilter("shouldGetItems"));
        LocalBroadcastManager.getInstance(this).registerReceiver(localBroadcastReceiver, new IntentFilter("shouldGetItemsAndStayAtBasket"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(currentOrderReceiver, new IntentFilter("currentOrderChanged"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(deeplinkReceiver, new IntentFilter("deeplinkAction"));
    }

    /**
     * Besides switching the page, showRoot takes the home tab back to its root content.
     */
    public final void showHomeTab() {
        binding.bottomNavBar.selectTab(0);
        getHomeTabFragment().showRoot();
    }

    /**
     * Called when the session reports a different active service after the 888 result. Closing the
     * category detail comes first so the home tab is at its root when it takes the new service.
     */
    private void switchToService(int serviceType) {
        dismissCategoryDetail();

        getHomeTabFragment().showBadgeCount(serviceType);

        interactor.syncCurrentService();

        binding.bottomNavBar.selectTab(0);
    }

    /**
     * The router takes sourceName before searchKeyword, the reverse of this method's parameter
     * order. Nothing happens when both id and slug are empty.
     */
    public final void openProduct(String productId, String productSlug, String searchKeyword, String sourceName, String bannerId) {
        if (!TextUtils.isEmpty(productId) || !TextUtils.isEmpty(productSlug)) {
            mainRouter.openProduct(productId, productSlug, sourceName, searchKeyword, bannerId);
        }
    }

    /**
     * A null or empty product list is ignored.
     */
    public final void openProductList(String sourceName, String bannerId, ArrayList products, String adId) {
        if (products != null && !products.isEmpty()) {
            mainRouter.openProductList(sourceName, bannerId, products, adId);
        }
    }

    /**
     * A null or empty promo list is ignored.
     */
    public final void openPromoList(String sourceName, String bannerId, ArrayList promos) {
        if (promos != null && !promos.isEmpty()) {
            mainRouter.openPromoList(sourceName, bannerId, promos);
        }
    }

    /**
     * Null ids become "" so that isEmpty can run. orderId is passed on as given, including null.
     */
    private void openChatBot(String sessionId, String ticketId, String orderId) {
        if(null == sessionId) {
            sessionId = "";
        }

        if(null == ticketId) {
            ticketId = "";
        }

        if(!sessionId.isEmpty() && !ticketId.isEmpty()) {
            customerSupportApi.showChatBot(getSupportFragmentManager(), orderId, null, null, null, new ChatBotSessionData(sessionId, ticketId), null);
        }
    }

    /**
     * Maps a page code to a tab or a home section. Codes 3 and 4 open profile, 5 opens campaigns
     * and 38 opens search after recording a deep-link source. 45, 300, 200, 600 and 800 open home
     * and then a section, so for example 600 gives selectTab(0) and openHomeSection(6, value). 299
     * stores the address id before showBadge. Unknown codes are ignored.
     */
    public final void navigateToPage(
            int pageId,
            String value,
            String addressId
    ) {
        switch (pageId) {
            case 3:
            case 4:
                binding.bottomNavBar.selectTab(2);
                break;
            case 5:
                binding.bottomNavBar.selectTab(3);
                break;
            case 19:
                showCounter(pageId);
                break;
            case 29:
                showBadge(pageId);
                break;
            case 38:
                trackDeepLinkSearch();
                binding.bottomNavBar.selectTab(1);
                break;
            case 45:
            case 300:
                binding.bottomNavBar.selectTab(0);
                interactor.openHomeSection(10, value);
                break;
            case 200:
                binding.bottomNavBar.selectTab(0);
                interactor.openHomeSection(3, value);
                break;
            case 600:
                binding.bottomNavBar.selectTab(0);
                interactor.openHomeSection(6, value);
                break;
            case 800:
                binding.bottomNavBar.selectTab(0);
                interactor.openHomeSection(8, value);
                break;
            case 56:
                showCampaignTabContent();
                break;
            case 57:
                getCampaignTabFragment().selectPage("announcements");
                binding.bottomNavBar.selectTab(3);
                break;
            case 299:
                interactor.setSelectedAddressId(addressId);
                showBadge(pageId);
                break;
            default:
                break;
        }
    }

    /**
     * Route code 28 with the URL in the "url" extra.
     */
    public final void openUrl(String url) {
        GAIntent gaIntent = new GAIntent();
        gaIntent.putExtra("url", url);
        this.router.navigateWithIntent(28, gaIntent);
    }

    /**
     * The category id takes priority. For example an empty id with slug "fruits" takes the slug
     * branch, and empty id, slug and subcategory slug do nothing.
     */
    public final void openCategory(String categoryId, String slug, String sourceComponent, String subcategorySlug, String bannerId) {
        if (!TextUtils.isEmpty(categoryId)) {
            binding.bottomNavBar.selectTab(0);
            getHomeTabFragment().openCategoryById(categoryId, sourceComponent, bannerId);
        } else if (!TextUtils.isEmpty(slug) || !TextUtils.isEmpty(subcategorySlug)) {
            binding.bottomNavBar.selectTab(0);
            getHomeTabFragment().openCategoryBySlug(slug, sourceComponent, subcategorySlug, bannerId);
        }
    }

    public void setBasketSource(String basketSource) {
        this.basketSource = basketSource;
    }

    /**
     * Returns -1 before the binding has been inflated.
     */
    public int getCurrentTabIndex() {
        if (null != binding) {
            return binding.viewPager.getCurrentItem();
        } else {
            return -1;
        }
    }

    /**
     * When the permission is missing the router asks for it. The grant comes back to
     * onRequestPermissionsResult, whose 2002 branch dials the stored phoneNumber, and an RESULT_OK
     * for request 3002 retries this method.
     */
    private void callPhoneNumber() {
        // check call phone permission
        int checkResult = ContextCompat.checkSelfPermission(getContextSelf(), Manifest.permission.CALL_PHONE);
        if (checkResult == PackageManager.PERMISSION_GRANTED) {
            // has permission
            mainRouter.callPhone(phoneNumber);
        } else {
            // need permission
            mainRouter.requestCallPhonePermission();
        }
    }

    /**
     * The hint is shown only if search is the current page; on any other tab the query is dropped.
     */
    private void applySearchQuery() {
        if (binding.viewPager.getCurrentItem() == 1) {
            getSearchTabFragment().showSearchHint(searchQuery);
        }
    }

    /**
     * Runs from onResume. The flag is cleared first, so several broadcasts received while away
     * produce one refresh. The refresh selects home, refetches main data, closes any open category
     * detail, and then calls showErrorView in every case.
     */
    private void applyPendingHomeRefresh() {
        if (pendingHomeRefresh) {
            pendingHomeRefresh = false;
            updateTabsState(0);
            interactor.fetchMainData();

            final GAMainHomeTabFragment fragment = getHomeTabFragment();
            if (categoryDetailOpen) {
                // popBackStackImmediate returns false when nothing was on the back stack, and then
                // the flag and toolbar stay as they are.
                if (fragment.getChildFragmentManager().popBackStackImmediate()) {
                    categoryDetailOpen = false;
                    getToolbar().showLogoOrTitle(null);
                    ToolbarExtensionsKt.hideNavIcon(getSupportActionBar());
                    fragment.onCategoriesLoaded();
                }
            }
            fragment.showErrorView();
        }
    }

    /**
     * Every getter asks the adapter for a fixed index. With all pages kept alive this returns the
     * existing fragment, and the cast depends on the order of tabFragments.
     */
    private GAMainCampaignTabFragment getCampaignTabFragment() {
        return (GAMainCampaignTabFragment) pagerAdapter.instantiateItem(binding.viewPager, 3);
    }

    private GAMainTabFragment getCurrentTabFragment() {
        return (GAMainTabFragment) pagerAdapter.instantiateItem(binding.viewPager, binding.viewPager.getCurrentItem());
    }

    private GAMainHomeTabFragment getHomeTabFragment() {
        return (GAMainHomeTabFragment) pagerAdapter.instantiateItem(binding.viewPager, 0);
    }

    private GAMainProfileTabFragment getProfileTabFragment() {
        return (GAMainProfileTabFragment) pagerAdapter.instantiateItem(binding.viewPager, 2);
    }

    private GAMainSearchTabFragment getSearchTabFragment() {
        return (MarketSearchTabFragment) pagerAdapter.instantiateItem(binding.viewPager, 1);
    }

    /**
     * Refreshes only when the fragment in the category-detail container is a
     * CategoryDetailFragment and the interactor asks for it.
     */
    private void refreshCategoryDetailFragment() {
        final Fragment f = getHomeTabFragment().getChildFragmentManager().findFragmentById(R.id.getirMarketHome_categoryDetailFrameLayout);
        if (f instanceof CategoryDetailFragment) {
            if (interactor.shouldRefreshCategoryDetail()) {
                ((CategoryDetailFragment) f).refresh();
            }
        }
    }

    /**
     * Safe to call before initializeScreen, because it does nothing until both the pager and the
     * adapter exist.
     */
    private void setHomeTabVisibleState(final boolean visible) {
        if(binding.viewPager != null && pagerAdapter != null) {
            getHomeTabFragment().setActiveOrderVisible(visible);
        }
    }

    /**
     * The home-viewed event is sent only if the home fragment implements
     * MainPageViewedEventListener.
     */
    public final void notifyHomeViewed() {
        final GAMainHomeTabFragment fragment = getHomeTabFragment();
        if(fragment instanceof MainPageViewedEventListener) {
            ((MainPageViewedEventListener) fragment).onMainPageViewed();
        }
    }

    public final void resetHomeTab() {
        getHomeTabFragment().setFavoriteVisible(false);
    }

    /**
     * Records the deep-link source on the interactor so the search that follows is attributed to
     * it.
     */
    public final void trackDeepLinkSearch() {
        if(getSearchTabFragment() instanceof MarketSearchTabFragment) {
            ((MarketMainInteractor) interactor).setPendingSource(SegmentSource.SOURCE_DEEP_LINK.getValue());
        }
    }

    /**
     * A MarketHome source only refreshes the search tab for basket changes, records the dashboard
     * source and opens search, then returns without reading the keyword. Any other source runs the
     * keyword search and then reports redirection details.
     */
    public final void handleSearchDeeplink(final DeeplinkActionBO deeplinkActionBO) {
        final DeeplinkActionData deeplinkActionData = deeplinkActionBO.getData();
        if(isMarketHomeSource(deeplinkActionBO.getSource())) {
            if (getSearchTabFragment() instanceof MarketSearchTabFragment) {
                ((MarketSearchTabFragment) getSearchTabFragment()).onBasketChanged();
                ((MarketMainInteractor) interactor).setPendingSource(SegmentSource.SOURCE_DASHBOARD.getValue());
                binding.bottomNavBar.selectTab(1);
            }
            return;
        }
        if(null != deeplinkActionData) {
            String keyword = deeplinkActionData.getKeyword();
            if (!TextUtils.isEmpty(keyword)) performSearch(keyword);
            final GAMainSearchTabFragment searchTabFragment = getSearchTabFragment();
            if(searchTabFragment instanceof MarketSearchTabFragment) {
                // The humanized search name is reported only for a marketSearch source; any other
                // source reports "".
                String source = isMarketSearchSource(deeplinkActionBO.getSource()) ? HumanizedNames.NAME_G10_SEARCH.getValue() : "";
                String componentName = (deeplinkActionData.getG10RedirectionComponentClickedSource() != null) ?
                        deeplinkActionData.getG10RedirectionComponentClickedSource() : "";
                String addressId = (deeplinkActionData.getAddressId() != null) ? deeplinkActionData.getAddressId() : "";
                // A missing source domain is reported as -1, and missing component or address ids
                // as "".
                int serviceType = (deeplinkActionData.getSourceDomain() != null) ? deeplinkActionData.getSourceDomain() : -1;
                ((MarketSearchTabFragment) searchTabFragment).onRedirectionClicked(
                        source,
                        componentName,
                        addressId, serviceType
                );
            }
        }
    }

    /**
     * An empty keyword does nothing. Otherwise the pending source is set before the tab switch and
     * the search call.
     */
    public final void performSearch(String keyword) {
        if(!TextUtils.isEmpty(keyword)) {
            trackDeepLinkSearch();
            binding.bottomNavBar.selectTab(1);
            getSearchTabFragment().search(keyword);
        }
    }

    /**
     * Tapping is delegated to the base router. routeToPage adds the persistence flag and the
     * basketSource current at tap time, then converts the data to a GAIntent for navigation.
     */
    private void setupBasketButton() {
        getToolbar().getBasketButton().setRoutingComponents(new ButtonRouterCallback() {
            @Override
            public void onBasketButtonTapped() {
                router.handleBasketButtonTap();
            }

            @Override
            public void routeToPage(int requestCode, IntentData data) {
                data.setPersistent(newBasketFlowScenario.isEnabled());
                data.putExtra("basketSource", basketSource);

                final GAIntent gaIntent = GAIntentMapper.INSTANCE.toGAIntent(data);
                router.navigateWithIntent(requestCode, gaIntent);
            }
        });
        getToolbar().getBasketButton().setServiceWithIcon(interactor.getServiceWithIcon());
        getToolbar().getBasketButton().setBasketPageId(interactor.getBasketPageId());
    }

    /**
     * The switcher is hidden only when exactly one service exists, so a list of zero or two or
     * more services shows it. The nav bar receives the count either way.
     */
    private void setupBottomNav() {
        binding.bottomNavBar.setBottomNavigationItemClickListener(this);

        List<GetirServiceBO> services = interactor.getServices();
        if (services.size() != 1) {
            binding.serviceChangeLayout.setSwitchButtonClickListener(this::onSwitchButtonClick);
            binding.serviceChangeLayout.setVisibility(View.VISIBLE);
        } else {
            binding.serviceChangeLayout.setVisibility(View.GONE);
        }

        binding.bottomNavBar.setServiceCount(services.size());

        interactor.loadServices();
    }

    @Override
    public void onSwitchButtonClick(int serviceType) {
        interactor.onServiceSwitchClicked();
        mainRouter.switchService(appSession.getCurrentActiveService());
    }

    /**
     * Acts only on RESULT_OK. 3001 runs dismissAlert, which checks the record-audio permission
     * again, and 3002 retries the phone call.
     */
    private void handleActivityResultCode(int requestCode, int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 3001) {
                dismissAlert();
            } else if (requestCode == 3002) {
                callPhoneNumber();
            }
        }
    }

    /**
     * orderId goes in the model's second slot with "" in the third, the reverse of
     * showLotteryDialog. Both use the same fragment tag.
     */
    public final void showQrLotteryDialog(int lotteryType, String lotteryId, String orderId) {
        GetirLotteryDialogFragment dialog = GetirLotteryDialogFragment.newInstance(
                new GetirLotteryModel(LotteryType.getFromType(lotteryType), orderId, "", lotteryId));
        dialog.show(getSupportFragmentManager(), "lottery_dialog_tag");
    }

    /**
     * orderId goes in the model's third slot and the second is "".
     */
    public final void showLotteryDialog(int lotteryType, String lotteryId, String orderId) {
        GetirLotteryDialogFragment dialog = GetirLotteryDialogFragment.newInstance(
                new GetirLotteryModel(LotteryType.getFromType(lotteryType), "", orderId, lotteryId));
        dialog.show(getSupportFragmentManager(), "lottery_dialog_tag");
    }

    @Override
    public void showBasketProgress() {
        mainRouter.showBasketProgress();
    }

    @Override
    public void hideProgressBar() {
        mainRouter.hideProgressBar();
    }

    @Override
    public void hideLoading() {
        mainRouter.hideLoading();
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void openLandingMap() {
        // Route code 1001 with an empty intent.
        router.navigate(1001, new GAIntent());
    }

    @Override
    public void openOrderSummary() {
        // Navigates with route 3008 only once the interactor has been injected.
        if (interactor != null) {
            router.navigate(3008, new GAIntent());
        }
    }

    @Override
    public void openLogin() {
        mainRouter.openLogin();
    }

    @Override
    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    /**
     * The listener is also stored in windowFocusListener so that onDestroy can detach it if the
     * self-removal never happened.
     */
    @Override
    public void observeWindowFocus() {
        // detaches itself after a layout pass that happens while the window has no focus
        windowFocusListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (MarketMainActivity.this.hasWindowFocus()) {
                    return;
                }
                binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        };
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(windowFocusListener);
    }

    @Override
    public void refreshMarket() {
        GAIntent gaIntent = new GAIntent();
        mainRouter.refreshMarket(gaIntent);
    }

    @Override
    public void showReferralPromo(@Nullable ReferralPromoBO referralPromoBO) {
        mainRouter.showReferralPromo(referralPromoBO);
    }

    /**
     * Uses the first service marked current. If its type differs from the cached one, the
     * interactor is told and the router opens that service, and this screen goes no further. If
     * none is current, nothing changes. Example: cached 3 and current service type 3 refreshes
     * toolbar and tabs for 3; cached 1 instead calls setCurrentServiceType(3) and openService(3)
     * and returns.
     */
    @Override
    public void showServices(final List<GetirServiceBO> services) {
        //handle current service
        int selectedServiceType = -1;

        for (final GetirServiceBO service : services) {
            if (service.isCurrent()) {
                selectedServiceType = service.getServiceFlowType();
                if (service.getServiceFlowType() != currentServiceType) {
                    interactor.setCurrentServiceType(service.getServiceFlowType());
                    mainRouter.openService(selectedServiceType);
                    return;
                } else {
                    break;
                }
            }
        }

        // No service flagged current means the screen keeps its present state.
        if (selectedServiceType == -1) return;

        if (currentServiceType != selectedServiceType) {
            MarketMainConfigurator.INSTANCE.setupTabs(this.categoryDetailListener);
        }

        currentServiceType = selectedServiceType;
        interactor.syncCurrentService();

        // Once one of these updates throws, the remaining ones are skipped and the exception is
        // swallowed.
        try {
            setupToolbar(false);

            getHomeTabFragment().scrollToPosition(currentServiceType);
            getSearchTabFragment().showResultCount(currentServiceType);
            getProfileTabFragment().updateActiveService(currentServiceType);
            getCampaignTabFragment().hideCampaignContent();

            interactor.reloadServiceData();
            interactor.refreshActiveOrders();

            resetHomeTab();
        } catch (Exception e) {
            ExceptionExtensionKt.ignoreException(e);
        }
    }

    /**
     * The subtitle is read as the unread count for the profile badge at index 2. "5" shows 5,
     * while null or "abc" makes parseInt throw and the count stays 0.
     */
    @Override
    public void showSubtitle(final String subtitle) {
        int unReadCount = 0;
        try {
            unReadCount = Integer.parseInt(subtitle);
        } catch (Exception ignored) {
        }
        binding.bottomNavBar.setBadgeCount(2, unReadCount, getString(R.string.tb_profile_badge_count));
    }

    @Override
    public void showBannerText(String text) {
        // Updates the search tab's source text and then reloads its results.
        final GAMainSearchTabFragment searchFragment = getSearchTabFragment();
        if (searchFragment instanceof MarketSearchTabFragment) {
            ((MarketSearchTabFragment) searchFragment).onSourceChanged(text);
            searchFragment.refreshResults();
        }
    }

    @Override
    public void showBannerImage(@Nullable String bannerImageUrl) {
        mainRouter.showBannerImage(bannerImageUrl);
    }

    @Override
    public void showGuestPrompt() {
        mainRouter.showGuestPrompt();
    }

    /**
     * Shows a tooltip above the anchor with the same left and right margin from dimension
     * resources. Showing and dismissing are both tracked. If building or showing throws, no
     * tooltip appears and the shown-tracking call is skipped.
     */
    public void showLandingTooltip(String text, View anchor) {
        try {
            int horizontalMargin = (int) getResources().getDimension(R.dimen.tooltip_dimen_landing);

            new GATooltip(new WeakReference<View>(anchor), text, true, GATooltip.Gravity.TOP,
                    Enums.TooltipPointerHorizontalGravity.CENTER)
                    .setMargins(horizontalMargin, 0, horizontalMargin, 0)
                    .setOnDismissListener(() -> {
                        trackLandingTooltipShown();
                    })
                    .show();

            interactor.onUiComponentShown(new UiComponentTracker.TrackType.Tooltip(UiComponentTracker.TooltipType.LANDING));

        } catch (Exception e) {
            ExceptionExtensionKt.ignoreException(e);
        }
    }

    public final void trackLandingTooltipShown() {
        interactor.onUiComponentDismissed(new UiComponentTracker.TrackType.Tooltip(UiComponentTracker.TooltipType.LANDING));
    }

    /**
     * Discount types open the lottery dialog and the QR type opens the QR dialog. Any other type
     * shows nothing.
     */
    @Override
    public void showAlert(final int type,
                          final String title,
                          final String buttonTitle,
                          final String orderId) {
        if (type == LotteryType.TYPE_DISCOUNT.getType() || type == LotteryType.TYPE_OTHER_DISCOUNT.getType()) {
            showLotteryDialog(type, title, buttonTitle);
        } else if (type == LotteryType.TYPE_QR.getType()) {
            showQrLotteryDialog(type, title, orderId);
        }
    }

    @Override
    public void showLocationPrompt() {
        mainRouter.showLocationPrompt();
    }

    @Override
    public void showDeliveryTime(final int deliveryTime) {
        mainRouter.showDeliveryTime(deliveryTime);
    }

    @Override
    public void showBasketEmpty(final ArrayList<StarDealsWalkthroughItemResponseModel> promoModelArrayList) {
        mainRouter.showStarDealsWalkthrough(promoModelArrayList);
    }

    @Override
    public void showBasketCount(final int basketCount) {
        mainRouter.showBasketCount(basketCount);
    }

    /**
     * Opens the map through the router, passing the message type, the constant 1 and an API key
     * from the session config. navigateToPage uses it for codes 29 and 299.
     */
    @Override
    public void showBadge(final int messageType) {
        mainRouter.openMap(messageType, 1, appSession.getConfig().getYandexApiKey());
    }

    @Override
    public void showCounter(final int messageType) {
        mainRouter.showCounter(messageType);
    }

    @Override
    public void showNotification(@Nullable final NotificationsBO notificationsBO,
                                 final int alertResourceId,
                                 final String alertKey,
                                 final int orderId) {
        mainRouter.showNotification(notificationsBO, alertResourceId, alertKey, orderId);
    }

    @Override
    public void showAnnouncement(@Nullable AnnouncementsBO announcementsBO,
                                 int alertResourceId,
                                 String alertKey,
                                 int orderId) {
        mainRouter.showAnnouncement(announcementsBO, alertResourceId, alertKey, orderId);
    }

    @Override
    public void showCampaign(@Nullable final CampaignBO campaignBO,
                             final int alertResourceId,
                             final String alertKey,
                             final int orderId) {
        mainRouter.showCampaign(campaignBO, alertResourceId, alertKey, orderId);
    }

    @Override
    public void showAddressError(final String message) {
        mainRouter.showAddressError(message);
    }

    @Override
    public void showActiveOrders(final ArrayList<ActiveMergeOrderViewModel> activeOrders,
                                 final int totalActiveOrders) {

    }

    @Override
    public void showPromoWalkthrough(ArrayList<PromoWalkthroughResponseModel> promoModelArrayList) {
        this.mainRouter.showPromoWalkthrough(promoModelArrayList);
    }

    /**
     * The button is disabled at once, and 600 ms later updateBasketAmount receives the title as
     * the amount.
     */
    @Override
    public void showTitle(final String title) {
        getToolbar().getBasketButton().setIsEnabled(false);
        getToolbar().getBasketButton().postDelayed(() ->
                updateBasketAmount(title), 600);
    }

    @Override
    public void showMessage(final String tabKey, final String message) {
        mainRouter.showMessage(tabKey, message);
    }

    /**
     * Shown only on the home root; on other tabs or with a category detail open the warning is
     * dropped.
     */
    @Override
    public void showWarning(final String warning) {
        if (binding.viewPager.getCurrentItem() == 0
                && !categoryDetailOpen) {
            getHomeTabFragment().showMessage(warning);
        }
    }

    /**
     * Whatever its name, it checks the record-audio permission. Granted leads to applySearchQuery;
     * otherwise the router asks, and the answer arrives in the 2001 branch of
     * onRequestPermissionsResult.
     */
    @Override
    public void dismissAlert() {
        // check record audio permission
        int checkResult = ContextCompat.checkSelfPermission(getContextSelf(), Manifest.permission.RECORD_AUDIO);
        if (checkResult == PackageManager.PERMISSION_GRANTED) {
            // has permission
            applySearchQuery();
        } else {
            // need permission
            mainRouter.requestRecordAudioPermission();
        }
    }

    @Override
    public void updateToolbar(final boolean isCategoryVisible,
                              final boolean isFavoriteVisible,
                              final boolean currentAddressError) {
        getHomeTabFragment().setNavigationState(isCategoryVisible, isFavoriteVisible, currentAddressError);
    }

    @Override
    public void setLoading(final boolean loading) {
        if (loading) {
            mainRouter.showLoading();
        } else {
            mainRouter.hideLoading();
        }
    }

    @Override
    public void showRetry() {
        // Anchors the landing tooltip to the service switcher.
        showLandingTooltip(getResources().getString(R.string.landing_tooltipText), binding.serviceChangeLayout);
    }

    @Override
    public void showTabIndex(int tabIndex) {
        // The value is shown as the badge count on the campaigns tab (index 3).
        binding.bottomNavBar.setBadgeCount(3, tabIndex, getString(R.string.tb_campaigns_badge_count));
    }

    /**
     * Badges refresh on every call. The page switch and notifications run only when the index
     * changes or the current fragment hasn't yet been notified, so selecting the notified current
     * tab again just updates the title. Example: on notified home, index 1 runs the block; on
     * notified search, index 1 skips it.
     */
    @Override
    public void setSelectedTab(final int index, final String title, final boolean option) {
        interactor.refreshBadges();
        if (!getCurrentTabFragment().isSelectionNotified() || index != binding.viewPager.getCurrentItem()) {
            binding.viewPager.setCurrentItem(index, false);
            interactor.onTabChanged();
            getCurrentTabFragment().notifySelected();
            getSearchTabFragment().onTabChanged();
            onTabSelected(index, option, currentServiceType);
            final GAMainHomeTabFragment fragment = getHomeTabFragment();
            // A home page that is not a MarketHomeTabFragment restarts the app instead of
            // delivering the selected or unselected callbacks.
            if (!(fragment instanceof MarketHomeTabFragment)) {
                restartApp();
            } else {
                if (index == 0) {
                    ((MarketHomeTabFragment) fragment).onHomeTabSelected();
                } else {
                    ((MarketHomeTabFragment) fragment).onHomeTabUnselected();
                }
            }
        }

        String pageTitle = title;
        // On home with a category detail open, the detail title replaces the given title.
        if (categoryDetailOpen && index == 0) {
            pageTitle = getString(R.string.categorydetail_screenTitle);
        }

        getToolbar().showLogoOrTitle(pageTitle);
        getCurrentTabFragment().notifyUnselected();
    }

    /**
     * Reached through categoryDetailListener. Setting the flag here is what lets back, tab
     * selection and applyPendingHomeRefresh later pop the detail.
     */
    public final void showCategoryDetailToolbar(String title) {
        categoryDetailOpen = true;
        getToolbar().showLogoOrTitle(title);
        ToolbarExtensionsKt.setNavIcon(getSupportActionBar(), true, R.drawable.ic_arrow_back);
    }

    @Override
    public void showBasketSnackbar(final String snackBarTextId, final String buttonTitle, final int orderProductId, final String imageUrl) {
        // orderProductId is not passed to the router.
        mainRouter.showBasketSnackbar(snackBarTextId, buttonTitle, imageUrl);
    }

    @Override
    public void showProductAddedMessage(final String message,
                                        final String relatedMessage,
                                        final MarketProductBO relatedProduct,
                                        final String imageUrl) {
        mainRouter.showProductAddedMessage(message, relatedMessage, relatedProduct, imageUrl);
    }

    @Override
    public void openProductDetail(final MarketProductDetailActivityExtraModel extraModel) {
        mainRouter.openProductDetail(extraModel);
    }

    @Override
    public void setBasketEnabled(final boolean enabled) {
        // Route 60 when enabled, 58 when disabled, each with an empty intent.
        if (enabled) {
            router.navigateWithIntent(60, new GAIntent());
        } else {
            router.navigateWithIntent(58, new GAIntent());
        }
    }

    @Override
    public void hideCartButton() {
        mainRouter.hideCartButton();
    }

    /**
     * Applies per-tab side effects after a page change. isFromOnCreate only stops the home-viewed
     * event for tab 0. Example: index 2 sets the PROFILE source, clears the search source,
     * notifies the interactor and tabChangeListener, then hides the nav icon, shows the
     * active-order view and calls homeTabListener.
     */
    public final void onTabSelected(final int index, final boolean isFromOnCreate, final int currentServiceType) {
        switch (index) {
            case 0:
                setBasketSource(BasketSourceScreen.MAIN.getValue());
                // With a category detail open, home keeps the back arrow and refreshes the detail
                // when the interactor asks. Otherwise the arrow is hidden and the active-order
                // view too.
                if (categoryDetailOpen) {
                    interactor.onCategoryDetailShown();
                    refreshCategoryDetailFragment();
                    ToolbarExtensionsKt.showNavIcon(getSupportActionBar());
                    setHomeTabVisibleState(true);
                } else {
                    ToolbarExtensionsKt.hideNavIcon(getSupportActionBar());
                    setHomeTabVisibleState(false);
                    if(!isFromOnCreate) {
                        notifyHomeViewed();
                    }
                }
                if (null != tabChangeListener) {
                    tabChangeListener.onTabReselected();
                }
                break;
            case 1:
                setBasketSource(BasketSourceScreen.SEARCH.getValue());
                ((MarketMainInteractor) interactor).openSearch();
                if (null != tabChangeListener) {
                    tabChangeListener.onTabSelected();
                }
                break;
            case 3:
                setBasketSource(BasketSourceScreen.PROMO.getValue());
                if (null != tabChangeListener) {
                    tabChangeListener.onTabSelected();
                }
                break;
            case 2:
                setBasketSource(BasketSourceScreen.PROFILE.getValue());
                interactor.setSearchSource(null);
                interactor.onProfileTabSelected(currentServiceType);
                if (null != tabChangeListener) {
                    tabChangeListener.onTabSelected();
                }
                break;
            default:
                break;
        }
        // Only home can show the back arrow, so every other tab hides it and makes the
        // active-order view visible.
        if (index != 0) {
            ToolbarExtensionsKt.hideNavIcon(getSupportActionBar());
            setHomeTabVisibleState(true);
        }

        // Every index except search, home included, notifies homeTabListener.
        if (1 != index) {
            if (null != homeTabListener) {
                homeTabListener.onTabReselected();
            }
        }
    }

    /**
     * The campaign fragment is cast to MarketCampaignTabFragment, so another type in slot 3 throws
     * ClassCastException.
     */
    private void showCampaignTabContent() {
        binding.bottomNavBar.selectTab(3);
        ((MarketCampaignTabFragment) getCampaignTabFragment()).requestReferralCode();
    }

    /**
     * An empty or null code does nothing.
     */
    public final void showReferralCampaign(String code) {
        if(TextUtils.isEmpty(code)) return;
        binding.bottomNavBar.selectTab(3);
        ((MarketCampaignTabFragment) getCampaignTabFragment()).submitReferralCode(code);
    }

    /**
     * Returns true only when a child back-stack entry was popped. Service types 2 and 6 never pop,
     * and a throw also gives false, so callers such as onBackPressed fall back to their default.
     */
    public final boolean dismissCategoryDetail() {
        int serviceType = currentServiceType;
        if (serviceType != 2 && serviceType != 6) {
            try {
                final GAMainHomeTabFragment fragment = getHomeTabFragment();
                if (fragment.getChildFragmentManager().popBackStackImmediate()) {
                    categoryDetailOpen = false;
                    getToolbar().showLogoOrTitle(null);
                    ToolbarExtensionsKt.hideNavIcon(getSupportActionBar());
                    fragment.onCategoriesLoaded();
                    return true;
                }
            } catch (Exception e) {
                ExceptionExtensionKt.ignoreException(e);
            }
        }
        return false;
    }

    /**
     * Selects the given tab and pushes the cached service type to search, profile and campaigns.
     * The home tab is not updated here.
     */
    public final void updateTabsState(int tabIndex) {
        binding.bottomNavBar.selectTab(tabIndex);
        getSearchTabFragment().showResultCount(currentServiceType);
        getProfileTabFragment().updateActiveService(currentServiceType);
        getCampaignTabFragment().hideCampaignContent();
    }

    public void setTabChangeListener(TabChangeListener listener) {
        this.tabChangeListener = listener;
    }

    public void setHomeTabListener(TabChangeListener listener) {
        this.homeTabListener = listener;
    }

    @Override
    public GetirToolBar getToolbar() {
        return binding.toolbar;
    }

    @Override
    public BaseInteractorInput getOutput() {
        return interactor;
    }

    public View getBasketButtonView() {
        return binding.toolbar.getBasketButton();
    }

    /**
     * Builds a new adapter over the same tabFragments list, so the page order stays the same.
     */
    public void resetPagerAdapter() {
        pagerAdapter = new ContentStatePagerAdapter(getSupportFragmentManager(), tabFragments);
        binding.viewPager.setAdapter(pagerAdapter);
    }

    public void setFragmentAt(final int position, final WeakReference<Fragment> fragment) {
        binding.viewPager.setFragmentReference(position, fragment);
    }

    /**
     * Every event except an ACTION_DOWN while an EditText has focus hides the keyboard first.
     * Example: a move event with an EditText focused still hides it. All events are then
     * dispatched normally.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && getCurrentFocus() instanceof EditText) {
            return super.dispatchTouchEvent(event);
        } else {
            hideKeyboardFromFocus();
            return super.dispatchTouchEvent(event);
        }
    }

    /**
     * Logo settings are read from the interactor each time, so calling this after a service change
     * picks up that service's logos.
     */
    public final void setupToolbar(boolean displayNavIcon) {
        ToolbarExtensionsKt.setupToolbar(this, getToolbar(), new ConfigBuilder()
                .setDisplayNavIcon(displayNavIcon)
                .setBrandLogo(interactor.getBrandLogo())
                .setMainLogo(interactor.getMainLogo())
                .setDisplayBrandLogo(interactor.shouldDisplayBrandLogo()));
    }

    /**
     * On home, back pops an open category detail, using the default back only when nothing popped,
     * and sends the home-viewed event either way. On search, the first back clears the text and
     * the next goes home. Profile and campaigns return to home.
     */
    @Override
    public void onBackPressed() {
        if (binding.viewPager.getCurrentItem() == 0) {
            if(categoryDetailOpen) {
                if(!dismissCategoryDetail())
                    super.onBackPressed();
                notifyHomeViewed();
            } else if(finishOnBack) {
                super.onBackPressed();
            } else {
                interactor.onHomeBackPressed();
            }
        } else if(binding.viewPager.getCurrentItem() == 1) {
            final GAMainSearchTabFragment fragment = getSearchTabFragment();
            if(fragment.hasSearchText()) {
                fragment.clearSearch();
            } else {
                binding.bottomNavBar.selectTab(0);
            }
        } else {
            binding.bottomNavBar.selectTab(0);
        }
    }

    /**
     * Set by localBroadcastReceiver and consumed once by applyPendingHomeRefresh in onResume.
     */
    public boolean pendingHomeRefresh = false;

    /**
     * The binding must be inflated before initializeScreen, which uses it throughout. The
     * configurator gets only a weak reference, so it does not hold the activity alive.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMarketMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        categoryDetailOpen = false;
        finishOnBack = false;

        MarketMainConfigurator.INSTANCE.setActivityRef(new WeakReference<>(this));

        initializeScreen();

        interactor.onScreenCreated();

        interactor.checkPendingPopups();
        interactor.refreshBadges();

        bottomSheetsApi.show(this);
    }

    /**
     * A lost session restarts the app and skips the rest of resume. Otherwise the basket is marked
     * on screen, the dialog listener installed, a pending home refresh applied and the service
     * synced before the interactor is told.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (interactor.isSessionLost()) {
            restartApp();
            return;
        }
        getToolbar().getBasketButton().setIsOnScreen(true);
        getToolbar().getBasketButton().setServiceWithIcon(interactor.getServiceWithIcon());
        setDialogShowListener(dialogShowListener);
        setHomeTabVisibleState(false);

        applyPendingHomeRefresh();
        interactor.syncCurrentService();

        interactor.onScreenResumed();
        interactor.refreshBadges();
    }

    /**
     * Balances onResume: the basket goes off screen and the active-order view becomes visible.
     */
    @Override
    public void onPause() {
        super.onPause();
        binding.toolbar.getBasketButton().setIsOnScreen(false);
        setHomeTabVisibleState(true);
    }

    /**
     * Detaches the layout listener, tells the interactor, then unregisters all three receivers.
     */
    @Override
    public void onDestroy() {
        binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(windowFocusListener);
        interactor.onScreenDestroyed();
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(localBroadcastReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(currentOrderReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(deeplinkReceiver);
    }

    /**
     * An intent without "shouldHandle" counts as unhandled. The receiver sets the extra to false
     * on that intent and flags a home refresh for the next resume. "shouldShowBasket", false by
     * default, additionally routes with code 302.
     */
    public final BroadcastReceiver localBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean shouldHandle = intent.getBooleanExtra("shouldHandle", true);
            if(shouldHandle) {
                intent.putExtra("shouldHandle", false);
                pendingHomeRefresh = true;
            }

            boolean shouldShowBasket = intent.getBooleanExtra("shouldShowBasket", false);
            if(shouldShowBasket) {
                router.navigateWithIntent(302, new GAIntent());
            }
        }
    };

    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                           @NonNull final String[] permissions,
                                           @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, as when the request is interrupted, counts as a denial in
        // both branches.
        switch (requestCode) {
            case 2002:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted, call phone
                    mainRouter.callPhone(phoneNumber);
                } else {
                    // Denial reports -209, or -210 when the system says no rationale should be
                    // shown for CALL_PHONE.
                    int errorCodeId = -209;

                    // Don't ask again
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CALL_PHONE)) {
                        errorCodeId = -210;
                    }

                    interactor.handleError(errorCodeId);
                }
                break;
            case 2001:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    applySearchQuery();
                } else {
                    // Denial reports -224, or -225 when no rationale should be shown for
                    // RECORD_AUDIO.
                    int errorCodeId = -224;

                    // Don't ask again
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.RECORD_AUDIO)) {
                        errorCodeId = -225;
                    }

                    interactor.handleError(errorCodeId);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the callback manager and to handleActivityResultCode before the
        // request-specific branches below.
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        handleActivityResultCode(requestCode, resultCode);
        // 4 refreshes search only while it is the current page, and 1001 refreshes campaigns.
        if (requestCode == 4) {
            if (binding.viewPager.getCurrentItem() == 1) {
                getSearchTabFragment().refreshSearch(false);
            }
        } else if (requestCode == 1001) {
            getCampaignTabFragment().refreshCampaigns();
        } else if (requestCode == 888) {
            // For 888 with the same service, a pending session deeplink goes to the home tab; with
            // no deeplink, the home-viewed event is sent only when home is the current page. A
            // different service calls switchToService.
            if (currentServiceType == appSession.getCurrentActiveService()) {
                if (appSession.getDeeplinkAction() == null) {
                    if(getCurrentTabFragment() instanceof MarketHomeTabFragment) {
                        notifyHomeViewed();
                    }
                } else {
                    getHomeTabFragment().handleDeeplinkAction(appSession.getDeeplinkAction());
                }
            } else {
                // switch to the newly selected service
                switchToService(appSession.getCurrentActiveService());
            }
        }
    }
}
