/*
 * A full-screen dialog fragment base with injected dependencies that fills in the
 * FragmentUIStateHandler contract: a lazy session manager, a router manager, a nav controller and
 * a slot for the message box currently shown. The dialog window goes full screen, with its status
 * and navigation bars tinted from backgroundColor, which subclasses may override. Lifecycle hooks
 * call onStart2 after each resume. When the view is torn down they call onStop2 and clear the
 * message box. Dismissal hides the keyboard first.
 */
package com.dorvano.finance.gfbase.ui.fragment.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.dorvano.finance.gfbase.deeplink.RouterManager
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.extensions.hideKeyboard
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.state.FragmentUIStateHandler
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcomponents.extensions.setFullScreen
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class GFBaseDialogFragment : Hilt_GFBaseDialogFragment(), FragmentUIStateHandler {

    @Inject
    override lateinit var sessionManager: Lazy<SessionManager>

    override var currentMessageBox: Pair<MessageBox, GFDialogInterface>? = null

    /**
     * This is looked up on every access and never cached, so it always reflects the fragment's
     * current navigation host.
     */
    override val navController: NavController?
        get() = findNavController()

    /**
     * This is read in onCreateDialog, so an override takes effect for both system bars when the
     * dialog is created.
     */
    open val backgroundColor: Color = GFComposeColor.background

    @Inject
    override lateinit var routerManager: RouterManager

    override fun dismiss() {
        // The keyboard is hidden while the activity is still reachable. If the fragment is
        // detached, this step is skipped and the dialog is still dismissed.
        activity?.hideKeyboard()
        super.dismiss()
    }

    override fun getTheme(): Int {
        return R.style.FullScreenDialog_VerticalSlide
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The base dialog is created under the theme from getTheme, then its window is made full
        // screen with both bars set to the same ARGB colour.
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setFullScreen(
                windowStatusBarColor = backgroundColor.toArgb(),
                windowNavigationBarColor = backgroundColor.toArgb()
            )
        }
    }

    override fun onDestroyView() {
        (activity as? AppCompatActivity)?.setSupportActionBar(null)
        onStop2()
        // The message box and its dialog interface are dropped so they do not outlive the view.
        currentMessageBox = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        onStart2()
    }
}
