/*
 * Collects the identity number and phone number for the forgotten-password flow and submits them
 * through the secure-info use case. At construction it loads the default country data for the
 * phone input into a state flow that stays null until that load finishes. submitSecurityInfo first
 * stores the identity number in the session manager and keeps the formatted phone number on the
 * view model, then hands a request with a cleaned number to the base class's run, which is given
 * the shared flow to report states on. That shared flow has no replay, so a collector sees only
 * states emitted after it subscribes.
 */
package com.dorvano.finance.gflogin.ui.security.securityinfo

import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbase.domain.model.ConfirmationFlowType
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcommon.countryselection.domain.usecase.GetDefaultCountryUseCase
import com.dorvano.finance.gfcomponents.components.gfphonenumber.PhoneNumberInputViewData
import com.dorvano.finance.gfcore.extensions.countryCodeTr
import com.dorvano.finance.gfcore.extensions.countryPhoneCodeTr
import com.dorvano.finance.gfcore.extensions.empty
import com.dorvano.finance.gfcore.extensions.space
import com.dorvano.finance.gflogin.domain.model.legacy.SecurityInfoModel
import com.dorvano.finance.gflogin.domain.usecase.legacy.SecureInfoUseCase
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
class UserSecurityInfoViewModel @Inject constructor(
    private val securityInfoUseCase: SecureInfoUseCase,
    private val defaultCountryUseCase: GetDefaultCountryUseCase,
    private val sessionManager: SessionManager,
) : GFBaseViewModel() {

    /**
     * Null means the default country has not loaded yet; the phone input should be ready for that.
     */
    private val _phoneNumberInputFlow = MutableStateFlow<PhoneNumberInputViewData?>(null)
    val phoneNumberState: StateFlow<PhoneNumberInputViewData?> = _phoneNumberInputFlow.asStateFlow()

    private val _securityInfoEvents = MutableSharedFlow<GFUIState<SecurityInfoModel>>()
    val securityInfoState: SharedFlow<GFUIState<SecurityInfoModel>> =
        _securityInfoEvents.asSharedFlow()

    /**
     * Holds the number exactly as typed, with spaces and prefix, unlike the cleaned copy sent in
     * the request.
     */
    var phoneNumber: String = String.empty
    var securityCode: String = String.empty

    init {
        setDefaultCountry()
    }

    private fun setDefaultCountry() {
        viewModelScope.launch {
            val countryData = defaultCountryUseCase(
                GetDefaultCountryUseCase.Params(String.countryCodeTr)
            )
            // Whatever the use case returns replaces the null initial value in one assignment.
            _phoneNumberInputFlow.value = countryData
        }
    }

    fun submitSecurityInfo(identificationNumber: String, phoneNumber: String) {
        // Written before the request starts, so the session holds this number even if the request
        // later fails.
        sessionManager.idNumber = identificationNumber
        this.phoneNumber = phoneNumber
        run(
            useCase = securityInfoUseCase,
            params = SecureInfoUseCase.Request(
                identificationNumber = identificationNumber,
                phoneNumber = phoneNumber.replace(String.space, String.empty)
                    .replace(String.countryPhoneCodeTr, String.empty),
                flow = ConfirmationFlowType.FORGOTTEN_PASSWORD
            ),
            state = _securityInfoEvents
        )
    }
}
