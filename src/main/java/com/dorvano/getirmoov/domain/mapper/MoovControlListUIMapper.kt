/*
 * Turns a control list response into its UI state with text and item defaults.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.getirmoov.data.model.response.rental.MoovControlListResponse
import com.dorvano.getirmoov.data.model.response.rental.toUiModel
import com.dorvano.getirmoov.domain.model.rental.MoovControlListUiState
import javax.inject.Inject

class MoovControlListUIMapper @Inject constructor() {
    fun toUiState(responseModel: MoovControlListResponse): MoovControlListUiState {
        // A response without data throws IllegalArgumentException with no message, so callers must
        // catch it. Otherwise agreementText defaults to empty, a missing list gives no items, and
        // null item conversions are dropped.
        val data = responseModel.data ?: throw IllegalArgumentException()
        return data.run {
            MoovControlListUiState(
                agreementText = agreementText.orEmpty(),
                items = controlList?.mapNotNull { it.toUiModel() }.orEmpty()
            )
        }
    }
}
