/*
 * Builds a generic key-value model, wrapping the key as text and leaving value conversion to a
 * caller-supplied function.
 */
package com.dorvano.finance.gfbnpl.domain.mapper.common

import com.dorvano.finance.gfbnpl.data.api.model.common.GenericKeyValueResponse
import com.dorvano.finance.gfbnpl.domain.model.common.GenericKeyValueModel
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

internal object GenericKeyValueMapper {

    /**
     * The mapper receives the raw value even when it is null, so the caller decides what a missing
     * value becomes.
     */
    fun <T, R> mapValue(
        response: GenericKeyValueResponse<T>,
        mapper: (T?) -> R?,
    ): GenericKeyValueModel<R> =
        GenericKeyValueModel(
            key = response.key?.toTextWrapper(),
            value = mapper(response.value),
        )
}
