/*
 * Navigation helpers for fragments and NavController. Action-based navigation runs only while the
 * fragment is resumed and added, applies an animation preset and can trim the back stack.
 * Deep-link navigation reads its back-stack flags from the uri's query parameters, can change the
 * graph's start destination, and then builds its options through configureDeepLinkOptions. The
 * four NavOptions.Builder presets copy the action's own pop-up, single-top and restore settings
 * before setting animations. The remaining helpers pass results through back-stack saved state
 * handles, apply deep links to a graph, and handle back presses and child dialogs.
 */
@file:SuppressLint("RestrictedApi")

package com.dorvano.finance.gfbase.extensions

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.navigation.AnimBuilder
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcore.extensions.getQueryParameterOrNull
import com.dorvano.finance.gfcore.extensions.trueString

/**
 * Navigates only when the action resolves and the fragment is resumed and added; in any other case
 * the call does nothing. With clearTop and target B on stack A,B,C, the option pops to B
 * inclusive, leaving A, and then pushes a new B, giving A,B. clearTopRetained pops non-inclusive,
 * leaving A,B, pushes to get A,B,B, then pops once, so the original B stays on top as A,B.
 */
fun Fragment.safeNavigate(
    target: NavDirections,
    animation: NavAnimation = NavAnimation.HORIZONTAL_SLIDE,
    popupToId: Int? = null,
    inclusive: Boolean = false,
    clearTop: Boolean = false,
    clearTopRetained: Boolean = false,
) {
    val currentDestination = findNavController().currentDestination
    // The current destination's actions are checked first, then the actions of the controller's
    // root graph.
    val graphTarget = currentDestination?.getAction(target.actionId)
        ?: findNavController().graph.getAction(target.actionId)
    if (graphTarget != null && lifecycle.currentState == Lifecycle.State.RESUMED && isAdded) {
        // Any animation value other than the four listed leaves the builder null, so popupToId and
        // the clearTop settings are then ignored.
        val navOptionsBuilder = when(animation) {
            NavAnimation.HORIZONTAL_SLIDE -> NavOptions.Builder().applyHorizontalSlideOptions(graphTarget.navOptions)
            NavAnimation.VERTICAL_SLIDE -> NavOptions.Builder().applyVerticalSlideOptions(graphTarget.navOptions)
            NavAnimation.BACK_PRESS_HORIZONTAL_SLIDE -> NavOptions.Builder().applyBackPressHorizontalSlideOptions(graphTarget.navOptions)
            NavAnimation.FADE -> NavOptions.Builder().applyFadeOptions(graphTarget.navOptions)
            else -> null
        }

        if (popupToId != null) {
            // This replaces whatever pop-up target was copied from the action's own options.
            navOptionsBuilder?.setPopUpTo(popupToId, inclusive)
        }

        if (clearTop || clearTopRetained) {
            val destinationId = graphTarget.destinationId
            val backStackEntries = findNavController().currentBackStack.value

            // The clearTop handling applies only when the target destination already has an entry
            // on the back stack; otherwise navigation proceeds normally.
            val lastEntry =
                backStackEntries.lastOrNull { it.destination.id == destinationId }
            if (lastEntry != null) {
                // This overrides any popupToId set above. The pop is inclusive for clearTop and
                // non-inclusive for clearTopRetained.
                navOptionsBuilder?.setPopUpTo(graphTarget.destinationId, !clearTopRetained)
                if (clearTopRetained) {
                    findNavController().navigate(
                        target,
                        navOptionsBuilder?.build()
                    )
                    // Removes the freshly pushed duplicate, so the earlier instance of the
                    // destination is resumed.
                    findNavController().popBackStack()
                    return
                }
            }
        }

        findNavController().navigate(
            target,
            navOptionsBuilder?.build()
        )
    }
}

/**
 * Navigates up only while the fragment is added; otherwise the call does nothing.
 */
fun Fragment.safeNavigateUp() {
    if (isAdded) {
        findNavController().navigateUp()
    }
}

