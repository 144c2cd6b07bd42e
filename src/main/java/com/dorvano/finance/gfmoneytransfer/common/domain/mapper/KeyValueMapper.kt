package com.dorvano.finance.gfmoneytransfer.common.domain.mapper

import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.KeyValueResponse
import com.dorvano.finance.gfmoneytransfer.common.domain.model.KeyValueModel

object KeyValueMapper {
    /**
     * The caller's mapper converts typedValue, so one mapper serves any value type. A missing key
     * becomes empty.
     */
    inline operator fun <T, R> invoke(
        response: KeyValueResponse<T>,
        crossinline mapper: (T) -> R
    ): KeyValueModel<R> = KeyValueModel(
        keyString = response.keyString.orEmpty(),
        localizedKeyString = response.localizeKeyString,
        typedValue = mapper(response.typedValue)
    )
}
