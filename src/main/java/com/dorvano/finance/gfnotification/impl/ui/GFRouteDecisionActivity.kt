/*
 * Decides where an incoming launch should go, forwards to that screen, then closes itself. On
 * creation and on each new intent, handleDeeplink takes links from the inherited deepLinks list,
 * or else from the intent's data URI. When inherited links exist, it first records the click and
 * marks the notification as read. It then picks exactly one route in fixed priority: active
 * session home, finance splash, finance splash after clearing tokens, or the fallback splash. A
 * full-screen loader is shown while this runs.
 */
package com.dorvano.finance.gfnotification.impl.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.startNavigation
import com.dorvano.finance.gfbase.extensions.NavAnimation
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcore.extensions.isFinanceApp
import com.dorvano.finance.gfcore.extensions.nullIfEmpty
import com.dorvano.finance.gfcore.manager.GFConfigurationManager
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.gfnotification.impl.domain.analytics.PushNotificationAnalyticsTrackEvents
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity

@AndroidEntryPoint
internal class GFRouteDecisionActivity : Hilt_GFRouteDecisionActivity() {
    @Inject
    lateinit var configurationManager: GFConfigurationManager

    private val viewModel: GFRouteDecisionViewModel by viewModels()

    /**
     * All three checks must hold: authenticated, not expired and not in secure mode. If any one
     * fails, routing falls through to the later branches.
     */
    private fun hasActiveSession(): Boolean =
        sessionManager.get().isAuthenticated() && !sessionManager.get().isSessionExpired() && !sessionManager.get().isSecureMode()

    private fun handleDeeplink() {
        // A null or empty inherited list becomes null, so routing falls back to the intent data.
        // Tracking runs only for a non-empty list, so a launch that has only intent data sends no
        // analytics and no read status.
        val financeDeeplinks = deepLinks.takeIf { it.isNullOrEmpty().not() }?.also { links ->
            trackTraceId()
            trackDeeplinkAuthority(links)
        }
        // Wraps the single data URI in a one-element list; this is null when the intent has no
        // data.
        val shortcutDeeplinks = intent.data?.let { listOf(it) }
        GFLogger.baseLog(
            GFLogLevel.D,
            message = "GFRouteDecisionActivity handleDeeplink with \nfinanceDeeplink: $financeDeeplinks \nshortcutDeeplink: $shortcutDeeplinks \nhasSession: ${hasActiveSession()}",
            throwable = null,
        )

        // Branches are checked top to bottom and the first match wins. For example, an app where
        // both an active session and isFinanceApp() are true goes to session home, not to the
        // splash.
        when {
            hasActiveSession() -> {
                GFLogger.baseLog(GFLogLevel.D, message = "Incoming deeplink handled with active session", throwable = null)
                openSessionHome(financeDeeplinks ?: shortcutDeeplinks)
            }

            isFinanceApp() -> {
                GFLogger.baseLog(GFLogLevel.D, message = "Incoming deeplink handled in finance app", throwable = null)
                openFinanceSplash(financeDeeplinks ?: shortcutDeeplinks)
            }

            // Needs a session token plus both a configuration session id and an access token; all
            // three must be non-null. The session manager's tokens are cleared before the finance
            // splash is opened.
            sessionManager.get().token != null && configurationManager.getSessionId() != null && configurationManager.getAccessToken() != null -> {
                GFLogger.baseLog(GFLogLevel.D, message = "Incoming deeplink handled on finance side, getir configs are available", throwable = null)
                sessionManager.get().clearTokens()
                openFinanceSplash(financeDeeplinks ?: shortcutDeeplinks)
            }

            else -> {
                GFLogger.baseLog(GFLogLevel.D, message = "Incoming deeplink handled on getir, getir configs are not available", throwable = null)
                openGetirSplash(financeDeeplinks ?: shortcutDeeplinks)
            }
        }

        // Runs after every branch, so the activity closes even when createIntent returned null and
        // nothing was started.
        finish()
    }

    private fun openFinanceSplash(financeDeeplinks: List<Uri>?) {
        // If createIntent returns null, no navigation happens.
        routerManager.createIntent(Route.GFSplash(deepLinks = financeDeeplinks))?.also { intent ->
            intent.startNavigation(this@GFRouteDecisionActivity, NavAnimation.FADE)
        }
    }

    private fun openSessionHome(financeDeeplinks: List<Uri>?) {
        // Clearing first means a null list leaves deepLinks empty instead of holding links from an
        // earlier launch.
        clearDeepLinks()
        financeDeeplinks?.also { this.deepLinks = it }
        performNextScreens(emptyList(), NavAnimation.FADE)
    }

    private fun openGetirSplash(financeDeeplinks: List<Uri>?) {
        routerManager.createIntent(Route.GetirSplash(deepLinks = financeDeeplinks))?.also { intent ->
            intent.startNavigation(this@GFRouteDecisionActivity, NavAnimation.FADE)
        }
    }

    private fun trackDeeplinkAuthority(deeplinks: List<Uri>) {
        // Only the first link's authority is reported; this is an empty string when there are no
        // links or no authority.
        val domain = deeplinks.firstOrNull()?.authority.orEmpty()
        PushNotificationAnalyticsTrackEvents.trackNotificationClicked(domain).send()
    }

    private fun trackTraceId() {
        // Marking as read is skipped when the extra is missing or nullIfEmpty yields null.
        intent.getStringExtra("TRACE_ID")?.nullIfEmpty()?.also { traceId ->
            viewModel.markAsRead(traceId)
        }
    }

    override fun isUiVisible(): Boolean = true

    override fun isInForeground(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GFLogger.baseLog(GFLogLevel.D, message = "GFRouteDecisionActivity onCreate", throwable = null)
        // The loader is set before routing, so the screen is not blank while the next screen
        // starts.
        setComposeContent { PushDecisionLoader() }
        handleDeeplink()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        GFLogger.baseLog(GFLogLevel.D, message = "GFRouteDecisionActivity onNewIntent", throwable = null)
        // Reruns the same routing decision for the redelivered launch.
        handleDeeplink()
    }
}
