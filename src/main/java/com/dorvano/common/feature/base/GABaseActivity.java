/*
 * A shared base for the app's screens. Before the activity is created it applies a theme and wraps
 * the context in the language helper's locale. onCreate sends the user back to the splash screen
 * when the static restart marker is null, and otherwise registers local broadcast receivers that
 * close this screen on deeplink and address events. The PresenterOutput callbacks become either
 * router navigations or local broadcasts for other screens, and add-to-cart and remove events are
 * sent to several analytics providers. The class also keeps one progress dialog, one prompt dialog
 * and a touch overlay for the app-wide toast handler across onResume, onPause and finish. The
 * dependency fields must be set before onCreate, because onCreate reads them without null checks.
 */
package com.dorvano.common.feature.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dorvano.GetirApplicationTemp;
import com.dorvano.R;
import com.dorvano.analytics.AnalyticsEngine;
import com.dorvano.analytics.constants.EventServiceType;
import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.analytics.providers.appsflyer.events.AFEvents;
import com.dorvano.analytics.providers.appsflyer.mapper.AFServiceTypeMapper;
import com.dorvano.analytics.providers.appsflyer.params.AFParams;
import com.dorvano.analytics.providers.appsflyer.params.AFParamsBase;
import com.dorvano.analytics.providers.appsflyer.params.MarketAFParams;
import com.dorvano.analytics.providers.facebook.enums.FacebookEvent;
import com.dorvano.analytics.providers.facebook.enums.FacebookParam;
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent;
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam;
import com.dorvano.analytics.providers.proxyanalytics.events.BaseEvents;
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents;
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams;
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams;
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams;
import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.common.ui.controller.prompt.GADialog;
import com.dorvano.common.ui.controller.prompt.GAProgressDialog;
import com.dorvano.common.util.BottomSheetStepperSource;
import com.dorvano.common.util.GAToastGestureListener;
import com.dorvano.common.util.GAToastHandler;
import com.dorvano.common.util.TextUtils;
import com.dorvano.common.util.helper.AccessibilityHelper;
import com.dorvano.common.util.helper.impl.CommonHelperImpl;
import com.dorvano.common.util.helper.impl.PromptFactoryImpl;
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO;
import com.dorvano.commonfeatures.utils.BrandNameHelper;
import com.dorvano.commonfeatures.utils.GAIntent;
import com.dorvano.core.domain.model.MarketHomeRecommendationSegmentModel;
import com.dorvano.core.domain.model.MarketProductCountChangeModel;
import com.dorvano.core.domain.model.business.MarketProductBO;
import com.dorvano.core.domain.model.business.ProductBO;
import com.dorvano.core.feature.globalsearch.market.MarketRepositoryAPI;
import com.dorvano.core.feature.splash.SplashActivity;
import com.dorvano.core.feature.splash.abtest.ShouldRouteComposeAddressListScenario;
import com.dorvano.core.providers.languageapi.LangContextWrapper;
import com.dorvano.core.providers.languageapi.LanguageEntryPointKt;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.customersupport_api.CustomerSupportApi;
import com.dorvano.foodapi.feature.FoodApi;
import com.dorvano.local.api.LocalApi;
import com.dorvano.market_api.MarketApi;
import com.dorvano.payment.bnpl.impl.BNPLManagerFactory;
import com.dorvano.subscription.api.feature.SubscriptionApi;
import com.dorvano.water.api.WaterApi;
import com.google.android.play.core.splitcompat.SplitCompat;
import com.zaltario.extensions.ExceptionExtensionKt;
import com.zaltario.util.theme.ThemePreferenceProvider;
import com.zaltario.util.theme.ThemePreferenceProviderImpl;
import com.zaltario.view.toolbar.GetirToolBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Subclasses must supply getOutput and may override getToolbar, useCustomTheme and
 * shouldApplyTheme. router is dereferenced directly by most presenter callbacks. Only onRefresh
 * and the non-address-list branch of addressReceiver allow it to be null, so a subclass must set
 * router before any other callback can arrive.
 */
public abstract class GABaseActivity extends AppCompatActivity implements BasePresenterOutput {

    /**
     * onCreate, onDestroy and the receivers read these collaborators with no null check, so each
     * must be assigned before super.onCreate runs in the subclass.
     */
    public KeyValueDataStore keyValueDataStore;
    public MarketRepositoryAPI marketRepository;
    public FoodApi foodApi;
    public MarketApi marketApi;
    public SubscriptionApi subscriptionApi;
    public WaterApi waterApi;
    public CustomerSupportApi customerSupportApi;
    public Logger logger;
    public LocalApi localApi;
    public ConfigurationRepository configurationRepository;
    public ShouldRouteComposeAddressListScenario shouldRouteComposeAddressListScenario;
    public BNPLManagerFactory bnplManagerFactory;
    public EnvironmentRepository environmentRepository;

    public AccessibilityHelper accessibilityHelper;
    /**
     * Holds the prompt dialog shown now, if any. promptCallback replaces it, and onDestroy
     * dismisses it if it is still showing.
     */
    public GADialog dialog;
    public ThemePreferenceProvider themePreferenceProvider;
    /**
     * Created lazily by onLoadingStarted and then reused for every later loading cycle of this
     * activity.
     */
    public GAProgressDialog progressDialog;
    /**
     * Holds the last custom toast made by promptCallback, so onStop can cancel it.
     */
    public Toast toast;
    public AnalyticsHelper analyticsHelper;
    public BaseRouter router;
    /**
     * Set to the android.R.id.content container in onCreate. The toast overlay is added to and
     * removed from this view.
     */
    public ViewGroup contentView;
    /**
     * Overlay view taken from the application's toast handler. Its touches are forwarded to
     * gestureDetector while a toast is on screen.
     */
    public View ghostView;
    public DeeplinkActionPhoneCallListener deeplinkPhoneCallListener;
    public DialogShowListener dialogShowListener;
    public GestureDetector gestureDetector;
    public GAToastGestureListener toastGestureListener;
    /**
     * Simple class name, set in onCreate. It is compared with names from the food, market, local
     * and water APIs to decide whether the broadcast receivers are registered and unregistered.
     */
    public String activityName;

