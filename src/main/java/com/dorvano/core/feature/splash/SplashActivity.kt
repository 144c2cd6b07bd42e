/*
 * Runs the app's splash screen by forwarding lifecycle callbacks, permission and activity results
 * and incoming intents to SplashViewModel. It reacts to three flows from the view model (UI state,
 * splash animation state and error events) by routing, binding or unbinding LocationService,
 * showing prompts or playing a Lottie animation. onCreate starts the view model's work and
 * subscribes to the flows, and each collector restarts whenever the activity reaches STARTED.
 * Location handling moves between permission checks, settings resolution and the bound service,
 * and its results lead into checkLocationFunctionality or startInitFlow. A flow error marks the
 * view model, stops the location service and lets the animation listener freeze the Lottie view at
 * the view model's stop frame.
 */
package com.dorvano.core.feature.splash

import android.Manifest
import android.animation.ValueAnimator
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.facebook.applinks.AppLinkData
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import com.braze.Braze
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.facebook.appevents.AppEventsLogger
import com.dorvano.GetirApplicationTemp
import com.dorvano.R
import com.dorvano.bottomsheetsapi.BottomSheetsApi
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.core.base.CoreBaseViewModel
import com.dorvano.core.feature.splash.event.SplashErrorEvent
import com.dorvano.core.providers.languageapi.LanguageDefault
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.service.location.LocationService
import com.dorvano.core.util.helper.PermissionHelper
import com.dorvano.databinding.ActivitySplashBinding
import com.dorvano.finance.getirfinance.bridge.api.GetirFinanceBridge
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.isPresent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    @Inject
    lateinit var splashRouter: SplashRouter

    @Inject
    lateinit var splashViewModelFactory: SplashViewModel.Factory

    /**
     * Set only in onServiceConnected, and onServiceDisconnected leaves it as it is. While it is
     * null, startLocationService binds instead of calling updatePriority.
     */
    private var locationService: LocationService? = null

    @Inject
    lateinit var bottomSheetsApi: BottomSheetsApi

    @Inject
    lateinit var permissionHelper: PermissionHelper

    @Inject
    lateinit var logger: Logger

    /**
     * Created lazily through provideFactory, so it needs the injected factory and
     * permissionHelper. Its first use comes in onCreate after super.onCreate.
     */
    val splashViewModel: SplashViewModel by viewModels {
        SplashViewModel.provideFactory(splashViewModelFactory, permissionHelper)
    }

    override fun getViewModel(): CoreBaseViewModel =
        splashViewModel

    private lateinit var binding: ActivitySplashBinding

    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // A binder that is not a LocationLocalBinder throws here, and the catch leaves
            // locationService null and only writes a log line.
            try {
                locationService = (service as LocationService.LocationLocalBinder).getService()
                logger.logErrorMessage("Service Connected")
            } catch (e: Exception) {
                e.ignoreException()
                logger.logErrorMessage("Service binding failed")
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
            logger.logErrorMessage("Service Disconnected")
        }
    }

    // Once an error occurred, stops the animation at the configured frame
    private var animatorUpdateListener = ValueAnimator.AnimatorUpdateListener {
        // Runs on every animation frame. If the loaded animation is shorter than the stop frame,
        // the view model is given 135. This update still compares against the stopFrame value it
        // already read.
        val stopFrame = splashViewModel.getLottieFrame()
        if (binding.lottieAnimationView.maxFrame < stopFrame) {
            splashViewModel.setLottieFrame(135)
        }
        // Nothing happens until hasError is true and the current frame has reached stopFrame. With
        // stopFrame 135, frames pass freely while there is no error; after an error the animation
        // runs on until frame 135 and then stops.
        if (splashViewModel.hasError().not() || binding.lottieAnimationView.frame < stopFrame) return@AnimatorUpdateListener
        // Animator listeners are removed before the jump and the cancel, so none of them sees the
        // cancellation. This update listener is not among them.
        binding.lottieAnimationView.removeAllAnimatorListeners()
        binding.lottieAnimationView.frame = stopFrame
        binding.lottieAnimationView.cancelAnimation()
    }

    private fun handleLocationSettingNeeded(anyObject: Any?) {
        // The lambda given to the router shows error -205 and records the warning-popup event when
        // the router calls it.
        splashRouter.startLocationResolution(anyObject) {
            splashViewModel.showError(-205)
            splashViewModel.sendLocationWarningPopupShownEvent()
        }
    }

    private fun startOnboarding() {
        // Passes only the current fine-location grant to the view model, which decides the next
        // state.
        val isPermitted = hasLocationPermission()
        splashViewModel.onLocationPermissionResult(isPermitted)
    }

    private fun startLocationService() {
        // A bound service only has its priority raised. Otherwise bindService with
        // BIND_AUTO_CREATE creates the service if needed, and the binder arrives later through
        // serviceConnection, so the first call never reaches updatePriority.
        val service = locationService
        if (service != null) {
            service.updatePriority()
        } else {
            val i = Intent(this@SplashActivity, LocationService::class.java)
            bindService(i, serviceConnection, BIND_AUTO_CREATE)
        }
    }

    private fun stopLocationService() {
        // unbindService throws when the connection is not registered, for example after an earlier
        // unbind or when no StartLocationService state came first. The catch then asks the router
        // to stop the service instead. Both onFlowError and onDestroy call this.
        try {
            unbindService(serviceConnection)
            locationService?.stopSelf()
        } catch (e: Exception) {
            splashRouter.stopLocationService()
        }
    }

    private fun checkLocationPermission() {
        // With permission already granted it goes straight to waitLocation(false); otherwise the
        // router requests the permission.
        if (hasLocationPermission()) {
            splashViewModel.waitLocation(false)
        } else {
            splashRouter.requestLocationPermission()
        }
    }

    private fun hasLocationPermission(): Boolean {
        // Only ACCESS_FINE_LOCATION counts, so a coarse-only grant returns false.
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun initObservers() {
        // Each collector below runs in its own coroutine, is cancelled when the activity drops
        // below STARTED and is restarted on return. An exception is printed and ends only the
        // collector that threw it, so the activity does not crash.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }
        lifecycleScope.launch(exceptionHandler) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                splashViewModel.observeUiState().collectLatest { state ->
                    when (state) {
                        SplashUiState.CheckLocationPermission -> checkLocationPermission()
                        SplashUiState.GotBaseUrl -> handleIntent()
                        SplashUiState.HandleFlowError -> onFlowError()
                        is SplashUiState.LocationNeedsSettingChange -> handleLocationSettingNeeded(state.anyObject)
                        is SplashUiState.RouteTo -> {
                            // Base URL init tracking is stopped only after navigation has been
                            // started.
                            routeTo(state.pageId, state.isGetirDown)
                            splashViewModel.stopBaseUrlInitTracking()
                        }
                        SplashUiState.ShouldFinish -> finishActivity()
                        is SplashUiState.ShouldUpdate -> openStoreAndFinish(state.storeUrl)
                        SplashUiState.StartLocationService -> startLocationService()
                        SplashUiState.StartOnboarding -> startOnboarding()
                        is SplashUiState.AskFinanceNavigation -> handleFinanceNavigation()
                        is SplashUiState.SendGoogleAdvertisingID -> setAdvertisingId(state.deviceId,state.isLimitAdTrackingEnabled)
                        else -> Unit
                    }
                }
            }
        }
        lifecycleScope.launch(exceptionHandler) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                splashViewModel.observeSplashAnimationState().collectLatest { state ->
                    when (state) {
                        is SplashUiState.StartSplashAnimations -> {
                            playAnimationFromJson(
                                state.innerAnimJson,
                                state.cacheKey,
                                state.frame
                            )
                        }
                        is SplashUiState.StartSplashDefaultAnimation -> {
                            playDefaultAnimation(state.innerAnimJson)
                        }
                        else -> Unit
                    }
                }
            }
        }
        lifecycleScope.launch(exceptionHandler) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                splashViewModel.observeErrorEvent().collectLatest { event ->
                    if (event !is SplashErrorEvent.Error) return@collectLatest
                    // Only Error events that carry a non-null prompt value show a prompt; all
                    // other events are dropped.
                    event.getPromptValue()?.let { prompt ->
                        onHandlePrompt(prompt)
                    }
                }
            }
        }

    }

    private fun routeTo(pageId: Int, isGetirDown: Boolean?) {
        // Before navigating, this hides any bottom sheet and reports Geocoder availability,
        // sending false if the check throws. It then refreshes the URL config and pauses the
        // splash animation on its current frame.
        bottomSheetsApi.hide()
        try {
            splashViewModel.sendGeocoderAvailabilityEvent(Geocoder.isPresent())
        } catch (e: Exception) {
            splashViewModel.sendGeocoderAvailabilityEvent(false)
        }
        GetirApplicationTemp.getInstance().refreshUrlConfig()
        binding.lottieAnimationView.pauseAnimation()
        splashRouter.navigateTo(pageId, isGetirDown)
    }

    private fun fetchRemoteConfig() {
        // Only asks the view model to update the accessibility status.
        splashViewModel.updateAccessibilityStatus()
    }

    private fun initializeSdks() {
        // Only sends the push notification status event, and a failure is ignored so onCreate
        // continues.
        try {
            splashViewModel.sendPushNotificationStatusEvent()
        } catch (e: Exception) {
            e.ignoreException()
        }
    }

    private fun setAdvertisingId(deviceId: String, isLimitAdTrackingEnabled: Boolean) {
        // Passes the advertising ID and the limit-ad-tracking flag to Braze; any exception is
        // ignored.
        try {
            Braze.getInstance(applicationContext)
                .setGoogleAdvertisingId(deviceId, isLimitAdTrackingEnabled)
        } catch (e: Exception) {
            e.ignoreException()
        }
    }

    override fun initViews() {
        // onCreate uses binding right after super.onCreate, so this must have run by then or the
        // lateinit access would throw.
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setLanguage() {
        try {
            // Sends the display language of the default locale, or null when getLocale returns
            // null.
            splashViewModel.sendLanguageEvent(LanguageDefault.getLocale()?.displayLanguage)
        } catch (e: Exception) {
            e.ignoreException()
        }
    }

    override fun shouldApplyTheme(): Boolean = false

    private fun finishActivity() {
        finish()
    }

    private fun openStoreAndFinish(storeUrl: String) {
        // The activity finishes even when opening the store URL throws.
        try {
            splashRouter.openStoreUrl(storeUrl)
        } catch (e: Exception) {
            e.ignoreException()
        }
        finishActivity()
    }

    override fun onConfirmError(errorAction: Int?, promptFragment: DialogFragment) {
        // On confirm, only error action 12 has extra handling: the view model routes directly.
        super.onConfirmError(errorAction, promptFragment)
        if (errorAction == 12) {
            splashViewModel.routeDirectly()
        }
    }

    override fun onRetryError(errorAction: Int?, promptFragment: DialogFragment) {
        // On retry, action 10 emits the update state again, 11 reruns the flow error handling and
        // 12 restarts the activity. Other values get only the base behaviour.
        super.onRetryError(errorAction, promptFragment)
        when (errorAction) {
            10 -> {
                splashViewModel.emitShouldUpdate()
            }
            11 -> {
                splashViewModel.handleFlowError()
            }
            12 -> {
                restartActivity()
            }
        }
    }

    override fun onDismissError(errorAction: Int?, promptFragment: DialogFragment) {
        // On dismiss, action 10 finishes the splash through the view model and 11 marks everything
        // done. Action 12 has no extra handling here, unlike on retry and confirm.
        super.onDismissError(errorAction, promptFragment)
        when (errorAction) {
            10 -> {
                splashViewModel.finishSplash()
            }
            11 -> {
                splashViewModel.onAllDone()
            }
        }
    }

    private fun playAnimationFromJson(innerAnimJson: String, cacheKey: String, frame: Int) {
        binding.lottieAnimationView.let {
            // The app open time is saved when an animation is started, before its JSON is loaded.
            splashViewModel.saveAppOpenTime()
            it.setAnimationFromJson(innerAnimJson, cacheKey)
            it.imageAssetsFolder = "images/"
            it.enableMergePathsForKitKatAndAbove(true)
            // If the JSON fails to load, the view model is asked to start the default splash
            // animation instead.
            it.setFailureListener { _ ->
                splashViewModel.startDefaultSplashLottie()
            }
            it.playAnimation()
            // The listener is added after playback starts; it stops the animation at the stop
            // frame once an error is set.
            it.addAnimatorUpdateListener(animatorUpdateListener)
        }
    }

    private fun playDefaultAnimation(innerAnimJson: String) {
        // When isPresent is false, nothing plays and the app open time is not saved. Here the
        // string is passed to setAnimation as an asset name, not as raw JSON.
        if (innerAnimJson.isPresent()) binding.lottieAnimationView.let {
            splashViewModel.saveAppOpenTime()
            it.setAnimation(innerAnimJson)
            it.imageAssetsFolder = "images/"
            it.enableMergePathsForKitKatAndAbove(true)
            it.playAnimation()
            it.addAnimatorUpdateListener(animatorUpdateListener)
        }
    }

    private fun handleFinanceNavigation() {
        splashViewModel.handleBaseUrlFallback()
    }

    private fun handleNotificationIntent(intent: Intent) {
        // Runs from handleIntent once the GotBaseUrl state arrives, so it reads the current
        // intent, including one replaced in onNewIntent. A present notificationId is reported as
        // an opened notification.
        var notificationId: String? = null
        try {
            val extras = intent.extras
            if (extras != null) {
                notificationId = extras.getString("notificationId")
            }
        } catch (e: Exception) {
            e.stackTrace
        }
        if (notificationId.isPresent()) {
            splashViewModel.onNotificationOpened(notificationId.orEmpty())
        }
    }

    private fun handleIntent() {
        val intent = intent
        handleNotificationIntent(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        splashViewModel.apply {
            // Request 1000 with RESULT_OK checks location functionality unless that was already
            // checked, and any other result code continues the init flow. Requests 3003 and 3000
            // run the same check only when location is enabled or fine permission is granted,
            // respectively. Other request codes are ignored.
            when (requestCode) {
                1000 -> {
                    when (resultCode) {
                        RESULT_OK -> {
                            if (isLocationFunctionalityChecked().not()) {
                                checkLocationFunctionality()
                            } else startInitFlow()
                        }
                        else -> {
                            startInitFlow()
                        }
                    }
                }
                3003 -> {
                    if (isLocationEnabled() && isLocationFunctionalityChecked().not()) {
                        checkLocationFunctionality()
                    } else startInitFlow()
                }
                3000 -> {
                    if (hasLocationPermission() && isLocationFunctionalityChecked().not()) {
                        checkLocationFunctionality()
                    } else startInitFlow()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model starts its fetches and tracking first. The splash animation is requested
        // only after initObservers has subscribed the collectors.
        splashViewModel.fetchFinanceLoyaltyBalance()
        splashViewModel.startBaseUrlInitTracking()
        initObservers()
        fetchRemoteConfig()
        splashViewModel.startSplashLottie()
        initializeSdks()
        splashViewModel.sendPushPermissionStatusEvent()
        setLanguage()
        val uri = intent.data
        // The launching URI goes to the finance bridge, even when it is null, before the generic
        // deep link handling.
        GetirFinanceBridge.handleDeepLink(uri)
        val intent = intent
        handleDeeplinkIntent(intent)
        splashViewModel.incrementOpenCounts()
        // API 27 and below get the low-density background. For example, API 27 (O_MR1) loads
        // bg_splash_v3_low_density, while API 28 loads bg_splash_v3.
        val drawableId = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            R.drawable.bg_splash_v3_low_density
        } else {
            R.drawable.bg_splash_v3
        }

        // The same drawable serves as placeholder, background_splash is shown if loading fails,
        // and ALL caches both source and decoded data on disk.
        val builder =
            Glide.with(this)
                .load(drawableId)
                .placeholder(drawableId)
                .error(R.drawable.background_splash)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        builder.into(binding.backgroundImageView)
    }

    override fun onDestroy() {
        // The location service is stopped before the event is sent and before super.onDestroy
        // runs.
        stopLocationService()
        splashViewModel.sendLocationRequestReturnedEvent()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent current, so later reads in handleIntent and the AppsFlyer
        // fallback see the new intent.
        setIntent(intent)
        handleDeeplinkIntent(intent)
    }

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // For request 2000, a grant checks location functionality and a denial continues the init
        // flow without location. An empty result array, which Android delivers when the request is
        // interrupted, is ignored.
        if (requestCode == 2000) {
            if (grantResults.isNotEmpty()) when (grantResults.first()) {
                PackageManager.PERMISSION_GRANTED -> {
                    splashViewModel.apply {
                        checkLocationFunctionality()
                        sendLocationPermissionEvent(true)
                    }
                }
                else -> {
                    splashViewModel.apply {
                        sendLocationPermissionEvent(false)
                        startInitFlow()
                    }
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Splash duration is saved on every resume. The Facebook SDK is activated and deferred app
        // link data is fetched each time as well, and the fetched data is only logged.
        splashViewModel.saveSplashDuration()
        AppEventsLogger.activateApp(application)
        AppLinkData.fetchDeferredAppLinkData(this) {
            logger.logDebugMessage("AppLinkData is not handled")
        }
    }

    override fun onStart() {
        super.onStart()
        // The AppsFlyer deep link subscription is set up again on every start.
        initAppsFlyer()
    }

    private fun onFlowError() {
        // Setting hasError lets the animation listener stop the Lottie view once it reaches the
        // stop frame.
        splashViewModel.setHasError(true)
        stopLocationService()
    }

    private fun handleDeeplinkIntent(intent: Intent) {
        try {
            // A notification payload in deeplinkActionObject takes precedence over the intent
            // data. Missing extras default to -1, false or an empty order ID, and an extra of
            // another type becomes null through as?. Any other exception is ignored.
            when {
                intent.hasExtra("deeplinkActionObject") -> {
                    val deeplinkAction =
                        intent.getParcelableExtra("deeplinkActionObject") as? DeeplinkActionBO
                    val isLiveUpdateNtf = intent.getBooleanExtra("isLiveUpdateNtf", false)
                    val orderCode = intent.getIntExtra("orderStatusCode", -1)
                    val orderId = intent.getStringExtra("orderId")
                    val domainType = intent.getIntExtra("domainType", -1)
                    splashViewModel.setDeeplinkAction(deeplinkAction)
                    splashViewModel.sendNotificationClickedEvent(
                        isLiveUpdateNtf,
                        orderCode,
                        orderId.orEmpty(),
                        domainType
                    )
                }
                intent.data != null -> {
                    splashViewModel.handleDeepLink(intent.dataString)
                }
            }
        } catch (e: Exception) {
            e.ignoreException()
        }
    }

    private fun initAppsFlyer() {
        // Only FOUND results are used: the deep link value when there is one, otherwise the
        // current intent's URI resolved by the finance bridge. Other statuses and a missing URI
        // are dropped.
        AppsFlyerLib.getInstance().setOneLinkCustomDomain()
        AppsFlyerLib.getInstance().subscribeForDeepLink { result ->
            if (result.status == DeepLinkResult.Status.FOUND) {
                val deepLinkValue = result.deepLink.deepLinkValue
                if (deepLinkValue != null) {
                    splashViewModel.handleDeepLink(deepLinkValue)
                } else {
                    val intentData = intent.data
                    if (intentData != null) {
                        GetirFinanceBridge.resolveUriWithCallback(intentData) { uri ->
                            splashViewModel.handleDeepLink(uri.toString())
                        }
                    }
                }
            }
        }
    }

    private fun restartActivity() {
        // A fresh SplashActivity replaces this one, so the whole splash flow runs again, including
        // onCreate's events.
        finish()
        startActivity(Intent(this, SplashActivity::class.java))
    }
}
