/*
 * Backs the SIM card unblock user-info step. At creation it looks up the default country for the
 * Turkish country code and exposes the result as the phone input state. On submit it stores the
 * identification number in the session and keeps the phone number as typed. It then sends a
 * request with a normalised number through the secure-info use case, whose outcomes are published
 * as one-shot events.
 */
package com.dorvano.finance.gfkyc.login.ui.generic.simcardblock.userinfo

import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbase.domain.model.ConfirmationFlowType
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcommon.countryselection.domain.usecase.GetDefaultCountryUseCase
import com.dorvano.finance.gfcomponents.components.gfphonenumber.PhoneNumberInputViewData
import com.dorvano.finance.gfcore.extensions.countryCodeTr
import com.dorvano.finance.gfcore.extensions.countryPhoneCodeTr
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.space
import com.dorvano.finance.gfkyc.login.domain.model.SecurityInfoModel
import com.dorvano.finance.gfkyc.login.domain.usecase.SecureInfoUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SimCardUnblockUserInfoViewModel @Inject constructor(
    private val secureInfoUseCase: SecureInfoUseCase,
    private val defaultCountryUseCase: GetDefaultCountryUseCase,
    private val sessionManager: SessionManager
) : GFBaseViewModel() {

    /**
     * Stays null until the default-country lookup launched from init finishes, so observers must
     * handle the null state first.
     */
    private val phoneNumberInputState = MutableStateFlow<PhoneNumberInputViewData?>(null)
    val phoneNumberInput: StateFlow<PhoneNumberInputViewData?> = phoneNumberInputState.asStateFlow()

    /**
     * Has no replay, so a collector only receives results emitted after it starts collecting.
     */
    private val resultEvents = MutableSharedFlow<GFUIState<SecurityInfoModel>>()
    val securityInfoResults: SharedFlow<GFUIState<SecurityInfoModel>> = resultEvents.asSharedFlow()

    /**
     * Keeps the number as the user typed it, spaces and dial code included, while the request gets
     * the stripped form; only this class can change it.
     */
    var phoneNumber = String.emptyString()
        private set
    var countryCode: String = String.emptyString()

    /**
     * Starts the lookup when the view model is created, before any screen calls into it.
     */
    init {
        loadDefaultCountry()
    }

    private fun loadDefaultCountry() {
        viewModelScope.launch {
            val params = GetDefaultCountryUseCase.Params(String.countryCodeTr)
            // apply returns the use case result unchanged and is used only to write that result
            // into the state flow.
            defaultCountryUseCase(params).apply { phoneNumberInputState.value = this }
        }
    }

    fun submitSecureInfo(
        identificationNumber: String,
        phoneNumber: String,
        flowType: ConfirmationFlowType
    ) {
        // Written to the session before the request starts, so it stays set even if the request
        // later fails.
        sessionManager.idNumber = identificationNumber
        // For example, a typed "555 123 45 67" is kept here as is, while the request below
        // receives "5551234567".
        this.phoneNumber = phoneNumber
        // Spaces and the country dial code are stripped before sending the number
        val requestParams = SecureInfoUseCase.Request(
            identificationNumber,
            phoneNumber.replace(String.space(), String.emptyString()).replace(String.countryPhoneCodeTr(), String.emptyString()),
            flowType
        )
        // resultEvents is passed to the base class run, and callers read the use case outcome from
        // securityInfoResults, which exposes that same flow.
        run(secureInfoUseCase, requestParams, resultEvents)
    }
}
