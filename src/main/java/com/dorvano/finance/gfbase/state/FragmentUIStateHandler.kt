/*
 * Adapts UIStateHandler to a fragment host: the implementer supplies the fragment's child fragment
 * manager, view lifecycle owner, host activity and navigation members, and the defaults here build
 * on them. Dialogs go to the child fragment manager, while intent, visibility and deep-link calls
 * go to the host activity, which may be absent. When the activity is missing or is not a
 * GFBaseActivity, deep-link calls fall back to the UIStateHandler defaults and the other activity
 * calls are dropped or return an empty intent.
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
     * childManager and dialogFragmentManager both resolve to this, so message-box dialogs are
     * attached to the fragment's child fragment manager.
     */
    fun getChildFragmentManager(): FragmentManager

    override fun getViewLifecycleOwner(): LifecycleOwner

    override val sessionManager: Lazy<SessionManager>

    override fun getActivity(): Activity?

    override val navController: NavController?

    override var currentMessageBox: Pair<MessageBox, GFDialogInterface>?

    override fun updateIntent(block: (Intent) -> Unit) = super.updateIntent(block)

    /**
     * Not cached; every read calls getChildFragmentManager again.
     */
    override val childManager: FragmentManager
        get() = getChildFragmentManager()

    override fun dialogFragmentManager(): FragmentManager = getChildFragmentManager()

    // Reads and writes the host activity's intent; falls back to an empty intent when detached.
    override fun getIntent(): Intent = getActivity()?.intent ?: Intent()

    // When detached, the write is dropped.
    override fun setIntent(intent: Intent) {
        getActivity()?.intent = intent
    }

    /**
     * Does nothing unless the host is a GFBaseActivity, and unlike performDeepLink there is no
     * fallback to the parent default.
     */
    override fun setVisible(visible: Boolean) {
        (getActivity() as? GFBaseActivity)?.setVisible(visible)
    }

    @CallSuper
    override fun onRequiredActionResolved() {
        super.onRequiredActionResolved()
    }

    // Lets the host activity handle the deep links when it is a GFBaseActivity.
    override fun performDeepLink(deepLinks: List<Uri>, animation: NavAnimation) {
        (getActivity() as? GFBaseActivity)?.performDeepLink(deepLinks, animation = animation)
            ?: super.performDeepLink(deepLinks, animation)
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
        // Any other host, or no host at all, uses the UIStateHandler default.
        if (activity is GFBaseActivity) {
            activity.clearDeepLinks()
        } else {
            super.clearDeepLinks()
        }
    }

}
