/*
 * Runs a pre-edit check for an address chosen in a selection sheet, turns the repository's
 * callback into one-shot UI events, and sends analytics for address-bar and edit clicks.
 * preAddressEditCheck stores the address id and starts the repository check. On failure the
 * callback clears that state and emits a Failure; on success it emits Success or SuccessPrompt on
 * uiEvents. After a success the id is still held, so a later call to updateNonEditableFields
 * writes it and the uppercased field list to ConfigurationRepository.
 */
package com.dorvano.core.feature.addresslist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.CoreEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.PreAddressEditUiModel
import com.dorvano.core.feature.address.abtest.EditAddressScenario
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AddressSelectionBottomSheetViewModel @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val addressRepository: AddressRepository,
    private val editAddressScenario: EditAddressScenario,
    private val analyticsHelper: AnalyticsHelper,
) : ViewModel() {

    private var selectedAddressId: String? = null
    private var nonEditableFields: List<String>? = null
    /**
     * The flow has no replay, so an event emitted while nothing collects uiEvents is never
     * delivered to a collector that subscribes later.
     */
    private val mutableUiEvents = MutableSharedFlow<PreAddressEditUiModel>()
    val uiEvents: SharedFlow<PreAddressEditUiModel> = mutableUiEvents.asSharedFlow()

    /**
     * Starts from the edit-address scenario and can be overwritten at any time by
     * updateCanEditAddress.
     */
    var canEditAddress: Boolean = editAddressScenario.isAddressEdit()
        private set

    private val preAddressEditCheckCallBack = object : AddressRepository.PreAddressEditCheckCallBack {
        // Both error paths clear the held id, so a later updateNonEditableFields writes null. On
        // this path a null prompt emits no event at all.
        override fun onError(promptModel: PromptModel?) {
            selectedAddressId = null
            nonEditableFields = null
            viewModelScope.launch {
                promptModel?.let { mutableUiEvents.emit(PreAddressEditUiModel.Failure(promptModel)) }
            }
        }

        override fun onError(errorCode: Int) {
            selectedAddressId = null
            nonEditableFields = null
            viewModelScope.launch {
                mutableUiEvents.emit(PreAddressEditUiModel.Failure(errorCode = errorCode))
            }
        }

        override fun onCheckSuccess(nonEditableFields: List<String>?, promptModel: PromptModel) {
            viewModelScope.launch {
                // A prompt counts as present if either dialog or toasts is set. A null field list
                // becomes an empty list in both branches, so collectors never see null.
                if (promptModel.dialog == null && promptModel.toasts == null) { // successful, no prompt
                    mutableUiEvents.emit(PreAddressEditUiModel.Success(nonEditableFields = nonEditableFields ?: emptyList()))
                } else { // successful, with prompt
                    mutableUiEvents.emit(
                        PreAddressEditUiModel.SuccessPrompt(
                            promptModel = promptModel,
                            nonEditableFields = nonEditableFields ?: emptyList()
                        )
                    )
                }
            }
        }
    }

    fun preAddressEditCheck(addressId: String) {
        // Set before the check starts so that a successful check leaves it in place for
        // updateNonEditableFields.
        selectedAddressId = addressId
        viewModelScope.launch {
            addressRepository.checkPreAddressEdit(addressId, preAddressEditCheckCallBack)
        }
    }

    fun trackAddressBarClick(triggeredBy: String) {
        val params = HashMap<BaseParams, Any?>()
        params[CommonParams.TriggeredBy] = triggeredBy
        analyticsHelper.sendScreenFullEvent(
            CommonScreens.AddressBottomSheet,
            configurationRepository.getCurrentActiveService(),
            HumanizedNames.NAME_ADDRESS_BAR.value,
            params
        )
    }

    fun trackEditAddressClick(source: String) {
        val params = HashMap<BaseParams, Any?>()
        // Unlike trackAddressBarClick, the active service goes in as a parameter of a plain event
        // rather than as an argument of a screen event.
        params[CommonParams.ServiceType] = configurationRepository.getCurrentActiveService()
        params[CommonParams.Source] = source
        analyticsHelper.sendEventWithParams(CoreEvents.EditAddressClicked, params)
    }

    fun updateCanEditAddress(value: Boolean) {
        canEditAddress = value
    }

    fun updateNonEditableFields(nonEditableFields: List<String>?) {
        configurationRepository.setSearchEnabled(true)
        configurationRepository.setCustomerId(selectedAddressId)
        // Locale.US keeps uppercasing independent of the device language, so listOf("street",
        // "city") becomes ["STREET", "CITY"]. A null list passes through as null.
        configurationRepository.setRecentSearches(nonEditableFields?.map { it.uppercase(Locale.US) })
    }
}