/**
 * Navigates to the graph destination matching the deep link uri.
 * Query parameters "isSelfRoute", "showAsRoot", "clearTop" and "popupTo" control the back stack handling.
 */
fun NavController.safeNavigate(uri: Uri, animation: NavAnimation = NavAnimation.HORIZONTAL_SLIDE) {
    val request = NavDeepLinkRequest.Builder
        .fromUri(uri)
        .build()

    // The whole graph is matched, so the result does not depend on the current destination.
    val match = graph.matchDeepLink(request)

    if (match != null) {
        val currentDestination = currentDestination

        // Reopening the screen already shown is skipped unless the uri carries isSelfRoute=true.
        if (currentDestination?.id == match.destination.id &&
            uri.getQueryParameterOrNull("isSelfRoute") != String.trueString()
        ) {
            return
        }

        val isRoot = uri.getQueryParameterOrNull("showAsRoot") == String.trueString()
        val includeCurrentDestination = uri.getQueryParameterOrNull("clearTop") == String.trueString()

        if (isRoot) {
            // This mutates the controller's graph, so the new start destination persists for later
            // up and back navigation.
            graph.setStartDestination(match.destination.id)
        }

        // showAsRoot always implies popping the current destination.
        val popUpTo = uri.getQueryParameterOrNull("popupTo") == String.trueString() || isRoot

        val navOptions = navOptions {
            configureDeepLinkOptions(
                popUpTo,
                this@safeNavigate,
                match,
                includeCurrentDestination,
                animation,
                this
            )
        }

        // Navigates by destination id with the arguments parsed from the uri.
        navigate(match.destination.id, match.matchingArgs, navOptions)
    }
}

/**
 * Both pop rules use the DSL's popUpTo, and a later call replaces an earlier one. When clearTop
 * finds the matched destination on the stack, it therefore wins over popping the current
 * destination.
 */
private fun configureDeepLinkOptions(
    popUpTo: Boolean,
    controller: NavController,
    match: NavDestination.DeepLinkMatch,
    clearTop: Boolean,
    navAnimation: NavAnimation,
    navOptions: NavOptionsBuilder
) {
    if (popUpTo) {
        // Pops the current screen inclusively, so the matched screen replaces it.
        controller.currentDestination?.id?.let {
            navOptions.popUpTo(it) {
                setPopUpToInclusive()
            }
        }
        controller.currentDestination?.id?.let {
            // When showAsRoot already moved the start destination to the match, this compares
            // against the matched id rather than the former start.
            if (it == controller.graph.startDestinationId) {
                controller.graph.setStartDestination(match.destination.id)
            }
        }
    }

    if (clearTop) {
        val destinationId = match.destination.id
        val backStackEntries = controller.currentBackStack.value

        val lastEntry =
            backStackEntries.lastOrNull { it.destination.id == destinationId }
        if (lastEntry != null) {
            // For example, a stack of A,B,C with a match on B pops to A, and the navigation then
            // pushes a new B.
            navOptions.popUpTo(destinationId) {
                setPopUpToInclusive()
            }
        }
    }

    when (navAnimation) {
        NavAnimation.HORIZONTAL_SLIDE -> navOptions.anim {
            applyHorizontalSlideAnim()
        }
        NavAnimation.VERTICAL_SLIDE -> navOptions.anim {
            applyVerticalSlideAnim()
        }
        NavAnimation.BACK_PRESS_HORIZONTAL_SLIDE -> navOptions.anim {
            applyBackPressHorizontalSlideAnim()
        }
        NavAnimation.FADE -> navOptions.anim {
            applyFadeAnim()
        }
        else -> Unit
    }
}

private fun PopUpToBuilder.setPopUpToInclusive() {
    inclusive = true
}

/**
 * enter and exit play on forward navigation; popEnter and popExit play when the entry is popped.
 */
private fun AnimBuilder.applyHorizontalSlideAnim() {
    this.enter = R.anim.slide_in_right
    this.exit = R.anim.slide_out_left
    this.popEnter = R.anim.slide_in_left
    this.popExit = R.anim.slide_out_right
}

