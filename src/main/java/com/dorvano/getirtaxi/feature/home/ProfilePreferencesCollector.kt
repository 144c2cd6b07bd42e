/*
 * Applies loaded profile preferences to the home screen's state holder. Each emitted event goes to
 * handlePreferencesEvent. Idle clears driver availability. DataLoaded maps the response and sets
 * driver availability, the toggle, the taximeter flag and the location flag from it. Other events
 * change nothing.
 */
package com.dorvano.getirtaxi.feature.home

import com.dorvano.getirtaxi.domain.model.profilepreferences.ProfilePreferencesMapper
import com.dorvano.getirtaxi.feature.profiletab.preferences.TaxiProfilePreferencesEvent

import kotlinx.coroutines.flow.FlowCollector

interface ProfilePreferencesCollector : FlowCollector<TaxiProfilePreferencesEvent> {
    suspend fun handlePreferencesEvent(event: TaxiProfilePreferencesEvent)

    class Implementation(
        private val stateHolder: TaxiHomeStateHolder,
        private val viewModel: TaxiHomeViewModel
    ) : ProfilePreferencesCollector {
        override suspend fun handlePreferencesEvent(event: TaxiProfilePreferencesEvent) {
            when (event) {
                is TaxiProfilePreferencesEvent.Idle -> {
                    stateHolder.setDriversAvailable(false)
                }

                is TaxiProfilePreferencesEvent.DataLoaded -> {
                    // The mapper result may be null; each null-safe check below then evaluates to
                    // false.
                    val preferences =
                        ProfilePreferencesMapper.responseToProfilePreferencesItem(response = event.data)
                    val hasPet = preferences?.hasPet?.value == true
                    stateHolder.setDriversAvailable(hasPet)
                    if (hasPet) {
                        // The toggle is updated only when hasPet is true; otherwise it is left
                        // unchanged.
                        stateHolder.updateToggleState(toggleType = 0)
                    }
                    // isPreTipModeOnce is called only when taximeterOnCome is not true. The
                    // taximeter flag is written on every DataLoaded.
                    if (preferences?.taximeterOnCome?.value == true) {
                        stateHolder.setTaximeterEnabled(enabled = true)
                    } else if (viewModel.isPreTipModeOnce()) {
                        stateHolder.setTaximeterEnabled(enabled = true)
                    } else {
                        stateHolder.setTaximeterEnabled(enabled = false)
                    }
                    // Location is only switched on here, never off, so a false or missing preTip
                    // keeps the current value.
                    if (preferences?.preTip?.value == true) {
                        stateHolder.setLocationEnabled(value = true)
                    }
                }

                else -> Unit
            }
        }

        override suspend fun emit(value: TaxiProfilePreferencesEvent) {
            handlePreferencesEvent(value)
        }
    }
}
