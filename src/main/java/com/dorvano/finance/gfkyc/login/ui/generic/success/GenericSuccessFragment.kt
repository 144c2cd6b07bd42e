/*
 * Shows the success screen at the end of a confirmation flow. In onViewCreated it copies the flow
 * type from the navigation arguments into the activity-scoped login view model, then sets the
 * toolbar title from that type. onResume sends an analytics event only for the SIM block removal
 * flow. The composed screen reads the same stored flow type and routes its handler action to the
 * unregistered login deeplink.
 */
package com.dorvano.finance.gfkyc.login.ui.generic.success

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.model.ConfirmationFlowType
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfkyc.analytics.KYCAnalyticsScreenEvents
import com.dorvano.finance.gfkyc.base.KycActivity
import com.dorvano.finance.gfkyc.base.common.model.ScreenInformation
import com.dorvano.finance.gfkyc.login.ui.main.LoginKycViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GenericSuccessFragment : Hilt_GenericSuccessFragment() {

    /**
     * Scoped to the activity, so the flow type written here is shared with any other fragment of
     * that activity that uses this view model.
     */
    private val loginViewModel: LoginKycViewModel by activityViewModels()
    private val navArgs by navArgs<GenericSuccessFragmentArgs>()

    /**
     * The lambda reads the flow type from the shared view model each time it composes.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        val flowType = loginViewModel.confirmationFlowType
        GenericSuccessScreen(
            flowType = flowType,
            onMessageBoxAction = {
                onActionSelected(null, it)
            },
            onMessageBoxHandlerAction = {
                DeeplinkObjectMapper.map(Deeplink(FunctionCodes.UNREGISTERED_LOGIN))?.let { performDeepLink(it) }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // onResume runs after onViewCreated, so this check sees the flow type taken from the
        // navigation arguments. It fires again on every resume, for example when the app returns
        // from the background.
        when (loginViewModel.confirmationFlowType) {
            ConfirmationFlowType.REMOVE_SIM_CARD_BLOCK -> {
                KYCAnalyticsScreenEvents.simBlockedChangeSuccessPage().send()
            }
            else -> { /** NO-OP */
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the argument is absent, the value the shared view model already holds is kept.
        // valueOf throws IllegalArgumentException for a string that matches no constant.
        navArgs.flowType?.let {
            loginViewModel.confirmationFlowType = ConfirmationFlowType.valueOf(it)
        }
        // Must come after the assignment above, because the header title depends on the flow type.
        updateToolbar()
    }

    private fun updateToolbar() {
        // If the host is not a KycActivity, the cast yields null and the toolbar is left
        // unchanged.
        val kycActivity = activity as? KycActivity
        // Only UPDATE_PHONE_NUMBER gets the phone change header. Every other flow type, including
        // SIM block removal, shows the SIM block success title.
        val headerTitle = if (loginViewModel.confirmationFlowType == ConfirmationFlowType.UPDATE_PHONE_NUMBER) {
            localise("GF_LOGIN_UNREG_PHONE_CHANGE_HEADER")
        } else {
            localise("GF_LOGIN_UNREG_SIMBLOCK_SUCCESS_TITLE")
        }
        kycActivity?.applyScreenInformation(
            ScreenInformation(
                toolbar = ToolbarState(
                    headerTitle,
                    ToolbarColor.WHITE,
                    false,
                    false
                )
            )
        )
    }

}
