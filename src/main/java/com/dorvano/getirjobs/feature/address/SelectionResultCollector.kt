/*
 * Opens the map screen, without defaulting to current location, for each Selected event and
 * ignores all other events.
 */
package com.dorvano.getirjobs.feature.address

import kotlinx.coroutines.flow.FlowCollector

internal class SelectionResultCollector(
    private val activity: JobsAddressSelectionActivity
) : FlowCollector<SelectionEvent> {

    override suspend fun emit(value: SelectionEvent) {
        if (value is SelectionEvent.Selected) activity.openMap(value.detail, false)
    }
}
