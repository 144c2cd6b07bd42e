/*
 * Turns integer route codes into activity launches for one hosting activity, and also finishes
 * that activity, opens system settings screens and hands deeplink data to the BNPL communication
 * manager. Callers pick a route code and either let routeWithPresetExtras or
 * routeWithCurrentExtras build a GAIntent, or pass their own GAIntent to navigate. navigate maps
 * the code to an activity class, using fixed classes or classes supplied by the feature APIs. It
 * then reads the intent's request code, silent, tracked and reportable settings to pick one of the
 * start helpers. Every path reaches the activity through a WeakReference, so each step depends on
 * the activity still being alive.
 */
package com.dorvano.common.feature.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.braze.ui.inappmessage.InAppMessageOperation;
import com.dorvano.common.feature.bottomsheet.BottomSheetActivity;
import com.dorvano.common.feature.inappmessage.BrazeInAppMessageManagerListener;
import com.dorvano.common.feature.profilepaymentoptions.ProfilePaymentOptionsActivity;
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO;
import com.dorvano.commonfeatures.model.business.DeeplinkActionBOKt;
import com.dorvano.commonfeatures.utils.GAIntent;
import com.dorvano.core.feature.activation.ActivationActivity;
import com.dorvano.core.feature.address.AddressActivity;
import com.dorvano.core.feature.addresslist.AddressListActivity;
import com.dorvano.core.feature.addresslist.AddressListComposeActivity;
import com.dorvano.core.feature.communicationpermissions.CommunicationPermissionsActivity;
import com.dorvano.core.feature.countrycode.CountryCodePopUpActivity;
import com.dorvano.core.feature.datamanagement.DataManagementActivity;
import com.dorvano.core.feature.globalsearch.GlobalSearchActivity;
import com.dorvano.core.feature.invoiceadd.InvoiceAddActivity;
import com.dorvano.core.feature.invoicecountryoptions.InvoiceCountryPopUpActivity;
import com.dorvano.core.feature.invoiceoptions.InvoiceOptionsActivity;
import com.dorvano.core.feature.landing.LandingActivity;
import com.dorvano.core.feature.language.LanguagePopUpActivity;
import com.dorvano.core.feature.locationpermission.LocationPermissionActivity;
import com.dorvano.core.feature.loginsettings.LoginSettingsActivity;
import com.dorvano.core.feature.masterpass.v2.MasterPassActivity;
import com.dorvano.core.feature.notificationpermission.NotificationPermissionActivity;
import com.dorvano.core.feature.notificationpermission.NotificationPermissionNewActivity;
import com.dorvano.core.feature.onboarding.activities.OnboardingActivity;
import com.dorvano.core.feature.ordersuccess.OrderSuccessActivity;
import com.dorvano.core.feature.signin.SignInActivity;
import com.dorvano.core.feature.splash.SplashActivity;
import com.dorvano.core.feature.splash.abtest.ShouldRouteComposeAddressListScenario;
import com.dorvano.core.feature.webview.GAWebViewActivity;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.customersupport_api.CustomerSupportApi;
import com.dorvano.finance.getirfinance.bridge.api.GetirFinanceBridge;
import com.dorvano.foodapi.feature.FoodApi;
import com.dorvano.getirartisan.feature.artisancheckout.ArtisanCheckoutActivity;
import com.dorvano.getirartisan.feature.artisansearch.ArtisanSearchActivity;
import com.dorvano.getirartisan.feature.favoriteshop.FavoriteShopsActivity;
import com.dorvano.getirartisan.feature.paymentoptions.ArtisanPaymentOptionsActivity;
import com.dorvano.getirartisan.feature.productdetail.activity.bottomsheet.ArtisanProductBottomSheetActivity;
import com.dorvano.getirartisan.feature.productdetail.activity.product.ArtisanProductDetailActivity;
import com.dorvano.getirartisan.feature.promodetail.ArtisanCampaignActivity;
import com.dorvano.getirartisan.feature.promoselection.ArtisanSelectPromoPopUpActivity;
import com.dorvano.getirartisan.feature.shopdetail.ui.activity.ShopDetailActivity;
import com.dorvano.getirartisan.feature.shoplist.ShopListActivity;
import com.dorvano.getirartisan.feature.tip.ArtisanTipPaymentActivity;
import com.dorvano.getirartisan.feature.track.ArtisanTrackOrderActivity;
import com.dorvano.getirartisan.feature.verticals.ArtisanVerticalDetailListActivity;
import com.dorvano.getirartisan.feature.verticals.category.CategoryListActivity;
import com.dorvano.getirartisan.feature.walkthrough.ArtisanWalkthroughActivity;
import com.dorvano.getirmoov.feature.splash.MoovSplashActivity;
import com.dorvano.getirtaxi.feature.paymentoptions.TaxiPaymentOptionsActivity;
import com.dorvano.getirtaxi.feature.promo.TaxiCampaignActivity;
import com.dorvano.getirtaxi.feature.rate.TaxiRateActivity;
import com.dorvano.getirtaxi.feature.splash.TaxiSplashActivity;
import com.dorvano.local.api.LocalApi;
import com.dorvano.market_api.MarketApi;
import com.dorvano.payment.bnpl.domain.BNPLCommunicationManager;
import com.dorvano.payment.bnpl.impl.BNPLManagerFactory;
import com.dorvano.payment.bnpl.model.GetirBNPLCommunicationConfig;
import com.dorvano.payment.bnpl.registry.BNPLManagerRegistry;
import com.dorvano.subscription.api.feature.SubscriptionApi;
import com.dorvano.water.api.WaterApi;
import com.zaltario.extensions.ExceptionExtensionKt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts and finishes activities on behalf of the hosting activity.
 */
