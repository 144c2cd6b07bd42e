/*
 * Shows the Compose confirmation login screen, wired to this fragment's view model and to its
 * dismiss and forgot-password actions. newInstance puts the required owner in the arguments under
 * a fixed key. The forgot-password path builds a deep link flagged as coming from confirmation
 * login, follows it if one was built, then sends an analytics event.
 */
package com.dorvano.finance.gflogin.ui.security.require.pin

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.toKeyValuePair
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.exception.RequiredOwner
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcore.extensions.trueString
import com.dorvano.finance.gflogin.domain.analytics.LoginAnalyticsTrackEvents
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PinRequireFragment : Hilt_PinRequireFragment() {

    companion object {
        /**
         * bundleOf throws IllegalArgumentException unless RequiredOwner is a type a Bundle can
         * hold, such as Parcelable or Serializable.
         */
        fun newInstance(requiredOwner: RequiredOwner): PinRequireFragment {
            return PinRequireFragment().apply {
                arguments = bundleOf(
                    "PIN_REQUIRED_OWNER" to requiredOwner
                )
            }
        }
    }

    /**
     * viewModels() scopes the view model to this fragment and creates it lazily on first access.
     */
    private val viewModel: PinRequireViewModel by viewModels()

    override fun getViewModel(): PinRequireViewModel = viewModel

    override fun createContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            ConfirmationLoginScreen(
                dismiss = ::dismiss,
                forgotPasswordAction = ::launchForgotPassword,
                viewModel = viewModel
            )
        }
    }
    //region Functions
    private fun launchForgotPassword() {
        val link = Deeplink.asUri(
            functionCode = FunctionCodes.REGISTERED_FORGET_PASSWORD_CHECK_CARD_EXIST,
            parameters = listOf("isFromConfirmationLogin".toKeyValuePair(String.trueString()))
        )
        // When asUri returns null, nothing is opened, but the analytics event on the next line is
        // still sent.
        link?.let { performDeepLink(it) }
        sendPhoneChangeEvent()
    }

    private fun sendPhoneChangeEvent() {
        LoginAnalyticsTrackEvents.troubleshootSelectedTrack("Registered", "Phone Change", "Soft Login Screen").send()
    }
    //endregion
}
