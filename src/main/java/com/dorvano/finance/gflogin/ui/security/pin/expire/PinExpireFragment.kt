/*
 * Hosts the PIN-expiry Compose screen and asks the user to confirm before leaving it. The screen's
 * dismiss callback and the fragment's own onDismiss both open the same warning message box. Its
 * log-out action dismisses the fragment, then logs out through the session manager and opens the
 * router's launch intent when one exists.
 */
package com.dorvano.finance.gflogin.ui.security.pin.expire

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.localise
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PinExpireFragment : Hilt_PinExpireFragment() {

    companion object {
        fun newInstance(): PinExpireFragment = PinExpireFragment()
    }

    /**
     * Fragment-scoped view model created lazily; getViewModel and the Compose screen receive this
     * same instance.
     */
    private val viewModel: PinExpireViewModel by viewModels()

    override fun getViewModel(): PinExpireViewModel {
        return viewModel
    }

    /**
     * The screen gets a reference to showCloseConfirmBox as its dismiss callback, so closing from
     * the UI asks for confirmation instead of closing at once.
     */
    override fun createContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        PinExpireScreen(
            modifier = Modifier.background(GFComposeColor.screenBackground),
            viewModel = viewModel,
            dismiss = ::showCloseConfirmBox
        )
    }

    /**
     * The base class's dismiss hook shows the same confirmation, so every dismiss path goes
     * through the box.
     */
    override fun onDismiss() {
        showCloseConfirmBox()
    }

    private fun showCloseConfirmBox() {
        // The box is cancelable and has two actions; only the log-out action carries a click
        // handler here.
        addMessageBox(
            MessageBox(
                messageType = MessageBoxType.WARNING,
                subTitle = localise("GF_GENERAL_EXPIRE_INFO_DRAWER_SUBTITLE"),
                message = localise("GF_GENERAL_EXPIRE_INFO_DRAWER_MESSAGE"),
                cancelable = true,
                messageBoxAction = listOf(
                    MessageBoxAction(
                        text = localise("GF_GENERAL_BUTTON_LOG_OUT"),
                        uiStyle = MessageBoxActionUIStyle.BUTTON
                    ) {
                        onLogoutConfirmClicked()
                    },
                    MessageBoxAction(
                        text = localise("GF_GENERAL_BUTTON_QUIT"),
                        uiStyle = MessageBoxActionUIStyle.UNDERLINETEXT
                    )
                )
            )
        )
    }

    /**
     * Dismisses this screen, logs the user out and follows the router's pending intent, if any
     */
    private fun onLogoutConfirmClicked() {
        dismiss()
        // Logout and navigation run in a coroutine on the fragment's lifecycleScope, after
        // dismiss() has been requested.
        lifecycleScope.launchOnResume {
            sessionManager.get().logout()
            // No navigation happens when the router has no launch intent; requireContext throws if
            // the fragment is no longer attached.
            routerManager.getLaunchIntent()?.navigate(requireContext())
        }
    }
}