public class BaseRouter {
    /**
     * Held weakly so the router does not keep a destroyed activity in memory; many methods check
     * get() for null and quietly do nothing once it has been cleared.
     */
    public final WeakReference<GABaseActivity> activityRef;
    //*************************** project wide apis ************************//
    public Logger logger;
    /**
     * Feature APIs below are asked for activity classes at navigation time rather than at
     * construction, so each lookup reflects what the API returns when navigate runs.
     */
    public FoodApi foodApi;
    public SubscriptionApi subscriptionApi;
    public MarketApi marketApi;
    public WaterApi waterApi;
    public CustomerSupportApi customerSupportApi;
    public LocalApi localApi;
    /**
     * Passed to BNPLManagerRegistry in sendBnplCommunication to obtain the communication manager.
     */
    public final BNPLManagerFactory bnplManagerFactory;

    //******************************* Compose AB-Test experiment feature ***********************************//
    public final ShouldRouteComposeAddressListScenario shouldRouteComposeAddressListScenario;

    /**
     * Only stores its arguments; nothing is called here, so the APIs may still be initialising
     * when the router is built.
     */
    public BaseRouter(WeakReference<GABaseActivity> activityRef,
                      FoodApi foodApi,
                      SubscriptionApi subscriptionApi,
                      MarketApi marketApi,
                      WaterApi waterApi,
                      CustomerSupportApi customerSupportApi,
                      Logger logger,
                      LocalApi localApi,
                      ShouldRouteComposeAddressListScenario shouldRouteComposeAddressListScenario,
                      final BNPLManagerFactory bnplManagerFactory) {
        this.activityRef = activityRef;
        this.logger = logger;
        this.foodApi = foodApi;
        this.subscriptionApi = subscriptionApi;
        this.localApi = localApi;
        this.marketApi = marketApi;
        this.waterApi = waterApi;
        this.customerSupportApi = customerSupportApi;
        this.shouldRouteComposeAddressListScenario = shouldRouteComposeAddressListScenario;
        this.bnplManagerFactory = bnplManagerFactory;
    }

