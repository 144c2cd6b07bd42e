/*
 * Sets up one step of the login verification flow: it shows the toolbar for the current
 * confirmation flow and offers up to three ways to continue. The flow type and the old phone
 * number come from the activity-scoped LoginKycViewModel and pick both the toolbar title and the
 * texts passed to GenericOptionsScreen. Each button of the screen leads to one navigation action.
 * Choosing the video agent sets the shared confirmed flag to true, and returning to this screen
 * clears it in onResume.
 */
package com.dorvano.finance.gfkyc.login.ui.generic.options

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import com.dorvano.finance.gfbase.domain.model.ConfirmationFlowType
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfkyc.base.KycActivity
import com.dorvano.finance.gfkyc.base.common.model.ScreenInformation
import com.dorvano.finance.gfkyc.login.ui.main.LoginKycViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GenericOptionsFragment : Hilt_GenericOptionsFragment() {

    /**
     * Scoped to the activity, so other fragments of the same activity see the same flow type, old
     * phone number and confirmed flag.
     */
    private val loginKycViewModel by activityViewModels<LoginKycViewModel>()

    private fun showScreenInformation() {
        // REMOVE_SIM_CARD_BLOCK and the else branch build the same state; only UPDATE_PHONE_NUMBER
        // uses another title. If the host activity is not a KycActivity, the toolbar is not
        // applied at all.
        val screenInformation = when (loginKycViewModel.confirmationFlowType) {
            ConfirmationFlowType.REMOVE_SIM_CARD_BLOCK -> {
                ScreenInformation(
                    ToolbarState(
                        title = localise("GF_LOGIN_UNREG_SIMBLOCK_SUCCESS_TITLE"),
                        colorToolbar = ToolbarColor.WHITE,
                        backVisible = false,
                        closeVisible = true
                    )
                )
            }

            ConfirmationFlowType.UPDATE_PHONE_NUMBER -> {
                ScreenInformation(
                    ToolbarState(
                        title = localise("GF_LOGIN_UNREG_PHONE_CHANGE_HEADER"),
                        colorToolbar = ToolbarColor.WHITE,
                        backVisible = false,
                        closeVisible = true
                    )
                )
            }

            else -> {
                ScreenInformation(
                    ToolbarState(
                        title = localise("GF_LOGIN_UNREG_SIMBLOCK_SUCCESS_TITLE"),
                        colorToolbar = ToolbarColor.WHITE,
                        backVisible = false,
                        closeVisible = true
                    )
                )
            }
        }
        (activity as? KycActivity)?.applyScreenInformation(screenInformation)
    }

    private fun navigateToCardPinScreen() {
        safeNavigate(GenericOptionsFragmentDirections.toSimCardUnblockWithCardPin())
    }

    private fun navigateToGFPasswordScreen() {
        safeNavigate(GenericOptionsFragmentDirections.toSimCardUnblockWithGFPassword())
    }

    private fun navigateToVideoAgentScreen() {
        // Set before navigating so the shared model holds it for the next screen; onResume resets
        // it whenever this screen becomes active again.
        loginKycViewModel.confirmed = true
        safeNavigate(GenericOptionsFragmentDirections.toLoginVideoAgent())
    }

    override fun createComposeContent(savedState: Bundle?): @Composable () -> Unit {
        // Texts are resolved once when the content is created, not on every recomposition
        val cancelText = if (loginKycViewModel.confirmationFlowType == ConfirmationFlowType.REMOVE_SIM_CARD_BLOCK) {
            // Left null for every flow type except REMOVE_SIM_CARD_BLOCK.
            localise("GF_LOGIN_UNREG_SIMBLOCK_VERIFY_MESSAGE")
        } else null
        val title = if (loginKycViewModel.confirmationFlowType == ConfirmationFlowType.UPDATE_PHONE_NUMBER) {
            localise("GF_LOGIN_UNREG_PHONE_CHANGE_VERIFY_SUBTITLE")
        } else {
            (localise("GF_LOGIN_UNREG_SIMBLOCK_SUCCESS_SUBTITLE"))
        }
        // True only when an old phone number is stored. It is passed on as hasCard.
        val isLoginWithoutIdentity = loginKycViewModel.oldPhoneNumber.isNotEmpty()
        return {
            // Message-box actions go to onActionSelected with a null first argument.
            GenericOptionsScreen(
                hasCard = isLoginWithoutIdentity,
                subTitle = title,
                message = cancelText,
                onMessageBoxAction = { actions -> onActionSelected(null, actions) },
                continueWithGFPasswordClicked = this@GenericOptionsFragment::navigateToGFPasswordScreen,
                continueWithCardPasswordClicked = this@GenericOptionsFragment::navigateToCardPinScreen,
                connectToAgentClicked = this@GenericOptionsFragment::navigateToVideoAgentScreen
            )
        }
    }

    override fun onResume() {
        super.onResume()
        loginKycViewModel.confirmed = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, so a recreated view gets its toolbar again.
        showScreenInformation()
    }

}
