/*
 * Carousel item list response, both Parcelable and Serializable; timestamp defaults to the
 * construction time in epoch milliseconds unless passed in.
 */
package com.dorvano.commonfeatures.model.promotion

import android.os.Parcelable
import com.dorvano.commonfeatures.model.base.BaseResponseModel
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromoListResponse(
    val data: List<PromoCarouselItem>,
    val timestamp: Long = System.currentTimeMillis()
) : BaseResponseModel(), Parcelable, Serializable