    /**
     * Finishes the hosting activity if it is still reachable and does nothing otherwise.
     */
    public void finishActivity() {
        if (activityRef.get() != null) {
            activityRef.get().finish();
        }
    }

    /**
     * Sets RESULT_CANCELED before finishing so a caller waiting in onActivityResult gets a cancel.
     * ActivityCompat.finishAfterTransition lets a running shared-element exit transition play out
     * where the platform supports it, and falls back to a plain finish elsewhere.
     */
    public void finishWithCanceledResult() {
        if (activityRef.get() != null) {
            activityRef.get().setResult(Activity.RESULT_CANCELED);
            ActivityCompat.finishAfterTransition(activityRef.get());
        }
    }

    /**
     * Differs from finishActivity only in raising the activity's finishRequested flag first;
     * startActivityThenFinish raises the same flag before it finishes.
     */
    public void finishWithFlag() {
        if (activityRef.get() != null) {
            activityRef.get().finishRequested = true;
            finishActivity();
        }
    }

    /**
     * Builds a GetirBNPLCommunicationConfig from the deeplink and the user details, then hands it
     * to the shared communication manager together with the live activity.
     */
    public void sendBnplCommunication(
            final DeeplinkActionBO deeplinkAction,
            final @Nullable String userId,
            final @Nullable String phoneNumber
    ) {
        // Stops before the registry lookup, so no manager is fetched or configured for a destroyed
        // activity.
        if (activityRef.get() == null) {
            return;
        }

        // The manager comes from a singleton registry keyed by the injected factory rather than
        // being created per call.
        BNPLCommunicationManager communicationManager = BNPLManagerRegistry
                .INSTANCE
                .getCommunicationManager(bnplManagerFactory);

        // The page id travels as text. For example, data with page id 42 becomes "42", while a
        // deeplink with no data gives a null page id.
        String pageId;
        if (deeplinkAction.getData() != null) {
            pageId = Integer.toString(deeplinkAction.getData().getPageId());
        } else {
            pageId = null;
        }

        // Argument order is user id, owner service, page id, component type and phone number;
        // userId and phoneNumber may be null as the parameters allow.
        GetirBNPLCommunicationConfig communicationConfig = new GetirBNPLCommunicationConfig(
                userId,
                deeplinkAction.getOwnerService(),
                pageId,
                deeplinkAction.getData().getComponentType(),
                phoneNumber
        );

        // activityRef.get() is read again here rather than cached, so the activity checked at the
        // top is fetched a second time.
        communicationManager.configure(activityRef.get(), communicationConfig);
    }

