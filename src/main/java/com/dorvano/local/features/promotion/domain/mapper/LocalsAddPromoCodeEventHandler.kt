/*
 * Maps a Resource of a promo-code response to a ResponsePromoAddCodeEvent. A failed Resource gives
 * a prompt failure when code and errorAction are both present, otherwise a code-only failure. A
 * successful Resource can still become a failure when its result carries error text or a nonzero
 * code.
 */
package com.dorvano.local.features.promotion.domain.mapper

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.promotion.PromoCodeResponse
import com.dorvano.commonlibrary.Resource
import com.dorvano.promotion.data.ResponsePromoAddCodeEvent

fun mapToPromoAddCodeEvent(resource: Resource<PromoCodeResponse>): ResponsePromoAddCodeEvent {
    return when (resource) {
        is Resource.Failure -> {
            // Null when either code or errorAction is missing, and that sends the branch to
            // FailureByErrorCode.
            val promptModel = resource.error.code?.let { code ->
                resource.error.errorAction?.let { errorAction ->
                    PromptModel(
                        code = code.toInt(),
                        errorAction = errorAction.toInt(),
                        errorName = resource.error.error
                    )
                }
            }
            promptModel?.let { ResponsePromoAddCodeEvent.Failure(it) } ?: ResponsePromoAddCodeEvent.FailureByErrorCode(
                resource.error.code?.toInt() ?: -1
            )
        }

        Resource.Loading -> ResponsePromoAddCodeEvent.Loading
        is Resource.Success -> {
            val data = resource.data

            // Success needs blank error text and a code of exactly 0, so a null result fails with
            // -1 for both code and errorAction.
            if (data.result?.error.isNullOrBlank().not() || data.result?.code != 0) {
                val promptModel = PromptModel(
                    code = data.result?.code ?: -1,
                    errorAction = data.result?.errorAction ?: -1,
                    errorName = data.result?.error
                )
                ResponsePromoAddCodeEvent.Failure(promptModel)
            } else {
                ResponsePromoAddCodeEvent.Success(data)
            }
        }
    }
}
