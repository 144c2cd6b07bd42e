/*
 * Turns a key-value response into a model: the key becomes a text wrapper and the value goes
 * through a function the caller passes in.
 */
package com.dorvano.finance.gfloans.domain.mapper.installment

import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfloans.data.api.model.response.installment.KeyValueResponse

internal object KeyValueMapper {
	fun <T, R> map(
		response: KeyValueResponse<T>,
		mapper: (T?) -> R?
	): KeyValueModel<R> {
		// A null key stays null, but the value, even when null, is always handed to the mapper.
		return KeyValueModel(
			response.key?.toTextWrapper(),
			mapper(response.value)
		)
	}
}