/**
 * Only forward animations are set, so pop transitions keep their defaults.
 */
private fun AnimBuilder.applyVerticalSlideAnim() {
    this.enter = R.anim.slide_in_up
    this.exit = R.anim.slide_in_down
}

/**
 * This is the mirror of the horizontal preset, so forward navigation slides in from the left.
 */
private fun AnimBuilder.applyBackPressHorizontalSlideAnim() {
    this.enter = R.anim.slide_in_left
    this.exit = R.anim.slide_out_right
    this.popEnter = R.anim.slide_in_right
    this.popExit = R.anim.slide_out_left
}

private fun AnimBuilder.applyFadeAnim() {
    this.enter = R.anim.fade_in
    this.exit = R.anim.fade_out
    this.popEnter = R.anim.fade_in
    this.popExit = R.anim.fade_out
}

/**
 * Carries over the action's pop-up target, preferring the route over the id, plus its inclusive
 * and save-state flags, single-top and restore-state settings. Fixed animations are then set on
 * top. When options is null, only the animations are set.
 */
fun NavOptions.Builder.applyHorizontalSlideOptions(options: NavOptions?): NavOptions.Builder {
    options?.let {
        val popUpToRoute = it.popUpToRoute
        if (popUpToRoute != null) {
            setPopUpTo(
                popUpToRoute,
                it.isPopUpToInclusive(),
                it.shouldPopUpToSaveState(),
            )
        } else {
            setPopUpTo(
                it.popUpToId,
                it.isPopUpToInclusive(),
                it.shouldPopUpToSaveState(),
            )
        }
        setLaunchSingleTop(it.shouldLaunchSingleTop())
        setRestoreState(it.shouldRestoreState())
    }
    setEnterAnim(R.anim.slide_in_right)
    setExitAnim(R.anim.slide_out_left)
    setPopEnterAnim(R.anim.slide_in_left)
    setPopExitAnim(R.anim.slide_out_right)
    return this
}

/**
 * The option copying is the same as in applyHorizontalSlideOptions; only enter and exit animations
 * are set.
 */
fun NavOptions.Builder.applyVerticalSlideOptions(options: NavOptions?): NavOptions.Builder {
    options?.let {
        val popUpToRoute = it.popUpToRoute
        if (popUpToRoute != null) {
            setPopUpTo(
                popUpToRoute,
                it.isPopUpToInclusive(),
                it.shouldPopUpToSaveState(),
            )
        } else {
            setPopUpTo(
                it.popUpToId,
                it.isPopUpToInclusive(),
                it.shouldPopUpToSaveState(),
            )
        }
        setLaunchSingleTop(it.shouldLaunchSingleTop())
        setRestoreState(it.shouldRestoreState())
    }
    setEnterAnim(R.anim.slide_in_up)
    setExitAnim(R.anim.slide_in_down)
    return this
}

/**
 * The option copying is the same as in applyHorizontalSlideOptions, with mirrored slide
 * directions.
 */
fun NavOptions.Builder.applyBackPressHorizontalSlideOptions(options: NavOptions?): NavOptions.Builder {
    options?.let {
        val popUpToRoute = it.popUpToRoute
        if (popUpToRoute != null) {
            setPopUpTo(
                popUpToRoute,
                it.isPopUpToInclusive(),
                it.shouldPopUpToSaveState(),
            )
        } else {
            setPopUpTo(
                it.popUpToId,
                it.isPopUpToInclusive(),
                it.shouldPopUpToSaveState(),
            )
        }
        setLaunchSingleTop(it.shouldLaunchSingleTop())
        setRestoreState(it.shouldRestoreState())
    }
    setEnterAnim(R.anim.slide_in_left)
    setExitAnim(R.anim.slide_out_right)
    setPopEnterAnim(R.anim.slide_in_right)
    setPopExitAnim(R.anim.slide_out_left)
    return this
}

