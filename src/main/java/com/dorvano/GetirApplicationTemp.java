/*
 * Holds process-wide state for the app and runs its start-up wiring. onCreate publishes the
 * instance through the static field, installs the security provider, starts analytics, builds the
 * shared Gson and records screen metrics. It then sets up Crashlytics, maps, payment, URL config
 * and Braze, and after that replaces the uncaught exception handler and attaches the lifecycle
 * observer. Most other members are plain getters and setters over public mutable fields that
 * screens read and write directly, so any of them may be null or stale until some caller sets it.
 * Subclasses supply initMasterPass and onClientChanged, and the helper fields must be in place
 * before onCreate runs.
 */
package com.dorvano;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.braze.Braze;
import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.configuration.BrazeConfig;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.dorvano.ab_tool.internal.data.model.Segment;
import com.dorvano.analytics.AnalyticsEngine;
import com.dorvano.common.feature.inappmessage.BrazeInAppMessageManagerListener;
import com.dorvano.common.manager.LocalDataSourceManager;
import com.dorvano.common.manager.MemoryDataStoreManager;
import com.dorvano.common.manager.UrlConfigManager;
import com.dorvano.common.threading.MainThreadBus;
import com.dorvano.common.util.GAToastHandler;
import com.dorvano.common.util.GAUncaughtExceptionHandler;
import com.dorvano.common.util.mapper.analytics.ClientMapper;
import com.dorvano.commonfeatures.model.business.AddressBO;
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO;
import com.dorvano.commonfeatures.model.business.GetirServiceBO;
import com.dorvano.commonfeatures.model.business.LatLon;
import com.dorvano.commonfeatures.utils.DateDeserializer;
import com.dorvano.commonfeatures.utils.DateSerializer;
import com.dorvano.core.domain.model.business.ClientBO;
import com.dorvano.core.domain.model.business.ConfigBO;
import com.dorvano.core.domain.model.business.DeliveryDurationBO;
import com.dorvano.core.domain.model.business.GetirMergeRatingReasonBO;
import com.dorvano.core.domain.model.business.LottieAnimation;
import com.dorvano.core.domain.model.business.Loyalty;
import com.dorvano.core.domain.model.business.UserAgreementBO;
import com.dorvano.core.domain.model.dto.CountryDTO;
import com.dorvano.core.domain.model.dto.GlobalMainDTO;
import com.dorvano.core.domain.model.dto.LanguageDTO;
import com.dorvano.core.feature.landing.LandingActivity;
import com.dorvano.core.feature.splash.SplashActivity;
import com.dorvano.core.providers.languageapi.LanguageHelper;
import com.dorvano.core.providers.secrets.SecretsHelper;
import com.dorvano.core.util.BuildConfigWrapper;
import com.dorvano.core.util.helper.MasterPassManager;
import com.dorvano.devtools.DevTools;
import com.dorvano.finance.getirfinance.bridge.api.GetirFinanceBridge;
import com.dorvano.getirartisan.domain.model.business.ArtisanBottomSheetBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardDisplayTypeBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO;
import com.dorvano.getirartisan.domain.model.dto.ArtisanDashboardDTO;
import com.dorvano.getirfood.domain.model.business.BottomSheetBO;
import com.dorvano.getirfood.domain.model.business.DashboardBO;
import com.dorvano.getirfood.domain.model.business.DashboardDisplayTypeBO;
import com.dorvano.getirfood.domain.model.business.DashboardItemBO;
import com.dorvano.getirfood.domain.model.business.FoodOrderBO;
import com.dorvano.getirfood.domain.model.dto.DashboardDTO;
import com.dorvano.istanbulcard.core.utils.ICRunner;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mirovia.turkiye.MasterPass;
import com.zaltario.extensions.ExceptionExtensionKt;

import dagger.Lazy;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Because the class is abstract, the platform can only instantiate a concrete subclass, and the
 * manifest must name that subclass as the application class.
 */
public abstract class GetirApplicationTemp extends Application {
    /**
     * Assigned by onCreate through setInstance and null before that, so getInstance returns null
     * for any code that runs before Application.onCreate, such as a ContentProvider's onCreate.
     */
    public static GetirApplicationTemp instance;

