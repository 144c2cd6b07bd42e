/*
 * Shows the closing success screen of an email address flow, choosing its subtitle and buttons
 * from the infoType navigation argument. The compose content turns the subtitle into a string with
 * the injected text manager and sends every chosen action to onActionSelected with a null first
 * argument. New-email and verify types get profile and dashboard deeplinks. Every other type gets
 * one continue button that may cancel an auto refresh, then finishes the activity with RESULT_OK.
 */
package com.dorvano.finance.gflogin.ui.security.emailverification.success

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.fragment.navArgs
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfcommon.common.data.MailAddressInfoEnumType
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EmailVerificationSuccessFragment :
    Hilt_EmailVerificationSuccessFragment() {

    @Inject
    lateinit var textManager: GFTextManager

    @Inject
    lateinit var autoRefreshManager: AutoRefreshManager

    val args: EmailVerificationSuccessFragmentArgs by navArgs()

    /**
     * Re-evaluated on every read. Types without their own text, such as EMAIL_VERIFY and
     * OVERDRAFT, fall to the generic subtitle key.
     */
    val subtitle: TextWrapper get() = when (args.infoType) {
        MailAddressInfoEnumType.NEW_EMAIL.value -> localise("GF_EMAIL_INFO_EMAIL_ADD_SUCCESS_MESSAGE")
        MailAddressInfoEnumType.NEW_EMAIL_WITH_SAVE_CONTACT.value -> localise("GF_EMAIL_INFO_EMAIL_ADD_CONTACT_SUCCESS_MESSAGE")
        MailAddressInfoEnumType.KOLAS.value -> localise("GF_ACC_KOLAS_DRAWER_MAIL_CONFIRM_TEXT")
        else -> localise("GF_EMAIL_SUCCESS_SCREEN_SUBTITLE")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses are consumed and ignored on this screen.
        activity?.onBackPressedDispatcher?.addCallback { }
    }

    /**
     * Each time this lambda runs, the subtitle is resolved and a new action list is built.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable (() -> Unit) = {
        EmailVerificationSuccessScreen(
            modifier = Modifier,
            subtitle = subtitle.asString(textManager),
            messageBoxActions = buildMessageBoxActions(),
            onMessageBoxAction = { action -> onActionSelected(null, action) }
        )
    }

    /**
     * Only KOLAS and OVERDRAFT cancel a refresh, each for its own function code. Any other type
     * does nothing, because the when has no else branch.
     */
    fun navigateToTarget() {
        when (args.infoType) {
            MailAddressInfoEnumType.KOLAS.value -> autoRefreshManager.cancelRefresh(FunctionCodes.ACCOUNT_KOLAS)
            MailAddressInfoEnumType.OVERDRAFT.value -> autoRefreshManager.cancelRefresh(FunctionCodes.KMH_DIGITAL_STATEMENT)
        }
    }

    /**
     * EMAIL_VERIFY shares the profile and dashboard buttons but keeps the generic subtitle. The
     * dashboard deeplink asks to be shown as root.
     */
    fun buildMessageBoxActions(): List<MessageBoxAction> = when (args.infoType) {
        MailAddressInfoEnumType.NEW_EMAIL.value,
        MailAddressInfoEnumType.NEW_EMAIL_WITH_SAVE_CONTACT.value,
        MailAddressInfoEnumType.EMAIL_VERIFY.value -> {
            listOf(
                MessageBoxAction(
                    text = localise("GF_GENERAL_BUTTON_PROFILE"),
                    uiStyle = MessageBoxActionUIStyle.BUTTON,
                    deeplink = Deeplink.asUri(FunctionCodes.PROFILE)
                ),
                MessageBoxAction(
                    text = localise("GF_GENERAL_BUTTON_DASHBOARD"),
                    uiStyle = MessageBoxActionUIStyle.TEXT,
                    deeplink = Deeplink.asUri(FunctionCodes.DASHBOARD, showAsRoot = true)
                )
            )
        }
        else -> {
            // The handler cancels the refresh first and sets RESULT_OK before finish, so the
            // caller gets the result. If the fragment has no activity, neither step runs.
            listOf(
                MessageBoxAction(
                    text = localise("GF_GENERAL_BUTTON_CONTINUE"),
                    uiStyle = MessageBoxActionUIStyle.BUTTON,
                    handler = {
                        navigateToTarget()
                        activity?.setResult(Activity.RESULT_OK)
                        activity?.finish()
                    }
                )
            )
        }
    }
}
