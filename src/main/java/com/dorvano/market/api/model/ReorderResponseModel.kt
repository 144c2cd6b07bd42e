/*
 * Wraps one ReorderBO payload in the shared base response and makes it Parcelable, so it can
 * travel inside Android bundles and intents.
 */
package com.dorvano.market.api.model

import android.os.Parcelable
import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.core.domain.model.business.ReorderBO
import kotlinx.parcelize.Parcelize

/**
 * Deprecated in favour of CheckMultipleStockResponse; Parcelize generates the parcel code, so
 * data's type must be one Parcelize can write.
 */
@Deprecated(message = "Don't use this because we now have a fluent call adapter for network calls. See https://issues.example/browse/MT13-60", replaceWith = ReplaceWith("CheckMultipleStockResponse"))
@Parcelize
data class ReorderResponseModel(
        val data: ReorderBO
) : BaseResponseModel(), Parcelable