    /**
     * Neither this field nor the helper fields below it are assigned in this class. onCreate and
     * its helpers dereference secretsHelper, urlConfigManager and appLifecycleHelper, so a
     * subclass or injector must fill them before super.onCreate runs, or startup throws.
     */
    public BuildConfigWrapper buildConfigWrapper;
    public SecretsHelper secretsHelper;
    public LanguageHelper languageHelper;
    /**
     * A raw dagger Lazy: get() builds or returns the object on first use, and onCreate casts the
     * result to LifecycleObserver.
     */
    public Lazy appLifecycleHelper;
    /**
     * A raw Lazy whose get() is cast to UrlConfigManager in refreshUrlConfig, so the bound object
     * must be of that type.
     */
    public Lazy urlConfigManager;
    public GAToastHandler toastHandler;
    public ClientBO client;
    public String sessionKey;
    public String pushToken;
    public int pageIndex;
    public Loyalty loyalty;
    public String sessionSecret;
    public LatLon location;
    public AddressBO address;
    /**
     * A boxed Boolean starting at FALSE. isLoggedIn unboxes it, so code that writes the public
     * field directly must not store null.
     */
    public Boolean loggedIn = Boolean.FALSE;
    public boolean shouldShowPrompt = false;
    public long timestamp;
    public int itemCount;
    public ConfigBO config;
    public FoodOrderBO foodOrder;
    public DeliveryDurationBO deliveryDuration;
    public DeliveryDurationBO nextDeliveryDuration;
    /**
     * Nothing in this class reads this flag. It only changes through setInAppMessagesEnabled or
     * direct field writes.
     */
    public boolean inAppMessagesEnabled = false;
    public boolean tutorialShown;
    public boolean notificationsEnabled;
    public boolean analyticsEnabled;
    public boolean reviewPending;
    public float density;
    public float scaledDensity;
    public IO.Options socketOptions;
    public IO.Options orderSocketOptions;
    public IO.Options trackingSocketOptions;
    public Socket socket;
    public Socket orderSocket;
    public Socket trackingSocket;
    public boolean darkMode;
    public boolean searchActive;
    /**
     * Starts true, and settingsListener.onEnvironmentChanged overwrites it with the value reported
     * by the dev tools.
     */
    public boolean urlConfigEnabled = true;
    /**
     * The list object is final and shared, so holders of getDeeplinkActions always see the current
     * contents. New actions are inserted at index 0, and getLatestDeeplinkAction reads from the
     * end.
     */
    public final ArrayList<DeeplinkActionBO> deeplinkActions = new ArrayList<>();
    public ArrayList<DashboardDisplayTypeBO> dashboardDisplayTypes;
    public DashboardDisplayTypeBO dashboardDisplayType;
    public ArrayList<DashboardItemBO> recentDashboardItems = new ArrayList<>();

    public GlobalMainDTO globalMain;
    public ArrayList<DashboardItemBO> dashboardItems = new ArrayList<>();
    public ArrayList<ArtisanDashboardItemBO> artisanCartItems = new ArrayList<>();

    public DashboardDTO dashboardDto;
    public DashboardBO dashboard;
    public BottomSheetBO bottomSheet;

    public ArrayList<ArtisanDashboardItemBO> artisanOrderItems = new ArrayList<>();
    public DashboardDisplayTypeBO foodDashboardDisplayType;
    public ArrayList<ArtisanDashboardDisplayTypeBO> artisanDashboardDisplayTypes;
    public ArtisanDashboardDisplayTypeBO artisanDisplayType;
    public ArtisanDashboardDisplayTypeBO artisanSecondaryDisplayType;
    public ArtisanBottomSheetBO artisanBottomSheet;
    public ArtisanOrderBO artisanOrder;
    public ArtisanDashboardBO artisanDashboard;
    public ArtisanDashboardDTO artisanDashboardDto;

    public String referralCode;
    public ICRunner icRunner;
    public MainThreadBus mainThreadBus;
    public boolean dialogShowing = false;
    /**
     * Starts true. settingsListener sets it to true again on environment changes and on a TRUE
     * update result, and nothing in this class ever sets it to false.
     */
    public boolean settingsDirty = true;
    public String sessionId;
    public UserAgreementBO userAgreement;
    public boolean sessionExpired;
    public List<GetirMergeRatingReasonBO> mergeRatingReasons;
    public boolean maintenanceMode;
    public boolean offlineMode;
    public boolean appInForeground = false;
    public String deeplinkUrl;
    public List<LanguageDTO> languages;
    public List<CountryDTO> countries;
    public int screenHeight;
    public int screenWidth;
    public int realScreenHeight;
    public WindowManager windowManager;
    /**
     * Captured when the application object is constructed, before onCreate. resetLastRefreshTime
     * later sets it to 0.
     */
    public long lastRefreshTime = System.currentTimeMillis();
    public List<LottieAnimation> lottieAnimations;
    public Segment segment;
    public List<GetirServiceBO> services;
    /**
     * The getter hands out this same map, so callers can add headers in place. setRequestHeaders
     * swaps in a different map, and references to the old one stop seeing changes.
     */
    public HashMap<String, String> requestHeaders = new HashMap<>();
    public Gson gson;
    /**
     * The value -1 stays until setStartTime is called, so readers can tell an unset start time
     * from a real timestamp.
     */
    public long startTime = -1L;
    /**
     * Passed to DevTools by initDevTools. Dev-tools setting changes arrive here and mark the
     * cached settings dirty.
     */
    public final DevTools.OnSettingsUpdatedListener settingsListener = new DevTools.OnSettingsUpdatedListener() {
        @Override
        public void onEnvironmentChanged(boolean urlConfigEnabled) {
            GetirApplicationTemp temp = GetirApplicationTemp.this;
            temp.settingsDirty = true;
            // The new flag is stored before refreshUrlConfig runs, so the URL refresh happens with
            // the updated setting already in place.
            GetirApplicationTemp.updateUrlConfigEnabled(temp, urlConfigEnabled);
            GetirApplicationTemp.this.refreshUrlConfig();
        }

        @Override
        public void onUpdated(@Nullable Boolean result) {
            // Only a TRUE result marks settings dirty. A FALSE result leaves settingsDirty as it
            // was.
            if (result) {
                GetirApplicationTemp.this.settingsDirty = true;
            }
        }
    };
    /**
     * Starts true and is replaced by the return value of DevTools.initialize once initDevTools
     * runs. onCreate does not call initDevTools.
     */
    public boolean devToolsEnabled = true;
    public String currentCountry;
    public int currentServiceFlow;
    public boolean existAvailableServices;
    public boolean production;
    public boolean guestMode;
    public boolean reviewPromptShown;
    public boolean onboardingCompleted;
    public boolean serviceActive;
    public boolean tooltipShown;
    public boolean checkoutWalkAvailable;
    public long lastActionTime;

