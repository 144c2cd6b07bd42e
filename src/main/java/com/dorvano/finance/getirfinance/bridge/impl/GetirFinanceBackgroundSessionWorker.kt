/*
 * Watches every activity's lifecycle to decide when the finance session must be cleared. Counters
 * record how many activities and how many GFBaseActivity instances are alive or started, and
 * backgroundTime records when the last started GFBaseActivity stopped. Before a GFBaseActivity
 * starts, the session is checked: the user is logged out, and sent to splash if needed, when the
 * SDK is unavailable or the session expired. Once a GFBaseActivity has started and every activity
 * is later destroyed, loggers are released and terminateSession runs. In non-production
 * environments a version banner is added to finance screens, and while a finance screen is
 * started, anomaly events become message boxes on it.
 */
package com.dorvano.finance.getirfinance.bridge.impl

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.getirfinance.ui.splash.GFSplashActivity
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfbank.model.AnomalyButtonAction
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.RouterManager
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.extensions.anomalyMessageBox
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.state.MessageBoxHandler
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity
import com.dorvano.finance.gfcommon.auth.usecase.ILogoutUseCase
import com.dorvano.finance.gfcomponents.components.VersionInfoView
import com.dorvano.finance.gfcomponents.extensions.addCompose
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.manager.Environment
import com.dorvano.finance.gfcore.manager.GFEnvironmentManager
import com.dorvano.finance.gfdevtool.plugin.DevToolPlugin
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import dagger.Lazy
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Dependencies are dagger Lazy, so each is built on its first get() and the same instance is
 * returned afterwards.
 */
