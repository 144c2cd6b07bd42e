/*
 * Bridges GFRemoteData<String> emissions to a GFData<String> collector, keeping the string payload
 * unchanged and converting only the message boxes.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.domain.mapper.MessageBoxMapper
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import kotlinx.coroutines.flow.FlowCollector

class CardClosingCloseMappedCollector(
    private val collector: FlowCollector<GFData<String>>,
) : FlowCollector<GFRemoteData<String>> {

    override suspend fun emit(value: GFRemoteData<String>) {
        val gfData = GFData(
            data = value.data,
            messageBoxes = value.messageBoxes?.map { MessageBoxMapper.map(it) }
        )

        collector.emit(gfData)
    }
}
