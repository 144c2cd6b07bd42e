/*
 * Turns requests to open the address bottom sheet and to change the delivery address into events
 * on two shared flows that callers collect. showAddressBottomSheet logs analytics and then emits
 * the client's addresses, sorted by AddressWorker, with the trigger string.
 * changeDestinationAddress cancels any outstanding address request and asks the address repository
 * to confirm the new address. The outcome arrives through a callback, which updates the stored
 * destination and client location only on success or when the address is already confirmed, then
 * emits a matching AddressChangeEvent. All emissions run in the injected coroutine scope.
 */
package com.dorvano.core.util.helper.impl

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.core.domain.model.AddressChangeEvent
import com.dorvano.core.domain.model.ShowAddressBottomSheet
import com.dorvano.core.domain.worker.AddressWorker
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.util.helper.AddressBottomSheetHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class AddressBottomSheetHelperImpl @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val clientRepository: ClientRepository,
    private val addressRepository: AddressRepository,
    private val analyticsHelper: AnalyticsHelper,
    private val coroutineScope: CoroutineScope
) : AddressBottomSheetHelper {

    /**
     * Both flows have no replay or buffer, so an event emitted while no collector is active is
     * dropped, and emit suspends until every active collector takes it.
     */
    private val showAddressBottomSheetFlow = MutableSharedFlow<ShowAddressBottomSheet>()
    private val addressChangeFlow = MutableSharedFlow<AddressChangeEvent>()

    override fun showAddressBottomSheet(triggeredBy: String) {
        trackAddressBarEvents()
        // The address list is read inside the coroutine, so it reflects the client repository when
        // the coroutine runs, not when the method is called.
        coroutineScope.launch {
            showAddressBottomSheetFlow.emit(
                ShowAddressBottomSheet(
                    clientAddresses = AddressWorker(clientRepository).sortedAddresses,
                    triggeredBy = triggeredBy
                )
            )
        }
    }

    override fun getShowAddressBottomSheetEvents(): SharedFlow<ShowAddressBottomSheet> =
        showAddressBottomSheetFlow.asSharedFlow()

    override fun changeDestinationAddress(newDestinationAddress: AddressBO) {
        addressRepository.cancelAddressRequest()
        // The client location passed here is read before the success paths overwrite it with the
        // new address's latLon.
        addressRepository.confirmAddressSelection(
            newDestinationAddress,
            clientRepository.clientLocation,
            object : AddressRepository.ConfirmAddressCallback {
                // On success, the destination and the client location are both updated before the
                // Success event goes out. A collector reacting to the event therefore already sees
                // the new state.
                override fun onConfirmSuccess(promptModel: PromptModel) {
                    addressRepository.setDestinationAddress(newDestinationAddress)
                    clientRepository.clientLocation = newDestinationAddress.latLon
                    coroutineScope.launch {
                        addressChangeFlow.emit(AddressChangeEvent.Success(promptModel))
                    }
                }

                // Does the same state update as success but emits RestartRequired, which carries
                // no prompt.
                override fun onAlreadyConfirmed() {
                    addressRepository.setDestinationAddress(newDestinationAddress)
                    clientRepository.clientLocation = newDestinationAddress.latLon
                    coroutineScope.launch {
                        addressChangeFlow.emit(AddressChangeEvent.RestartRequired)
                    }
                }

                // Neither error path touches the stored destination or location. They only report
                // the failure and emit the error.
                override fun onError(promptModel: PromptModel) {
                    reportConfirmationError()
                    coroutineScope.launch {
                        addressChangeFlow.emit(AddressChangeEvent.Error(promptModel))
                    }
                }

                override fun onError(errorCode: Int) {
                    reportConfirmationError()
                    coroutineScope.launch {
                        addressChangeFlow.emit(AddressChangeEvent.ErrorWithCode(errorCode))
                    }
                }

            },
            true
        )
    }

    override fun getAddressChangeEvents(): SharedFlow<AddressChangeEvent> = addressChangeFlow.asSharedFlow()

    /**
     * Sends two analytics events on each sheet request: a GA event and a service-tagged event that
     * uses the active service from the configuration.
     */
    private fun trackAddressBarEvents() {
        analyticsHelper.sendGAEvent(GAEvents.mainAddressBar)
        analyticsHelper.sendEventWithService(
            CommonEvents.SetDeliveryAddressTapped,
            configurationRepository.getCurrentActiveService()
        )
    }

    /**
     * Records a generic Throwable with a fixed message, then sends unsent reports right away
     * instead of waiting for a later upload.
     */
    private fun reportConfirmationError() {
        FirebaseCrashlytics.getInstance().recordException(Throwable("confirmAddressSelection: Error"))
        FirebaseCrashlytics.getInstance().sendUnsentReports()
    }
}
