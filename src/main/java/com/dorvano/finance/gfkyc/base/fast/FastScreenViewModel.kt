/*
 * Holds the KYC screen flow for the FAST screen and turns it into localised texts, along with a
 * toolbar state. The activity sets screenFlow before it calls getScreenModel. Each call builds a
 * new model from the current flow, so nothing is cached.
 */
package com.dorvano.finance.gfkyc.base.fast

import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfkyc.base.common.model.KYCScreenFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The view model takes no injected dependencies; Hilt only supplies it to the activity.
 */
@HiltViewModel
internal class FastScreenViewModel @Inject constructor() : GFBaseViewModel() {


    /**
     * The toolbar starts with an empty title, white colour and a visible back button.
     */
    private val toolbarStateFlow = MutableStateFlow(
        ToolbarState(
            title = String.emptyString.toTextWrapper(),
            colorToolbar = ToolbarColor.WHITE,
            backVisible = true,
            false,
        )
    )

    /**
     * This exposes the same mutable instance rather than a read-only view, so any holder can also
     * change the toolbar.
     */
    val toolbarState: MutableStateFlow<ToolbarState> = toolbarStateFlow

    /**
     * The three login-related flows have their own header and message keys but share the
     * GF_LOGIN_FAST IBAN and company keys. Every other flow, DIGITAL_ONBOARDING included, gets the
     * GF_DOB keys.
     */
    fun getScreenModel(): FastScreenModel = when (screenFlow) {
        KYCScreenFlow.REMOVE_SIM_CARD_BLOCK -> FastScreenModel(
            title = localise("GF_LOGIN_UNREG_SIM_CARD_BLOCK_FAST_HEADER"),
            message = localise("GF_LOGIN_UNREG_SIM_CARD_BLOCK_FAST_MESSAGE"),
            iban = localise("GF_LOGIN_FAST_IBAN"),
            companyTitle = localise("GF_LOGIN_FAST_COMPANY_HEADER"),
            company = localise("GF_LOGIN_FAST_COMPANY_USER_NAME")
        )
        KYCScreenFlow.UPDATE_PHONE_NUMBER -> FastScreenModel(
            title = localise("GF_LOGIN_UNREG_CHANGE_PHONE_NUMBER_FAST_HEADER"),
            message = localise("GF_LOGIN_UNREG_CHANGE_PHONE_NUMBER_FAST_MESSAGE"),
            iban = localise("GF_LOGIN_FAST_IBAN"),
            companyTitle = localise("GF_LOGIN_FAST_COMPANY_HEADER"),
            company = localise("GF_LOGIN_FAST_COMPANY_USER_NAME")
        )
        KYCScreenFlow.FORGOTTEN_PASSWORD -> FastScreenModel(
            title = localise("GF_LOGIN_UNREG_FORGOT_PASSWORD_FAST_HEADER"),
            message = localise("GF_LOGIN_UNREG_FORGOT_PASSWORD_FAST_MESSAGE"),
            iban = localise("GF_LOGIN_FAST_IBAN"),
            companyTitle = localise("GF_LOGIN_FAST_COMPANY_HEADER"),
            company = localise("GF_LOGIN_FAST_COMPANY_USER_NAME")
        )
        else -> FastScreenModel(
            title = localise("GF_DOB_FAST_SCREEN_TITLE"),
            message = localise("GF_DOB_FAST_SCREEN_DESCRIPTION"),
            iban = localise("GF_DOB_FAST_IBAN"),
            companyTitle = localise("GF_DOB_FAST_COMPANY_HEADER"),
            company = localise("GF_DOB_FAST_COMPANY_USER_NAME")
        )
    }

    /**
     * This is a plain field, not an observable, so changes made after the screen is composed do
     * not update the texts shown. It stays DIGITAL_ONBOARDING until a deep link supplies a valid
     * flow name.
     */
    var screenFlow: KYCScreenFlow = KYCScreenFlow.DIGITAL_ONBOARDING

}
