/*
 * Wraps an update-basket response whose data payload carries the merged order and an integer age
 * restriction, on top of the shared base response fields.
 */
package com.dorvano.market.api.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.google.gson.annotations.SerializedName

/**
 * Marked deprecated with UpdateBasketResponse as the replacement, so new network calls should use
 * the call adapter's type rather than this wrapper.
 */
@StabilityInferred(parameters = 0)
@Deprecated(
    message = "Don't use this because we now have a fluent call adapter for network calls. See https://issues.example/browse/MT13-60",
    replaceWith = ReplaceWith("UpdateBasketResponse")
)
data class UpdateBasketResponseModel(
    @SerializedName("data")
    val data: Data
): BaseResponseModel() {
    /**
     * Both order and ageRestriction are non-null in Kotlin with no defaults, so they are expected
     * in every response.
     */
    @StabilityInferred(parameters = 0)
    data class Data(
        @SerializedName("order") val order: GetirMergeOrderBO,
        @SerializedName("ageRestriction") val ageRestriction: Int
    )
}
