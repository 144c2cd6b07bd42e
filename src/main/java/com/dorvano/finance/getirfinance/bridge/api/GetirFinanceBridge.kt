package com.dorvano.finance.getirfinance.bridge.api

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.startup.AppInitializer
import com.dorvano.finance.getirfinance.bridge.impl.InitializerEntryPoints
import com.dorvano.finance.getirfinance.ui.splash.GFSplashActivity
import com.dorvano.finance.gfanalytics.identifier.AnalyticsIdentifier
import com.dorvano.finance.gfbase.extensions.isGFBaseActivity
import com.dorvano.finance.gfcore.extensions.isFinanceApp
import com.dorvano.finance.gfcore.extensions.resumeIfActive
import com.dorvano.finance.gfcore.manager.GFImageLoader
import com.dorvano.finance.gfdashboard.ui.main.GFMainDashboardActivity
import com.dorvano.finance.gfkyc.base.agent.DiyalogSdkInitializer
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.impl.GFLogerInitializer
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.gfnotification.impl.ui.GFRouteDecisionActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.EntryPoints
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

/**
 * Public bridge facade for integrating the Finance SDK module into the host application.
 *
 * The host app calls [configure] and [startSdk]; [initialize] is a combined convenience
 * that does both.
 *
 * Runtime services are resolved lazily after [configure] is called.
 */
@Suppress("TooManyFunctions")
object GetirFinanceBridge {

    private var application: Application? = null

    private var initialized = false

    private var started = false

    // Host-provided activity classes (null means not configured / not available)
    private var mainLandingActivity: Class<out AppCompatActivity>? = null
    private var mainSplashActivity: Class<out AppCompatActivity>? = null

    // Lazy-initialized entry points
    @get:JvmName("lazyEntryPoints")
    private val entryPoints by lazy {
        createEntryPoints()
    }

    /**
     * Full initialization: [configure] + [startSdk].
     */
    @JvmStatic
    fun initialize(application: Application) {
        // The host activity classes are null here. If configure already ran, this call is ignored
        // and the earlier classes are kept.
        configure(application, mainLandingActivity = null, mainSplashActivity = null)
        startSdk()
    }

    /** Returns the main landing dashboard activity class. */
    @JvmStatic
    fun getMainDashboardActivity(): Class<out AppCompatActivity> = GFMainDashboardActivity::class.java

    /** Returns the route decision activity class. */
    @JvmStatic
    fun getRouteDecisionActivity(): Class<out AppCompatActivity> = GFRouteDecisionActivity::class.java

    /** Returns the splash activity class. */
    @JvmStatic
    fun getSplashActivity(): Class<out AppCompatActivity> = GFSplashActivity::class.java

    /** Returns the host-provided main landing activity class, or null if not configured. */
    @JvmStatic
    fun getMainLandingActivity(): Class<out AppCompatActivity>? = mainLandingActivity

    /** Returns the host-provided main splash activity class, or null if not configured. */
    @JvmStatic
    fun getMainSplashActivity(): Class<out AppCompatActivity>? = mainSplashActivity

    /**
     * Returns the [InitializerEntryPoints] instance.
     *
     * [configure] must be called before accessing this; otherwise an [IllegalStateException]
     * is thrown.
     */
    fun getEntryPoints(): InitializerEntryPoints = entryPoints

    private fun createEntryPoints(): InitializerEntryPoints {
        val app = application
            ?: error("Application is not initialized")
        return EntryPoints.get(app, InitializerEntryPoints::class.java)
            ?: error("Application is not initialized")
    }

    /**
     * Checks whether the given activity is one of the SDK's base activities.
     *
     * @param activity The activity to check
     */
    @JvmStatic
    fun isActivityReady(activity: Activity): Boolean = activity.isGFBaseActivity()

    fun initDiyalogSdk(context: Context) {
        val appInitializer = AppInitializer.getInstance(context.applicationContext)
        // This skips components that App Startup already initialized eagerly from the manifest.
        if (!appInitializer.isEagerlyInitialized(DiyalogSdkInitializer::class.java)) {
            appInitializer.initializeComponent(DiyalogSdkInitializer::class.java)
        }
    }

