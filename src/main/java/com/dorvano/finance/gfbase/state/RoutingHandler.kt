/*
 * Gives screens a default deep-link routing flow that keeps a queue of pending deep links as a Uri
 * list under the "DEEP_LINKS" extra of the host intent. performDeepLink resolves a route for the
 * whole queue, stores the queue, pops its head and dispatches by route kind: dialog, message box,
 * clipboard or share action, in-place navigation through the NavController, or starting another
 * activity. observeDeepLinks runs a check through launchOnResume on the view lifecycle scope, and
 * performNextScreens and performNextDeepLink build or amend the queue before handing it to
 * performDeepLink. Implementers supply the fragment manager, router manager, nav controller,
 * activity, lifecycle owner and intent accessors.
 */
package com.dorvano.finance.gfbase.state

import android.app.Activity
import android.app.TaskStackBuilder
import android.content.Intent
import android.net.Uri
import androidx.annotation.CallSuper
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.RouterManager
import com.dorvano.finance.gfbase.deeplink.makeNavAnimationOptions
import com.dorvano.finance.gfbase.deeplink.startNavigation
import com.dorvano.finance.gfbase.extensions.NavAnimation
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfcore.extensions.copyStringToClipboard
import com.dorvano.finance.gfcore.extensions.getIntentArrayList
import com.dorvano.finance.gfcore.extensions.getQueryParameterOrNull
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.extensions.shareText
import com.dorvano.finance.gfcore.extensions.trueString
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel

interface RoutingHandler {
    // Core dependencies
    val childManager: FragmentManager
    val routerManager: RouterManager
    /**
     * Nullable, and when it is null handleSelfDeepLink only logs, so the popped deep link is
     * dropped without navigating.
     */
    val navController: NavController?
    fun getActivity(): Activity?
    fun getViewLifecycleOwner(): LifecycleOwner

    // Intent handler
    fun getIntent(): Intent
    fun setIntent(intent: Intent)

    // Utility function to update intent
    fun updateIntent(block: (Intent) -> Unit) {
        // Mutates the intent returned by getIntent and passes that same object to setIntent, so
        // every queue write goes through both accessors.
        val intent = getIntent()
        block(intent)
        setIntent(intent)
    }

    /**
     * The CallSuper annotation makes lint flag overrides that do not call this implementation.
     */
    @CallSuper
    fun onStart2() {
        // Do nothing by default
    }

    @CallSuper
    fun onStop2() {
        // Do nothing by default
    }

    // Deep link management
    fun getDeepLinksFromIntent(): List<Uri>? =
        getIntent().getIntentArrayList("DEEP_LINKS", Uri::class.java)?.toList()?.takeIf { it.isNotEmpty() }

    /**
     * True only when the extra holds a non-empty list, the same test that makes
     * getDeepLinksFromIntent return non-null.
     */
    fun hasDeepLinks(): Boolean =
        (getIntent().getIntentArrayList("DEEP_LINKS", Uri::class.java)?.toList()?.takeIf { it.isNotEmpty() } != null).orFalse()

    /**
     * An empty list is stored as a null extra, so readers see null rather than an empty queue.
     */
    fun setDeepLinks(deepLinks: List<Uri>) {
        updateIntent {
            it.putParcelableArrayListExtra(
                "DEEP_LINKS", if (deepLinks.isEmpty()) null else ArrayList(deepLinks)
            )
        }
    }

    fun clearDeepLinks() {
        updateIntent {
            it.putParcelableArrayListExtra("DEEP_LINKS", null)
        }
    }

    /**
     * Works on the list passed in, not on the intent: for [a, b, c] it returns a and stores [b,
     * c], and for [a] it returns a and clears the extra.
     */
    fun removeFirstDeepLink(deepLinks: List<Uri>): Uri? {
        GFLogger.baseLog(GFLogLevel.D, message = "removeAtFirstDeepLink")
        if (deepLinks.isEmpty()) return null

        val mutableList = deepLinks.toMutableList()
        val firstDeeplink = mutableList.removeAt(0)

        setDeepLinks(mutableList)
        return firstDeeplink
    }

    /**
     * Only logs by default; observeDeepLinks calls it with the head of the queue just before
     * removing that head.
     */
    fun navigateSelfDeepLink(deeplink: Uri) {
        GFLogger.baseLog(GFLogLevel.D, message = "ConsumeSelfDeeplink: $deeplink")
    }