    static {
        // Runs once when the class is loaded, before any instance exists. It lets AppCompat
        // inflate vector drawables from resources on all supported platform levels.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Asks ActivityManager for the running services with no upper limit and compares each entry's
     * component class name to the fully qualified name of serviceClass. For example,
     * com.x.SyncService matches only an entry whose class name is exactly that string. A missing
     * ActivityManager yields false.
     */
    public static boolean isServiceRunningInActivity(@NonNull Activity activity, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) return false;
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same answer as isServiceRunningInActivity, which it calls directly.
     */
    public static boolean isServiceRunning(@NonNull Activity activity, Class<?> serviceClass) {
        return isServiceRunningInActivity(activity, serviceClass);
    }

    public static GetirApplicationTemp getInstance() {
        return instance;
    }

    /**
     * A static write of the instance field, used by settingsListener with the outer instance it
     * resolves.
     */
    public static void updateUrlConfigEnabled(GetirApplicationTemp temp, boolean urlConfigEnabled) {
        temp.urlConfigEnabled = urlConfigEnabled;
    }

    public static void setInstance(GetirApplicationTemp instance) {
        GetirApplicationTemp.instance = instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is published first so that getInstance returns this object to everything
        // started later in onCreate, including the SDK callbacks registered below.
        setInstance(this);
        try {
            // Updates the Google Play security provider synchronously when needed. Both failure
            // types are ignored so startup continues with the existing provider.
            ProviderInstaller.installIfNeeded(this);
        } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
            ExceptionExtensionKt.ignoreException(e);
        }

        // Analytics starts before any client is known. updateClient later pushes the client model
        // into the same engine.
        AnalyticsEngine.INSTANCE.start(this);

        // One adapter handles Date values in each direction, and every caller of getGson shares
        // this instance.
        gson = new GsonBuilder()
                .registerTypeAdapter(Date.class, new DateDeserializer())
                .registerTypeAdapter(Date.class, new DateSerializer())
                .create();

        this.mainThreadBus = new MainThreadBus();

        try {
            // Any failure here, including an unavailable window manager, is swallowed, and the
            // screen fields keep their default of 0.
            final DisplayMetrics dm = this.getResources().getDisplayMetrics();
            try {
                this.windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                // getMetrics fills the usable area, excluding system decorations such as the
                // navigation bar. getRealMetrics then overwrites the same object with the full
                // display size.
                windowManager.getDefaultDisplay().getMetrics(dm);
                screenWidth = dm.widthPixels;
                screenHeight = dm.heightPixels;
                density = dm.density;
                scaledDensity = dm.scaledDensity;
                windowManager.getDefaultDisplay().getRealMetrics(dm);
                // Only the height is taken from the full-size pass. For example, if the usable
                // height is 2280 and the full height is 2400, screenHeight is 2280 and
                // realScreenHeight is 2400, and the 120-pixel gap is the area system decorations
                // take.
                realScreenHeight = dm.heightPixels;
            } catch (Exception e) {
                ExceptionExtensionKt.ignoreException(e);
            }
        } catch (Exception e) {
            ExceptionExtensionKt.ignoreException(e);
        }

        // At this point client holds whatever a subclass or field initializer stored, normally
        // nothing. Any exception from reading it is ignored inside updateCrashlyticsUser, and
        // updateClient calls this again later.
        updateCrashlyticsUser();
        initMobileServices();
        // Calls the subclass hook with an empty argument. configureMasterPass and getMasterPass
        // call the same hook again with a merchant id or msisdn.
        initMasterPass("");
        // Needs urlConfigManager to be bound already. settingsListener repeats this call whenever
        // the dev-tools environment changes.
        refreshUrlConfig();
        // Braze must be configured here, before updateBrazeUser calls Braze.getInstance with a
        // client id.
        initBraze();

        // set global exception handler
        Thread.setDefaultUncaughtExceptionHandler(new GAUncaughtExceptionHandler());

        // Hands the finance module this context and the two activity classes it is configured
        // with.
        GetirFinanceBridge.configure(this, LandingActivity.class, SplashActivity.class);

        // appLifecycleHelper must be injected before onCreate, and get() must return a
        // LifecycleObserver or this cast throws.
        ProcessLifecycleOwner.get().getLifecycle().addObserver((LifecycleObserver) this.appLifecycleHelper.get());
    }