    /**
     * Builds a GAIntent with fixed extras for a known set of route codes and forwards it to
     * navigate. Any code not listed leaves the intent null, so nothing is launched.
     */
    public void routeWithPresetExtras(int target) {
        // Stays null for unlisted codes, and the check at the end uses that to skip navigation.
        GAIntent intent = null;
        switch (target) {
            case 1:
                intent = new GAIntent();
                intent.putExtra("paymentOptionsSourcePageId", -1);
                break;
            case 6:
                intent = new GAIntent();
                intent.putExtra("screenReason", 0);
                intent.putExtra("screenAlias", "");
                break;
            // These codes get a bare GAIntent with all of its settings left as they are, so
            // navigate picks the start helper from those settings alone.
            case 24:
            case 31:
            case 37:
            case 49:
            case 103:
            case 111:
            case 112:
            case 302:
            case 603:
            case 719:
            case 816:
            case 900:
            case 1387:
            case 1500:
            case 1501:
                intent = new GAIntent();
                break;
            // A silent intent makes navigate use a helper that starts the target with
            // overrideEnterTransition(true) and does not call finish on the current activity.
            case 47:
                intent = new GAIntent();
                intent.setSilent(true);
                break;
            // For these codes a request code is set, so unless it equals -1 navigate starts the
            // target for result and keeps the current activity.
            case 107:
            case 120:
                intent = new GAIntent();
                // Whatever foodApi.getColumnCount() returns at this moment becomes the request
                // code; the result later comes back to the hosting activity under that code.
                intent.setRequestCode(this.foodApi.getColumnCount());
                break;
            // Tracked and reportable are both set, so navigate later finishes the current activity
            // with RESULT_CANCELED after starting the target.
            case 1203:
            case 1204:
                intent = new GAIntent();
                intent.setReportable(true);
                intent.setTracked(true);

                // The pending deeplink action is taken from the activity's configuration
                // repository. If none is pending, the intent goes out without deeplink extras.
                if (activityRef.get().configurationRepository.getDeeplinkAction() != null) {
                    DeeplinkActionBO deeplinkAction = activityRef.get().configurationRepository.getDeeplinkAction();
                    // owner service 14 marks a finance deeplink
                    if (deeplinkAction != null
                            && deeplinkAction.getOwnerService() == 14) {
                        // Removes the action from the application-wide store before its links are
                        // copied, consuming it so it is not handed out again.
                        com.dorvano.GetirApplicationTemp.getInstance().removeDeeplinkAction(deeplinkAction);

                        // Only a non-empty list of finance deeplinks is attached; a null or empty
                        // list leaves the intent without the DEEP_LINKS extra.
                        List financeDeeplink = DeeplinkActionBOKt.getFinanceDeeplink(deeplinkAction);
                        if (financeDeeplink != null && !financeDeeplink.isEmpty()) {
                            // Copied into an ArrayList because putParcelableArrayListExtra accepts
                            // only that type.
                            ArrayList array = new ArrayList<>(financeDeeplink);
                            intent.putParcelableArrayListExtra("DEEP_LINKS", array);
                        }
                    }
                }
                // Runs for both codes whether or not a deeplink was found, telling the in-app
                // message listener to discard messages with InAppMessageOperation.DISCARD.
                BrazeInAppMessageManagerListener.INSTANCE.setOperation(InAppMessageOperation.DISCARD);
                break;
        }

        // The null check is what turns an unsupported route code into a no-op.
        if (intent != null) {
            navigate(target, intent);
        }
    }

    /**
     * Delegates to the activity's own back handling, so whatever that activity does on back, such
     * as finishing or popping a fragment, applies here.
     */
    public void goBack() {
        if (activityRef.get() != null)
            activityRef.get().onBackPressed();
    }

    /**
     * Forwards the hosting activity's launch extras to the new target, without animation, and
     * marks the intent tracked so navigate finishes the current activity after starting the
     * target.
     */
    public void routeWithCurrentExtras(int target) {
        GAIntent intent = new GAIntent();
        try {
            // A NullPointerException raised while reading the current intent's extras, for example
            // when the activity has been cleared, is ignored. The new intent then goes on without
            // copied extras.
            intent.putExtras(activityRef.get().getIntent().getExtras());
        } catch (NullPointerException e) {
            ExceptionExtensionKt.ignoreException(e);
        }
        // Suppresses the window animation for the launch.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Tracked is the value navigate passes as finishCurrent to startActivityThenFinish, when
        // the intent is not silent and its request code is -1.
        intent.setTracked(true);
        navigate(target, intent);
    }