    // Deep-link listener
    fun observeDeepLinks() {
        getViewLifecycleOwner().lifecycleScope.launchOnResume {
            val deepLinks = getDeepLinksFromIntent()
            if (deepLinks != null) {
                // The route is resolved from the whole pending list, not only its head.
                val route = routerManager.resolveRoute(deepLinks)
                // With no activity, canNavigate is false and the queue is left untouched until a
                // later check.
                val canNavigate = getActivity()?.let { activity1 ->
                    routerManager.canNavigate(
                        activity1::class.java,
                        route
                    )
                }.orFalse()
                if (canNavigate) {
                    deepLinks.firstOrNull()?.let { navigateSelfDeepLink(it) }
                    removeFirstDeepLink(deepLinks)
                }
            }
        }
    }

    fun performDeepLink(deepLinks: List<Uri>, animation: NavAnimation = NavAnimation.HORIZONTAL_SLIDE) {
        GFLogger.baseLog(GFLogLevel.D, message = "performDeeplink:$deepLinks")

        val route = routerManager.resolveRoute(deepLinks)
        // A list with no resolvable route clears the whole queue instead of being kept.
        if (route != null) {
            // set deeplink list to pending deeplinks stored in intent
            setDeepLinks(deepLinks)

            val currentDeepLink = removeFirstDeepLink(deepLinks)

            if (currentDeepLink != null) {
                when (route) {
                    is Route.Dialog -> {
                        showDialog(route)
                    }
                    is Route.MessageBox -> {
                        (this as? UIStateHandler)?.addMessageBox(route.messageBox)
                    }
                    is Route.AndroidAction -> {
                        handleAndroidAction(route)
                    }
                    else -> {
                        val firstItem = deepLinks.first()
                        val fromDashboard = firstItem.getQueryParameterOrNull("fromDashboard")

                        val isFromDashboard = firstItem.getQueryParameterOrNull("isFromDashboard")

                        // A first link carrying fromDashboard=true skips in-place navigation and
                        // goes to handleOuterDeepLink, unless the route is Dashboard; with neither
                        // flag set, in-place navigation is tried whenever the router allows it for
                        // this activity class.
                        if ((fromDashboard != String.trueString && isFromDashboard != String.trueString) || route is Route.Dashboard) {
                            val canNavigate = getActivity()?.let { activity1 ->
                                routerManager.canNavigate(
                                    activity1::class.java,
                                    route
                                )
                            }.orFalse()
                            if (canNavigate) {
                                handleSelfDeepLink(route, currentDeepLink, animation)
                                // Returning here keeps handleOuterDeepLink from also starting the
                                // route.
                                return
                            }
                        }
                        handleOuterDeepLink(route, currentDeepLink, animation)
                    }
                }
            } else clearDeepLinks()
        } else clearDeepLinks()
    }

    fun handleSelfDeepLink(route: Route, deeplink: Uri, animation: NavAnimation = NavAnimation.HORIZONTAL_SLIDE) {
        GFLogger.baseLog(GFLogLevel.D, message = "handleSelfDeeplink:$deeplink")
        navController?.safeNavigate(deeplink, animation)
    }

