/*
 * Hosts the PIN definition Compose screen and turns every close request into a warning message box
 * instead of closing at once. Both the screen's dismiss callback and the onDismiss override lead
 * to the same box, which offers a logout action and a quit action. Choosing logout dismisses the
 * fragment, logs the session out and then opens the router's launch intent if one exists.
 */
package com.dorvano.finance.gflogin.ui.security.pin.define

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PinDefineFragment : Hilt_PinDefineFragment() {

    companion object {
        fun newInstance(): PinDefineFragment {
            return PinDefineFragment()
        }
    }

    /**
     * The view model is scoped to this fragment, and getViewModel returns this same instance to
     * the base class.
     */
    private val viewModel: PinDefineViewModel by viewModels()

    override fun getViewModel(): PinDefineViewModel = viewModel

    override fun createContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            // The screen's dismiss callback does not close the fragment; it only asks for
            // confirmation.
            PinDefineScreen(viewModel = viewModel, dismiss = {
                showCloseConfirmBox()
            })
        }
    }

    /**
     * The box is cancelable, and only the logout action sets a handler here; the quit action has
     * none.
     */
    private fun showCloseConfirmBox() {
        addMessageBox(
            MessageBox(
                messageType = MessageBoxType.WARNING,
                title = TextWrapper.Localise(localise("GF_GENERAL_EXPIRE_INFO_DRAWER_SUBTITLE")),
                message = TextWrapper.Localise(localise("GF_GENERAL_EXPIRE_INFO_DRAWER_MESSAGE")),
                cancelable = true,
                messageBoxAction = listOf(
                    MessageBoxAction(
                        text = TextWrapper.Localise(localise("GF_GENERAL_BUTTON_LOG_OUT")),
                        uiStyle = MessageBoxActionUIStyle.BUTTON,
                        handler = ::onLogoutConfirmClicked
                    ),
                    MessageBoxAction(
                        text = TextWrapper.Localise(localise("GF_GENERAL_BUTTON_QUIT")),
                        uiStyle = MessageBoxActionUIStyle.UNDERLINETEXT,
                    )
                )
            )
        )
    }

    private fun onLogoutConfirmClicked() {
        dismiss()
        // dismiss() is called before this block, and the logout and navigation are launched in the
        // fragment's lifecycleScope through launchOnResume.
        lifecycleScope.launchOnResume {
            sessionManager.get().logout()
            // When no launch intent is returned, the session is still logged out but no navigation
            // follows.
            routerManager.getLaunchIntent()?.let { intent ->
                intent.navigate(requireContext())
            }
        }
    }

    /**
     * Close requests from the base class go through the same confirmation box.
     */
    override fun onDismiss() {
        showCloseConfirmBox()
    }
}
