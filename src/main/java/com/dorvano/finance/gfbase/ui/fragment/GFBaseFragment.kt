/*
 * Base fragment that gets a router and a lazily created session manager from Hilt, and leaves its
 * UI-state work to the default methods of FragmentUIStateHandler. Its lifecycle drives that
 * handler: each resume calls onStart2, and tearing down the view calls onStop2 before the current
 * message box is dropped. The message box overrides only forward to those defaults; CallSuper
 * makes subclass overrides call them too.
 */
package com.dorvano.finance.gfbase.ui.fragment

import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.dorvano.finance.gfbase.deeplink.RouterManager
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.state.FragmentUIStateHandler
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class GFBaseFragment : Hilt_GFBaseFragment(), FragmentUIStateHandler {

    @Inject
    override lateinit var routerManager: RouterManager
    override var currentMessageBox: Pair<MessageBox, GFDialogInterface>? = null

    @Inject
    override lateinit var sessionManager: Lazy<SessionManager>

    /**
     * findNavController throws rather than returning null when no NavController is found, despite
     * the nullable type.
     */
    override val navController: NavController?
        get() = findNavController()

    @CallSuper
    override fun onStart2() {
        super.onStart2()
    }

    @CallSuper
    override fun onStop2() {
        super.onStop2()
    }

    override fun onDestroyView() {
        (activity as? AppCompatActivity)?.setSupportActionBar(null)
        // onStop2 runs only here, while onStart2 runs on every resume, so a pause then resume
        // calls onStart2 again with no onStop2 between.
        onStop2()
        // Forgets the shown box and its dialog, so none is carried past this view.
        currentMessageBox = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        onStart2()
    }

    @CallSuper
    override fun onRequiredActionResolved() {
        super.onRequiredActionResolved()
    }

    @CallSuper
    override fun showMessageBoxesThen(messageBoxes: List<MessageBox>, onDismiss: () -> Unit) {
        super.showMessageBoxesThen(messageBoxes, onDismiss)
    }

    @CallSuper
    override fun showMessageBoxes(messageBoxes: List<MessageBox>) {
        super.showMessageBoxes(messageBoxes)
    }

    @CallSuper
    override fun onActionSelected(dialog: GFDialogInterface?, action: MessageBoxAction) {
        super.onActionSelected(dialog, action)
    }

    @CallSuper
    override fun onMessageBoxDismissed(messageBox: MessageBox) {
        super.onMessageBoxDismissed(messageBox)
    }
}
