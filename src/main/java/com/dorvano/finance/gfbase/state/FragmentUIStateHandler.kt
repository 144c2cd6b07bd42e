/*
 * Adapts the shared UI-state handling to a fragment host. The implementing fragment supplies the
 * router, session manager, child fragment manager, view lifecycle owner and a mutable slot for the
 * open message box. The handler derives childManager and intent from those and otherwise runs the
 * parent interface's default logic. Visibility changes, deep-link execution and deep-link clearing
 * go to the host activity when it is a GFBaseActivity; for the two deep-link calls, other hosts
 * fall back to the parent defaults. Several hooks carry @CallSuper, so overriding fragments must
 * call through to keep the default handling.
 */
package com.dorvano.finance.gfbase.state

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.annotation.CallSuper
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.RouterManager
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.exception.GFException
import com.dorvano.finance.gfbase.exception.RequiredActionException
import com.dorvano.finance.gfbase.extensions.NavAnimation
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import dagger.Lazy

interface FragmentUIStateHandler: UIStateHandler {

    override val routerManager: RouterManager

    /**
     * This must be the fragment's own child fragment manager, because childManager below hands it
     * to the parent interface's logic.
     */
    val childFragmentManager: FragmentManager

    override fun getViewLifecycleOwner(): LifecycleOwner

    override val sessionManager: Lazy<SessionManager>

    /**
     * Returns null while the fragment has no host, and the intent, setVisible, performDeepLink and
     * clearDeepLinks members each handle that case.
     */
    override fun getActivity(): Activity?

    override val navController: NavController?

    override val pendingDeepLinks: List<Uri>?
        get() = super.pendingDeepLinks

    /**
     * Holds the message box currently shown together with its dialog. Implementers must provide
     * backing storage for it, since an interface cannot hold state itself.
     */
    override var currentMessageBox: Pair<MessageBox, GFDialogInterface>?

    override fun updateIntent(block: (Intent) -> Unit) = super.updateIntent(block)

    override val childManager: FragmentManager
        get() = childFragmentManager

    // Reads and writes the host activity's intent; falls back to an empty intent when detached.
    override var intent: Intent
        get() = getActivity()?.intent ?: Intent()
        set(newIntent) {
            // When detached, the new intent is dropped, so a later read returns a fresh empty
            // Intent rather than the value just assigned.
            getActivity()?.intent = newIntent
        }

    override fun navigateToRoute(
        route: Route,
        deeplink: Uri,
        animation: NavAnimation
    ) {
        super.navigateToRoute(
            route = route,
            deeplink = deeplink,
            animation = animation
        )
    }

    /**
     * This has no effect when the host is missing or is not a GFBaseActivity. Unlike
     * performDeepLink, there is no fallback to the parent default.
     */
    override fun setVisible(visible: Boolean) {
        (getActivity() as? GFBaseActivity)?.setVisible(visible)
    }

    override fun canNavigate(): Boolean {
        return super.canNavigate()
    }

    /**
     * Fragments overriding this must call through so that the parent's default behaviour still
     * runs.
     */
    @CallSuper
    override fun onViewDestroyed() {
        super.onViewDestroyed()
    }

    @CallSuper
    override fun onActivityResumed() {
        super.onActivityResumed()
    }

    @CallSuper
    override fun onRequiredActionResolved() {
        super.onRequiredActionResolved()
    }

    override fun openDeepLink(deeplink: Uri) {
        super.openDeepLink(deeplink)
    }

    override fun handleDeepLinks(deepLinks: List<Uri>) {
        super.handleDeepLinks(deepLinks)
    }

    override fun openDeepLinks(deepLinks: List<Uri>?, animation: NavAnimation) {
        super.openDeepLinks(deepLinks, animation)
    }

    // Lets the host activity handle the deep links when it is a GFBaseActivity.
    override fun performDeepLink(deepLinks: List<Uri>, animation: NavAnimation) {
        (getActivity() as? GFBaseActivity)?.performDeepLink(deepLinks, animation = animation)
            ?: super.performDeepLink(deepLinks, animation)
    }

    override fun resolveDeepLink(deepLinks: List<Uri>): Uri? {
        return super.resolveDeepLink(deepLinks)
    }

    override fun setPendingAlerts(pendingAlerts: List<Pair<String, String>>?) {
        super.setPendingAlerts(pendingAlerts)
    }

    @CallSuper
    override fun showMessageBoxes(messageBoxes: List<MessageBox>) {
        super.showMessageBoxes(messageBoxes)
    }

    override fun handleError(e: GFException) {
        super.handleError(e)
    }

    @CallSuper
    override fun showMessageBoxesThen(
        messageBoxes: List<MessageBox>,
        onCompletionHandler: () -> Unit
    ) {
        super.showMessageBoxesThen(messageBoxes, onCompletionHandler)
    }

    @CallSuper
    override fun showMessageBox(messageBox: MessageBox) {
        super.showMessageBox(messageBox)
    }

    @CallSuper
    override fun handleMessageBoxAction(messageBoxAction: MessageBoxAction) {
        super.handleMessageBoxAction(
            messageBoxAction = messageBoxAction
        )
    }

    @CallSuper
    override fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        super.onActionSelected(
            dialog = dialog,
            messageBoxAction = messageBoxAction
        )
    }

    override fun handleRequiredAction(action: RequiredActionException) {
        super.handleRequiredAction(action)
    }

    override fun clearDeepLinks() {
        // Copied to a local so the is-check can smart-cast. getActivity() is an interface function and
        // may return a different value on each read.
        val activity = getActivity()
        // A host of any other Activity type, or no host at all, reaches the parent default
        // instead.
        if (activity is GFBaseActivity) {
            activity.clearDeepLinks()
        } else {
            super.clearDeepLinks()
        }
    }

    override fun reset() {
        super.reset()
    }
}
