/*
 * Moshi model of one story page: an image, close-button and system-bar flags, plus nested button
 * lists.
 */
package com.dorvano.finance.gfbase.data.model

import com.squareup.moshi.Json

/**
 * All fields default to null when their keys are absent.
 */
data class StoryItemResponse(

    @param:Json(name = "androidImage")
    val androidImage: String? = null,

    @param:Json(name = "closeButtonVisible")
    val closeButtonVisible: Boolean? = null,

    @param:Json(name = "lightSystemBars")
    val lightSystemBars: Boolean? = null,

    @param:Json(name = "buttonList")
    val buttonList: List<List<MessageBoxActionResponse>>? = null
)
