/*
 * Flow collector that makes homeFragment's search card VISIBLE on true and GONE on false, so a
 * hidden card takes no layout space.
 */
package com.dorvano.table.home

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class ObserveDataSearchVisibility18(
    private val homeFragment: HomeFragment
) : FlowCollector<Boolean> {
    
    override suspend fun emit(value: Boolean) {
        homeFragment.binding.searchCard.visibility = if (value) View.VISIBLE else View.GONE
    }
}
