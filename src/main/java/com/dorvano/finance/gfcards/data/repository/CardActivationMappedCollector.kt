/*
 * Wraps a downstream collector of GFData<String> so it can take GFRemoteData<String> values,
 * converting and forwarding each one as it arrives.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.domain.mapper.MessageBoxMapper
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import kotlinx.coroutines.flow.FlowCollector

class CardActivationMappedCollector(
    private val collector: FlowCollector<GFData<String>>,
) : FlowCollector<GFRemoteData<String>> {

    override suspend fun emit(value: GFRemoteData<String>) {
        // A null messageBoxes list stays null, and an empty one maps to an empty list.
        val gfData = GFData(
            data = value.data,
            messageBoxes = value.messageBoxes?.map { MessageBoxMapper.map(it) }
        )

        collector.emit(gfData)
    }
}
