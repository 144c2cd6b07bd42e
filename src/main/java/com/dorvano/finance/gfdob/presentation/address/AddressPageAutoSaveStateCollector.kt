/*
 * Reacts to each UI state from an address lookup flow and drives a loading indicator, error
 * display and message boxes through the injected UIStateHandler instances. A successful result
 * with exactly one address flagged as nearest becomes a GFSaveAddressRequest, which is passed to
 * the fragment's saveAddressWithLocation, so that address is stored without the user picking it.
 * When a message box waits for an action, the save is deferred into the completion block of
 * showMessageBoxesThen and started with launchOnResume. Every state except EMPTY has its handled
 * flag set to true once it has been processed.
 */
package com.dorvano.finance.gfdob.presentation.address

import com.dorvano.finance.gfbase.state.viewLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcommon.common.data.api.model.request.address.GFSaveAddressRequest
import com.dorvano.finance.gfcomponents.components.address.GFGetAddressesDataModel
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsScreenEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects GFUIState values from a flow; T is unconstrained, so the type is only checked at run
 * time by the cast in emit.
 */
internal class AddressPageAutoSaveStateCollector<T>(
    private val scope: CoroutineScope,
    private val messageBoxHandler: UIStateHandler,
    private val loadingHandler: UIStateHandler,
    private val fragment: AddressPageFragment,
    private val errorHandler: UIStateHandler
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any emitted value that is not a GFUIState fails this cast and throws out of emit.
        val state = value as GFUIState<*>
        when (state) {
            // EMPTY does nothing and leaves its handled flag untouched.
            GFUIState.EMPTY -> Unit
            is GFUIState.Loading -> {
                // Visibility follows showProgress directly, so a Loading state with showProgress
                // false hides the indicator rather than leaving it as it was.
                loadingHandler.setVisible(state.showProgress)
                state.handled = true
            }

            is GFUIState.Error -> {
                // When the flag is set, the error is only shown if it carries message boxes
                if (state.handled) {
                    if (!state.error.messageBoxes.isNullOrEmpty()) {
                        // The indicator is hidden before the error is handed over, so it is no
                        // longer shown while the error is displayed.
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(state.error)
                    }
                } else {
                    // Example: a fresh Error with handled false and no message boxes is still
                    // shown here, while the same error re-emitted after the flag is set is
                    // dropped.
                    loadingHandler.setVisible(false)
                    errorHandler.handleError(state.error)
                }
                state.handled = true
            }

            is GFUIState.Success<*> -> {
                val successData = state.data
                val messageBoxes = state.messageBoxes
                // The indicator is cleared first in every success branch, before any message box
                // or save.
                loadingHandler.setVisible(false)
                if (messageBoxes != null) {
                    // A single box with isWaitForAction is enough to route through
                    // showMessageBoxesThen, which takes the auto-save as its completion block.
                    if (messageBoxes.any { it.isWaitForAction }) {
                        messageBoxHandler.showMessageBoxesThen(messageBoxes) {
                            // The save runs through launchOnResume in the lifecycle scope of the
                            // view lifecycle owner of messageBoxHandler, not in the collector's
                            // own scope.
                            messageBoxHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                // The cast happens only inside the callback, so success data of
                                // another type fails when the block runs rather than during emit.
                                val getAddresses = successData as GFGetAddressesDataModel
                                val addresses = getAddresses.rawAddressList
                                if (addresses != null) {
                                    // A single address is saved right away
                                    val isSingleAddress = addresses.size == 1 && getAddresses.isNearestAddress
                                    // Analytics fire for any non-null list, including an empty
                                    // one, with the computed flag; a null list skips both the
                                    // analytics call and the save.
                                    DOBAnalyticsScreenEvents.screenConfirm(isSingleAddress)
                                    if (isSingleAddress) {
                                        val first = addresses.first()
                                        // The request copies the first address field by field,
                                        // with lat and lon mapped to latitude and longitude.
                                        val postAddress = GFSaveAddressRequest(
                                            address = first.address,
                                            addressType = first.addressType,
                                            aptNo = first.aptNo,
                                            buildingName = first.buildingName,
                                            city = first.city,
                                            country = first.country,
                                            description = first.description,
                                            digicode = first.digicode,
                                            district = first.district,
                                            doorNo = first.doorNo,
                                            doorbellName = first.doorbellName,
                                            entrance = first.entrance,
                                            floor = first.floor,
                                            latitude = first.lat,
                                            longitude = first.lon,
                                            region = first.region,
                                            postCode = first.postCode,
                                            state = first.state,
                                            streetAddress = first.streetAddress,
                                            suite = first.suite,
                                            uuid = first.uuid,
                                            getirAddressId = first.getirAddressId,
                                            formattedAddress = first.formattedAddress,
                                        )
                                        // The getirAddressId reaches the fragment twice, inside
                                        // the request and as a separate argument.
                                        fragment.saveAddressWithLocation(postAddress, first.getirAddressId)
                                    }
                                }
                            }
                        }
                        // Set as soon as showMessageBoxesThen returns, whether or not its
                        // completion block has run yet.
                        state.handled = true
                    } else {
                        // Without a waiting box, the save is started first and the message boxes
                        // are shown only afterwards.
                        val getAddresses = successData as GFGetAddressesDataModel
                        val addresses = getAddresses.rawAddressList
                        if (addresses != null) {
                            val isSingleAddress = addresses.size == 1 && getAddresses.isNearestAddress
                            DOBAnalyticsScreenEvents.screenConfirm(isSingleAddress)
                            if (isSingleAddress) {
                                val first = addresses.first()
                                val postAddress = GFSaveAddressRequest(
                                    address = first.address,
                                    addressType = first.addressType,
                                    aptNo = first.aptNo,
                                    buildingName = first.buildingName,
                                    city = first.city,
                                    country = first.country,
                                    description = first.description,
                                    digicode = first.digicode,
                                    district = first.district,
                                    doorNo = first.doorNo,
                                    doorbellName = first.doorbellName,
                                    entrance = first.entrance,
                                    floor = first.floor,
                                    latitude = first.lat,
                                    longitude = first.lon,
                                    region = first.region,
                                    postCode = first.postCode,
                                    state = first.state,
                                    streetAddress = first.streetAddress,
                                    suite = first.suite,
                                    uuid = first.uuid,
                                    getirAddressId = first.getirAddressId,
                                    formattedAddress = first.formattedAddress,
                                )
                                fragment.saveAddressWithLocation(postAddress, first.getirAddressId)
                            }
                        }
                        // The boxes are shown even when the address list is null and nothing was
                        // logged or saved.
                        messageBoxHandler.showMessageBoxes(messageBoxes)
                        state.handled = true
                    }
                } else {
                    // With no message boxes, only the single-address check, analytics and possible
                    // save run.
                    val getAddresses = successData as GFGetAddressesDataModel
                    val addresses = getAddresses.rawAddressList
                    if (addresses != null) {
                        val isSingleAddress = addresses.size == 1 && getAddresses.isNearestAddress
                        DOBAnalyticsScreenEvents.screenConfirm(isSingleAddress)
                        if (isSingleAddress) {
                            val first = addresses.first()
                            val postAddress = GFSaveAddressRequest(
                                address = first.address,
                                addressType = first.addressType,
                                aptNo = first.aptNo,
                                buildingName = first.buildingName,
                                city = first.city,
                                country = first.country,
                                description = first.description,
                                digicode = first.digicode,
                                district = first.district,
                                doorNo = first.doorNo,
                                doorbellName = first.doorbellName,
                                entrance = first.entrance,
                                floor = first.floor,
                                latitude = first.lat,
                                longitude = first.lon,
                                region = first.region,
                                postCode = first.postCode,
                                state = first.state,
                                streetAddress = first.streetAddress,
                                suite = first.suite,
                                uuid = first.uuid,
                                getirAddressId = first.getirAddressId,
                                formattedAddress = first.formattedAddress,
                            )
                            fragment.saveAddressWithLocation(postAddress, first.getirAddressId)
                        }
                    }
                    state.handled = true
                }
            }
        }
    }
}
