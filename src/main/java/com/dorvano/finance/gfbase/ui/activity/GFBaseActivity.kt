/*
 * A base activity that hosts either Compose content or a navigation graph in a fragment container,
 * and serves as the ActivityUIStateHandler for its screens. Subclasses call setComposeContent or
 * setupNavController while being created. The NavController stored by setupNavController later
 * drives up-navigation, restartActivity and the onDetachUi check on the first resume. Pending deep
 * links live in the intent: the first one, if the graph knows it, is removed and used to pick the
 * start destination and its arguments. Resume and destroy are forwarded to onStart2 and onStop2,
 * and NFC intents go to this activity or to a fragment that processes them.
 */
package com.dorvano.finance.gfbase.ui.activity

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.NavigationRes
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import com.dorvano.finance.gfbank.listener.GFNfcProcessor
import com.dorvano.finance.gfbase.deeplink.LocalRouterManager
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.RouterManager
import com.dorvano.finance.gfbase.deeplink.startNavigation
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.NavAnimation
import com.dorvano.finance.gfbase.extensions.navController
import com.dorvano.finance.gfbase.extensions.handleGraphDeepLink
import com.dorvano.finance.gfbase.extensions.hasNfcTag
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.state.ActivityUIStateHandler
import com.dorvano.finance.gfbase.state.LocalUIStateHandler
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcomponents.dialog.LoadingDialog
import com.dorvano.finance.gfcomponents.extensions.addCompose
import com.dorvano.finance.gfcomponents.extensions.handleNavigationBarInsets
import com.dorvano.finance.gfcore.extensions.getQueryParameterOrNull
import com.dorvano.finance.gfcore.extensions.isFinanceApp
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.manager.GFLanguageManager
import com.dorvano.finance.gfcore.utils.LangContextWrapper
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.alert.GFAlertCode
import com.dorvano.finance.gflogger.model.alert.GFAlertPriority
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class GFBaseActivity : Hilt_GFBaseActivity(), ActivityUIStateHandler {
    /**
     * Holds the message box on screen together with its dialog; onDestroy sets it to null so the
     * activity stops referencing the dialog.
     */
    override var currentMessageBox: Pair<MessageBox, GFDialogInterface>? = null
    /**
     * Stays null until setupNavController runs; the onDetachUi check and onSupportNavigateUp both
     * depend on whether it is null.
     */
    override var navController: NavController? = null
    /**
     * Lazy, so the dialog is only built the first time setVisible needs it.
     */
    open val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    @Inject lateinit var languageManager: GFLanguageManager
    @Inject override lateinit var routerManager: RouterManager
    @Inject override lateinit var sessionManager: dagger.Lazy<SessionManager>

    /**
     * Assigned only by setComposeContent; each call replaces the previous view.
     */
    private lateinit var composeView: ComposeView

    /**
     * The pending deep links stored in the intent. Setting null or an empty list clears them.
     */
    // Renamed on the JVM: setDeepLinks is already RoutingHandler's function.
    @set:JvmName("updateDeepLinks")
    var deepLinks: List<Uri>?
        get() = getDeepLinksFromIntent()
        set(value) {
            // Null and an empty list are treated the same, so assigning emptyList() clears the
            // links rather than storing an empty list.
            if (value.isNullOrEmpty()) clearDeepLinks() else setDeepLinks(value)
        }

    override fun getActivity(): AppCompatActivity? = this
    override fun getViewLifecycleOwner(): LifecycleOwner = this

    /**
     * Toggles the loading dialog, not the window. A true call while the dialog is already showing
     * does nothing, so repeated calls do not show it twice; false always dismisses.
     */
    override fun setVisible(visible: Boolean) {
        if (visible && !loadingDialog.isShowing) {
            loadingDialog.show()
        } else if (!visible) {
            loadingDialog.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars; setupNavController later pads the container
        // for the navigation bar.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        LangContextWrapper.wrapContextOrNull(this, languageManager.getLocale())
        // Deferred until resume so a subclass's onCreate has finished, and navController then
        // shows whether it set up a graph.
        lifecycleScope.launchOnResume {
            // Only a fresh start without a navigation graph set up gets this callback
            if (savedInstanceState == null && navController == null) {
                onDetachUi()
            }
        }
    }

    /**
     * Called on resume of a fresh start that set up no navigation graph. Does nothing by default.
     */
    open fun onDetachUi() = Unit

    /**
     * Whether this screen may show while the bank container is not ready yet (e.g. splash). False by default.
     */
    open fun isUiVisible(): Boolean = false

    /**
     * Whether this screen shows anomaly events while it is resumed. True by default.
     */
    open fun isInForeground(): Boolean = true

    override fun onDestroy() {
        // Runs the handler's stop hook before the message box reference is dropped and the
        // activity is destroyed.
        onStop2()
        currentMessageBox = null
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only intents carrying an NFC tag are handled here; other new intents just reach super.
        if (intent.hasNfcTag()) {
            GFLogger.d("NFC Intent received by ${javaClass.simpleName}")
            processNfcIntent(intent)
        }
    }

    /**
     * The activity itself takes precedence when it processes NFC; otherwise the fragments are
     * searched, and if none processes NFC the intent is ignored.
     */
    fun processNfcIntent(intent: Intent) {
        if (this is GFNfcProcessor) {
            processNFC(intent)
        } else {
            findNfcProcessor(supportFragmentManager)?.let { processor ->
                GFLogger.d("NFC Intent processed by ${processor.javaClass.simpleName}")
                processor.processNFC(intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The start hook is tied to onResume, so it also runs every time the activity returns to
        // the foreground.
        onStart2()
    }

    /**
     * Without a navigation graph this returns false, which restartActivity treats as "could not go
     * up".
     */
    override fun onSupportNavigateUp(): Boolean = navController?.navigateUp().orFalse()

    /**
     * Provides this activity as the UI state handler and the injected router to all composables in
     * content.
     */
    fun setComposeContent(content: @Composable () -> Unit) {
        composeView = ComposeView(this)
        setContentView(
            composeView.addCompose(
                LocalUIStateHandler provides this@GFBaseActivity,
                LocalRouterManager provides routerManager,
                content = content
            ),
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // The configuration passed in is ignored; the base context's current configuration is
        // applied instead.
        super.applyOverrideConfiguration(baseContext.resources.configuration)
    }

    /**
     * Same as the extension form, with the container passed first.
     */
    fun setupNavController(
        container: FragmentContainerView,
        handleDeeplink: Boolean,
        @NavigationRes graphResId: Int,
        startDestinationId: Int? = null,
        useDynamicDeeplinkParams: Boolean = false,
    ) = container.setupNavController(handleDeeplink, graphResId, startDestinationId, useDynamicDeeplinkParams)

    /**
     * Order matters: the graph is inflated, the deep link or startDestinationId sets the start
     * destination, then start arguments are collected from the deep link, the intent extras and
     * the query parameters, and only then is the graph set.
     */
    fun FragmentContainerView.setupNavController(
        handleDeeplink: Boolean,
        @NavigationRes graphResId: Int,
        startDestinationId: Int? = null,
        useDynamicDeeplinkParams: Boolean = false,
        handleNavigationBarInsets: Boolean = true,
        consumeNavigationBarInsets: Boolean = false
    ) {
        if (handleNavigationBarInsets) {
            this.handleNavigationBarInsets(consumeNavigationBarInsets)
        }
        // Shares the container's controller with the activity so up-navigation and restartActivity
        // use it.
        this@GFBaseActivity.navController = this.navController
        val graph = this.navController.navInflater.inflate(graphResId)
        // A link is consumed only when the list is non-empty, handleDeeplink is true and the graph
        // has the first link. For links [a, b] with a known to the graph, a is removed and used
        // while b stays pending; if a is unknown nothing is removed and startDestinationId
        // applies.
        val deepLink = getDeepLinksFromIntent()
            ?.takeIf { it.isNotEmpty() && handleDeeplink && graph.hasDeepLink(it.first()) }
            ?.also { GFLogger.d("Removing firstDeeplink") }
            ?.let { removeFirstDeepLink(it) }
        val firstBundle = Bundle()
        if (deepLink != null) {
            // Arguments extracted from the deep link go in first, and startDestinationId is
            // ignored in this branch.
            graph.handleGraphDeepLink(deepLink)?.let {
                firstBundle.putAll(it)
            }
        } else startDestinationId?.let { graph.setStartDestination(it) }

        // Read after the deep link or startDestinationId changed the start destination, so these
        // are the arguments of the screen that actually opens first.
        val startDestinationArguments = graph.findStartDestination().arguments

        try {
            intent.extras?.let { safeBundle ->
                GFLogger.d("firstBundle: $firstBundle")
                startDestinationArguments.keys.forEach { key ->
                    GFLogger.d("startDestinationArguments key: $key")

                    // Only keys the start destination declares are copied from the extras, and
                    // deep-link values win. If it declares id and mode, the extras hold id=5 and
                    // mode=x, and the link gave mode=y, the bundle ends with id=5 and mode=y.
                    if (safeBundle.containsKey(key).orFalse() && !firstBundle.containsKey(key)) {
                        //deeplink bundle doesn't have the key
                        GFLogger.d("startDestinationArguments found key: $key")
                        // The declared NavType reads and writes the value, so it keeps the
                        // argument's type rather than being copied raw.
                        val safeArgument = startDestinationArguments[key]?.type?.get(safeBundle, key)
                        safeArgument?.let {
                            GFLogger.d("added key: $key, value: $safeArgument")
                            startDestinationArguments[key]?.type?.put(firstBundle, key, safeArgument)
                        }
                    }
                }
                GFLogger.d("newBundle: $firstBundle")
            }
        } catch (e: Exception) {
            // A failure is logged and the bundle keeps whatever was copied before it; the graph is
            // still set below.
            GFLogger.x(
                throwable = e,
                message = e.javaClass.simpleName,
                alertPriority = GFAlertPriority.MEDIUM,
                alertCode = GFAlertCode.Other
            )
        }

        if (deepLink != null && useDynamicDeeplinkParams) {
            try {
                val bundle = firstBundle
                // Every query parameter is put as a String and replaces any same-named key, so
                // ?id=7 turns an Int id taken from the extras into the String "7".
                deepLink.queryParameterNames.forEach { param -> bundle.putString(param, deepLink.getQueryParameterOrNull(param)) }
            } catch (e: Exception) {
                GFLogger.x(
                    throwable = e,
                    message = e.javaClass.simpleName,
                    alertPriority = GFAlertPriority.MEDIUM,
                    alertCode = GFAlertCode.Other
                )
            }
        }
        // The combined bundle becomes the start destination's arguments.
        this.navController.setGraph(graph, firstBundle)
    }

    override fun restartActivity() {
        // Going up within the graph comes first; only when that fails does the activity either
        // open an entry route or close.
        if (!onSupportNavigateUp()) {
            // As task root, finishing would leave the app, so the pre-login route or the landing
            // route is opened instead; if no intent can be created for it, nothing happens.
            if (isTaskRoot.orFalse()) {
                val destination = if (isFinanceApp()) Route.PreLogin() else Route.GetirLanding()
                routerManager.createIntent(destination)?.let {
                    startNavigation(it, this@GFBaseActivity, NavAnimation.BACK_PRESS_HORIZONTAL_SLIDE)
                }
            } else {
                finish()
            }
        }
    }

    /**
     * These overrides only forward to the handler's defaults; subclasses that override them must
     * still call super so that default behaviour runs.
     */
    @CallSuper
    override fun onStart2() {
        super.onStart2()
    }

    @CallSuper
    override fun onStop2() {
        super.onStop2()
    }

    @CallSuper
    override fun onRequiredActionResolved() {
        super.onRequiredActionResolved()
    }

    @CallSuper
    override fun onActionSelected(dialog: GFDialogInterface?, action: MessageBoxAction) {
        super.onActionSelected(dialog, action)
    }

    @CallSuper
    override fun onMessageBoxDismissed(messageBox: MessageBox) {
        super.onMessageBoxDismissed(messageBox)
    }

    @CallSuper
    override fun showMessageBoxes(messageBoxes: List<MessageBox>) {
        super.showMessageBoxes(messageBoxes)
    }

    @CallSuper
    override fun showMessageBoxesThen(messageBoxes: List<MessageBox>, onFinished: () -> Unit) {
        super.showMessageBoxesThen(messageBoxes, onFinished)
    }

    companion object {
        /**
         * Looks for an NFC processor among the fragments, starting from the last one
         * and descending into each fragment's child fragments.
         */
        fun findNfcProcessor(fragmentManager: FragmentManager): GFNfcProcessor? {
            // An empty fragment list yields null and skips the loop, so the method returns null.
            val fragmentList = fragmentManager.fragments.takeIf { it.isNotEmpty() }
            // Walks from the last added fragment backwards and checks each fragment before its
            // children, so a child of a later fragment is found before an earlier sibling.
            fragmentList?.lastIndex?.downTo(0)?.forEach { index ->
                val fragment = fragmentList.get(index)
                if (fragment is GFNfcProcessor) {
                    return fragment
                }
                findNfcProcessor(fragment.childFragmentManager)?.let { return it }
            }
            return null
        }
    }
}
