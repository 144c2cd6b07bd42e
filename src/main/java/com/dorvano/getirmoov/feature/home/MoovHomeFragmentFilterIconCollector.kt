/*
 * Sets the filter button background for each emitted flag. It uses the active drawable when the
 * flag is true or the map-filter view model reports active filters, and the inactive one
 * otherwise.
 */
package com.dorvano.getirmoov.feature.home

import androidx.core.content.ContextCompat
import com.dorvano.getirmoov.R
import kotlinx.coroutines.flow.FlowCollector

internal class MoovHomeFragmentFilterIconCollector(
    private val fragment: MoovHomeFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        updateFilterIcon(value)
    }

    private suspend fun updateFilterIcon(active: Boolean) {
        val drawableRes = if (active) {
            R.drawable.ic_moov_filter_active
        } else if (fragment.mapFilterViewModel.hasActiveFilters()) {
            R.drawable.ic_moov_filter_active
        } else {
            R.drawable.ic_moov_filter_inactive
        }
        // requireContext throws if the fragment is no longer attached when a value arrives.
        fragment.binding.filterButton.background = ContextCompat.getDrawable(fragment.requireContext(), drawableRes)
    }
}