/**
 * The option copying is the same as in applyHorizontalSlideOptions, with fades in both directions.
 */
fun NavOptions.Builder.applyFadeOptions(options: NavOptions?): NavOptions.Builder {
    options?.let {
        val popUpToRoute = it.popUpToRoute
        if (popUpToRoute != null) {
            setPopUpTo(
                popUpToRoute,
                it.isPopUpToInclusive(),
                it.shouldPopUpToSaveState(),
            )
        } else {
            setPopUpTo(
                it.popUpToId,
                it.isPopUpToInclusive(),
                it.shouldPopUpToSaveState(),
            )
        }
        setLaunchSingleTop(it.shouldLaunchSingleTop())
        setRestoreState(it.shouldRestoreState())
    }
    setEnterAnim(R.anim.fade_in)
    setExitAnim(R.anim.fade_out)
    setPopEnterAnim(R.anim.fade_in)
    setPopExitAnim(R.anim.fade_out)
    return this
}

/**
 * Throws if the container's fragment is not a NavHostFragment.
 */
val FragmentContainerView.navController: NavController
    get() = (this.getFragment<Fragment>() as NavHostFragment).navController

/**
 * The property getter already compiles to getNavController, so this function needs a different JVM
 * name to avoid a signature clash.
 */
@JvmName("getNavControllerOf")
fun FragmentContainerView.getNavController(): NavController = navController

/**
 * Set the result from the current fragment to the previous entry via saved state handler
 */
fun <T> Fragment.setPreviousBackStackResult(key: String, result: T) {
    // This does nothing when there is no previous entry, for example on the root screen.
    findNavController()
        .previousBackStackEntry?.savedStateHandle
        ?.set(key, result)
}

/**
 * Set the result from the current fragment via saved state handler
 */
fun <T> Fragment.setCurrentBackStackResult(key: String, result: T) {
    findNavController()
        .currentBackStackEntry?.savedStateHandle
        ?.set(key, result)
}

/**
 * Remove the result from the current fragment via saved state handler
 */
fun <T> Fragment.removeCurrentBackStackResult(key: String) {
    findNavController()
        .currentBackStackEntry?.savedStateHandle
        ?.remove<T>(key)
}

/**
 * Get the result set by a previous fragment / current fragment via saved state handler live data
 */
fun <T> Fragment.getCurrentBackStackResultLiveData(key: String): MutableLiveData<T>? {
    // Returns null when there is no current entry. Otherwise getLiveData creates the key's live
    // data if it is absent.
    return findNavController()
        .currentBackStackEntry?.savedStateHandle
        ?.getLiveData(key)
}

/**
 * Nav Graph Deep Linking Extensions
 */
fun NavGraph.handleGraphDeepLink(uri: Uri): Bundle? {
    val request = NavDeepLinkRequest.Builder
        .fromUri(uri)
        .build()
    // On a match, the matched destination becomes the graph's start and its parsed arguments are
    // returned. Without a match, the graph is unchanged and null is returned.
    matchDeepLink(request)?.let { match ->
        setStartDestination(match.destination.id)
        return match.matchingArgs
    }
    return null
}

fun Fragment.dispatchOnBackPressed() {
    // Short-circuit order means navigateUp runs only while the fragment is resumed and added. The
    // activity dispatcher is called only when the controller cannot go up.
    if (lifecycle.currentState == Lifecycle.State.RESUMED && isAdded && !findNavController().navigateUp()) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }
}

fun Fragment.dismissTopChildDialog(): Boolean {
    val childFragmentManager = childFragmentManager
    // Only the most recently added child fragment is checked.
    val topFragment = childFragmentManager.fragments.lastOrNull()

    // Returns true only if that fragment is an added DialogFragment that was just dismissed; the
    // comparison with true turns null into false.
    return (topFragment as? DialogFragment)?.let { dialog ->
        if (dialog.isAdded) {
            dialog.dismiss()
            true
        } else {
            false
        }
    } == true
}
