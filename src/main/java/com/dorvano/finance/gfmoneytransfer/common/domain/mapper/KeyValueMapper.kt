package com.dorvano.finance.gfmoneytransfer.common.domain.mapper

import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.KeyValueResponse
import com.dorvano.finance.gfmoneytransfer.common.domain.model.KeyValueModel

object KeyValueMapper {
    /**
     * The caller's mapper converts value, so one mapper serves any value type. A missing key
     * becomes empty.
     */
    inline fun <T, R> map(
        response: KeyValueResponse<T>,
        crossinline mapper: (T?) -> R?
    ): KeyValueModel<R> = KeyValueModel(
        key = response.key.orEmpty(),
        localizeKey = response.localizeKey,
        value = mapper(response.value)
    )
}
