/*
 * Holds the state for a screen where the user enters an old and a new phone number. On creation it
 * fills both phone inputs with the default country returned for String.countryCodeTr. Each input
 * is exposed as a read-only StateFlow that stays null until that lookup finishes. Submitting sends
 * the birth date, both numbers, the identity number and the NFC flag to the update-phone
 * validation use case through the base class's run, with mutableUiState as the state to update.
 * The submitted new number is kept so it can be read back later.
 */
package com.dorvano.finance.gfkyc.login.ui.generic.updatephonenumber.oldnewphonenumber

import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcommon.countryselection.domain.usecase.GetDefaultCountryUseCase
import com.dorvano.finance.gfcomponents.components.gfphonenumber.PhoneNumberInputViewData
import com.dorvano.finance.gfcore.extensions.countryCodeTr
import com.dorvano.finance.gfkyc.login.domain.model.ValidatePhonePhoneUserInfoModel
import com.dorvano.finance.gfkyc.login.domain.usecase.ValidateUpdatePhoneUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class OldNewPhoneNumberViewModel @Inject constructor(
    private val defaultCountryUseCase: GetDefaultCountryUseCase,
    private val updatePhoneUseCase: ValidateUpdatePhoneUseCase,
) : GFBaseViewModel() {
    /**
     * Null until the first submit; holds the last value passed in, whatever the request's outcome.
     */
    private var newPhoneNumber: String? = null
    private val mutableOldPhoneNumberState: MutableStateFlow<PhoneNumberInputViewData?> =
        MutableStateFlow(null)
    val oldPhoneNumberState: StateFlow<PhoneNumberInputViewData?> = mutableOldPhoneNumberState.asStateFlow()

    private val mutableNewPhoneNumberState: MutableStateFlow<PhoneNumberInputViewData?> =
        MutableStateFlow(null)
    val newPhoneNumberState: StateFlow<PhoneNumberInputViewData?> = mutableNewPhoneNumberState.asStateFlow()

    /**
     * Screens observing uiState see Loading(false) before any request has been made.
     */
    private val mutableUiState: MutableStateFlow<GFUIState<ValidatePhonePhoneUserInfoModel>> =
        MutableStateFlow(value = GFUIState.Loading(false))

    val uiState: StateFlow<GFUIState<ValidatePhonePhoneUserInfoModel>> = mutableUiState.asStateFlow()

    init {
        setDefaultCountries()
    }

    fun setDefaultCountries() {
        // Both lookups run one after the other in a single coroutine, so the new-number input is
        // set only after the old one.
        viewModelScope.launch {
            mutableOldPhoneNumberState.value =
                defaultCountryUseCase(GetDefaultCountryUseCase.Params(countryCodeName = String.countryCodeTr))
            mutableNewPhoneNumberState.value =
                defaultCountryUseCase(GetDefaultCountryUseCase.Params(countryCodeName = String.countryCodeTr))
        }
    }


    fun updatePhoneNumber(
        birthDay: String?,
        oldPhoneNumber: String?,
        newPhoneNumber: String?,
        identityNumber: String?,
        isDeviceNfcSupported: Boolean?,
    ) {
        // Stored before the request starts, so getNewPhoneNumber reflects this submit even while
        // validation is still pending.
        this.newPhoneNumber = newPhoneNumber
        run(
            useCase = updatePhoneUseCase, params = ValidateUpdatePhoneUseCase.Request(
                birthDay = birthDay,
                oldPhoneNumber = oldPhoneNumber,
                newPhoneNumber = newPhoneNumber,
                identityNumber = identityNumber,
                isDeviceNfcSupported = isDeviceNfcSupported,
            ), state = mutableUiState
        )
    }

    fun getNewPhoneNumber(): String? = newPhoneNumber
}