    /**
     * Decrypts a remote message and reports it as delivered.
     *
     * @param content The raw remote message content
     * @return Decrypted JSON object
     */
    @JvmStatic
    fun processContent(content: JSONObject): JSONObject {
        // Decryption runs first, so a decrypt failure means delivery is never reported. The
        // delivery report receives the raw content, not the decrypted one.
        val decryptedContent = getEntryPoints().getRemoteMessageDecryptor().decrypt(content)
        getEntryPoints().getPnDeliveredUseCase().invoke(content)
        return decryptedContent
    }

    /**
     * Called when the application is being terminated.
     * Logs the termination and terminates the session through the background session worker.
     */
    fun onApplicationTerminate() {
        GFLogger.baseLog(level = GFLogLevel.I, message = "onApplicationTerminate", throwable = null)
        if (application != null) {
            // Guarded by the application check because getEntryPoints throws before configure. The
            // log line above is written either way.
            getEntryPoints().getBackgroundSessionWorker().terminateSession()
        }
    }

    /**
     * Passes an incoming deep link URI to the adjust provider.
     *
     * @param uri The deep link URI to handle
     */
    @JvmStatic
    fun handleDeepLink(uri: Uri?) {
        // Does nothing until configure has stored the application.
        application?.let {
            getEntryPoints().getAdjustProvider().handleDeepLink(it, uri)
        }
    }

    /**
     * Resolves a deep link URI through the adjust provider and returns the resolved URI.
     *
     * @param uri The deep link URI to resolve
     */
    @JvmStatic
    suspend fun resolveUri(uri: Uri): Uri =
        suspendCancellableCoroutine { cont ->
            application?.let {
                // When the application is not configured, nothing resumes the continuation, so the
                // caller stays suspended until cancelled.
                getEntryPoints().getAdjustProvider().resolveUriWithCallback(it, uri) { resolvedUri ->
                    cont.resumeIfActive(resolvedUri)
                }
            }
        }

    /**
     * Callback-based version of resolveUri for callers that cannot suspend.
     */
    @JvmStatic
    fun resolveUriWithCallback(uri: Uri, callback: (Uri) -> Unit) {
        // The callback is never invoked when the application is not configured.
        application?.let {
            getEntryPoints().getAdjustProvider().resolveUriWithCallback(it, uri, callback)
        }
    }

    /**
     * Stores the Application and host-provided activity classes for later use.
     * Installs the Adjust analytics provider and registers the background session
     * lifecycle callback.
     * Safe to call multiple times — subsequent calls are ignored if already configured.
     *
     * @param application Application instance
     * @param mainLandingActivity Host app's main landing activity
     * @param mainSplashActivity Host app's main splash activity
     */
    @JvmStatic
    fun configure(
        application: Application,
        mainLandingActivity: Class<out AppCompatActivity>? = null,
        mainSplashActivity: Class<out AppCompatActivity>? = null
    ) {
        if (initialized) {
            return
        }

        // This must be assigned before getEntryPoints below, because the lazy entry points read it
        // on first access.
        this.application = application
        this.mainLandingActivity = mainLandingActivity
        this.mainSplashActivity = mainSplashActivity

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        getEntryPoints().getAnalyticsContainer().install(
            application,
            listOf(AnalyticsIdentifier.ADJUST)
        )
        // The initialized guard keeps this registration to a single time. onApplicationTerminate
        // stops the same worker.
        application.registerActivityLifecycleCallbacks(getEntryPoints().getBackgroundSessionWorker())

        // Set only after every step succeeds, so an exception above leaves it false and the next
        // configure call runs all steps again.
        initialized = true
    }

    /**
     * Starts the SDK: initializes image loading and logging, installs analytics
     * for the finance app and initializes the Diyalog SDK.
     * No-op if not configured or if already called.
     */
    @JvmStatic
    fun startSdk() {
        // Silently does nothing before configure. initialize avoids this by calling configure
        // first.
        val app = application ?: return
        if (started) {
            return
        }

        GFImageLoader.init(application = app)
        GFLogerInitializer.init(context = app)
        // The Adjust provider is installed in configure for every host. This install happens only
        // when the host is the finance app.
        if (app.isFinanceApp()) {
            getEntryPoints().getAnalyticsContainer().install(
                application = app
            )
        }
        initDiyalogSdk(app)

        // Set last, so a throw in any step above lets a later call retry the whole start sequence.
        started = true
    }
}
