/*
 * Adapts the UI state handling contract to an Activity by routing child-content and dialog
 * fragment work through the activity's support fragment manager. The message-box, required-action
 * and error hooks only forward to the inherited defaults, so that behaviour comes from
 * UIStateHandler. Implementers supply the activity, intent, lifecycle owner, navigation
 * controller, router, current message box and restartActivity. The dialog-showing, navigation and
 * back flags default to false, false and true.
 */
package com.dorvano.finance.gfbase.state

import android.app.Activity
import android.content.Intent
import androidx.annotation.CallSuper
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import com.dorvano.finance.gfbase.deeplink.RouterManager
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.exception.GFException
import com.dorvano.finance.gfbase.exception.RequiredActionException
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface

/**
 * [UIStateHandler] for screens backed by an Activity.
 */
interface ActivityUIStateHandler : UIStateHandler {

    fun getSupportFragmentManager(): FragmentManager
    /**
     * Child fragments and dialogs both resolve to the same support fragment manager.
     */
    override val childManager: FragmentManager get() = getSupportFragmentManager()

    override fun dialogFragmentManager(): FragmentManager = getSupportFragmentManager()

    override fun getActivity(): Activity?
    override fun getViewLifecycleOwner(): LifecycleOwner

    override fun setVisible(isVisible: Boolean)
    override fun getIntent(): Intent
    val isDialogShowing: Boolean get() = false
    override val navController: NavController?

    override val routerManager: RouterManager

    override var currentMessageBox: Pair<MessageBox, GFDialogInterface>?

    override fun handleRequiredAction(action: RequiredActionException) {
        super.handleRequiredAction(action)
    }

    /**
     * Overrides must still call this implementation so the inherited message-box display runs.
     */
    @CallSuper
    override fun showMessageBoxes(messageBoxes: List<MessageBox>) {
        super.showMessageBoxes(messageBoxes)
    }

    /**
     * The same applies here, so that onCompletionHandler is passed on to the inherited logic.
     */
    @CallSuper
    override fun showMessageBoxesThen(
        messageBoxes: List<MessageBox>,
        onCompletionHandler: () -> Unit
    ) {
        super.showMessageBoxesThen(messageBoxes, onCompletionHandler)
    }

    override fun handleError(e: GFException) {
        super.handleError(e)
    }

    fun restartActivity()

    val isNavigationEnabled: Boolean get() = false

    val isBackEnabled: Boolean get() = true
}