    public final void initMobileServices() {
        // Maps initialization reads its values from secretsHelper, so that field must be set
        // before onCreate.
        CommonMobileServices.initMapsSdk(this, secretsHelper);
    }

    public final void initBraze() {
        // The API key comes from secretsHelper and the endpoint from a string resource. Both are
        // fixed into the config before Braze.configure runs.
        BrazeConfig brazeConfig = new BrazeConfig.Builder()
                .setApiKey(secretsHelper.getBrazeApiKey()) // Braze API key
                .setCustomEndpoint(getString(R.string.sdk_braze_url)) // Braze endpoint
                .setIsFirebaseCloudMessagingRegistrationEnabled(true) // Let Braze register device with Firebase
                .setFirebaseCloudMessagingSenderIdKey("YOUR_FCM_SENDER_ID") // FCM Sender ID key
                .setHandlePushDeepLinksAutomatically(true) // Handle Braze push deep links
                .build();
        Braze.configure(this, brazeConfig); // Apply configuration on app create
        this.registerActivityLifecycleCallbacks(new BrazeActivityLifecycleCallbackListener()); // Setup lifecycle listener for Braze in-app messages and session handling
        BrazeInAppMessageManager.getInstance().setCustomInAppMessageManagerListener(BrazeInAppMessageManagerListener.INSTANCE); // Subscribe to Braze in-app message callbacks
    }

    /**
     * Subclass hook with three callers: onCreate passes an empty string, configureMasterPass
     * passes a merchant id, and getMasterPass passes an msisdn. The configured result is read back
     * through MasterPassManager.
     */
    public abstract void initMasterPass(String environment);

    /**
     * Returns false here; a subclass can override it to change what isTestMode reports.
     */
    public boolean isTestEnvironment() {
        return false;
    }

    public boolean isTestMode() {
        return isTestEnvironment();
    }

    /**
     * Initializes MasterPass for the given merchant id and returns the configured instance.
     */
    public MasterPass configureMasterPass(String macroMerchantId) {
        // Always calls the hook, even for a null or empty id, unlike getMasterPass. The instance
        // returned is whatever MasterPassManager holds afterwards.
        initMasterPass(macroMerchantId);
        return MasterPassManager.INSTANCE.getMasterPass();
    }

    /**
     * Same scan as the static variant, but on this context and without a null check on the
     * ActivityManager.
     */
    public <T> boolean isServiceRunning(Class<T> serviceClass) {
        for (ActivityManager.RunningServiceInfo service : ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE))
                .getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public void updateClient(ClientBO client) {
        // The previous client is captured before the field is replaced, so onClientChanged can
        // compare old against new.
        ClientBO oldClient = this.client;
        this.client = client;
        // Crashlytics, analytics and Braze all read the new client through the field, so the
        // assignment must come first. onClientChanged runs last, after all three are updated.
        updateCrashlyticsUser();
        AnalyticsEngine.INSTANCE.setClientModel(ClientMapper.INSTANCE.clientToClientModel(this.client));
        updateBrazeUser();
        onClientChanged(oldClient);
    }

    /**
     * Only a non-null client id is sent, both as the user id and as the clientId custom key. Any
     * exception thrown while reading the client or calling Crashlytics is ignored.
     */
    public final void updateCrashlyticsUser() {
        try {
            FirebaseCrashlytics crashlyticsInstance = FirebaseCrashlytics.getInstance();
            if (getClient().getId() != null) {
                crashlyticsInstance.setUserId(getClient().getId());
                crashlyticsInstance.setCustomKey("clientId", getClient().getId());
            }
        } catch (Exception e) {
            ExceptionExtensionKt.ignoreException(e);
        }
    }

    public void refreshUrlConfig() {
        ((UrlConfigManager) urlConfigManager.get()).refreshUrls();
    }