    // prompt action impl
    public PromptFactoryImpl.PromptFactoryCallback promptCallback = new PromptFactoryImpl.PromptFactoryCallback() {
        // Dismisses the previous prompt before replacing the reference, so at most one prompt from
        // this callback is visible at a time. Any exception from binding or showing the new dialog
        // is swallowed, and the field then still points at the new dialog.
        @Override
        public void onComplete(GADialog dialog) {
            if (GABaseActivity.this.dialog != null && GABaseActivity.this.dialog.isShowing()) {
                GABaseActivity.this.dialog.dismiss();
            }
            GABaseActivity.this.dialog = dialog;
            try {
                GABaseActivity.this.dialog.bindHost(getActivity(), dialogShowListener);
                GABaseActivity.this.dialog.show();
                if (dialogShowListener != null) {
                    dialogShowListener.onDialogDismissed();
                }
            } catch (Exception e) {
                ExceptionExtensionKt.ignoreException(e);
            }
        }

        // The custom view is shown only when configurationRepository reports the review prompt as
        // already shown; otherwise it is dropped. It then appears as a long toast at the top,
        // stretched to full width and offset 28 pixels down.
        @Override
        public void onComplete(View customView) {
            if (configurationRepository.isReviewPromptShown()) {
                toast = new Toast(getApplicationContext());
                toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.TOP, 0, 28);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setView(customView);
                toast.show();
            }
        }
    };

    /**
     * Registered with the toast handler in onResume. The overlay is removed only if it is still
     * attached, because onPause may already have taken it out of contentView.
     */
    public GAToastHandler.OnDismissListener toastDismissListener = new GAToastHandler.OnDismissListener() {
        @Override
        public void onAllToastsDismissed() {
            if (GABaseActivity.this.ghostView != null) {
                if (GABaseActivity.this.ghostView.isAttachedToWindow()) {
                    contentView.removeView(GABaseActivity.this.ghostView);
                }
            }
        }
    };

    /**
     * Set by addressReceiver just before a plain finish() when no router exists. finish() reads it
     * to turn off the close animation.
     */
    public boolean finishRequested = false;
    /**
     * usePopTransition and useFilterTransition pick the close animation in overridePopTransition.
     * When both are true, pop wins.
     */
    public boolean usePopTransition = false;
    public boolean useFilterTransition = false;
    /**
     * True between onResume and onPause.
     */
    public boolean resumed = false;
    /**
     * A subclass can clear this to keep the prompt toast visible after onStop.
     */
    public boolean toastCancelOnStop = true;
    /**
     * Registered in onCreate for the "deeplinkAction" action sent by handleDeeplink. Each
     * registered screen that receives it closes through router.finishWithFlag, unless the
     * DeeplinkActionBO is marked as coming from promo selection, checkout or order detail.
     */
    public BroadcastReceiver deeplinkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            if (bundle != null && bundle.containsKey("deeplink")) {
                DeeplinkActionBO deeplinkActionBO = bundle.getParcelable("deeplink");
                if (deeplinkActionBO.isFromPromoSelection() || deeplinkActionBO.isFromCheckout() || deeplinkActionBO.isFromOrderDetail()) {
                    // do not finish for deeplinks from promo selection, checkout or order detail
                    return;
                }
            }
            if (!activityName.equals(foodApi.getDefaultTitle())
                    && !activityName.equals(marketApi.getProductDetailTag())
                    && !activityName.equals(localApi.getMainActivityName())
                    && !activityName.equals(waterApi.getMainActivityName())) {
                router.finishWithFlag();
            }
        }
    };

    /**
     * Handles "destinationAddressChanged" and "destinationAddressSelected". When the intent
     * carries fromAddressList=true, router.finishActivity is used, so router must be set on that
     * path. Otherwise the screen closes with the flag finish, or, when there is no router, with
     * finishRequested set so that finish() plays no animation.
     */
    public BroadcastReceiver addressReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getBooleanExtra("fromAddressList", false)) {
                router.finishActivity();
            } else {
                if (router == null) {
                    finishRequested = true;
                    finish();
                } else {
                    router.finishWithFlag();
                }
            }
        }
    };

    public AnalyticsHelper getAnalyticsHelper() {
        return analyticsHelper;
    }

    public PromptFactoryImpl.PromptFactoryCallback getPromptCallback() {
        return promptCallback;
    }

    public BaseRouter getRouter() {
        return this.router;
    }

    /**
     * Returns the outer activity typed as GABaseActivity. Anonymous callbacks use it because
     * `this` there means the inner object.
     */
    public GABaseActivity getActivity() {
        return this;
    }

    public Context getContextSelf() {
        return this;
    }

    /**
     * The "progress" value from the launch intent is applied only when the dialog is first
     * created; later calls just show the existing dialog again. setCancelable(false) stops back
     * presses from dismissing it, so only onLoadingEnded or onDestroy closes it. Failures from
     * show() are swallowed.
     */
    @Override
    public void onLoadingStarted() {
        try {
            if (progressDialog == null) {
                progressDialog = new GAProgressDialog(this, configurationRepository, keyValueDataStore);
                Bundle extras = getIntent().getExtras();
                if (extras != null) {
                    if (extras.containsKey("progress")) {
                        progressDialog.setProgress(extras.getInt("progress"));
                    }
                }
                progressDialog.setCancelable(false);
            }
            progressDialog.show();
        } catch (Exception e) {
            ExceptionExtensionKt.ignoreException(e);
        }
    }

    /**
     * Does nothing when the dialog was never created or is already hidden, so onDestroy can call
     * it without checks.
     */
    @Override
    public void onLoadingEnded() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception ignored) { }
    }

    /**
     * May return null. onCreate and onDestroy check for null before calling trackScreen and
     * onDestroyed.
     */
    public abstract BaseInteractorInput getOutput();

    /**
     * Passes the deeplink and both nullable ids unchanged to the router's BNPL communication call.
     */
    @Override
    public void openDeeplink(DeeplinkActionBO deeplinkActionBO, @Nullable String outsideCommId, @Nullable String downpaymentId) {
        router.sendBnplCommunication(deeplinkActionBO, outsideCommId, downpaymentId);
    }

    /**
     * This method is final and always returns null, so trackScreen in onCreate always receives
     * null.
     */
    public final String getScreenName() {
        return null;
    }

    /**
     * Puts url under the key returned by foodApi.getCurrencyCode() and true under the key returned
     * by foodApi.getBaseUrl(), then asks the router for destination 110.
     */
    @Override
    public void showErrorMessage(String url) {
        GAIntent intent = new GAIntent();
        intent.putExtra(foodApi.getCurrencyCode(), url);
        intent.putExtra(foodApi.getBaseUrl(), true);
        router.navigate(110, intent);
    }

    /**
     * getToolbar returns null in this class, so only a subclass that overrides it can call this
     * without a NullPointerException.
     */
    public void setToolbarTitle(String uniqueIdForPresenter) {
        getToolbar().showLogoOrTitle(uniqueIdForPresenter);
    }

    /**
     * The url is handed to the phone-call listener set through setDeeplinkPhoneCallListener. With
     * no listener set, the call is ignored.
     */
    @Override
    public void showAlertMessage(String url) {
        if (deeplinkPhoneCallListener != null) {
            deeplinkPhoneCallListener.onPhoneCall(url);
        }
    }

    /**
     * Starts whatever activity handles ACTION_VIEW for the parsed url. Nothing here catches the
     * platform's exception when no handler exists.
     */
    @Override
    public void showWarning(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        getActivity().startActivity(intent);
    }

    /**
     * When the router is not set yet, a temporary BaseRouter is built around a WeakReference to
     * this activity only to perform the restart. It is not stored in the router field.
     */
    @Override
    public void onRefresh() {
        if (this.router != null) {
            this.router.restartApp();
        } else {
            BaseRouter router = new BaseRouter(new WeakReference<>(this), foodApi, subscriptionApi, marketApi, waterApi, customerSupportApi, logger, localApi, shouldRouteComposeAddressListScenario, bnplManagerFactory);
            router.restartApp();
        }
    }

    /**
     * A null or empty url is ignored. Otherwise the code goes to destination 28 with
     * shouldFetchToken=true. navigateTo uses the same destination without that flag.
     */
    @Override
    public void showSnackbar(String url) {
        if (!TextUtils.isEmpty(url)) {
            GAIntent intent = new GAIntent();
            intent.putExtra("url", url);
            intent.putExtra("shouldFetchToken", true);
            router.navigate(28, intent);
        }
    }

    /**
     * externalApplication selects exactly one branch. If true, the installed package's launch
     * intent is started; if false, downloadUrl is opened with ACTION_VIEW. When the string for the
     * chosen branch is empty, nothing happens. Neither branch asks the router to finish this
     * screen.
     */
    @Override
    public void showDialog(String packageName, String downloadUrl, boolean externalApplication) {
        if (externalApplication && !TextUtils.isEmpty(packageName)) {
            Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);
            intent.putExtra("package", "getir");
            router.startActivityMaybeFinish(intent, false, null);
        }
        if (!externalApplication && !TextUtils.isEmpty(downloadUrl)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(downloadUrl));
            router.startActivityMaybeFinish(intent, false, null);
        }
    }

    /**
     * The count is passed as is to router.routeWithPresetExtras.
     */
    @Override
    public void setBadgeCount(int count) {
        router.routeWithPresetExtras(count);
    }

    /**
     * A local broadcast within this process. The deeplinkReceiver of every registered screen, this
     * one included, gets it and usually closes its screen.
     */
    @Override
    public void handleDeeplink(DeeplinkActionBO deeplinkActionBO) {
        Intent intent = new Intent("deeplinkAction");
        intent.putExtra("deeplink", deeplinkActionBO);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void updateBasketProgress(BasketProgressStatusVariant.BasketProgressBarStatus newStatus) {
        Intent intent = new Intent("basketProgressBarChanged");
        intent.putExtra("basketProgressBarStatus", newStatus);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Sends "currentOrderChanged" with the service type under "source". dismiss2 sends the same
     * action with no extras, so receivers must handle a missing "source".
     */
    @Override
    public void hideProgress(int serviceType) {
        Intent intent = new Intent("currentOrderChanged");
        intent.putExtra("source", serviceType);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * bannerId must not be null, because a switch on a null String throws a NullPointerException.
     * bannerId is also stored under marketApi.getRefundTag(). Values not listed leave placement at
     * its initial value. For example, "announcementDetail" and "promo" both give "Promo main".
     * screenPlacement 2, 6 and 8 go to destinations 115, 615 and 815, and any other value goes to
     * 15.
     */
    @Override
    public void logEvent(String deepLink, int screenPlacement, String bannerId, String promoId) {
        String placement = "";
        GAIntent intent = new GAIntent();
        intent.putExtra(marketApi.getOrderTag(), deepLink);
        intent.putExtra(marketApi.getSearchTag(), promoId);
        intent.putExtra(marketApi.getSupportTag(), true);
        intent.putExtra(marketApi.getRefundTag(), bannerId);
        switch (bannerId) {
            case "announcementDetail":
            case "promo":
                placement = "Promo main";
                break;
            case "banner":
                placement = "Banner";
                break;
            case "navigationButtons":
                placement = "Navigation Button";
                break;
            case "deeplink":
                placement = "Deeplink";
                break;
            case "checkout":
                placement = "Checkout";
                break;
            case "popup":
                placement = "Popup";
                break;
        }
        intent.putExtra(marketApi.getHomeTag(), placement);
        if (screenPlacement == 2) {
            router.navigate(115, intent);
        } else if (screenPlacement == 6) {
            router.navigate(615, intent);
        } else if (screenPlacement == 8) {
            router.navigate(815, intent);
        } else {
            router.navigate(15, intent);
        }
    }

    /**
     * Ignores a null or empty url and otherwise goes to destination 28 with only the url extra.
     */
    @Override
    public void navigateTo(String url) {
        if (!TextUtils.isEmpty(url)) {
            GAIntent intent = new GAIntent();
            intent.putExtra("url", url);
            router.navigate(28, intent);
        }
    }

    /**
     * Returns null by default. Subclasses with a toolbar override this so that setToolbarTitle
     * works.
     */
    public GetirToolBar getToolbar() {
        return null;
    }

    public AccessibilityHelper getAccessibilityHelper() {
        return accessibilityHelper;
    }

    /**
     * Called from onCreate before super.onCreate, so the style is on the theme before any view is
     * inflated. The provider picks a style from the given default resource and useCustomTheme().
     * applyStyle with force=true lets its attributes replace those already on the theme.
     */
    public void applyTheme() {
        if (shouldApplyTheme()) {
            themePreferenceProvider = new ThemePreferenceProviderImpl(getApplicationContext());
            getTheme().applyStyle(themePreferenceProvider.getTheme(R.style.Theme_Getir_Premium, useCustomTheme()), true);
        }
    }

    /**
     * With no focused view, getCurrentFocus() returns null. The resulting exception is swallowed,
     * so the call then does nothing.
     */
    public void hideKeyboardFromFocus() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        try {
            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (Exception ignored) { }
    }

    /**
     * The keyboard is asked for only if the view accepted focus. SHOW_IMPLICIT lets the system
     * decline the request, while forceShowKeyboard uses SHOW_FORCED instead.
     */
    public void showKeyboard(final View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        try {
            boolean val = view.requestFocus();
            if (val) {
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        } catch (Exception ignored) { }
    }

    public void forceShowKeyboard(final View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        try {
            boolean val = view.requestFocus();
            if (val) {
                imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
            }
        } catch (Exception ignored) { }
    }

    /**
     * Uses the view's own context and window token, so it works even when the view is not the
     * focused one.
     */
    public void hideKeyboard(final View view) {
        InputMethodManager inputManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        try {
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception ignored) { }
    }

    public boolean useCustomTheme() {
        return false;
    }

    /**
     * The listener receives the url given to showAlertMessage. Passing null turns that forwarding
     * off.
     */
    public void setDeeplinkPhoneCallListener(DeeplinkActionPhoneCallListener deeplinkPhoneCallListener) {
        this.deeplinkPhoneCallListener = deeplinkPhoneCallListener;
    }

    /**
     * The listener is handed to each new prompt dialog through bindHost in promptCallback.
     */
    public void setDialogShowListener(DialogShowListener listener) {
        this.dialogShowListener = listener;
    }

    /**
     * Called from onResume only while the handler's toast is on screen. It needs contentView and
     * gestureDetector from onCreate. Layout params are matched to the container type, with full
     * width and wrapped height. Any other ViewGroup type keeps the view's existing params. On
     * ACTION_UP the toast gesture listener is told first, and then the gesture detector's result
     * decides whether the touch is consumed.
     */
    public void attachGhostView() {
        if (GetirApplicationTemp.getInstance().toastHandler != null) {
            this.ghostView = GetirApplicationTemp.getInstance().toastHandler.getGhostViewForActivity();
            if (contentView instanceof LinearLayout) {
                ghostView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else if (contentView instanceof RelativeLayout) {
                ghostView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else if (contentView instanceof ConstraintLayout) {
                ghostView.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else if (contentView instanceof FrameLayout) {
                ghostView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            ghostView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        GABaseActivity.this.toastGestureListener.onUp();
                    }
                    return GABaseActivity.this.gestureDetector.onTouchEvent(event);
                }
            });
            contentView.addView(ghostView);
        }
    }

    /**
     * Takes the handler's toast off screen only while the review prompt has not been shown and the
     * toast is visible.
     */
    public final void removeGhostViewIfNeeded() {
        boolean promptAlreadyShown = configurationRepository.isReviewPromptShown();
        if (!promptAlreadyShown) {
            if (GetirApplicationTemp.getInstance().toastHandler != null && GetirApplicationTemp.getInstance().toastHandler.isOnScreen()) {
                GetirApplicationTemp.getInstance().toastHandler.removeFromScreen();
            }
        }
    }

    /**
     * Blocks the calling thread for 200 ms, so it must run off the main thread; onPause starts a
     * new thread for it. An interrupt restores the interrupt flag and goes on at once. The removal
     * itself is posted to the UI thread, because it touches views.
     */
    public final void waitAndRemoveGhostView() {
        try {
            Thread.sleep(200);
        } catch (InterruptedException ie) {
            Thread.currentThread().interrupt();
        }
        GABaseActivity.this.runOnUiThread(() -> removeGhostViewIfNeeded());
    }

    /**
     * The supplied configuration is ignored, and the base context's current configuration is
     * passed instead. That context was wrapped with the chosen locale in attachBaseContext.
     */
    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        super.applyOverrideConfiguration(getBaseContext().getResources().getConfiguration());
    }

    /**
     * The base context is wrapped with the language helper's locale before the activity uses any
     * resources. SplitCompat.installActivity then makes code and resources from installed dynamic
     * feature modules available to this activity.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(
                LangContextWrapper.wrapContext(
                        newBase, LanguageEntryPointKt.getLanguageHelper(GetirApplicationTemp.getInstance()).getLocale()
                )
        );
        SplitCompat.installActivity(this);
    }

    /**
     * Broadcasts "productFavoriteStatusChanged" with a boolean favorite status. setSelected3 sends
     * the same broadcast.
     */
    @Override
    public void onStatusChanged(String productId, boolean isFavorite) {
        Intent intent = new Intent("productFavoriteStatusChanged");
        intent.putExtra("productId", productId);
        intent.putExtra("productNewFavoriteStatus", isFavorite);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    public boolean shouldApplyTheme() {
        return true;
    }

    public void setUsePopTransition(boolean val) {
        this.usePopTransition = val;
    }

    public void setUseFilterTransition(boolean val) {
        this.useFilterTransition = val;
    }

    /**
     * The theme must be applied before super.onCreate. sAppRestartCheck is static and is set only
     * when SplashActivity is created. A null value means this process started without passing
     * through the splash screen. In that case the landing screen and the four main screens start
     * SplashActivity, and every screen finishes and returns before its receivers, gesture detector
     * and contentView are set up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        applyTheme();
        super.onCreate(savedInstanceState);
        activityName = this.getClass().getSimpleName();
        if (activityName.equals("SplashActivity")) {
            CommonHelperImpl.sAppRestartCheck = "GetirApp";
        }
        if (CommonHelperImpl.sAppRestartCheck == null) {
            if (activityName.equals("LandingActivity") ||
                    activityName.equals(foodApi.getDefaultTitle()) ||
                    activityName.equals(marketApi.getProductDetailTag()) ||
                    activityName.equals(localApi.getMainActivity()) ||
                    activityName.equals(waterApi.getMainActivityName())) {
                Intent intent = new Intent(this, SplashActivity.class);
                startActivity(intent);
            }
            finish();
            return;
        }
        // Created before onResume can call attachGhostView, whose touch listener uses both
        // objects.
        toastGestureListener = new GAToastGestureListener();
        gestureDetector = new GestureDetector(this, toastGestureListener);
        // The same four-name check appears in onDestroy, so the receivers are unregistered exactly
        // on the screens that registered them.
        if (!activityName.equals(foodApi.getDefaultTitle()) &&
                !activityName.equals(marketApi.getProductDetailTag()) &&
                !activityName.equals(localApi.getMainActivityName()) &&
                !activityName.equals(waterApi.getMainActivityName())) {
            LocalBroadcastManager.getInstance(this).registerReceiver(deeplinkReceiver, new IntentFilter("deeplinkAction"));
            IntentFilter filter = new IntentFilter();
            filter.addAction("destinationAddressChanged");
            filter.addAction("destinationAddressSelected");
            LocalBroadcastManager.getInstance(this).registerReceiver(addressReceiver, filter);
        }
        contentView = findViewById(android.R.id.content);
        if (getOutput() != null) {
            getOutput().trackScreen(getScreenName());
        }
    }

    /**
     * Close animation, chosen in this order: pop, which slides out to the bottom with a slower
     * variant on some devices; then filter, which slides out to the top; then the default slide
     * out to the right. UPSIDE_DOWN_CAKE and later use overrideActivityTransition with
     * OVERRIDE_TRANSITION_CLOSE, and older versions use overridePendingTransition.
     */
    public void overridePopTransition() {
        if (usePopTransition) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, R.anim.gaactivity_stay_still,
                        BrandNameHelper.isSony() ? R.anim.gaactivity_exit_to_bottom_slow : R.anim.gaactivity_exit_to_bottom);
            } else {
                overridePendingTransition(R.anim.gaactivity_stay_still,
                        BrandNameHelper.isSony() ? R.anim.gaactivity_exit_to_bottom_slow : R.anim.gaactivity_exit_to_bottom);
            }
        } else if (useFilterTransition) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, R.anim.gaactivity_stay_still, R.anim.gafilter_exit_to_top);
            } else {
                overridePendingTransition(R.anim.gaactivity_stay_still, R.anim.gafilter_exit_to_top);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE,
                        R.anim.gaactivity_enter_from_left,
                        R.anim.gaactivity_exit_to_right);
            } else {
                overridePendingTransition(R.anim.gaactivity_enter_from_left,
                        R.anim.gaactivity_exit_to_right);
            }
        }
    }

    /**
     * The prompt dialog is dismissed first, so its window does not outlive the activity. The
     * progress dialog is closed through onLoadingEnded, and the interactor is told through
     * onDestroyed before super.onDestroy.
     */
    @Override
    public void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (!activityName.equals(foodApi.getDefaultTitle()) &&
                !activityName.equals(marketApi.getProductDetailTag()) &&
                !activityName.equals(localApi.getMainActivityName()) &&
                !activityName.equals(waterApi.getMainActivityName())) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(deeplinkReceiver);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(addressReceiver);
        }
        onLoadingEnded();
        if (getOutput() != null) {
            getOutput().onDestroyed();
        }
        super.onDestroy();
    }

    /**
     * super.finish() runs first, because a pending transition override takes effect only when it
     * comes right after finish. finishRequested sets a zero-duration animation. For a task root
     * without that flag, the system default is kept. In both of those cases any app-wide toast is
     * taken off screen. Every other screen uses overridePopTransition.
     */
    @Override
    public void finish() {
        super.finish();
        if (isTaskRoot() || finishRequested) {
            if (finishRequested) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 0, 0);
                } else {
                    overridePendingTransition(0, 0);
                }
            }
            if (GetirApplicationTemp.getInstance().toastHandler != null && GetirApplicationTemp.getInstance().toastHandler.isOnScreen()) {
                GetirApplicationTemp.getInstance().toastHandler.removeFromScreen();
            }
        } else {
            overridePopTransition();
        }
    }

    /**
     * Open animations: from the bottom over a still page, or from the right while the current page
     * leaves to the left. A slow variant is picked on Sony devices (BrandNameHelper.isSony).
     */
    public void overrideEnterTransition(boolean fromBottom) {
        if (fromBottom) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN,
                        BrandNameHelper.isSony() ? R.anim.gaactivity_enter_from_bottom_slow : R.anim.gaactivity_enter_from_bottom,
                        R.anim.gaactivity_stay_still);
            } else {
                overridePendingTransition(
                        BrandNameHelper.isSony() ? R.anim.gaactivity_enter_from_bottom_slow : R.anim.gaactivity_enter_from_bottom,
                        R.anim.gaactivity_stay_still);
            }
        } else {
            // This open pair, entering from the right while the old screen leaves to the left, is
            // the mirror of the default close pair in overridePopTransition.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN,
                        R.anim.gaactivity_enter_from_right,
                        R.anim.gaactivity_exit_to_left);
            } else {
                overridePendingTransition(R.anim.gaactivity_enter_from_right, R.anim.gaactivity_exit_to_left);
            }
        }
    }

    /**
     * The matching close animation is the useFilterTransition branch of overridePopTransition,
     * which leaves to the top.
     */
    public void overrideFilterEnterTransition() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, R.anim.gafilter_enter_from_top, R.anim.gaactivity_stay_still);
        } else {
            overridePendingTransition(R.anim.gafilter_enter_from_top, R.anim.gaactivity_stay_still);
        }
    }

    /**
     * Returns true without inflating anything, so the menu is empty unless a subclass adds items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * For the toolbar home button, RESULT_CANCELED is set before going back so the caller sees a
     * cancellation, and the keyboard is hidden before the screen closes.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //action bar icon click event
        int id = item.getItemId();
        if (id == android.R.id.home) {
            setResult(RESULT_CANCELED);
            hideKeyboardFromFocus();
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Visibility is reported before super.onResume. If the app-wide toast is still on screen, this
     * screen takes the dismiss listener and adds its own overlay, so touches on the toast are
     * handled here.
     */
    @Override
    public void onResume() {
        resumed = true;
        configurationRepository.setVisibility(true);
        super.onResume();
        if (GetirApplicationTemp.getInstance().toastHandler != null && GetirApplicationTemp.getInstance().toastHandler.isOnScreen()) {
            GetirApplicationTemp.getInstance().toastHandler.setOnDismissListener(toastDismissListener);
            attachGhostView();
        }
    }

    /**
     * The overlay is removed at once. A background thread then takes the toast off screen after
     * 200 ms unless the review prompt was shown. "appGoneInvisible" tells local receivers that
     * this screen is no longer in the foreground.
     */
    @Override
    public void onPause() {
        resumed = false;
        if (GABaseActivity.this.ghostView != null) {
            if (GABaseActivity.this.ghostView.isAttachedToWindow()) {
                contentView.removeView(GABaseActivity.this.ghostView);
            }
        }
        configurationRepository.setVisibility(false);
        new Thread(() -> waitAndRemoveGhostView()).start();
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("appGoneInvisible"));
        super.onPause();
    }

    /**
     * Cancels the prompt toast on stop unless toastCancelOnStop was cleared.
     */
    @Override
    public void onStop() {
        if (toast != null && toastCancelOnStop) {
            toast.cancel();
        }
        super.onStop();
    }

    /**
     * Sends "productButtonStatusChanged" with no extras, so receivers refresh every product
     * button.
     */
    @Override
    public void clearState() {
        Intent intent = new Intent("productButtonStatusChanged");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Sends only the proxy ProductRemoved event, which skips models already marked as sent. No
     * provider add-to-cart events are sent here.
     */
    @Override
    public void updateProductCount(MarketProductCountChangeModel model) {
        // market product count updated here
        trackProductEvent(model, CommonEvents.ProductRemoved.INSTANCE);
    }

    @Override
    public void updateProducts(ArrayList<ProductBO> currentPromoProducts) {
        Intent intent = new Intent("currentPromoProductsChanged");
        intent.putParcelableArrayListExtra("currentPromoProductsBasket", currentPromoProducts);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Sends the product id under "productStatusChangedWithProductId", so receivers can update only
     * that product's button.
     */
    @Override
    public void showBanner(String productId) {
        // bring me the product which needs button status update
        Intent intent = new Intent("productButtonStatusChangedWithProductId");
        intent.putExtra("productStatusChangedWithProductId", productId);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Provider events go in order: AppsFlyer, Facebook, Firebase, then the proxy ProductAdded
     * event. Only the proxy event checks isEventAlreadySent; the three provider trackers send
     * every time.
     */
    @Override
    public void updateMarketCount(MarketProductCountChangeModel model) {
        // market product count updated here
        trackAppsFlyerAddToCart(model);
        trackFacebookAddToCart(model);
        trackFirebaseAddToCart(model);
        trackProductEvent(model, CommonEvents.ProductAdded.INSTANCE);
    }

    /**
     * The "productNewFavoriteStatus" extra is put as an int here but as a boolean in
     * onStatusChanged and setSelected3. A receiver has to read the type that matches the
     * sender. Only favoriteStatus 1 sends the wishlist events; other values only broadcast.
     */
    @Override
    public void showCount(String productId, int favoriteStatus) {
        Intent intent = new Intent("productFavoriteStatusChanged");
        intent.putExtra("productId", productId);
        intent.putExtra("productNewFavoriteStatus", favoriteStatus);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        if (favoriteStatus == 1) {
            HashMap<AFParamsBase, Object> afAddWishParams = new HashMap<>();
            afAddWishParams.put(AFParams.ContentId.INSTANCE, productId);
            getAnalyticsHelper().trackAppsFlyerEvent(AFEvents.AddToWishList.INSTANCE, afAddWishParams);
            // The service type is read once and used for the Facebook parameters.
            int serviceType = configurationRepository.getCurrentActiveService();
            // A failure in the Facebook wishlist call is swallowed. The AppsFlyer call above is
            // outside this try block.
            try {
                HashMap<FacebookParam, Object> facebookAddWishParams = new HashMap<>();
                facebookAddWishParams.put(FacebookParam.CONTENT_TYPE, "product");
                facebookAddWishParams.put(FacebookParam.CONTENT_ID, productId);
                facebookAddWishParams.put(FacebookParam.CURRENCY, AnalyticsEngine.INSTANCE.getCurrencyCode());
                facebookAddWishParams.put(FacebookParam.SERVICE_TYPE, serviceType);
                getAnalyticsHelper().logFacebookEventWithData(FacebookEvent.ADDED_TO_WISHLIST, facebookAddWishParams);
            } catch (Exception e) {
                ExceptionExtensionKt.ignoreException(e);
            }
        }
    }

    @Override
    public void setSelected3(String productId, boolean isFavorite) {
        Intent intent = new Intent("productFavoriteStatusChanged");
        intent.putExtra("productId", productId);
        intent.putExtra("productNewFavoriteStatus", isFavorite);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Same action as hideProgress, but without a "source" extra.
     */
    @Override
    public void dismiss2() {
        Intent intent = new Intent("currentOrderChanged");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * The service type goes into both ITEM_SERVICE_TYPE and SERVICE_TYPE. PRICE comes from
     * getPrice() and VALUE from getProductPrice(), which are different getters. CATEGORY is left
     * out when the category name is null or empty.
     */
    public final void trackFirebaseAddToCart(MarketProductCountChangeModel model) {
        // Firebase - item add
        HashMap<FirebaseParam, Object> firebaseParams = new HashMap<>();
        firebaseParams.put(FirebaseParam.ITEM_ID, model.getProductId());
        firebaseParams.put(FirebaseParam.ITEM_NAME, model.getProductName());
        firebaseParams.put(FirebaseParam.ITEM_BRAND, model.getBrand());
        firebaseParams.put(FirebaseParam.PRICE, model.getPrice());
        firebaseParams.put(FirebaseParam.BASKET_ID, model.getBasketId());
        firebaseParams.put(FirebaseParam.ITEM_SERVICE_TYPE, configurationRepository.getCurrentActiveService());
        String category = model.getCategoryName();
        if (!TextUtils.isEmpty(category)) {
            firebaseParams.put(FirebaseParam.CATEGORY, category);
        }
        firebaseParams.put(FirebaseParam.QUANTITY, model.getProductOrderCount());
        firebaseParams.put(FirebaseParam.VALUE, model.getProductPrice());
        firebaseParams.put(FirebaseParam.CURRENCY, AnalyticsEngine.INSTANCE.getCurrencyCode());
        firebaseParams.put(FirebaseParam.SERVICE_TYPE, configurationRepository.getCurrentActiveService());
        getAnalyticsHelper().logFirebaseEvent(FirebaseEvent.ADD_TO_CART, firebaseParams);
    }

    /**
     * The event name is chosen by AFServiceTypeMapper from the current service.
     * AFParams.ContentType holds the category id only when it is present, while
     * MarketAFParams.ContentType is always "product"; they are separate keys.
     */
    public final void trackAppsFlyerAddToCart(MarketProductCountChangeModel model) {
        // AppsFlyer - item add
        HashMap<AFParamsBase, Object> afAddCartParams = new HashMap<>();
        afAddCartParams.put(AFParams.Price.INSTANCE, model.getProductPrice());
        String categoryIds;
        String categoryName = model.getCategoryName();
        String subCategoryName = model.getSubCategoryName();
        // For example, "Drinks" and "Water" give "Drinks > Water". A null name is joined as the
        // text null.
        categoryIds = categoryName + " > " + subCategoryName;
        String categoryId = model.getCategoryId();
        if (!TextUtils.isEmpty(categoryId)) {
            afAddCartParams.put(AFParams.ContentType.INSTANCE, categoryId);
        }
        afAddCartParams.put(AFParams.ContentId.INSTANCE, model.getProductId());
        afAddCartParams.put(AFParams.Currency.INSTANCE, AnalyticsEngine.INSTANCE.getCurrencyCode());
        afAddCartParams.put(AFParams.Quantity.INSTANCE, model.getProductOrderCount());
        afAddCartParams.put(MarketAFParams.BrandId.INSTANCE, model.getBrandId());
        afAddCartParams.put(MarketAFParams.Brand.INSTANCE, model.getBrand());
        afAddCartParams.put(MarketAFParams.ContentName.INSTANCE, model.getProductName());
        afAddCartParams.put(MarketAFParams.ServiceType.INSTANCE, configurationRepository.getCurrentActiveService());
        afAddCartParams.put(MarketAFParams.ContentType.INSTANCE, "product");
        afAddCartParams.put(MarketAFParams.ContentCategory.INSTANCE, categoryIds);
        getAnalyticsHelper().trackAppsFlyerEvent(AFServiceTypeMapper.INSTANCE.addToCartEvent(configurationRepository.getCurrentActiveService()), afAddCartParams);
    }

    /**
     * Sends two Facebook events for one add: VIEWED_CONTENT, then ADDED_TO_CART. Both carry
     * productPrice as the value and the same service type. Only the view event is wrapped in a try
     * block.
     */
    public final void trackFacebookAddToCart(MarketProductCountChangeModel model) {
        // Facebook - item add
        HashMap<FacebookParam, Object> facebookAddCartParams = new HashMap<>();
        JSONArray contentsArr = new JSONArray();
        String productId = model.getProductId();
        double productPrice = model.getProductPrice();
        // A JSON failure is ignored, and the contents array then stays empty but is still sent.
        try {
            JSONObject contentsObj = new JSONObject()
                    .put("id", productId)
                    .put("item_price", productPrice)
                    .put("quantity", model.getProductOrderCount());
            contentsArr.put(contentsObj);
        } catch (Exception ignore) { }
        int serviceType = configurationRepository.getCurrentActiveService();
        // Converts the integer service type into the enum that the service-aware Facebook logging
        // call expects.
        final EventServiceType eventServiceType = EventServiceType.Companion.fromServiceType(serviceType);
        try {
            HashMap<FacebookParam, Object> facebookViewParams = new HashMap<>();
            facebookViewParams.put(FacebookParam.CURRENCY, AnalyticsEngine.INSTANCE.getCurrencyCode());
            facebookViewParams.put(FacebookParam.CONTENT_TYPE, "product");
            facebookViewParams.put(FacebookParam.CONTENT_ID, productId);
            facebookViewParams.put(FacebookParam.SERVICE_TYPE, serviceType);
            getAnalyticsHelper().logFacebookValueEventForService(FacebookEvent.VIEWED_CONTENT, productPrice, facebookViewParams, eventServiceType);
        } catch (Exception e) {
            ExceptionExtensionKt.ignoreException(e);
        }
        facebookAddCartParams.put(FacebookParam.CURRENCY, AnalyticsEngine.INSTANCE.getCurrencyCode());
        facebookAddCartParams.put(FacebookParam.CONTENT_TYPE, "product");
        facebookAddCartParams.put(FacebookParam.CONTENT_ID, productId);
        facebookAddCartParams.put(FacebookParam.CONTENT, contentsArr);
        facebookAddCartParams.put(FacebookParam.SERVICE_TYPE, serviceType);
        getAnalyticsHelper().logFacebookValueEventForService(FacebookEvent.ADDED_TO_CART, productPrice, facebookAddCartParams, eventServiceType);
    }

    /**
     * Does nothing when the model is already marked as sent. Otherwise it builds the proxy event
     * parameters from the model, plus product data looked up by productId in the current service's
     * store repository. Most optional fields are put only when they are non-empty, non-null, or
     * not the -1 sentinel.
     */
    public final void trackProductEvent(MarketProductCountChangeModel model, BaseEvents baseEvents) {
        boolean alreadySent = model.isEventAlreadySent();
        // skip events that were already sent
        if (!alreadySent) {
            HashMap<BaseParams, Object> params = new HashMap<>();
            String orderId = model.getOrderId();
            if (!TextUtils.isEmpty(orderId)) {
                params.put(CommonParams.OrderId.INSTANCE, orderId);
            }
            String basketId = model.getBasketId();
            if (!TextUtils.isEmpty(basketId)) {
                params.put(CommonParams.BasketId.INSTANCE, basketId);
            }
            String productId = model.getProductId();
            params.put(CommonParams.ProductId.INSTANCE, productId);
            Boolean isHero = model.getHasWideImage();
            params.put(MarketParams.IsHero.INSTANCE, isHero);
            // Product lookup is by product code alone, with null as the second code. When it finds
            // nothing, the name, category, subcategory and favorite fields are left out.
            MarketProductBO product = marketRepository.getStoreRepository(configurationRepository.getCurrentActiveService()).getProductByCodes(productId, null);
            if (product != null) {
                String productName = product.getName();
                // Falls back to the short name when the full name is empty. For example, name ""
                // with short name "Milk" logs "Milk".
                if (TextUtils.isEmpty(productName)) {
                    productName = product.getShortName();
                }
                if (!TextUtils.isEmpty(productName)) {
                    params.put(CommonParams.ProductName.INSTANCE, productName);
                }
                if (product.getCategoryIds() != null && !product.getCategoryIds().isEmpty()) {
                    params.put(CommonParams.ProductCategoryId.INSTANCE, product.getCategoryIds());
                }
                if (product.getSubCategories() != null && !product.getSubCategories().isEmpty()) {
                    params.put(CommonParams.ProductSubcategoryId.INSTANCE, product.getSubCategories());
                }
                params.put(MarketParams.IsFavorited.INSTANCE, product.isFavorite());
            }
            String categoryId = model.getCategoryId();
            // The category id is kept only if it passes TextUtils.isObjectId. The subcategory id
            // may also be a recommendation set id.
            if (TextUtils.isObjectId(categoryId)) {
                params.put(CommonParams.CategoryId.INSTANCE, categoryId);
            }
            String subCategoryId = model.getSubCategoryId();
            if (TextUtils.isObjectId(subCategoryId) || TextUtils.isRecommendationSetId(subCategoryId)) {
                params.put(CommonParams.SubcategoryId.INSTANCE, subCategoryId);
            }
            // A value of -1 means "not set" for preSource, basketPosition and position. Only other
            // values are logged.
            int preSource = model.getPreSource();
            if (preSource != -1) {
                params.put(MarketParams.PreSearchSource.INSTANCE, preSource);
            }
            String adId = model.getProductsAdId();
            if (!TextUtils.isEmpty(adId)) {
                params.put(CommonParams.AdId.INSTANCE, adId);
            }
            String finalSource = model.getFinalSource();
            if (!TextUtils.isEmpty(finalSource)) {
                params.put(MarketParams.FinalSource.INSTANCE, finalSource);
            }
            String transactionId = model.getTransactionId();
            if (!TextUtils.isEmpty(transactionId)) {
                params.put(CommonParams.TransactionId.INSTANCE, transactionId);
            }
            String subCategoryName = model.getSubCategoryName();
            if (!TextUtils.isEmpty(subCategoryName)) {
                params.put(CommonParams.SubCategoryName.INSTANCE, subCategoryName);
            }
            params.put(CommonParams.ProductQuantity.INSTANCE, model.getProductOrderCount());
            params.put(CommonParams.ProductPrice.INSTANCE, model.getProductPrice());
            params.put(CommonParams.Currency.INSTANCE, AnalyticsEngine.INSTANCE.getCurrencyCode());
            int serviceTypeId = configurationRepository.getCurrentActiveService();
            params.put(CommonParams.ServiceType.INSTANCE, serviceTypeId);
            int basketPosition = model.getBasketPosition();
            if (basketPosition != -1) {
                params.put(CommonParams.BasketPosition.INSTANCE, basketPosition);
            }

            int position = model.getPosition();
            if (position != -1) {
                params.put(CommonParams.Position.INSTANCE, position);
            }
            String searchKeyword = model.getSearchKeyword();
            if (!TextUtils.isEmpty(searchKeyword)) {
                params.put(CommonParams.SearchKeyword.INSTANCE, searchKeyword);
            }
            params.put(CommonParams.ProductType.INSTANCE, model.getProductType());

            if (!TextUtils.isEmpty(model.getRecommendationType())) {
                params.put(MarketParams.RecommendationType.INSTANCE, model.getRecommendationType());
            }
            if (!TextUtils.isEmpty(model.getSourceSubtype())) {
                params.put(MarketParams.SourceSubtype.INSTANCE, model.getSourceSubtype());
            }
            MarketHomeRecommendationSegmentModel marketHomeRecommendationSegmentModel = model.getDiscoverByListSegmentModel();
            String source = model.getSource();
            // When a discover-by-list segment is present, its placement replaces the model's
            // source, and its list and model fields below are added.
            if (marketHomeRecommendationSegmentModel != null) {
                source = marketHomeRecommendationSegmentModel.getPlacement();
            }
            params.put(CommonParams.Source.INSTANCE, source);

            if (marketHomeRecommendationSegmentModel != null) {
                String dblId = marketHomeRecommendationSegmentModel.getDblId();
                if (!TextUtils.isEmpty(dblId)) {
                    params.put(MarketParams.DiscoverByListId.INSTANCE, dblId);
                }

                String dblName = marketHomeRecommendationSegmentModel.getDblName();
                if (!TextUtils.isEmpty(dblName)) {
                    params.put(MarketParams.DiscoverByListName.INSTANCE, dblName);
                }

                String modelName = marketHomeRecommendationSegmentModel.getModelName();
                if (!TextUtils.isEmpty(modelName)) {
                    params.put(MarketParams.ModelName.INSTANCE, modelName);
                }

                String modelVersion = marketHomeRecommendationSegmentModel.getModelVersion();
                if (!TextUtils.isEmpty(modelVersion)) {
                    params.put(MarketParams.ModelVersion.INSTANCE, modelVersion);
                }
            }
            if (model.isBadgedPromoApplied() != null) {
                params.put(MarketParams.IsBadgedPromoApplied.INSTANCE, model.isBadgedPromoApplied());
            }
            if (model.isBadgedPromoRemoved() != null) {
                params.put(MarketParams.IsBadgedPromoRemoved.INSTANCE, model.isBadgedPromoRemoved());
            }
            String promoId = model.getPromoId();
            if (!TextUtils.isEmpty(promoId)) {
                // Promo ids and badged promo ids are sent as single-element lists, while bannerId
                // is sent as a plain string.
                params.put(CommonParams.PromoId.INSTANCE, Collections.singletonList(promoId));
            }
            String bannerId = model.getBannerId();
            if (!TextUtils.isEmpty(bannerId)) {
                params.put(CommonParams.BannerId.INSTANCE, bannerId);
            }
            String badgedPromoId = model.getBadgedPromoId();
            if (!TextUtils.isEmpty(badgedPromoId)) {
                params.put(MarketParams.BadgedPromoId.INSTANCE, Collections.singletonList(badgedPromoId));
            }
            if (model.isBadged() != null) {
                params.put(MarketParams.IsBadged.INSTANCE, model.isBadged());
            }
            // StarDealsStatus is added only when enabled, so its value is always true when
            // present.
            if (model.isStarDealsEnabled()) {
                params.put(MarketParams.StarDealsStatus.INSTANCE, model.isStarDealsEnabled());
            }
            if (model.getStarDealsWidgetType() != null) {
                params.put(MarketParams.StarDealsType.INSTANCE, model.getStarDealsWidgetType());
            }
            if (model.getBadgedPromoIdApplied() != null) {
                params.put(MarketParams.BadgedPromoIdApplied.INSTANCE, model.getBadgedPromoIdApplied());
            }
            if (model.getBadgedPromoIdRemoved() != null) {
                params.put(MarketParams.BadgedPromoIdRemoved.INSTANCE, model.getBadgedPromoIdRemoved());
            }
            if (model.getBasketExists() != null) {
                params.put(MarketParams.BasketExists.INSTANCE, model.getBasketExists());
            }
            // A non-zero fresh order count marks the quantity as set from the bottom sheet. For
            // example, a count of 2 gives "BottomSheet", and 0 gives "Stepper".
            if (model.getFreshProductOrderCount() != 0) {
                params.put(MarketParams.ProductQuantitySource.INSTANCE, BottomSheetStepperSource.BottomSheet.name());
            } else {
                params.put(MarketParams.ProductQuantitySource.INSTANCE, BottomSheetStepperSource.Stepper.name());
            }
            getAnalyticsHelper().sendEventWithParams(baseEvents, params);
        }
    }

    /**
     * Set through setDeeplinkPhoneCallListener. It receives the string passed to showAlertMessage.
     */
    public interface DeeplinkActionPhoneCallListener {
        void onPhoneCall(String phoneNumber);
    }

    /**
     * Handed to each prompt dialog through bindHost. This class itself calls only
     * onDialogDismissed, right after show().
     */
    public interface DialogShowListener {
        void onDialogShown();
        void onDialogDismissed();
    }
}
