/*
 * Shows an SMS one-time-code screen inside a fragment whose content is a Compose lambda. The view
 * model supplies the phone number and timer target as observed state, and a submitted code goes to
 * its confirm method. When the timer runs out, a warning drawer offers two choices: send again,
 * which calls the view model's confirm listener and closes the fragment, or cancel, which only
 * closes it. The toolbar close icon also closes it.
 */
package com.dorvano.finance.gflogin.ui.security.require.otp

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.fragment.app.viewModels
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.components.otp.SmsOtpScreen
import com.dorvano.finance.gfcomponents.components.toolbar.iconSize
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarIcon
import com.dorvano.finance.gfcomponents.components.toolbar.renderToolbar
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset
import com.dorvano.finance.gfcore.wrapper.toImageRes
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects into this fragment through the generated Hilt_OtpRequireFragment base class, which
 * is why the class extends that type rather than a plain fragment.
 */
@AndroidEntryPoint
internal class OtpRequireFragment : Hilt_OtpRequireFragment() {

    companion object {
        /**
         * Builds the fragment with its inputs stored under the keys "phoneNumber" and
         * "targetTime"; a null phone number is stored as null.
         */
        internal fun newInstance(phoneNumber: String?, otpExpireTargetTime: Long?): OtpRequireFragment {
            val bundle = Bundle()
            bundle.putString("phoneNumber", phoneNumber)
            // A null expiry is written as 0, so newInstance("x", null) puts targetTime 0 in the
            // bundle, and anything reading it cannot tell null from zero.
            bundle.putLong("targetTime", otpExpireTargetTime ?: 0)
            val fragment = OtpRequireFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * and is the same instance handed to SmsOtpScreen below.
     */
    private val viewModel: OtpRequireViewModel by viewModels()
    override fun getViewModel(): OtpRequireViewModel = viewModel

    override fun createContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        // collectAsState on the two state flows makes this lambda recompose whenever the target
        // time or phone number changes.
        return {
            val targetTime = viewModel.getTargetTime().collectAsState().value
            val phoneNumber = viewModel.getPhoneNumber().collectAsState().value

            // A null phone number becomes an empty string for hide. onTimeUp and onSubmit are
            // method references, so the screen calls back into this fragment and into the view
            // model.
            SmsOtpScreen(
                modifier = Modifier.fillMaxSize(),
                viewModel = viewModel,
                hide = phoneNumber.orEmpty(),
                timerTargetTime = targetTime,
                onTimeUp = ::onTimeout,
                onSubmit = viewModel::confirm,
                toolbar = {
                   renderToolbar(
                       modifier = Modifier.fillMaxWidth(),
                       containerColor = GFComposeColor.toolbarBackground,
                       tintColor = GFComposeColor.toolbarContent,
                       logo = toImageRes(R.drawable.gf_ic_getirfinans_logo),
                       actionEndContent = {
                           ToolbarIcon(
                               painter = painterResource(id = R.drawable.gf_ic_toolbar_close),
                               color = GFComposeColor.toolbarContent,
                               modifier = Modifier.size(iconSize),
                               shape = CircleShape,
                               onClick = this@OtpRequireFragment::dismiss,
                           )
                       }
                   )
                },
                title = TextWrapper.Localise("GF_GENERAL_SMS_TITLE".localise())
            )
        }
    }

    // Shows a warning drawer offering to send the code again or to cancel.
    private fun onTimeout() {
        val title = "GF_DOB_SMS_VERIFICATION_DRAWER_TIMEUP_TITLE".localise()
        val desc = "GF_DOB_SMS_VERIFICATION_DRAWER_TIMEUP_DESCRIPTION".localise()

        // List order sets the drawer's buttons: the button-style resend action comes first and the
        // text-style cancel action second.
        val actions = listOf(
            MessageBoxAction(
                text = TextWrapper.Localise("GF_DOB_SMS_VERIFICATION_DRAWER_TIMEUP_SEND_AGAIN_BUTTON".localise()),
                uiStyle = MessageBoxActionUIStyle.BUTTON,
                handler = ::resendAndDismiss
            ),
            MessageBoxAction(
                text = TextWrapper.Localise("GF_DOB_COMMON_CANCEL_BUTTON".localise()),
                uiStyle = MessageBoxActionUIStyle.TEXT,
                handler = ::cancelAndDismiss
            )
        )

        val timeoutLottieFileName = normalizeLottieAsset("gf_lottie_timeout.json")

        addMessageBox(MessageBox(
            messageType = MessageBoxType.WARNING,
            title = TextWrapper.Localise(title),
            subTitle = TextWrapper.Localise(desc),
            image = ImageWrapper.Lottie.Asset(timeoutLottieFileName),
            dynamicActions = actions
        ))
    }

    /**
     * The listener is optional: when getConfirmListener returns null nothing is invoked, yet the
     * fragment still closes.
     */
    private fun resendAndDismiss() {
        viewModel.getConfirmListener()?.invoke()
        dismiss()
    }

    /**
     * Does nothing beyond dismiss, so cancelling leaves the view model untouched.
     */
    private fun cancelAndDismiss() {
        dismiss()
    }
}