    private fun handleOuterDeepLink(route: Route, deeplink: Uri, animation: NavAnimation) {
        GFLogger.baseLog(GFLogLevel.D, message = "handleOuterDeeplink:$deeplink")
        val activity = getActivity() ?: return
        // Each option is read from the popped deep link and is on only when its query value equals
        // String.trueString.
        val clearStack = deeplink.getQueryParameterOrNull("popupTo") == String.trueString
        val asRoot = deeplink.getQueryParameterOrNull("showAsRoot") == String.trueString
        val fromDashboard = deeplink.getQueryParameterOrNull("fromDashboard") == String.trueString
            || deeplink.getQueryParameterOrNull("isFromDashboard") == String.trueString
        val fromLandingPage = deeplink.getQueryParameterOrNull("fromLanding") == String.trueString

        val intent = routerManager.createIntent(route)
        // Replaces any flags createIntent set with NEW_TASK and CLEAR_TASK, so the target starts
        // as the root of a new task.
        if (asRoot && intent != null) {
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        // Builds an explicit back stack in this order: PreLogin when fromLanding is set, then
        // Dashboard when either dashboard flag is set, then the target with its parent stack, all
        // started with the chosen animation options.
        if (fromDashboard || fromLandingPage) {
            val taskStackBuilder = TaskStackBuilder.create(activity)
            if (fromLandingPage) {
                taskStackBuilder.addNextIntent(routerManager.createIntent(Route.PreLogin()))
            }
            if (fromDashboard) {
                taskStackBuilder.addNextIntent(routerManager.createIntent(Route.Dashboard()))
            }
            taskStackBuilder.addNextIntentWithParentStack(intent)
                .startActivities(makeNavAnimationOptions(activity, animation).toBundle())
        } else {
            if (intent != null) {
                intent.startNavigation(
                    activity,
                    animation
                )
            }
        }

        // The current activity is finished only after the new navigation has been started.
        if (clearStack) {
            activity.finish()
        }
    }

    private fun handleAndroidAction(action: Route.AndroidAction) {
        when (action) {
            is Route.AndroidAction.Copy -> {
                // Reads the value from the first deep link of the action; a missing list or
                // parameter copies an empty string.
                val valueToCopy = action.deepLinks?.firstOrNull()?.getQueryParameterOrNull("copyValueToClipboard").orEmpty()
                getActivity()?.copyStringToClipboard(valueToCopy)
            }
            is Route.AndroidAction.Share -> {
                val valueToShare = action.deepLinks?.firstOrNull()?.getQueryParameterOrNull("shareableValue").orEmpty()
                getActivity()?.shareText(valueToShare)
            }
        }
    }

    private fun showDialog(dialog: Route.Dialog) {
        routerManager.showDialog(childManager, dialog)
    }

    fun performNextScreens(
        nextScreens: List<Uri>?,
        animation: NavAnimation = NavAnimation.HORIZONTAL_SLIDE
    ) {
        val performedDeepLinks =
            nextScreens?.filter {
                // Keeps only links whose authority parses as an integer that FunctionCodes
                // recognises; an empty result becomes null.
                it.authority?.toIntOrNull()?.let { code -> FunctionCodes.fromCode(code) } != null
            }?.takeIf { it.isNotEmpty() }

        val processedDeepLinks = getDeepLinksFromIntent()?.filter {
            it.authority?.toIntOrNull()?.let { code -> FunctionCodes.fromCode(code) } != null
        }?.takeIf { it.isNotEmpty() }?.toMutableList()?.let { pendingDeepLinks ->
            val functionCode = FunctionCodes.fromCode(pendingDeepLinks.last().authority?.toIntOrNull())
            // the last pending screen is opened over the dashboard when it requires login
            if (pendingDeepLinks.last().getQueryParameterOrNull("isLoginRequired") == String.trueString && functionCode?.isMainDashboard() != true) {
                pendingDeepLinks[pendingDeepLinks.lastIndex] = pendingDeepLinks.last().buildUpon()
                    .appendQueryParameter("fromDashboard", "true")
                    .build()
            }
            // The new screens come first, so they run before the screens already pending in the
            // intent.
            performedDeepLinks.orEmpty() + pendingDeepLinks
        } ?: run {
            // With no valid pending links, a dashboard link with isLoginRequired=true is appended
            // after the new screens; if Deeplink.asUri returns null, only the new screens are
            // queued.
            val dashboardDeepLinks = Deeplink.asUri(
                FunctionCodes.DASHBOARD,
                listOf(KeyValuePair("isLoginRequired", true.toString()))
            )
            if (dashboardDeepLinks != null) {
                performedDeepLinks.orEmpty() + dashboardDeepLinks
            } else {
                performedDeepLinks.orEmpty()
            }
        }

        GFLogger.baseLog(GFLogLevel.D, message = "performNextScreens:$processedDeepLinks")
        performDeepLink(processedDeepLinks, animation)
    }

    /**
     * Null params re-run the current queue unchanged; otherwise each pair is appended as a query
     * parameter to the head link, so a head of ".../x?a=1" with params [("b", "2")] becomes
     * ".../x?a=1&b=2".
     */
    fun performNextDeepLink(params: List<Pair<String, String>>? = null) {
        if (params != null) {
            updateIntent { intent ->
                intent.getIntentArrayList("DEEP_LINKS", Uri::class.java)
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        it.removeAt(0).buildUpon().apply {
                            params.forEach { (key, value) ->
                                appendQueryParameter(key, value)
                            }
                        }.build().let { uriWithParams ->
                            it.add(0, uriWithParams)
                            // The same list read from the intent, with its rebuilt head, is
                            // written back under the same key.
                            intent.putExtra("DEEP_LINKS", it)
                        }
                    }
            }
        }
        // Reads the queue again after the update, so performDeepLink sees the amended head.
        getDeepLinksFromIntent()?.let { performDeepLink(it) }
    }
}

/**
 * The handler's lifecycle owner in property form, for code holding the handler through its
 * interface.
 */
val RoutingHandler.viewLifecycleOwner: LifecycleOwner
    get() = getViewLifecycleOwner()

/**
 * The handler's activity in property form, null whenever getActivity returns null.
 */
val RoutingHandler.activity: Activity?
    get() = getActivity()
