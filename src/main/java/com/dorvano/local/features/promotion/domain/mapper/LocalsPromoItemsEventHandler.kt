/*
 * Maps a Resource of a promo list response to a ResponsePromoCarouselEvent for the carousel.
 * Failure handling matches the other promotion mappers: a prompt failure when code and errorAction
 * are both present, otherwise a code-only failure with -1 as the fallback.
 */
package com.dorvano.local.features.promotion.domain.mapper

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.promotion.PromoListResponse
import com.dorvano.commonlibrary.Resource
import com.dorvano.promotion.data.ResponsePromoCarouselEvent

fun mapToPromoCarouselEvent(resource: Resource<PromoListResponse>): ResponsePromoCarouselEvent {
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
            promptModel?.let { ResponsePromoCarouselEvent.Failure(it) } ?: ResponsePromoCarouselEvent.FailureByErrorCode(
                resource.error.code?.toInt() ?: -1
            )
        }

        // Unlike the category mapper, Loading stays Loading here.
        Resource.Loading -> ResponsePromoCarouselEvent.Loading
        is Resource.Success -> {
            // A null response, a null list or an empty list all give Idle, so Success is only
            // built with a non-empty list.
            if (resource.data?.data.isNullOrEmpty()) {
                ResponsePromoCarouselEvent.Idle
            } else {
                ResponsePromoCarouselEvent.Success(resource.data)
            }
        }
    }
}
