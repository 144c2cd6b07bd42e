/*
 * Applies profile preference events to the home bottom sheet, setting the preferences card, pet
 * label and switches. Idle hides the card, DataLoaded sets everything from the mapped response,
 * and any other event is ignored.
 */
package com.dorvano.getirtaxi.feature.home

import com.dorvano.getirtaxi.domain.model.profilepreferences.ProfilePreferencesMapper
import com.dorvano.getirtaxi.feature.profiletab.preferences.TaxiProfilePreferencesEvent
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import kotlinx.coroutines.flow.FlowCollector

class TaxiHomeFragmentProfilePrefsCollector<T>(
    private val fragment: TaxiHomeFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val event = value as TaxiProfilePreferencesEvent
        when (event) {
            is TaxiProfilePreferencesEvent.Idle -> {
                fragment.binding.sheet.preferencesCard.root.setGone()
                // Passing null for all four positions removes any icon earlier set on the label.
                fragment.binding.sheet.petLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            is TaxiProfilePreferencesEvent.DataLoaded -> {
                val detail = ProfilePreferencesMapper.responseToProfilePreferencesItem(event.data)
                // A null detail or a null hasPet counts as false and takes the else branch.
                if (detail?.hasPet?.value == true) {
                    fragment.binding.sheet.preferencesCard.root.setVisible()
                    fragment.handleToggle(0)
                } else {
                    fragment.binding.sheet.preferencesCard.root.setGone()
                    // Unlike the Idle branch, this also resets withPet on the fragment.
                    fragment.withPet = false
                    fragment.binding.sheet.petLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
                // The taximeter is checked when the preference asks for it or the view model's
                // isPreTipModeOnce is true; otherwise it is unchecked.
                if (detail?.taximeterOnCome?.value == true) {
                    fragment.binding.sheet.taximeterSwitch.check(false)
                } else {
                    if (fragment.taxiHomeViewModel.isPreTipModeOnce()) {
                        fragment.binding.sheet.taximeterSwitch.check(false)
                    } else {
                        fragment.binding.sheet.taximeterSwitch.unCheck()
                    }
                }
                // Pre-tip is only ever checked here, so a false or missing preTip leaves the
                // switch as it was.
                if (detail?.preTip?.value == true) {
                    fragment.binding.sheet.preTipSwitch.check(false)
                }
            }
            else -> {}
        }
    }
}
