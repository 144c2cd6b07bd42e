/*
 * Converts GFRemoteData into GFData. The given mapper runs on the data, MessageBoxMapper runs on
 * each message box, and a null message box list stays null.
 */
package com.dorvano.finance.gfbase.domain.mapper

import com.dorvano.finance.gfbase.data.model.MessageBoxResponse
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData

fun <K, V> GFRemoteData<K>.mapRemoteData(mapper: GFMapper<K, V>): GFData<V> {
    val dataResponse = mapper.map(data)
    val messageBoxResponses: List<MessageBoxResponse>? = messageBoxes
    return GFData(
        data = dataResponse,
        messageBoxes = messageBoxResponses?.map { MessageBoxMapper.map(it) }
    )
}
