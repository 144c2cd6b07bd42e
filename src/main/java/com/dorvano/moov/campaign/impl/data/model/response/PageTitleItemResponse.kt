/*
 * Turns the page title payload, a header text plus an optional popup alert, into the UI model that
 * the domain layer works with.
 */
package com.dorvano.moov.campaign.impl.data.model.response

import com.dorvano.moov.campaign.impl.domain.model.PageTitleItemUIModel
import com.dorvano.moov.core.data.model.response.MoovAlertResponse
import com.dorvano.moov.core.data.model.response.toAlertUIModel
import com.google.gson.annotations.SerializedName

data class PageTitleItemResponse(
    @SerializedName("header")
    val header: String?,
    @SerializedName("popup")
    val popup: MoovAlertResponse?
)

/**
 * A null receiver gives null. Otherwise a missing header becomes an empty string and a missing
 * popup stays null, so a non-null result always has a non-null header.
 */
fun PageTitleItemResponse?.toUiModel(): PageTitleItemUIModel? =
    this?.let {
        PageTitleItemUIModel(
            header.orEmpty(),
            popup?.toAlertUIModel()
        )
    }
