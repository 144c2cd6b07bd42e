/*
 * Turns address-by-location events into changes on the fragment's address bar, area popup, dialogs
 * and confirm button. Its observer creates one instance and passes it to collect, so emit runs
 * once per event, in order, and hands off to handleAddressEvent. It keeps no state of its own and
 * reads and writes everything through the fragment.
 */
package com.dorvano.getirmoov.feature.home.wheretogo

import com.dorvano.getirmoov.feature.home.wheretogo.event.MoovAddressByLocationEvent
import com.dorvano.moov.core.domain.model.mapToDialogError
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setVisibleOrGoneFlag
import kotlinx.coroutines.flow.FlowCollector

internal class AddressEventCollector(
    private val fragment: MoovRouteWithLocationFragment
) : FlowCollector<MoovAddressByLocationEvent> {
    override suspend fun emit(value: MoovAddressByLocationEvent) {
        handleAddressEvent(value)
    }

    private suspend fun handleAddressEvent(event: MoovAddressByLocationEvent) {
        when (event) {
            is MoovAddressByLocationEvent.DataLoaded -> {
                // The route model is stored on every DataLoaded, even when a popup is shown below.
                fragment.whereToGoViewModel.setAddress(event.routeModel)

                fragment.binding.addressBar.let {
                    it.addressText.setText(event.addressText)

                    // A null popupModel means the address is usable: the text reaches
                    // routeViewModel, the bar is shown and the confirm state is decided. Otherwise
                    // the popup is shown and only the map selection button is disabled, while the
                    // bar's root visibility and routeViewModel's text are left untouched.
                    if (event.popupModel == null) {
                        fragment.routeViewModel.setAddressText(event.addressText)
                        it.root.setVisible()
                        it.addressSearchImage.setVisible()
                        it.addressSearchProgressView.setGone()
                        // When isRouteBundleSelected_Old returns true, the alert flag is cleared
                        // and confirm is disabled; false enables it.
                        if (fragment.routeViewModel.isRouteBundleSelected_Old()) {
                            fragment.routeViewModel.setAlertExists(false)
                            fragment.disableConfirmButton()
                        } else {
                            fragment.enableConfirmButton()
                        }
                    } else {
                        fragment.alertDialogHelper.show(
                            mapToDialogError(
                                event.popupModel,
                                {},
                                {}
                            )
                        )
                        it.addressSearchImage.setVisible()
                        it.addressSearchProgressView.setGone()
                        fragment.binding.selectionBottom.selectAddressButton.isEnabled = false
                        fragment.routeViewModel.onAddressPopupShown()
                    }
                }
                // Runs after both branches above, and the label text is written whatever flag is
                // passed.
                fragment.binding.ozAreaPopup.root.setVisibleOrGoneFlag(event.pinLabelText.isNotEmpty())
                fragment.binding.ozAreaPopup.informationText.setText(event.pinLabelText)
            }
            is MoovAddressByLocationEvent.FailureWithMoovAlertUIModel -> {
                fragment.binding.addressBar.let {
                    it.root.setVisible()
                    it.addressSearchImage.setVisible()
                    it.addressSearchProgressView.setGone()
                    it.addressText.setText("")
                }
                fragment.alertDialogHelper.show(
                    mapToDialogError(
                        event.alertModel,
                        {},
                        {}
                    )
                )
                fragment.disableConfirmButton()
            }
            MoovAddressByLocationEvent.Empty -> Unit
        }
    }
}
