/*
 * Maps a Resource of a promo category response to a ResponsePromoCategoryEvent. Failures split the
 * same way as in the other promotion mappers: a prompt failure when code and errorAction are both
 * present, otherwise a code-only failure with -1 for a missing code. Loading maps to Idle, and so
 * does a success whose data is missing or has no items.
 */
package com.dorvano.local.features.promotion.domain.mapper

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.promotion.PromoCategoryResponse
import com.dorvano.commonlibrary.Resource
import com.dorvano.promotion.data.ResponsePromoCategoryEvent
import com.dorvano.promotion.model.toPromoCategoryDataUIModel

fun mapToPromoCategoryEvent(resource: Resource<PromoCategoryResponse>): ResponsePromoCategoryEvent {
    return when (resource) {
        is Resource.Failure -> {
            val promptModel = resource.error.code?.let { code ->
                resource.error.errorAction?.let { errorAction ->
                    PromptModel(
                        code = code.toInt(),
                        errorAction = errorAction.toInt(),
                        errorName = resource.error.error
                    )
                }
            }
            promptModel?.let { ResponsePromoCategoryEvent.Failure(it) } ?: ResponsePromoCategoryEvent.FailureByErrorCode(
                resource.error.code?.toInt() ?: -1
            )
        }

        Resource.Loading -> ResponsePromoCategoryEvent.Idle
        is Resource.Success -> {
            // Null when the response or its inner data is null, which ends in Idle below.
            val categoryUiModel = resource.data?.data?.toPromoCategoryDataUIModel()
            categoryUiModel?.let {
                if (it.items.isEmpty()) {
                    ResponsePromoCategoryEvent.Idle
                } else {
                    // A blank selected id falls back to the first category's id
                    val desiredSelectedId = it.preSelectedItemId?.takeIf { id -> id.isNotBlank() }
                        ?: it.items.firstOrNull()?.id
                    // Example: a preSelectedItemId of "" with items [a, b] selects a's id, and
                    // cityId passes through unchanged.
                    ResponsePromoCategoryEvent.Success(it.items, desiredSelectedId, it.cityId)
                }
            } ?: ResponsePromoCategoryEvent.Idle
        }
    }
}
