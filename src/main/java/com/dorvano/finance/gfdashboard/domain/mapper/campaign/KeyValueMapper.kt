/*
 * Turns a key-value response into a model, wrapping the key as text and mapping the value with a
 * caller-supplied function.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.campaign

import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfdashboard.data.api.model.response.campaign.KeyValueResponse
import com.dorvano.finance.gfdashboard.domain.model.campaign.KeyValueModel

object KeyValueMapper {
    /**
     * The value is always passed to the mapper, whatever it holds, while the key is wrapped only
     * when present. With the identity lambda used by the member mapper, R equals T.
     */
    fun <T, R> mapKeyValue(response: KeyValueResponse<T>, mapper: (T) -> R): KeyValueModel<R> {
        return KeyValueModel(
            key = response.key?.toTextWrapper(),
            value = mapper(response.value)
        )
    }
}
