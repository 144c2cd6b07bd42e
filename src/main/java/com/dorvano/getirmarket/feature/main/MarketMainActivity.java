/*
 * Runs the market's main screen: a four-tab pager (home, search, profile, campaigns) driven by a
 * bottom navigation bar, with a toolbar that shows either service logos or a title with a back
 * arrow. The presenter calls back through the MarketMainView methods, and the navigator opens
 * every other screen. State shared across methods includes titleMode (a titled subpage is open on
 * the home tab), currentTab, currentService and pendingRefresh, which broadcasts set and onResume
 * consumes. onCreate must inject the component before super.onCreate, then inflate the binding and
 * call initUi, which builds the tabs and registers three local broadcast receivers that onDestroy
 * unregisters. The active-orders socket service is bound when active order items arrive, and it is
 * unbound and stopped in onDestroy.
 */
package com.dorvano.getirmarket.feature.main;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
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

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.bumptech.glide.Glide;
import com.facebook.CallbackManager;
import com.dorvano.GetirApplication;
import com.dorvano.R;
import com.dorvano.base.presentation.ui.BaseActivity;
import com.dorvano.base.presentation.ui.BaseActivity.PhoneNumberCallback;
import com.dorvano.base.presentation.ui.BaseActivity.TooltipListener;
import com.dorvano.base.presentation.ui.BasePresenter;
import com.dorvano.base.presentation.ui.tab.ArtisanBaseFragment;
import com.dorvano.base.presentation.ui.tab.ArtisanHomeTabListener;
import com.dorvano.base.presentation.ui.tab.CampaignTabFragment;
import com.dorvano.base.presentation.ui.tab.ProfileTabFragment;
import com.dorvano.base.presentation.ui.tab.SearchTabFragment;
import com.dorvano.common.service.activeorders.ActiveOrderItem;
import com.dorvano.common.service.activeorders.ActiveOrdersSocketService;
import com.dorvano.common.util.Enums;
import com.dorvano.common.util.SpamProtectedClickListener;
import com.dorvano.common.util.TextUtils;
import com.dorvano.core.api.model.GetirLotteryModel;
import com.dorvano.core.api.model.LotteryType;
import com.dorvano.core.domain.model.business.ActiveOrderBO;
import com.dorvano.core.domain.model.business.CampaignBO;
import com.dorvano.core.domain.model.business.DeeplinkActionBO;
import com.dorvano.core.domain.model.business.GetirServiceBO;
import com.dorvano.core.domain.model.business.MarketProductBO;
import com.dorvano.core.ui.customview.GAServiceChangeLayout;
import com.dorvano.core.ui.customview.GATooltip;
import com.dorvano.core.ui.customview.LotteryDialog;
import com.dorvano.databinding.ActivityMarketMainBinding;
import com.dorvano.getirmarket.feature.home.MarketHomeTabFragment;
import com.dorvano.market.common.MarketActivityProvider;
import com.dorvano.market.tabs.campaigns.MarketCampaignsTabFragment;
import com.dorvano.market.tabs.profile.MarketProfileTabFragment;
import com.dorvano.market.tabs.search.MarketSearchTabFragment;
import com.dorvano.shared.view.adapter.MainPagerAdapter;
import com.leanplum.Var;
import com.zaltario.view.bottomnavbar.GABottomNavBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class MarketMainActivity extends BaseActivity implements MarketMainView, GABottomNavBar.ItemClickListener, GAServiceChangeLayout.SwitchButtonClickListener, ActiveOrdersSocketService.ActiveOrdersListener {
    /**
     * Remote variable registered under a fixed name with a default of false. It is read only in
     * setupBottomNav, and only when the service count is not one; its value is passed on to the
     * presenter.
     */
    public static Var<Boolean> landingTooltipEnabled = Var.define("isTooltipForLandingEnabled", false);

    /**
     * Never assigned in this class; onCreate calls marketComponent.inject(this) before any code
     * that uses it.
     */
    public MarketMainPresenter presenter;

    /**
     * Like presenter, this is set by the inject call in onCreate; every open... method hands off
     * to it.
     */
    public MarketMainNavigator navigator;
    private ActivityMarketMainBinding binding;
    /**
     * Fixed order: 0 home, 1 search, 2 profile, 3 campaigns. The getXxxTab helpers, the bottom-nav
     * indices and the badge indices all assume these positions.
     */
    public ArrayList<Fragment> fragments;
    public MainPagerAdapter pagerAdapter;
    /**
     * Index of the last selected tab. showHeaderImage draws the header only while this is 0.
     */
    private int currentTab;
    /**
     * Service flow type in use. initUi reads it from the presenter, and onServicesLoaded replaces
     * it when a current service is found. updateTitle and the basket view use it.
     */
    public int currentService;
    /**
     * Every activity result is forwarded to this callback manager in onActivityResult, before the
     * request-code checks run.
     */
    public CallbackManager callbackManager = CallbackManager.Factory.create();
    /**
     * True while the home tab shows a titled subpage. onTitleChanged sets it; closeTabTitle and
     * handlePendingRefresh clear it. It decides whether the back arrow shows and what
     * onBackPressed does on tab 0.
     */
    private boolean titleMode = false;
    /**
     * Stays null until onServiceConnected runs. handleRestartIntent and bindSocketService both
     * check it for null.
     */
    private ActiveOrdersSocketService socketService;

    private MarketMainComponent marketComponent;

    /**
     * Kept in a field so the number survives a CALL_PHONE permission request; permission result
     * 2002 dials it.
     */
    private String phoneNumber;
    /**
     * Set by the presenter through setSearchQuery. refreshSearchTab hands it to the search tab
     * once audio permission is held.
     */
    private String searchQuery;

    /**
     * Bound in bindSocketService with BIND_AUTO_CREATE. On connect, the binder is cast to the
     * service's LocalBinder and this activity becomes its listener. A binder of another type
     * throws, the error is only logged, and socketService stays null.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            try {
                socketService = ((ActiveOrdersSocketService.LocalBinder) binder).getService();
                socketService.setListener(MarketMainActivity.this);
                logger.e("Service Connected");
            } catch (Exception e) {
                e.getStackTrace();
                logger.e("Service binding failed");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            logger.e("Service Disconnected");
        }
    };

    @Override
    public void showHeaderImage(String src) {
        if (!titleMode && currentTab == 0) {
            binding.toolbarLayout.headerImageView.setVisibility(View.VISIBLE);
            Glide.with(MarketMainActivity.this)
                    .load(src)
                    .into(binding.toolbarLayout.headerImageView);
            binding.toolbarLayout.headerImageView.setOnClickListener(new SpamProtectedClickListener() {
                @Override
                public void onClick(View v) {
                    super.onClick(v);
                    presenter.onHeaderImageClicked();
                }
            });

            getProfileTab().refresh(true);
        }
    }

    @Override
    public void onActiveOrdersReceived(ArrayList<ActiveOrderBO> activeOrders, int preferenceService) {
        presenter.onActiveOrdersReceived(activeOrders, preferenceService);
    }

    @Override
    public void onActiveOrderItemsReceived(ArrayList<ActiveOrderItem> activeOrders, int preferenceService) {
        if (activeOrders != null && activeOrders.size() > 0) {
            bindSocketService();
        }

        getHomeTab().updateActiveOrders(activeOrders, preferenceService);
    }

    /**
     * Asks the adapter's instantiateItem for the fragment at the pager's current position. The
     * cast throws if that fragment does not implement ArtisanHomeTabListener.
     */
    private ArtisanHomeTabListener getCurrentTab() {
        return (ArtisanHomeTabListener) pagerAdapter.instantiateItem(binding.viewPager, binding.viewPager.getCurrentItem());
    }

    /**
     * Position 0 must match the order built in initUi. The same holds for the fixed indices 1, 2
     * and 3 in the three helpers below.
     */
    private ArtisanBaseFragment getHomeTab() {
        return (ArtisanBaseFragment) pagerAdapter.instantiateItem(binding.viewPager, 0);
    }

    private SearchTabFragment getSearchTab() {
        return (SearchTabFragment) pagerAdapter.instantiateItem(binding.viewPager, 1);
    }

    private ProfileTabFragment getProfileTab() {
        return (ProfileTabFragment) pagerAdapter.instantiateItem(binding.viewPager, 2);
    }

    private CampaignTabFragment getCampaignTab() {
        return (CampaignTabFragment) pagerAdapter.instantiateItem(binding.viewPager, 3);
    }

    /**
     * An empty or null title selects logo mode: the main logo plus at most one service logo picked
     * by currentService. Flow types 4 and 8 share the four logo. For example, currentService 8
     * shows serviceFourLogo and hides the other three, and currentService 10 shows only the main
     * logo. INVISIBLE rather than GONE keeps the hidden logos in the layout that the
     * showServiceXLogo constraint sets refer to. A non-empty title hides every logo and shows the
     * text.
     */
    private void updateTitle(String title, int currentService) {
        if (TextUtils.isEmpty(title)) {
            binding.toolbarLayout.titleTextView.setVisibility(View.GONE);
            binding.toolbarLayout.serviceTwoLogoImageView.setVisibility(currentService == 2 ? View.VISIBLE : View.INVISIBLE);
            binding.toolbarLayout.serviceSixLogoImageView.setVisibility(currentService == 6 ? View.VISIBLE : View.INVISIBLE);
            binding.toolbarLayout.mainLogoImageView.setVisibility(View.VISIBLE);
            binding.toolbarLayout.serviceThreeLogoImageView.setVisibility(currentService == 3 ? View.VISIBLE : View.INVISIBLE);
            binding.toolbarLayout.serviceFourLogoImageView.setVisibility(currentService == 4 || currentService == 8 ? View.VISIBLE : View.INVISIBLE);
        } else {
            binding.toolbarLayout.titleTextView.setText(title);
            binding.toolbarLayout.titleTextView.setVisibility(View.VISIBLE);
            binding.toolbarLayout.serviceTwoLogoImageView.setVisibility(View.INVISIBLE);
            binding.toolbarLayout.serviceSixLogoImageView.setVisibility(View.INVISIBLE);
            binding.toolbarLayout.mainLogoImageView.setVisibility(View.INVISIBLE);
            binding.toolbarLayout.serviceThreeLogoImageView.setVisibility(View.INVISIBLE);
            binding.toolbarLayout.serviceFourLogoImageView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Callers pass either ic_arrow_back or 0. Any other id hides and clears the button and reports
     * to the presenter that the home screen is shown. The arrow id shows the button, hides the
     * header image and routes clicks to onBackPressed.
     */
    private void updateBackButton(int drawableId) {
        if (drawableId != R.drawable.ic_arrow_back) {
            presenter.onHomeScreenShown();
            binding.toolbarLayout.backButton.setVisibility(View.GONE);
            binding.toolbarLayout.backButton.setImageResource(0);
        } else {
            binding.toolbarLayout.backButton.setContentDescription(getString(R.string.tb_back));
            binding.toolbarLayout.backButton.setVisibility(View.VISIBLE);
            hideHeaderImage();
            binding.toolbarLayout.backButton.setImageDrawable(ContextCompat.getDrawable(this, drawableId));
            binding.toolbarLayout.backButton.setOnClickListener(this::onBackClicked);
        }
    }

    /**
     * Called from onResume. Any number of shouldHandleReceiver broadcasts received while away
     * collapse into this single refresh, because the flag is cleared first. It selects tab 0,
     * resets the presenter, closes any open category the same way closeTabTitle does, and then
     * reloads the home items.
     */
    private void handlePendingRefresh() {
        if (pendingRefresh) {
            pendingRefresh = false;
            updateTabs(0);
            presenter.reset();
            ArtisanBaseFragment homeTab = getHomeTab();
            if (titleMode && homeTab.getChildFragmentManager().a1()) {
                titleMode = false;
                updateTitle(null, currentService);
                updateBackButton(0);
                homeTab.onCategoryClosed();
            }
            homeTab.refreshItems();
        }
    }

    /**
     * The two dialog builders differ only in which of the model's two text arguments receives the
     * message. The other one is an empty string, and both use the same fragment tag.
     */
    private void showLotteryDialog(int type, String title, String message) {
        LotteryDialog lotteryDialog = LotteryDialog.newInstance(new GetirLotteryModel(LotteryType.getFromType(type), "", message, title));
        lotteryDialog.show(getSupportFragmentManager(), "lottery_dialog_tag");
    }

    private void showQrLotteryDialog(int type, String title, String message) {
        LotteryDialog lotteryDialog = LotteryDialog.newInstance(new GetirLotteryModel(LotteryType.getFromType(type), message, "", title));
        lotteryDialog.show(getSupportFragmentManager(), "lottery_dialog_tag");
    }

    /**
     * Called at the end of onServicesLoaded, after the tabs have received the new service.
     */
    private void disableBannerAutoScroll() {
        ArtisanBaseFragment homeTab = getHomeTab();
        homeTab.setBannerAutoScroll(false);
    }

    /**
     * Runs again on every updateBasketAmount, so a currentService change since initUi reaches the
     * basket view before the new amount is set.
     */
    private void setupBasketView() {
        binding.toolbarLayout.basketView.init(MarketMainActivity.this, navigator);
        binding.toolbarLayout.basketView.update(presenter.getBasket(), currentService);
        binding.toolbarLayout.basketView.setBasketPageId(presenter.getBasketPageId());
        binding.toolbarLayout.basketView.setService(currentService);
    }

    /**
     * Used for request 888 when the selected service differs from currentService. It closes any
     * category first, so the home tab is reset from its root, and then forces tab 0.
     */
    private void resetToTab(int service) {
        closeTabTitle();
        getHomeTab().resetToService(service);
        presenter.updateService();
        binding.bottomNavBar.selectItem(0);
        currentTab = 0;
        presenter.onHomeScreenShown();
    }

    /**
     * A restart requires all four conditions: extras present, needsRestartDomain set to true, a
     * bound socket service, and that service reporting it is not connected. The serviceIdentifier
     * extra overrides currentService. For example, with currentService 3 and extras
     * {needsRestartDomain: true, serviceIdentifier: 4} on a disconnected socket, the call is
     * restartDomain(4, false). With socketService null, nothing happens.
     */
    private void handleRestartIntent(Intent intent) {
        int serviceIdentifier = currentService;
        boolean needsRestart = (intent != null && intent.getExtras() != null && intent.getExtras().containsKey("needsRestartDomain") && socketService != null) && !socketService.isConnected() && intent.getExtras().getBoolean("needsRestartDomain", false);
        if (needsRestart) {
            if (intent.getExtras().containsKey("serviceIdentifier")) {
                serviceIdentifier = intent.getExtras().getInt("serviceIdentifier", serviceIdentifier);
            }
            getHomeTab().restartDomain(serviceIdentifier, false);
        }
    }

    /**
     * Notifies the presenter and the tab that was chosen, and sets the back button and banner
     * state. Passing true to setHomeBannerVisible pauses the banner, and false resumes it.
     */
    private void onTabChanged(int index, boolean force, int currentService) {
        currentTab = index;
        switch (index) {
            case 0:
                if (titleMode) {
                    updateBackButton(R.drawable.ic_arrow_back);
                    setHomeBannerVisible(true);
                } else {
                    updateBackButton(0);
                    setHomeBannerVisible(false);

                    // force is true for selections that callers mark as programmatic, and it skips
                    // the presenter's home-tab selection callback.
                    boolean push = !force;
                    if (push) {
                        presenter.onHomeTabSelected(currentService);
                    }
                }
                break;
            case 1:
                presenter.onSearchTabSelected(currentService);
                getSearchTab().onTabOpened();
                break;
            case 2:
                presenter.setProfileMessage(null);
                presenter.onProfileTabSelected(currentService);
                getProfileTab().refresh(true);
                break;
            case 3:
                presenter.onCampaignTabSelected(currentService);
                break;
        }

        // Any tab other than home hides the back button, which also calls
        // presenter.onHomeScreenShown through updateBackButton(0). It hides the header and pauses
        // the home banner.
        if (index != 0) {
            updateBackButton(0);
            hideHeaderImage();
            setHomeBannerVisible(true);
        }
    }

    private void refreshSearchTab() {
        // Does nothing unless the search tab is the visible page, so a voice-search grant on
        // another tab has no effect.
        if (binding.viewPager.getCurrentItem() == 1) {
            getSearchTab().onVoiceSearchAllowed(searchQuery);
        }
    }

    private void setupBottomNav() {
        binding.bottomNavBar.setBottomNavigationItemClickListener(MarketMainActivity.this);
        ArrayList<GetirServiceBO> services = presenter.getServices();
        // The switch layout appears for any count other than one, including zero. An exception
        // thrown while reading the remote tooltip flag is printed and ignored, so setup continues.
        if (services.size() != 1) {
            binding.serviceChangeLayout.setSwitchButtonClickListener(this::onServiceSwitchClicked);
            binding.serviceChangeLayout.setVisibility(View.VISIBLE);

            try {
                if (landingTooltipEnabled != null && landingTooltipEnabled.value() != null) {
                    boolean b = MarketMainActivity.landingTooltipEnabled.value();
                    presenter.setLandingTooltipEnabled(b);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            binding.serviceChangeLayout.setVisibility(View.GONE);
        }
        binding.bottomNavBar.setServiceCount(services.size());
    }

    /**
     * Installs the layout's toolbar as the support action bar and passes showHomeAsUp to it. The
     * main logo is made visible, as in logo mode.
     */
    private void setupActionBar(boolean showHomeAsUp) {
        setSupportActionBar(binding.toolbarLayout.toolbar);
        getSupportActionBar().o(showHomeAsUp);
        getSupportActionBar().t(showHomeAsUp);
        getSupportActionBar().p(false);
        binding.toolbarLayout.mainLogoImageView.setVisibility(View.VISIBLE);
    }

    /**
     * The order matters. currentService must be read before setupBottomNav and setupBasketView,
     * and the presenter is reset before the tabs are built. The three LocalBroadcastManager
     * registrations here are undone in onDestroy.
     */
    private void initUi() {
        titleMode = false;
        setupActionBar(false);
        currentService = presenter.getCurrentService();
        binding.toolbarLayout.extraView.setVisibility(View.GONE);
        setupBottomNav();
        presenter.dismissPopups();
        presenter.reset();

        presenter.loadSecondPage();

        fragments = new ArrayList<>();
        // The home tab receives titleListener, which is how category titles reach onTitleChanged.
        // titleListener is declared further down, but as an instance field initializer it is
        // already set when onCreate runs.
        fragments.add(0, MarketHomeTabFragment.newInstance(titleListener, commonHelper, getLayoutHelper()));
        fragments.add(1, MarketSearchTabFragment.Companion.newInstance());
        fragments.add(2, MarketProfileTabFragment.Companion.newInstance());
        fragments.add(3, MarketCampaignsTabFragment.Companion.newInstance());

        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setSwipeEnabled(false); // Disable left-right scroll.
        // With four fragments the limit is 3, so from any page every other page lies within the
        // retained range. That keeps all four fragments alive for the getXxxTab helpers.
        binding.viewPager.setOffscreenPageLimit(fragments.size() - 1); // Keep all tabs loaded

        // The basket starts disabled. updateBasket also disables it before each delayed amount
        // update.
        binding.toolbarLayout.basketView.setIsEnabled(false);
        setupBasketView();

        setPhoneNumberCallback(phoneNumberCallback);
        LocalBroadcastManager.getInstance(this).registerReceiver(shouldHandleReceiver, new IntentFilter("destinationAddressChanged"));
        LocalBroadcastManager.getInstance(this).registerReceiver(shouldHandleReceiver, new IntentFilter("shouldGetItems"));
        LocalBroadcastManager.getInstance(this).registerReceiver(shouldHandleReceiver, new IntentFilter("shouldGetItemsAndStayAtBasket"));

        hideLoading();
        LocalBroadcastManager.getInstance(this).registerReceiver(currentOrderReceiver, new IntentFilter("currentOrderChanged"));

        hideLoading();
        LocalBroadcastManager.getInstance(this).registerReceiver(deeplinkReceiver, new IntentFilter("deeplinkAction"));
    }

    /**
     * Builds a new adapter over the same fragments list and attaches it, so positions 0 to 3 keep
     * their meaning.
     */
    public void recreateAdapter() {
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
    }

    private void setHomeBannerVisible(boolean visible) {
        // Guards calls made before initUi has attached an adapter, for example from onPause or a
        // tooltip callback.
        if (binding.viewPager != null && pagerAdapter != null) {
            getHomeTab().setBannerPaused(visible);
        }
    }

    /**
     * Maps page ids to tabs: 3 and 4 go to profile (index 2), 5 to campaigns (3) and 38 to search
     * (1). Page 19 goes to the navigator. Pages 45 and 300 select home and open service page 10;
     * 200 opens service 3, and 400 opens service 4. Any other id is ignored. For example, pageId
     * 200 with parameters "x" selects tab 0 and then calls openServicePage(3, "x").
     */
    private void handleDeeplinkPage(int pageId, String pageParameters) {
        if (pageId == 3 || pageId == 4) {
            binding.bottomNavBar.selectItem(2);
        } else if (pageId == 5) {
            binding.bottomNavBar.selectItem(3);
        } else if (pageId == 19) {
            openPage(pageId);
        } else if (pageId == 38) {
            binding.bottomNavBar.selectItem(1);
        } else if (pageId == 45 || pageId == 300) {
            binding.bottomNavBar.selectItem(0);
            presenter.openServicePage(10, pageParameters);
        } else if (pageId == 200) {
            binding.bottomNavBar.selectItem(0);
            presenter.openServicePage(3, pageParameters);
        } else if (pageId == 400) {
            binding.bottomNavBar.selectItem(0);
            presenter.openServicePage(4, pageParameters);
        }
    }

    private void updateBasketAmount(String amount) {
        setupBasketView();
        binding.toolbarLayout.basketView.setBasketAmount(amount);
    }

    /**
     * Reacts only to RESULT_OK, with 3001 starting voice search and 3002 retrying the call. Other
     * request codes fall through to the checks in onActivityResult.
     */
    private void handleActivityPermissionResult(int requestCode, int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 3001:
                    startVoiceSearch();
                    break;
                case 3002:
                    callPhone();
                    break;
            }
        }
    }

    /**
     * Dials at once if CALL_PHONE is granted; otherwise it requests the permission. A grant for
     * request 2002 in onRequestPermissionsResult dials the stored phoneNumber.
     */
    private void callPhone() {
        dismissDialogs();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            navigator.startPhoneCall(phoneNumber);
        } else {
            navigator.requestCallPhonePermission();
        }
    }

    /**
     * If the service is already held and running, it is only refreshed. Otherwise it is bound with
     * BIND_AUTO_CREATE, which creates the service if needed, and the listener is attached in
     * onServiceConnected.
     */
    private void bindSocketService() {
        if (socketService != null && GetirApplication.isServiceRunning(MarketMainActivity.this, ActiveOrdersSocketService.class)) {
            socketService.refresh();
        } else {
            bindService(new Intent(MarketMainActivity.this, ActiveOrdersSocketService.class), serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    public void setProfileBadgeCount(String count) {
        // A null or non-numeric count falls back to 0. For example, "5" gives a badge of 5 and
        // "abc" gives 0. Index 2 is the profile tab.
        int iCount = 0;
        try {
            iCount = Integer.parseInt(count);
        } catch (Exception ignored) {
        }

        binding.bottomNavBar.setBadge(2, iCount, getString(R.string.tb_profile_badge_count));
    }

    @Override
    public void setCampaignsBadgeCount(int count) {
        // Index 3 is the campaigns tab.
        binding.bottomNavBar.setBadge(3, count, getString(R.string.tb_campaigns_badge_count));
    }

    @Override
    public void openCampaignDetail(CampaignBO campaign, int previousServiceFlowType, String previousServiceNumberText) {
        navigator.openCampaignDetail(campaign, previousServiceFlowType, previousServiceNumberText);
    }

    private void openSearch(String query) {
        // An empty or null query leaves the current tab unchanged. Otherwise the search tab is
        // selected before the query runs.
        if (!TextUtils.isEmpty(query)) {
            binding.bottomNavBar.selectItem(1);
            getSearchTab().search(query);
        }
    }

    @Override
    public void onServicesLoaded(ArrayList<GetirServiceBO> services) {
        int serviceType = -1;
        for (GetirServiceBO service : services) {
            if (service.isCurrent) {
                serviceType = service.serviceFlowType;

                // Only these flow types stay on the home tab; others are opened by the navigator.
                boolean firstPage = false;
                presenter.setServiceFlowType(serviceType);
                if (serviceType == 3) {
                    showServiceThreeLogo();
                    firstPage = true;
                } else if (serviceType == 4) {
                    showServiceFourLogo();
                    firstPage = true;
                } else if (serviceType == 10) {
                    showMainLogoOnly();
                    firstPage = true;
                }

                if (!firstPage) {
                    navigator.openServiceHome(serviceType);
                    return;
                }
                binding.viewPager.setCurrentItem(0, true);
                break;
            }
        }

        // All four service logos become visible. Placement comes from the last showServiceXLogo or
        // showMainLogoOnly constraint set, which moves the unused logos past the parent's end
        // edge.
        binding.toolbarLayout.serviceTwoLogoImageView.setVisibility(View.VISIBLE);
        binding.toolbarLayout.serviceSixLogoImageView.setVisibility(View.VISIBLE);
        binding.toolbarLayout.serviceThreeLogoImageView.setVisibility(View.VISIBLE);
        binding.toolbarLayout.serviceFourLogoImageView.setVisibility(View.VISIBLE);
        if (serviceType != -1) {
            // Compared before the assignment below, so the home tab is rebuilt through
            // MarketActivityProvider only when the service actually changes.
            if (currentService != serviceType) {
                MarketActivityProvider.INSTANCE.refreshHomeTab(titleListener, getCommonHelper(), getLayoutHelper());
            }
            currentService = serviceType;
            presenter.updateService();
        }

        // Any exception from a tab that is not ready is swallowed, which leaves the rest of this
        // block unrun.
        try {
            getHomeTab().setService(currentService);
            getSearchTab().setService(currentService);
            getProfileTab().setService(currentService);
            getCampaignTab().onServiceChanged();
            presenter.reloadServiceData();
            presenter.refreshCurrentOrder();
            disableBannerAutoScroll();
        } catch (Exception ignored) {
        }
    }

    /**
     * A category id takes priority over slugs. If the id and both slugs are empty, nothing opens.
     */
    private void openCategory(String categoryId, String slug, String sourceName, String subCategorySlug) {
        if (!TextUtils.isEmpty(categoryId)) {
            getHomeTab().openCategoryById(categoryId, sourceName);
        } else if (!TextUtils.isEmpty(slug) || !TextUtils.isEmpty(subCategorySlug)) {
            getHomeTab().openCategoryBySlug(slug, sourceName, subCategorySlug);
        }
    }

    private void openProduct(String productId, String slug, String sourceName, int orderId, String productName) {
        // Needs a product id or a slug. The navigator receives productName before sourceName.
        if (!TextUtils.isEmpty(productId) || !TextUtils.isEmpty(slug)) {
            navigator.openProduct(productId, slug, productName, sourceName);
        }
    }

    private void openProductList(String title, ArrayList<String> productIdList) {
        // A null or empty id list opens nothing.
        if (productIdList != null && !productIdList.isEmpty()) {
            navigator.openProductList(title, productIdList);
        }
    }

    private void openFirstPage() {
        presenter.loadFirstPage();
    }

    private void openSecondPage() {
        presenter.loadSecondPage();
    }

    @Override
    public void showLottery(int type, String title, String description, String id) {
        // Discount types use the description as the message, while the QR type passes id in its
        // place. Other lottery types show no dialog.
        if (type == LotteryType.TYPE_DISCOUNT.getType() || type == LotteryType.TYPE_OTHER_DISCOUNT.getType()) {
            showLotteryDialog(type, title, description);
        } else if (type == LotteryType.TYPE_QR.getType()) {
            showQrLotteryDialog(type, title, id);
        }
    }

    @Override
    public void showServiceThreeLogo() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.toolbarLayout.getRoot());
        constraintSet.connect(binding.toolbarLayout.serviceThreeLogoImageView.getId(), 6, binding.toolbarLayout.mainLogoImageView.getId(), 7);
        constraintSet.connect(binding.toolbarLayout.serviceThreeLogoImageView.getId(), 7, 0, 7);
        constraintSet.connect(binding.toolbarLayout.serviceTwoLogoImageView.getId(), 6, 0, 7);
        constraintSet.clear(binding.toolbarLayout.serviceTwoLogoImageView.getId(), 7);
        constraintSet.connect(binding.toolbarLayout.serviceSixLogoImageView.getId(), 6, 0, 7);
        constraintSet.clear(binding.toolbarLayout.serviceSixLogoImageView.getId(), 7);
        constraintSet.connect(binding.toolbarLayout.serviceFourLogoImageView.getId(), 6, 0, 7);
        constraintSet.clear(binding.toolbarLayout.serviceFourLogoImageView.getId(), 7);
        constraintSet.connect(binding.toolbarLayout.mainLogoImageView.getId(), 7, binding.toolbarLayout.serviceThreeLogoImageView.getId(), 6);
        Transition trans = new g.v.c().setStartDelay(100).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(300);
        // beginDelayedTransition must run before applyTo so the current positions are captured as
        // the start state. After a 100 ms delay the change animates over 300 ms.
        TransitionManager.beginDelayedTransition(binding.toolbarLayout.getRoot(), trans);
        constraintSet.applyTo(binding.toolbarLayout.getRoot());
    }

    @Override
    public void showServiceFourLogo() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.toolbarLayout.getRoot());
        constraintSet.connect(binding.toolbarLayout.serviceFourLogoImageView.getId(), 6, binding.toolbarLayout.mainLogoImageView.getId(), 7);
        constraintSet.connect(binding.toolbarLayout.serviceFourLogoImageView.getId(), 7, 0, 7);
        constraintSet.connect(binding.toolbarLayout.serviceTwoLogoImageView.getId(), 6, 0, 7);
        constraintSet.clear(binding.toolbarLayout.serviceTwoLogoImageView.getId(), 7);
        constraintSet.connect(binding.toolbarLayout.serviceSixLogoImageView.getId(), 6, 0, 7);
        constraintSet.clear(binding.toolbarLayout.serviceSixLogoImageView.getId(), 7);
        constraintSet.connect(binding.toolbarLayout.serviceThreeLogoImageView.getId(), 6, 0, 7);
        constraintSet.clear(binding.toolbarLayout.serviceThreeLogoImageView.getId(), 7);
        constraintSet.connect(binding.toolbarLayout.mainLogoImageView.getId(), 7, binding.toolbarLayout.serviceFourLogoImageView.getId(), 6);
        Transition trans = new g.v.c().setStartDelay(100).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(300);
        TransitionManager.beginDelayedTransition(binding.toolbarLayout.getRoot(), trans);
        constraintSet.applyTo(binding.toolbarLayout.getRoot());
    }

    @Override
    public void showMainLogoOnly() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.toolbarLayout.getRoot());
        constraintSet.connect(binding.toolbarLayout.serviceTwoLogoImageView.getId(), 6, 0, 7);
        constraintSet.clear(binding.toolbarLayout.serviceTwoLogoImageView.getId(), 7);
        constraintSet.connect(binding.toolbarLayout.serviceSixLogoImageView.getId(), 6, 0, 7);
        constraintSet.clear(binding.toolbarLayout.serviceSixLogoImageView.getId(), 7);
        constraintSet.connect(binding.toolbarLayout.serviceThreeLogoImageView.getId(), 6, 0, 7);
        constraintSet.clear(binding.toolbarLayout.serviceThreeLogoImageView.getId(), 7);
        constraintSet.connect(binding.toolbarLayout.serviceFourLogoImageView.getId(), 6, 0, 7);
        constraintSet.clear(binding.toolbarLayout.serviceFourLogoImageView.getId(), 7);
        constraintSet.connect(binding.toolbarLayout.mainLogoImageView.getId(), 7, 0, 7);
        Transition trans = new g.v.c().setStartDelay(100).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(300);
        TransitionManager.beginDelayedTransition(binding.toolbarLayout.getRoot(), trans);
        constraintSet.applyTo(binding.toolbarLayout.getRoot());
    }

    @Override
    public void openPromotions() {
        navigator.openPromotions();
    }

    @Override
    public void openFavorites() {
        navigator.openFavorites();
    }

    @Override
    public void openHelp() {
        navigator.openHelp();
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void setSearchQuery(String q) {
        searchQuery = q;
    }

    public MarketMainComponent getMarketComponent() {
        // Null until onCreate has built the component.
        return marketComponent;
    }

    @Override
    public void changeToolbarTitle(String title) {
        // Only the home tab outside title mode is updated, so a category title already shown is
        // not overwritten.
        if (binding.viewPager.getCurrentItem() == 0 && !titleMode) {
            getHomeTab().setToolbarTitle(title);
        }
    }

    @Override
    public void openSettings() {
        navigator.openSettings();
    }

    @Override
    public void openAddressMap(int domain) {
        // Passes a fixed 1 as the second argument and an API key read from the configuration
        // repository.
        navigator.openAddressMap(domain, 1, configurationRepository.getConfiguration().yandexApiKey);
    }

    public void setPagerReference(int position, WeakReference<Fragment> ref) {
        binding.viewPager.setFragmentReference(position, ref);
    }

    @Override
    public void openLogin() {
        navigator.openLogin();
    }

    @Override
    public void openWallet() {
        navigator.openWallet();
    }

    @Override
    public void openPreviousOrders() {
        navigator.openPreviousOrders();
    }

    @Override
    public void onServiceSwitchClicked(int buttonState) {
        presenter.onServiceSwitchClicked();
        navigator.openServiceSelection(configurationRepository.getSelectedService());
    }

    @Override
    public void openPopup(String title, String message, int type) {
        navigator.openPopup(title, message, type);
    }

    @Override
    public void openCampaigns() {
        // The result comes back to onActivityResult with request code 1001.
        navigator.openCampaigns(1001);
    }

    @Override
    public void updateBasket(String amount) {
        binding.toolbarLayout.basketView.setIsEnabled(false);
        binding.toolbarLayout.basketView.postDelayed(() -> updateBasketAmount(amount), 600L);
    }

    @Override
    public void openProfile() {
        navigator.openProfile();
    }

    @Override
    public void openUrl(String url) {
        navigator.openUrl(url);
    }

    @Override
    public void openAddresses() {
        navigator.openAddresses();
    }

    @Override
    public void openProductDetail(String productId, String slug, MarketProductBO product, int service, String sourceName, String searchKeyword) {
        navigator.openProductDetail(productId, slug, product, service, sourceName, searchKeyword);
    }

    @Override
    public void openDeeplink(String deeplink) {
        navigator.openDeeplink(deeplink);
    }

    @Override
    public void onBottomNavigationItemClicked(int index, String title, boolean force) {
        presenter.checkPendingDeeplink();
        if (!getCurrentTab().isActive() || index != binding.viewPager.getCurrentItem()) {
            presenter.dismissPopups();
            // Must come before the next getCurrentTab call, so onTabSelected reaches the new tab
            // rather than the old one.
            binding.viewPager.setCurrentItem(index, false);
            presenter.onTabSwitched();
            getCurrentTab().onTabSelected();
            getSearchTab().resetSearch();
            onTabChanged(index, force, currentService);
            currentTab = index;
        }
        // On the home tab in title mode, the category screen title is used instead of the tab
        // title.
        updateTitle(titleMode && index == 0 ? getString(R.string.categorydetail_screenTitle) : title, currentService);
        getCurrentTab().onTabShown();
    }

    @Override
    public void openServiceInfo(int service) {
        navigator.openServiceInfo(service);
    }

    @Override
    public void startVoiceSearch() {
        dismissDialogs();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            refreshSearchTab();
        } else {
            navigator.requestRecordAudioPermission();
        }
    }

    @Override
    public void openWebPage(String url) {
        navigator.openWebPage(url);
    }

    @Override
    public void openLanguageSelection() {
        navigator.openLanguageSelection();
    }

    @Override
    public void openPage(int pageId) {
        navigator.openPage(pageId);
    }

    @Override
    public void stopSocketService() {
        try {
            unbindService(serviceConnection);
            Service service = socketService;
            if (service != null) {
                service.stopSelf();
            }
        } catch (Exception e) {
            getApplicationContext().stopService(new Intent(getApplicationContext(), ActiveOrdersSocketService.class));
            e.getStackTrace();
        }
    }

    @Override
    public void hideHeaderImage() {
        binding.toolbarLayout.headerImageView.setVisibility(View.GONE);
    }

    @Override
    public void openOrderDetail(int orderType) {
        navigator.openOrderDetail(orderType);
    }

    /**
     * Implemented by the titleListener field. The home tab uses it to report subpage titles.
     */
    public interface TitleListener {
        void onTitleReceived(String title);

    }

    private final TitleListener titleListener = title -> onTitleChanged(title);

    /**
     * Enters title mode, which shows the title and the back arrow. updateBackButton also hides the
     * header image.
     */
    private void onTitleChanged(String toolbarTitle) {
        titleMode = true;
        updateTitle(toolbarTitle, currentService);
        updateBackButton(R.drawable.ic_arrow_back);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Does not refresh at once; it marks pendingRefresh for the next onResume. Intents without the
     * extra count as handled. The intent object itself is then marked with the extra set to false.
     */
    private BroadcastReceiver shouldHandleReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean shouldHandle = intent.getBooleanExtra("shouldHandle", true);
            if (shouldHandle) {
                intent.putExtra("shouldHandle", false);
                pendingRefresh = true;
            }
        }
    };

    private BroadcastReceiver currentOrderReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.refreshCurrentOrder();
        }
    };

    /**
     * Handled here only when the deeplink's ownerService equals the presenter's current service;
     * otherwise it goes to presenter.handleDeeplink. Types map as follows: 3 page, 5 product, 6
     * category, 7 search, 8 product list, 15 promo, 35 first page and 55 second page. Other types,
     * a null payload and any exception thrown while handling all end without action.
     */
    private BroadcastReceiver deeplinkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                try {
                    DeeplinkActionBO deeplinkDO = (DeeplinkActionBO) intent.getSerializableExtra("deeplink");
                    if (deeplinkDO != null) {
                        // This local shadows the field. Case 15 names the field explicitly with
                        // MarketMainActivity.this.
                        int currentService = presenter.getCurrentService();
                        if (currentService == deeplinkDO.ownerService) {
                            DeeplinkActionBO.Data data = deeplinkDO.data;
                            if (data != null) {
                                switch (deeplinkDO.type) {
                                    case 3:
                                        handleDeeplinkPage(data.pageId, "");
                                        break;
                                    case 5: {
                                        openProduct(data.productId, data.productSlug, data.searchKeyword, currentService, deeplinkDO.source.sourceName);
                                        break;
                                    }
                                    case 6:
                                        openCategory(data.categoryId, data.categorySlug, "", data.subCategorySlug);
                                        break;
                                    case 7:
                                        openSearch(data.keyword);
                                        break;
                                    case 8:
                                        openProductList(deeplinkDO.source.sourceName, data.products);
                                        break;
                                    case 15:
                                        openPromo(data.promoId, MarketMainActivity.this.currentService, deeplinkDO.source.sourceName);
                                        break;
                                    case 35:
                                        openFirstPage();
                                        break;
                                    case 55:
                                        openSecondPage();
                                        break;
                                }
                            }
                        } else {
                            presenter.handleDeeplink(deeplinkDO);
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        }
    };

    /**
     * Registered in initUi. An empty or null number is ignored; any other number is stored and
     * then dialed through callPhone, which checks the permission.
     */
    private PhoneNumberCallback phoneNumberCallback = new PhoneNumberCallback() {
        @Override
        public void onPhoneNumberReceived(String phoneNumber) {
            if (!TextUtils.isEmpty(phoneNumber)) {
                MarketMainActivity.this.phoneNumber = phoneNumber;
                callPhone();
            }
        }
    };

    /**
     * Set on every onResume. The banner pauses while a tooltip is shown and resumes when the
     * tooltip is dismissed.
     */
    private TooltipListener tooltipListener = new TooltipListener() {
        @Override
        public void onShown() {
            setHomeBannerVisible(true);
        }

        @Override
        public void onDismissed() {
            setHomeBannerVisible(false);
        }
    };

    @Override
    public void showLandingTooltip() {
        showTooltip(getResources().getString(R.string.landing_tooltipText), binding.serviceChangeLayout);
    }

    /**
     * The same dimension offset is applied to the left and right. Any exception raised while
     * building or showing the tooltip is printed, and no tooltip appears.
     */
    protected void showTooltip(String detail, View view) {
        try {
            int horizontalOffset = (int) getResources().getDimension(R.dimen.tooltip_dimen_landing);
            GATooltip gaTooltip = new GATooltip(new WeakReference<View>(view), detail, true, GATooltip.Position.TOP, Enums.TooltipPointerHorizontalGravity.CENTER);
            gaTooltip.setOffsets(horizontalOffset, 0, horizontalOffset, 0);
            gaTooltip.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected BasePresenter getBasePresenter() {
        return this.presenter;
    }

    /**
     * Never closes anything for services 2 and 6. It returns true only when a category was closed,
     * which resets title mode, the toolbar and the back button; otherwise, including on an
     * exception, it returns false.
     */
    private boolean closeTabTitle() {
        if (currentService != 2 && currentService != 6) {
            try {
                ArtisanBaseFragment homeTab = getHomeTab();
                if (homeTab.getChildFragmentManager().a1()) {
                    titleMode = false;
                    updateTitle(null, currentService);
                    updateBackButton(0);
                    homeTab.onCategoryClosed();
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Selects the tab and pushes currentService to the search and profile tabs; the campaigns tab
     * is only told that the service changed.
     */
    private void updateTabs(int tabId) {
        binding.bottomNavBar.selectItem(tabId);
        getSearchTab().setService(currentService);
        getProfileTab().setService(currentService);
        getCampaignTab().onServiceChanged();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && getCurrentFocus() instanceof EditText)
            return super.dispatchTouchEvent(ev);

        hideKeyboard();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MarketMainComponent.Builder builder = DaggerMarketMainComponent.builder();
        builder.appComponent(GetirApplication.getInstance().getAppComponent());
        builder.marketMainModule(new MarketMainModule(this));
        marketComponent = builder.build();
        marketComponent.inject(this);

        super.onCreate(savedInstanceState);
        binding = ActivityMarketMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        titleMode = false;

        WeakReference<MarketMainActivity> weakReference = new WeakReference<>(this);
        // Registered through a WeakReference. onServicesLoaded asks this provider to rebuild the
        // home tab when the service changes.
        MarketActivityProvider.INSTANCE.setActivity(weakReference);

        initUi();
        presenter.checkPendingDeeplink();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        callbackManager.onActivityResult(requestCode, resultCode, intent);

        handleActivityPermissionResult(requestCode, resultCode);
        if (requestCode == 4) {
            if (binding.viewPager.getCurrentItem() == 1) {
                getSearchTab().refresh(false);
            }
        } else if (requestCode == 1001) {
            getCampaignTab().refresh();
        } else if (requestCode == 3008) {
            // Nothing to handle for this request.
        } else if (requestCode == 445) {
            handleRestartIntent(intent);
        } else if (requestCode == 888) {
            if (currentService == configurationRepository.getSelectedService()) {
                getHomeTab().reload(configurationRepository.getHomeReloadType());
            } else {
                resetToTab(configurationRepository.getSelectedService());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (presenter.shouldRelaunch()) {
            relaunch();
        } else {
            binding.toolbarLayout.basketView.setIsOnScreen(true);
            binding.toolbarLayout.basketView.update(presenter.getBasket(), currentService);
            setTooltipListener(tooltipListener);
            setHomeBannerVisible(false);
            // Runs before presenter.updateService, so a queued broadcast refresh resets the tabs
            // first.
            handlePendingRefresh();
            presenter.updateService();
            presenter.onViewResumed();
            presenter.checkPendingDeeplink();
            presenter.onHomeScreenShown();
        }
    }

    /**
     * Set only by shouldHandleReceiver and cleared only in handlePendingRefresh.
     */
    private boolean pendingRefresh = false;

    @Override
    protected void onPause() {
        super.onPause();

        binding.toolbarLayout.basketView.setIsOnScreen(false);
        setHomeBannerVisible(true);
    }

    @Override
    public void onBackPressed() {
        if (binding.viewPager.getCurrentItem() == 0) {
            if (titleMode) {
                boolean closed = closeTabTitle();
                if (!closed) {
                    super.onBackPressed();
                }
                presenter.onCategoryBackPressed();
            } else {
                presenter.onHomeBackPressed();
            }
        } else if (binding.viewPager.getCurrentItem() == 1) {
            SearchTabFragment fragment = getSearchTab();
            if (fragment.canGoBack()) {
                fragment.goBack();
            } else {
                binding.bottomNavBar.selectItem(0);
            }
        } else {
            binding.bottomNavBar.selectItem(0);
        }
    }

    @Override
    protected void onDestroy() {
        presenter.reset();
        stopSocketService();
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(shouldHandleReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(currentOrderReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(deeplinkReceiver);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2001:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    refreshSearchTab();
                } else {
                    hideLoading();
                    int apiError = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO) ? -224 : -225;
                    presenter.showError(apiError);
                }
                break;
            case 2002:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    navigator.startPhoneCall(phoneNumber);
                } else {
                    hideLoading();
                    int apiError = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE) ? -209 : -210;
                    presenter.showError(apiError);
                }
                break;
        }
    }
}
