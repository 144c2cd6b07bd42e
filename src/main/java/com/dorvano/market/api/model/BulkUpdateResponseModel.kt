/*
 * Models a bulk update reply as a Parcelable response whose payload nests a single merged order
 * inside Data.
 */
package com.dorvano.market.api.model

import android.os.Parcelable
import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import kotlinx.parcelize.Parcelize

@Deprecated(
    message = "Don't use this because we now have a fluent call adapter for network calls. See https://issues.example/browse/MT13-60",
    replaceWith = ReplaceWith("BulkUpdateResponse")
)
@Parcelize
data class BulkUpdateResponseModel(
    val data: Data
) : BaseResponseModel(), Parcelable {

    /**
     * Data must stay Parcelable too, or parceling the outer class would fail.
     */
    @Parcelize
    data class Data(
        val order: GetirMergeOrderBO
    ) : Parcelable
}