@Singleton
class GetirFinanceBackgroundSessionWorker @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val sessionManager: Lazy<SessionManager>,
    private val routerManager: Lazy<RouterManager>,
    private val bankContainer: Lazy<GFCommonBankContainer>,
    private val environmentManager: Lazy<GFEnvironmentManager>,
    private val logoutUseCase: Lazy<ILogoutUseCase>,
) : Application.ActivityLifecycleCallbacks {
    /**
     * Holds elapsedRealtime from when the started GFBaseActivity count fell to zero; 0 means no
     * background period is being timed.
     */
    private var backgroundTime: Long = 0
    /**
     * Counts GFBaseActivity instances between onActivityStarted and onActivityStopped; zero means
     * no finance screen is visible.
     */
    private var startedFinanceActivityCount = 0
    /**
     * Counts GFBaseActivity instances between created and destroyed, and controls enabling and
     * releasing DevToolPlugin.
     */
    private var liveFinanceActivityCount = 0
    /**
     * Counts every activity between created and destroyed, finance or not.
     */
    private var liveAnyActivityCount = 0

    /**
     * Set on every GFBaseActivity start and cleared only after a forced logout, so stopping
     * activities does not clear it.
     */
    private var forceLogoutPending: Boolean = false

    /**
     * Example: backgroundTime 1,000,000 and now 1,300,001 gives 300,001 > 300,000, so it is
     * exceeded; exactly 300,000 is not. elapsedRealtime keeps counting through deep sleep and
     * ignores wall-clock changes.
     */
    private fun isProcessBackgroundTimeExceeded() =
        backgroundTime != 0L && SystemClock.elapsedRealtime() - backgroundTime > 5 * 60 * 1000

    /**
     * Secure mode counts as expired even when no time has passed in the background.
     */
    private fun isSessionExpired() = isProcessBackgroundTimeExceeded() || sessionManager.get().isSecureMode()

    /**
     * Only an authenticated session is cleared; otherwise the call does nothing beyond logging.
     */
    fun terminateSession() {
        GFLogger.baseLog(
            level = GFLogLevel.D,
            message = "GetirFinanceBackgroundSessionWorker onTerminate called",
            tag = "GFLifecycleLogger"
        )

        if (sessionManager.get().isAuthenticated()) {
            sessionManager.get().resetUser() // Ensure reset user session
            // runBlocking holds the calling thread, the main thread when reached from
            // onActivityDestroyed, until the logout use case returns.
            runBlocking { logoutUseCase.get().invoke(Unit, false) }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        liveAnyActivityCount++

        if (activity is GFBaseActivity) {
            // On the first live GFBaseActivity, the logout use case is built now, so the later
            // get() in terminateSession returns an existing instance.
            if (liveFinanceActivityCount == 0) {
                // Resolve the lazy logout use case early
                logoutUseCase.get()
                DevToolPlugin.enableContext(activity.applicationContext)
            }
            liveFinanceActivityCount++

            if (environmentManager.get().getEnvironment() != Environment.PROD) {
                // The decor view is cast to ViewGroup, and a full-width banner is appended for
                // every GFBaseActivity created outside PROD.
                activity.window.decorView.let {
                    (it as ViewGroup).addView(
                        ComposeView(activity).addCompose {
                            VersionInfoView(
                                environment = environmentManager.get().getEnvironment().name
                            )
                        }, ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    )
                }
            }
        }
        GFLogger.baseLog(
            level = GFLogLevel.I,
            message = "Activity created: ${activity::class.simpleName}\n" +
                    " liveAnyActivityCount: $liveAnyActivityCount\n" +
                    " startedFinanceActivityCount: $startedFinanceActivityCount\n" +
                    " backgroundTime: $backgroundTime",
            tag = "GFLifecycleLogger"
        )
    }

    /**
     * Counters are decreased before logging, so the logged values already exclude this activity.
     */
    override fun onActivityDestroyed(activity: Activity) {
        liveAnyActivityCount--

        if (activity is GFBaseActivity) {
            liveFinanceActivityCount--
            if (liveFinanceActivityCount == 0) {
                // Runs when the last live GFBaseActivity goes away, matching the enableContext
                // call made for the first one.
                DevToolPlugin.releaseContext(activity)
            }
        }

        GFLogger.baseLog(
            level = GFLogLevel.I,
            message = "Activity destroyed: ${activity::class.simpleName}\n" +
                    " liveAnyActivityCount: $liveAnyActivityCount\n" +
                    " startedFinanceActivityCount: $startedFinanceActivityCount\n" +
                    " backgroundTime: $backgroundTime",
            tag = "GFLifecycleLogger"
        )

        // Example: a finance screen started once, then the user finishes every activity.
        // liveAnyActivityCount reaches 0 with the flag set, so loggers are released, the session
        // is terminated and the flag is cleared to stop a repeat.
        if (liveAnyActivityCount == 0 && forceLogoutPending) {
            GFLogger.baseLog(level = GFLogLevel.D, message = "All activities destroyed, force logout", tag = null)
            GFLogger.releaseAll()
            terminateSession()
            forceLogoutPending = false
        }
    }

    override fun onActivityPaused(activity: Activity) {
        GFLogger.baseLog(
            level = GFLogLevel.I,
            message = "Activity paused: ${activity::class.simpleName}\n" +
                    " liveAnyActivityCount: $liveAnyActivityCount\n" +
                    " startedFinanceActivityCount: $startedFinanceActivityCount\n" +
                    " backgroundTime: $backgroundTime",
            tag = "GFLifecycleLogger"
        )
    }

    /**
     * Runs before onActivityStarted, so startedFinanceActivityCount does not yet include this
     * activity; zero means this is the first finance screen becoming visible.
     */
    override fun onActivityPreStarted(activity: Activity) {
        super.onActivityPreStarted(activity)
        if (activity is GFBaseActivity) {
            // The SDK counts as available if this activity already shows its UI or the bank
            // container reports ready.
            val sdkAvailable = activity.isUiVisible() || bankContainer.get().isReady
            // Checked only when no dialog is showing, no other finance screen is started and a
            // user is authenticated.
            val shouldCheckSession =
                !activity.isDialogShowing && startedFinanceActivityCount == 0 && sessionManager.get().isAuthenticated()

            GFLogger.baseLog(
                level = GFLogLevel.I,
                message = "Activity prestarted: ${activity::class.simpleName}\n" +
                        " sdkAvailable: $sdkAvailable\n" +
                        " liveAnyActivityCount: $liveAnyActivityCount\n" +
                        " startedFinanceActivityCount: $startedFinanceActivityCount\n" +
                        " backgroundTime: $backgroundTime",
                tag = "GFLifecycleLogger"
            )

            // An unavailable SDK forces logout even without authentication. Example: count 0,
            // authenticated, backgroundTime six minutes ago, so logout runs and splash opens.
            if (!sdkAvailable || (shouldCheckSession && isSessionExpired())) {
                activity.lifecycleScope.launch {
                    GFLogger.baseLog(level = GFLogLevel.D, message = "Session expired when finance starting", tag = null)

                    sessionManager.get().logout() // Ensure cleared user session

                    // A splash activity is not routed to another splash. If createIntent returns
                    // null, there is no navigation.
                    if (activity !is GFSplashActivity) {
                        GFLogger.baseLog(level = GFLogLevel.D, message = "Session expired navigating to splash", tag = null)
                        routerManager.get().createIntent(
                            Route.GFSplash(),
                        )?.also { it.navigate(appContext) }
                    }
                }
            }

            // The reset happens after the check, for every GFBaseActivity pre-start, so an old
            // background period cannot expire a later start.
            backgroundTime = 0
        }
    }

    override fun onActivityResumed(activity: Activity) {
        GFLogger.baseLog(
            level = GFLogLevel.I,
            message = "Activity resumed: ${activity::class.simpleName}\n" +
                    " liveAnyActivityCount: $liveAnyActivityCount\n" +
                    " startedFinanceActivityCount: $startedFinanceActivityCount\n" +
                    " backgroundTime: $backgroundTime",
            tag = "GFLifecycleLogger"
        )
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        GFLogger.baseLog(
            level = GFLogLevel.I,
            message = "Activity saveInstanceState: ${activity::class.simpleName}\n" +
                    " liveAnyActivityCount: $liveAnyActivityCount\n" +
                    " startedFinanceActivityCount: $startedFinanceActivityCount\n" +
                    " backgroundTime: $backgroundTime",
            tag = "GFLifecycleLogger"
        )
    }

    /**
     * Marks that a forced logout is due once every activity is destroyed.
     */
    override fun onActivityStarted(activity: Activity) {
        if (activity is GFBaseActivity) {
            forceLogoutPending = true
            startedFinanceActivityCount++
            GFLogger.baseLog(
                level = GFLogLevel.I,
                message = "Activity started: ${activity::class.simpleName}\n" +
                        " liveAnyActivityCount: $liveAnyActivityCount\n" +
                        " startedFinanceActivityCount: $startedFinanceActivityCount\n" +
                        " backgroundTime: $backgroundTime",
                tag = "GFLifecycleLogger"
            )

            // check anomaly events
            activity.lifecycleScope.launchOnResume {
                // The code checks isInForeground, then collectLatest cancels handling of an older
                // event when a new one arrives. If consume() yields nothing, the peeked data is
                // shown only when its action is FORCE_STOP. The activity is cast to
                // MessageBoxHandler to show the box.
                if (activity.isInForeground()) {
                    bankContainer.get().anomalyEvents.collectLatest { event ->
                        (event?.consume() ?: event?.peekData()
                            ?.takeIf { it.buttonAction == AnomalyButtonAction.FORCE_STOP }
                        )?.let {
                            GFLogger.baseLog(level = GFLogLevel.D, message = "Anomaly detected: $it", tag = null)
                            (activity as MessageBoxHandler).addMessageBox(MessageBox.anomalyMessageBox(it))
                        }
                    }
                }
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (activity is GFBaseActivity) {
            startedFinanceActivityCount--
            GFLogger.baseLog(
                level = GFLogLevel.I,
                message = "Activity stopped: ${activity::class.simpleName}\n" +
                        " liveAnyActivityCount: $liveAnyActivityCount\n" +
                        " startedFinanceActivityCount: $startedFinanceActivityCount\n" +
                        " backgroundTime: $backgroundTime",
                tag = "GFLifecycleLogger"
            )

            // The background timer starts only when the last started finance screen stops;
            // onActivityPreStarted reads and clears it.
            if (startedFinanceActivityCount == 0) backgroundTime = SystemClock.elapsedRealtime()
        }
    }

    companion object
}