    /**
     * Opens the system app-details page for this package. The route code doubles as the request
     * code, so the activity sees it in onActivityResult when the user returns.
     */
    public void openAppDetailsSettings(int target) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The settings action expects a URI of the form package:<package name>, built here from
        // the activity's own package name.
        Uri uri = Uri.fromParts("package", activityRef.get().getPackageName(), null);
        intent.setData(uri);
        startActivityForResultInternal(intent, target);
    }

    /**
     * Opens the system notification settings for this app, again using the route code as the
     * request code.
     */
    public void openNotificationSettings(int target) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // EXTRA_APP_PACKAGE tells the settings screen which app's notification settings to show.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activityRef.get().getPackageName());
        startActivityForResultInternal(intent, target);
    }

    /**
     * Public entry point for starting an arbitrary intent for result, with the same transition as
     * the settings screens.
     */
    public void startIntentForResult(Intent intent, int what) {
        startActivityForResultInternal(intent, what);
    }

    /**
     * Resolves the activity for the given route code and starts it with the options carried by the intent.
     *
     * @param target route code of the target activity
     */
    public void navigate(int target, GAIntent intent) {
        // Beyond the javadoc: the bundle from getExtraBundle is passed as the options argument of
        // startActivity or startActivityForResult, not merged into the intent's extras.
        if (activityRef.get() == null)
            return;
        // Stays null unless a class is resolved, and is only read inside the branch that launches.
        Bundle extras = null;
        Class<?> activityClass = null;
        switch (target) {
            case 1:
                activityClass = ProfilePaymentOptionsActivity.class;
                break;
            case 6:
                activityClass = MasterPassActivity.class;
                break;
            // The target class depends on the intent's analytics flag: true picks the address
            // class and false the about class from marketApi.
            case 7:
                if (intent.getAnalyticsEnabled()) {
                    activityClass = marketApi.getAddressClass();
                } else {
                    activityClass = marketApi.getAboutClass();
                }
                break;
            case 8:
                activityClass = OrderSuccessActivity.class;
                break;
            case 13:
                activityClass = LandingActivity.class;
                break;
            case 15:
                activityClass = marketApi.getFavoritesClass();
                break;
            case 18:
                activityClass = OnboardingActivity.class;
                break;
            // The address list screen switches to its Compose version whenever the A/B scenario
            // reports true at call time; otherwise the classic activity is used.
            case 19:
                activityClass = AddressListActivity.class;
                if (this.shouldRouteComposeAddressListScenario.shouldRouteComposeAddressList()) {
                    activityClass = AddressListComposeActivity.class;
                }
                break;
            case 21:
                activityClass = SplashActivity.class;
                break;
            case 22:
                activityClass = SignInActivity.class;
                break;
            case 24:
                activityClass = marketApi.getReviewClass();
                break;
            case 26:
                activityClass = ActivationActivity.class;
                break;
            case 27:
                activityClass = CountryCodePopUpActivity.class;
                break;
            case 28:
                activityClass = GAWebViewActivity.class;
                break;
            case 29:
                activityClass = AddressActivity.class;
                break;
            case 32:
                activityClass = GlobalSearchActivity.class;
                break;
            case 33:
                activityClass = marketApi.getCheckoutClass();
                break;
            case 34:
                activityClass = LanguagePopUpActivity.class;
                break;
            case 36:
                activityClass = marketApi.getProfileClass();
                break;
            case 37:
            case 49:
                activityClass = marketApi.getBasketClass();
                break;
            case 39:
                activityClass = marketApi.getCouponClass();
                break;
            case 41:
                activityClass = InvoiceOptionsActivity.class;
                break;
            case 42:
                activityClass = InvoiceAddActivity.class;
                break;
            case 46:
                activityClass = BottomSheetActivity.class;
                break;
            case 47:
                activityClass = CommunicationPermissionsActivity.class;
                break;
            case 48:
                activityClass = LoginSettingsActivity.class;
                break;
            case 51:
                activityClass = marketApi.getOrderDetailClass();
                break;
            case 52:
                activityClass = LocationPermissionActivity.class;
                break;
            case 55:
                activityClass = InvoiceCountryPopUpActivity.class;
                break;
            case 56:
                activityClass = marketApi.getReferAFriendClass();
                break;
            case 58:
                activityClass = NotificationPermissionActivity.class;
                break;
            case 59:
                activityClass = DataManagementActivity.class;
                break;
            case 60:
                activityClass = NotificationPermissionNewActivity.class;
                break;
            case 61:
                activityClass = marketApi.getNotificationClass();
                break;
            case 63:
                activityClass = ArtisanWalkthroughActivity.class;
                break;
            case 64:
                activityClass = marketApi.getWalletClass();
                break;
            // The order id is read from an extra whose key is supplied by foodApi.getChannelId(),
            // and the food API then chooses a class for that id. A missing extra passes null.
            case 101:
                String orderId = intent.getStringExtra(this.foodApi.getChannelId());
                activityClass = this.foodApi.foodDetailClass(orderId);
                break;
            case 102:
                activityClass = this.foodApi.getCartActivityClass();
                break;
            case 103:
                activityClass = this.foodApi.getReviewClass();
                break;
            case 104:
                activityClass = this.foodApi.getRatingClass();
                break;
            case 105:
                activityClass = this.foodApi.getAddressClass();
                break;
            case 106:
                activityClass = this.foodApi.getNotificationClass();
                break;
            case 107:
                activityClass = this.foodApi.getPaymentClass();
                break;
            case 109:
                activityClass = this.foodApi.getFavoritesClass();
                break;
            case 110:
                activityClass = this.foodApi.getTrackingClass();
                break;
            case 111:
                activityClass = this.foodApi.getBasketClass();
                break;
            case 112:
                activityClass = this.foodApi.getProfileClass();
                break;
            case 113:
                activityClass = this.foodApi.getLocationClass();
                break;
            case 114:
                activityClass = this.foodApi.getCaashnearClass();
                break;
            case 115:
                activityClass = this.foodApi.getOffersClass();
                break;
            case 116:
                activityClass = this.foodApi.getWalletClass();
                break;
            case 117:
                activityClass = this.foodApi.getLoginActivityClass();
                break;
            case 118:
                activityClass = this.foodApi.getInviteClass();
                break;
            case 119:
                activityClass = this.foodApi.getHistoryClass();
                break;
            case 120:
                activityClass = this.foodApi.getCouponClass();
                break;
            case 121:
                activityClass = this.foodApi.getOrderActivityClass();
                break;
            case 124:
                activityClass = this.foodApi.getSettingsClass();
                break;
            case 125:
                activityClass = marketApi.getTrackingClass();
                break;
            case 126:
                activityClass = this.foodApi.getOnboardingClass();
                break;
            case 127:
                activityClass = marketApi.getProductDetailClass();
                break;
            // Two route codes share one screen here, as do 37 and 49, 601 and 619, and 1500 and
            // 1501.
            case 200:
            case 4000:
                activityClass = marketApi.getInvoiceClass();
                break;
            case 301:
                activityClass = marketApi.getSettingsClass();
                break;
            // As with code 7, the analytics flag picks between the campaign class and the category
            // class.
            case 302:
                if (intent.getAnalyticsEnabled()) {
                    activityClass = marketApi.getCampaignClass();
                } else {
                    activityClass = marketApi.getCategoryClass();
                }
                break;
            case 303:
                activityClass = marketApi.getReceiptClass();
                break;
            case 304:
                activityClass = marketApi.getLoginClass();
                break;
            case 305:
                activityClass = marketApi.getHelpClass();
                break;
            case 306:
                activityClass = marketApi.getPaymentClass();
                break;
            case 307:
                activityClass = customerSupportApi.getCustomerSupportActivityClass();
                break;
            case 308:
                activityClass = marketApi.getSearchClass();
                break;
            case 601:
            case 619:
                activityClass = ShopDetailActivity.class;
                break;
            case 602:
                activityClass = ArtisanProductDetailActivity.class;
                break;
            case 603:
                activityClass = localApi.getBasketPopUpActivity();
                break;
            case 604:
                activityClass = localApi.getOrderDetailActivity();
                break;
            case 605:
                activityClass = ArtisanVerticalDetailListActivity.class;
                break;
            case 606:
                activityClass = localApi.getRateOrderActivity();
                break;
            case 607:
                activityClass = FavoriteShopsActivity.class;
                break;
            case 609:
                activityClass = ShopListActivity.class;
                break;
            case 612:
                activityClass = localApi.getLocalsOrderListActivity();
                break;
            case 613:
                activityClass = ArtisanCheckoutActivity.class;
                break;
            case 614:
                activityClass = ArtisanTrackOrderActivity.class;
                break;
            case 615:
                activityClass = ArtisanCampaignActivity.class;
                break;
            case 616:
                activityClass = ArtisanSelectPromoPopUpActivity.class;
                break;
            case 617:
                activityClass = ArtisanTipPaymentActivity.class;
                break;
            case 618:
                activityClass = ArtisanPaymentOptionsActivity.class;
                break;
            case 620:
                activityClass = ArtisanProductBottomSheetActivity.class;
                break;
            case 622:
                activityClass = localApi.getReturnActivity();
                break;
            case 623:
                activityClass = ArtisanSearchActivity.class;
                break;
            case 625:
                activityClass = CategoryListActivity.class;
                break;
            case 719:
                activityClass = TaxiSplashActivity.class;
                break;
            case 720:
                activityClass = TaxiPaymentOptionsActivity.class;
                break;
            case 721:
                activityClass = TaxiRateActivity.class;
                break;
            case 722:
                activityClass = TaxiCampaignActivity.class;
                break;
            case 803:
                activityClass = waterApi.getProductDetailPopupActivity();
                break;
            case 804:
                activityClass = waterApi.getProductListActivity();
                break;
            case 812:
                activityClass = waterApi.getPreviousOrdersActivity();
                break;
            case 813:
                activityClass = waterApi.getCheckoutActivity();
                break;
            case 815:
                activityClass = waterApi.getCampaignActivity();
                break;
            case 816:
                activityClass = waterApi.getBasketPopupActivity();
                break;
            case 817:
                activityClass = waterApi.getOrderDetailActivity();
                break;
            case 818:
                activityClass = waterApi.getPaymentOptionsActivity();
                break;
            case 819:
                activityClass = waterApi.getRateOrderActivity();
                break;
            case 820:
                activityClass = waterApi.getSelectPromoActivity();
                break;
            case 821:
                activityClass = waterApi.getCarboyInfoActivity();
                break;
            case 822:
                activityClass = waterApi.getTrackOrderActivity();
                break;
            case 900:
                activityClass = MoovSplashActivity.class;
                break;
            case 1000:
                activityClass = this.foodApi.getSearchClass();
                break;
            case 1203:
                // Finance screens come from static bridge methods rather than from an injected
                // API.
                activityClass = GetirFinanceBridge.getSplashActivity();
                break;
            case 1204:
                activityClass = GetirFinanceBridge.getMainDashboardActivity();
                break;
            case 1387:
                activityClass = this.foodApi.getSupportClass();
                break;
            case 1500:
            case 1501:
                activityClass = subscriptionApi.getServiceClass();
                break;
            case 2000:
                activityClass = localApi.getMainActivity();
                break;
            case 3000:
                activityClass = waterApi.getMainActivity();
                break;
            // Unknown codes resolve to no class, and the launch block below is skipped without any
            // log or error.
            default:
                activityClass = null;
                break;
        }
        // An API getter that returns null is treated the same as an unknown code.
        if (activityClass != null) {
            extras = intent.getExtraBundle();
            intent.setClass(activityRef.get(), activityClass);
            // Dispatch matrix: a request code other than -1 with silent set uses
            // startActivityForResultAndClose, and without silent uses
            // startActivityForResultKeepCurrent. A request code of -1 with silent set uses
            // startActivityAndClose, and otherwise uses startActivityThenFinish.
            if (intent.getRequestCode() != -1) {
                if (intent.getSilent()) {
                    startActivityForResultAndClose(intent, intent.getRequestCode(), extras);
                } else {
                    startActivityForResultKeepCurrent(intent, intent.getRequestCode(), extras);
                }
            } else {
                if (intent.getSilent()) {
                    startActivityAndClose(intent, extras);
                } else {
                    // Tracked is passed as finishCurrent and reportable as canceledResult. For
                    // example, code 1203 from routeWithPresetExtras has both set, so the current
                    // activity finishes with RESULT_CANCELED.
                    startActivityThenFinish(intent, intent.getTracked(), intent.getReportable(), extras);
                }
            }
        }
    }

    /**
     * Starts the activity with the given options bundle and applies
     * overrideEnterTransition(false). The current activity stays open.
     */
    public final void startActivityKeepCurrent(Intent intent, Bundle bundle) {
        if (activityRef.get() != null) {
            activityRef.get().startActivity(intent, bundle);
            activityRef.get().overrideEnterTransition(false);
        }
    }

    /**
     * Same as startActivityThenFinish with a normal, non-cancelled finish.
     */
    public void startActivityMaybeFinish(Intent intent, boolean finishCurrent, Bundle bundle) {
        startActivityThenFinish(intent, finishCurrent, false, bundle);
    }

    /**
     * The start always happens first, and finishing follows only if finishCurrent is true and the
     * activity is still reachable. finishRequested is set here as well as inside
     * finishWithFlag-style paths.
     */
    public void startActivityThenFinish(Intent intent, boolean finishCurrent, boolean canceledResult, Bundle bundle) {
        startActivityKeepCurrent(intent, bundle);
        // Reads the weak reference after the start, so an activity cleared in between is started
        // from but not finished.
        if (activityRef.get() != null && finishCurrent) {
            activityRef.get().finishRequested = true;
            if (canceledResult) {
                finishWithCanceledResult();
            } else {
                finishActivity();
            }
        }
    }

    /**
     * Starts for result without an options bundle and applies the filter-style enter transition.
     * This is used by the settings screens and startIntentForResult.
     */
    public void startActivityForResultInternal(Intent startIntent, int requestCode) {
        if (activityRef.get() != null) {
            activityRef.get().startActivityForResult(startIntent, requestCode);
            activityRef.get().overrideFilterEnterTransition();
        }
    }

    /**
     * Starts for result with options and overrideEnterTransition(false); navigate uses it for
     * non-silent intents with a request code.
     */
    public void startActivityForResultKeepCurrent(Intent intent, int requestCode, Bundle bundle) {
        if (activityRef.get() != null) {
            activityRef.get().startActivityForResult(intent, requestCode, bundle);
            activityRef.get().overrideEnterTransition(false);
        }
    }

    /**
     * Same launch as startActivityForResultKeepCurrent but followed by
     * overrideFilterEnterTransition instead of overrideEnterTransition(false).
     */
    public void startActivityForResultWithOptions(Intent intent, int requestCode, Bundle bundle) {
        if (activityRef.get() != null) {
            activityRef.get().startActivityForResult(intent, requestCode, bundle);
            activityRef.get().overrideFilterEnterTransition();
        }
    }

    /**
     * Starts the target and applies overrideEnterTransition(true). finish is not called here, so
     * the current activity stays unless the transition code or a caller ends it.
     */
    public void startActivityAndClose(Intent intent, Bundle bundle) {
        if (activityRef.get() != null) {
            activityRef.get().startActivity(intent, bundle);
            activityRef.get().overrideEnterTransition(true);
        }
    }

    /**
     * Result-returning counterpart of startActivityAndClose, chosen by navigate for silent intents
     * that carry a request code.
     */
    public void startActivityForResultAndClose(Intent startIntent, int requestCode, Bundle bundle) {
        if (activityRef.get() != null) {
            activityRef.get().startActivityForResult(startIntent, requestCode, bundle);
            activityRef.get().overrideEnterTransition(true);
        }
    }

    /**
     * Relaunches from the splash screen in a fresh task.
     */
    public void restartApp() {
        GAIntent intent = new GAIntent();
        // NEW_TASK together with CLEAR_TASK removes every activity in the existing task before the
        // splash activity starts, so back does not return to the old screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setTracked(true);
        // Route code 21 resolves to SplashActivity in navigate. Because the intent is tracked, the
        // current activity also finishes when the request code is -1.
        navigate(21, intent);
    }
}