    /**
     * Switches the Braze user only when both the client and its id are non-null. Otherwise the
     * current Braze user is left as it is.
     */
    public final void updateBrazeUser() {
        if (this.getClient() != null) {

            if (getClient().getId() != null) {
                Braze.getInstance(this).changeUser(getClient().getId());
            }
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so MultiDex is installed before any class from a
        // secondary dex file is needed by startup code.
        MultiDex.install(this);
    }

    /**
     * Receives the client that was replaced, which is null on the first update. By then getClient
     * already returns the new one.
     */
    public abstract void onClientChanged(ClientBO oldClient);

    public ClientBO getClient() {
        return client;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(final String pushToken) {
        this.pushToken = pushToken;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getSessionSecret() {
        return sessionSecret;
    }

    public void setSessionSecret(String sessionSecret) {
        this.sessionSecret = sessionSecret;
    }

    @Nullable
    public LatLon getLocation() {
        return location;
    }

    public void setLocation(LatLon location) {
        this.location = location;
    }

    public AddressBO getAddress() {
        return address;
    }

    public void setAddress(AddressBO address) {
        this.address = address;
    }

    /**
     * Unboxes the Boolean field, so a null stored directly in loggedIn throws here.
     */
    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    /**
     * Boxes the primitive field, so the result is never null.
     */
    public Boolean getShouldShowPrompt() {
        return shouldShowPrompt;
    }

    public void setShouldShowPrompt(boolean shouldShowPrompt) {
        this.shouldShowPrompt = shouldShowPrompt;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public ConfigBO getConfig() {
        return config;
    }

    public void setConfig(final ConfigBO config) {
        this.config = config;
    }

    public FoodOrderBO getFoodOrder() {
        return foodOrder;
    }

    public void setFoodOrder(FoodOrderBO foodOrder) {
        this.foodOrder = foodOrder;
    }

    public DeliveryDurationBO getDeliveryDuration() {
        return deliveryDuration;
    }

    public void setDeliveryDuration(DeliveryDurationBO deliveryDuration) {
        this.deliveryDuration = deliveryDuration;
    }

    public DeliveryDurationBO getNextDeliveryDuration() {
        return nextDeliveryDuration;
    }

    public void setNextDeliveryDuration(DeliveryDurationBO nextDeliveryDuration) {
        this.nextDeliveryDuration = nextDeliveryDuration;
    }

    public boolean isTutorialShown() {
        return tutorialShown;
    }

    public void setTutorialShown(boolean tutorialShown) {
        this.tutorialShown = tutorialShown;
    }

    public boolean isNotificationsEnabled() {
        return notificationsEnabled;
    }

    public void setNotificationsEnabled(boolean notificationsEnabled) {
        this.notificationsEnabled = notificationsEnabled;
    }

    public boolean isAnalyticsEnabled() {
        return analyticsEnabled;
    }

    public void setAnalyticsEnabled(boolean analyticsEnabled) {
        this.analyticsEnabled = analyticsEnabled;
    }

    public boolean isReviewPending() {
        return reviewPending;
    }

    public void setReviewPending(boolean reviewPending) {
        this.reviewPending = reviewPending;
    }

    public Loyalty getLoyalty() {
        return loyalty;
    }

    public void setLoyalty(Loyalty loyalty) {
        this.loyalty = loyalty;
    }

    public float getDensity() {
        return density;
    }

    public float getScaledDensity() {
        return scaledDensity;
    }

    /**
     * Checks only precise location. An app holding only coarse location gets false.
     */
    public boolean hasFineLocationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by callers show up for every
     * other reader.
     */
    public ArrayList<DashboardItemBO> getDashboardItems() {
        return dashboardItems;
    }

    public void setDashboardItems(ArrayList<DashboardItemBO> dashboardItems) {
        this.dashboardItems = dashboardItems;
    }

    public MainThreadBus getMainThreadBus() {
        return mainThreadBus;
    }

    public Socket getSocket() {
        return socket;
    }

    public void setSocket(Socket socket) {
        this.socket = socket;
    }

    public IO.Options getSocketOptions() {
        return socketOptions;
    }

    public void setSocketOptions(IO.Options options) {
        this.socketOptions = options;
    }

    public Socket getOrderSocket() {
        return this.orderSocket;
    }

    public void setOrderSocket(Socket orderSocket) {
        this.orderSocket = orderSocket;
    }

    public IO.Options getOrderSocketOptions() {
        return orderSocketOptions;
    }

    public void setOrderSocketOptions(IO.Options orderSocketOptions) {
        this.orderSocketOptions = orderSocketOptions;
    }

    public Socket getTrackingSocket() {
        return trackingSocket;
    }

    public void setTrackingSocket(Socket trackingSocket) {
        this.trackingSocket = trackingSocket;
    }

    public IO.Options getTrackingSocketOptions() {
        return trackingSocketOptions;
    }

    public void setTrackingSocketOptions(IO.Options trackingSocketOptions) {
        this.trackingSocketOptions = trackingSocketOptions;
    }

    /**
     * Only drops the stored reference; no method is called on the socket itself. The two methods
     * below work the same way for their sockets.
     */
    public void clearSocket() {
        setSocket(null);
    }

    public void clearOrderSocket() {
        setOrderSocket(null);
    }

    public void clearTrackingSocket() {
        setTrackingSocket(null);
    }

    public boolean isDarkMode() {
        return darkMode;
    }

    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
    }

    public boolean isSearchActive() {
        return searchActive;
    }

    public void setSearchActive(boolean active) {
        this.searchActive = active;
    }

    /**
     * The live list in its stored order, newest first, because addDeeplinkAction inserts at index
     * 0.
     */
    public ArrayList<DeeplinkActionBO> getDeeplinkActions() {
        return deeplinkActions;
    }

    public boolean isUrlConfigEnabled() {
        return urlConfigEnabled;
    }

    public void setUrlConfigEnabled(boolean urlConfigEnabled) {
        this.urlConfigEnabled = urlConfigEnabled;
    }

    public void removeDeeplinkAction(DeeplinkActionBO action) {
        // Removes only the first element equal to action, so duplicates added earlier stay in the
        // list.
        deeplinkActions.remove(action);
    }

    public void clearDeeplinkActions() {
        deeplinkActions.clear();
    }

    public void addDeeplinkAction(DeeplinkActionBO action) {
        // A null action is ignored. Otherwise it goes to the front: adding A and then B gives the
        // list [B, A].
        if (action != null) {
            deeplinkActions.add(0, action);
        }
    }

    public void setDashboard(DashboardBO dashboard) {
        this.dashboard = dashboard;
    }

    public DashboardBO getDashboard() {
        return dashboard;
    }

    /**
     * Reads the element at the end of the list, or null when the list is empty. Since inserts go
     * to the front, after adding A and then B the list is [B, A] and this returns A.
     */
    public DeeplinkActionBO getLatestDeeplinkAction() {
        DeeplinkActionBO deeplinkAction;
        if (deeplinkActions.size() > 0) {
            deeplinkAction = deeplinkActions.get(deeplinkActions.size() - 1);
        } else {
            deeplinkAction = null;
        }
        return deeplinkAction;
    }

    public DashboardDTO getDashboardDto() {
        return dashboardDto;
    }

    public void setDashboardDto(DashboardDTO dashboardDto) {
        this.dashboardDto = dashboardDto;
    }

    public ArrayList<DashboardDisplayTypeBO> getDashboardDisplayTypes() {
        return dashboardDisplayTypes;
    }

    public void setDashboardDisplayTypes(ArrayList<DashboardDisplayTypeBO> dashboardDisplayTypes) {
        this.dashboardDisplayTypes = dashboardDisplayTypes;
    }

    public DashboardDisplayTypeBO getDashboardDisplayType() {
        return dashboardDisplayType;
    }

    public void setDashboardDisplayType(DashboardDisplayTypeBO dashboardDisplayType) {
        this.dashboardDisplayType = dashboardDisplayType;
    }

    public DashboardDisplayTypeBO getFoodDashboardDisplayType() {
        return foodDashboardDisplayType;
    }

    public void setFoodDashboardDisplayType(DashboardDisplayTypeBO foodDashboardDisplayType) {
        this.foodDashboardDisplayType = foodDashboardDisplayType;
    }

    public ArrayList<DashboardItemBO> getRecentDashboardItems() {
        return recentDashboardItems;
    }

    public void setRecentDashboardItems(ArrayList<DashboardItemBO> recentDashboardItems) {
        this.recentDashboardItems = recentDashboardItems;
    }

    public BottomSheetBO getBottomSheet() {
        return bottomSheet;
    }

    public void setBottomSheet(BottomSheetBO bottomSheet) {
        this.bottomSheet = bottomSheet;
    }

    public boolean isOfflineMode() {
        return offlineMode;
    }

    public void setOfflineMode(boolean offlineMode) {
        this.offlineMode = offlineMode;
    }

    public boolean isDialogShowing() {
        return dialogShowing;
    }

    public void setDialogShowing(boolean dialogShowing) {
        this.dialogShowing = dialogShowing;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public UserAgreementBO getUserAgreement() {
        return userAgreement;
    }

    public void setUserAgreement(UserAgreementBO userAgreement) {
        this.userAgreement = userAgreement;
    }

    public boolean isSessionExpired() {
        return sessionExpired;
    }

    public void setSessionExpired(Boolean sessionExpired) {
        this.sessionExpired = sessionExpired;
    }

    public List<GetirMergeRatingReasonBO> getMergeRatingReasons() {
        return mergeRatingReasons;
    }

    public void setMergeRatingReasons(List<GetirMergeRatingReasonBO> mergeRatingReasons) {
        this.mergeRatingReasons = mergeRatingReasons;
    }

    public boolean isMaintenanceMode() {
        return maintenanceMode;
    }

    public void setMaintenanceMode(boolean maintenanceMode) {
        this.maintenanceMode = maintenanceMode;
    }

    public boolean isAppInForeground() {
        return appInForeground;
    }

    public void setAppInForeground(boolean appInForeground) {
        this.appInForeground = appInForeground;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public LocalDataSourceManager getLocalDataSourceManager() {
        return LocalDataSourceManager.INSTANCE;
    }

    public MemoryDataStoreManager getMemoryDataStoreManager() {
        return MemoryDataStoreManager.INSTANCE;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    public void setDeeplinkUrl(String deeplinkUrl) {
        this.deeplinkUrl = deeplinkUrl;
    }

    public List<LanguageDTO> getLanguages() {
        return languages;
    }

    public void setLanguages(List<LanguageDTO> languages) {
        this.languages = languages;
    }

    public List<CountryDTO> getCountries() {
        return countries;
    }

    public void setCountries(List<CountryDTO> countries) {
        this.countries = countries;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getRealScreenHeight() {
        return realScreenHeight;
    }

    public long getLastRefreshTime() {
        return lastRefreshTime;
    }

    /**
     * After this call, any elapsed time computed as now minus lastRefreshTime equals the full
     * current epoch time.
     */
    public void resetLastRefreshTime() {
        lastRefreshTime = 0;
    }

    public void setLottieAnimations(List<LottieAnimation> lottieAnimations) {
        this.lottieAnimations = lottieAnimations;
    }

    @Nullable
    public Segment getSegment() {
        // Returns null both when no segment is stored and when its second component is empty.
        // Callers therefore cannot tell these two cases apart, and the stored value is left
        // unchanged.
        if (segment == null || segment.component2().isEmpty()) {
            return null;
        }
        return segment;
    }

    public void setSegment(Segment segment) {
        this.segment = segment;
    }

    public List<LottieAnimation> getLottieAnimations() {
        return lottieAnimations;
    }

    public List<GetirServiceBO> getServices() {
        return services;
    }

    public void setServices(List<GetirServiceBO> services) {
        this.services = services;
    }

    public HashMap<String, String> getRequestHeaders() {
        return requestHeaders;
    }

    public void setRequestHeaders(HashMap<String, String> headers) {
        // Replaces the map object itself. A map obtained earlier from getRequestHeaders no longer
        // affects what later callers see.
        this.requestHeaders = headers;
    }

    public Gson getGson() {
        return gson;
    }

    public ArrayList<ArtisanDashboardItemBO> getArtisanOrderItems() {
        return artisanOrderItems;
    }

    public void setArtisanOrderItems(ArrayList<ArtisanDashboardItemBO> artisanOrderItems) {
        this.artisanOrderItems = artisanOrderItems;
    }

    /**
     * Writes artisanDashboardDisplayTypes, which getArtisanDisplayTypes returns, although the
     * setter and field names differ.
     */
    public void setArtisanDisplayTypes(ArrayList<ArtisanDashboardDisplayTypeBO> artisanDisplayTypes) {
        this.artisanDashboardDisplayTypes = artisanDisplayTypes;
    }

    public ArtisanDashboardDisplayTypeBO getArtisanSecondaryDisplayType() {
        return artisanSecondaryDisplayType;
    }

    public void setArtisanSecondaryDisplayType(ArtisanDashboardDisplayTypeBO artisanSecondaryDisplayType) {
        this.artisanSecondaryDisplayType = artisanSecondaryDisplayType;
    }

    public ArtisanDashboardDisplayTypeBO getArtisanDisplayType() {
        return artisanDisplayType;
    }

    public void setArtisanDisplayType(ArtisanDashboardDisplayTypeBO artisanDisplayType) {
        this.artisanDisplayType = artisanDisplayType;
    }

    public ArtisanOrderBO getArtisanOrder() {
        return artisanOrder;
    }

    public void setArtisanOrder(ArtisanOrderBO artisanOrder) {
        this.artisanOrder = artisanOrder;
    }

    public ArtisanBottomSheetBO getArtisanBottomSheet() {
        return artisanBottomSheet;
    }

    public void setArtisanBottomSheet(ArtisanBottomSheetBO artisanBottomSheet) {
        this.artisanBottomSheet = artisanBottomSheet;
    }

    @Nullable
    public ArtisanDashboardBO getArtisanDashboard() {
        return artisanDashboard;
    }

    public void setArtisanDashboard(@Nullable ArtisanDashboardBO artisanDashboard) {
        this.artisanDashboard = artisanDashboard;
    }

    public ArtisanDashboardDTO getArtisanDashboardDto() {
        return artisanDashboardDto;
    }

    public void setArtisanDashboardDto(ArtisanDashboardDTO artisanDashboardDto) {
        this.artisanDashboardDto = artisanDashboardDto;
    }

    public ArrayList<ArtisanDashboardItemBO> getArtisanCartItems() {
        return artisanCartItems;
    }

    public void setArtisanCartItems(ArrayList<ArtisanDashboardItemBO> artisanCartItems) {
        this.artisanCartItems = artisanCartItems;
    }

    public ArrayList<ArtisanDashboardDisplayTypeBO> getArtisanDisplayTypes() {
        return artisanDashboardDisplayTypes;
    }

    public boolean isInAppMessagesEnabled() {
        return inAppMessagesEnabled;
    }

    public void setInAppMessagesEnabled(boolean enabled) {
        this.inAppMessagesEnabled = enabled;
    }

    public void setIcRunner(ICRunner icRunner) {
        this.icRunner = icRunner;
    }

    public ICRunner getIcRunner() {
        return icRunner;
    }

    public boolean isDevToolsEnabled() {
        return devToolsEnabled;
    }

    public GlobalMainDTO getGlobalMain() {
        return globalMain;
    }

    public void setGlobalMain(GlobalMainDTO globalMain) {
        this.globalMain = globalMain;
    }

    public String getCurrentCountry() {
        return currentCountry;
    }

    public void setCurrentCountry(String currentCountry) {
        this.currentCountry = currentCountry;
    }

    public int getCurrentServiceFlow() {
        return currentServiceFlow;
    }

    public void setCurrentServiceFlow(int currentServiceFlow) {
        this.currentServiceFlow = currentServiceFlow;
    }

    public boolean isExistAvailableServices() {
        return existAvailableServices;
    }

    public void setExistAvailableServices(boolean existAvailableServices) {
        this.existAvailableServices = existAvailableServices;
    }

    public boolean isProduction() {
        return production;
    }

    public void setProduction(boolean production) {
        this.production = production;
    }

    public boolean isGuestMode() {
        return guestMode;
    }

    public void setGuestMode(boolean guestMode) {
        this.guestMode = guestMode;
    }

    public boolean isReviewPromptShown() {
        return reviewPromptShown;
    }

    public void setReviewPromptShown(boolean reviewPromptShown) {
        this.reviewPromptShown = reviewPromptShown;
    }

    public boolean isOnboardingCompleted() {
        return onboardingCompleted;
    }

    public void setOnboardingCompleted(boolean onboardingCompleted) {
        this.onboardingCompleted = onboardingCompleted;
    }

    public boolean isServiceActive() {
        return serviceActive;
    }

    public void setServiceActive(boolean serviceActive) {
        this.serviceActive = serviceActive;
    }

    public boolean isTooltipShown() {
        return tooltipShown;
    }

    public void setTooltipShown(boolean tooltipShown) {
        this.tooltipShown = tooltipShown;
    }

    public boolean isCheckoutWalkAvailable() {
        return checkoutWalkAvailable;
    }

    public void setCheckoutWalkAvailable(boolean checkoutWalkAvailable) {
        this.checkoutWalkAvailable = checkoutWalkAvailable;
    }

    public long getLastActionTime() {
        return lastActionTime;
    }

    public void setLastActionTime(long lastActionTime) {
        this.lastActionTime = lastActionTime;
    }

    /**
     * Only one pending action is kept after this: the list is cleared and the action, when not
     * null, becomes the latest one.
     */
    public void setDeeplinkAction(DeeplinkActionBO action) {
        deeplinkActions.clear();
        addDeeplinkAction(action);
    }

    /**
     * The system navigation bar height in pixels, or 0 when the platform has no such dimension.
     */
    public int getNavigationBarHeight() {
        int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public String getDefaultBaseUrl() {
        // The value comes from the build configuration wrapper, so buildConfigWrapper must be set
        // before this is called.
        return buildConfigWrapper.getBaseUrl();
    }

    public void initDevTools() {
        // Registers settingsListener with DevTools and keeps the returned flag, replacing the
        // default true.
        devToolsEnabled = DevTools.INSTANCE.initialize(settingsListener);
    }

    public MasterPass getMasterPass(String msisdn) {
        // The hook runs again only for a non-empty msisdn. For null or an empty string this
        // returns whatever MasterPassManager currently holds, which may be the instance set up in
        // onCreate.
        if (msisdn != null && !msisdn.isEmpty()) {
            initMasterPass(msisdn);
        }
        return MasterPassManager.INSTANCE.getMasterPass();
    }

}
