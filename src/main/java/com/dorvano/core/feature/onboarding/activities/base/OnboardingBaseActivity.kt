/*
 * Abstract base for onboarding screens that hands the shared OnboardingViewModel to the core base
 * through getViewModel and offers helpers that subclasses call to style the status bar, draw edge
 * to edge, pad content by window insets and swap fragments in the onboarding container. A local
 * broadcast receiver is registered in onResume and removed in onDestroy. While it is registered,
 * it ends the flow through coreBaseRouter.
 */
package com.dorvano.core.feature.onboarding.activities.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dorvano.R
import com.dorvano.common.extensions.setStatusBarDim
import com.dorvano.core.base.CoreBaseActivity
import com.dorvano.core.base.CoreBaseRouter
import com.dorvano.core.base.CoreBaseViewModel
import com.dorvano.core.feature.onboarding.OnboardingRouter
import com.dorvano.core.feature.onboarding.abtest.NotificationConsentVariant
import com.dorvano.core.feature.onboarding.viewmodels.OnboardingViewModel
import com.dorvano.core.util.helper.PermissionHelper
import javax.inject.Inject

abstract class OnboardingBaseActivity : CoreBaseActivity() {

    /**
     * Created on first access and scoped to this activity, so it outlives configuration changes.
     */
    protected val onboardingViewModel: OnboardingViewModel by viewModels()

    /**
     * These lateinit fields are set by injection, and reading one before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var onboardingRouter: OnboardingRouter

    @Inject
    lateinit var permissionHelper: PermissionHelper

    @Inject
    lateinit var coreBaseRouter: CoreBaseRouter

    @Inject
    lateinit var notificationConsentScenario: NotificationConsentVariant

    override fun getViewModel(): CoreBaseViewModel {
        return onboardingViewModel
    }

    /**
     * This function is not open, so subclasses cannot change its constant false.
     */
    fun isBackPressHandled(): Boolean = false

    protected fun applyStatusBarStyle(isStatusBarTextDark: Boolean, isDimmed: Boolean) {
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        // When this is true the status bar uses its light appearance, which draws the icons and
        // text dark.
        windowInsetsController.isAppearanceLightStatusBars = isStatusBarTextDark
        setStatusBarDim(R.attr.colorPrimary, isDimmed)
    }

    /**
     * With statusBarColorRange the content is drawn under the status bar, so the screen's colour
     * reaches the top edge.
     */
    protected fun configureWindow(statusBarColorRange: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, !statusBarColorRange)
    }

    /**
     * Pads the content by the system bars, and with adjustSoftInput by the keyboard too, so
     * nothing is drawn under them.
     */
    protected fun configureInsets(adjustSoftInput: Boolean) {
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)) { view, insets ->
            val types = WindowInsetsCompat.Type.systemBars() or
                // Because of the or, a false adjustSoftInput adds 0 and leaves only the system
                // bars. The union takes the larger inset on each side, so with the keyboard open
                // the bottom padding is the keyboard's height.
                if (adjustSoftInput) WindowInsetsCompat.Type.ime() else 0
            val bars = insets.getInsets(types)
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
            // Consuming the insets stops them reaching child views, so they do not pad a second
            // time.
            WindowInsetsCompat.CONSUMED
        }
    }

    protected fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)
            .setReorderingAllowed(true)
            .replace(R.id.fragment_container_onboarding, fragment)
            .commit()
        // This call does not undo the replace above, which was never added to the back stack. It
        // pops the top back stack entry, if there is one, asynchronously.
        supportFragmentManager.popBackStack()
    }

    // Closes the onboarding flow once sign-in or sign-up has succeeded
    private val signInSuccessReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Passes false to finish when a sign-in or sign-up broadcast arrives.
            coreBaseRouter.finish(false)
        }
    }

    override fun onDestroy() {
        // Unregistering here keeps the destroyed activity from receiving the broadcast.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(signInSuccessReceiver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(this).registerReceiver(signInSuccessReceiver, IntentFilter("signInOrSingUpSuccessful"))
    }

    companion object
}
