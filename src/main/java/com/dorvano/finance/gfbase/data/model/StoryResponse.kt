/*
 * Moshi wrapper holding an ordered, nullable list of story pages.
 */
package com.dorvano.finance.gfbase.data.model

import com.squareup.moshi.Json

data class StoryResponse(

    @param:Json(name = "pages")
    val pages: List<StoryItemResponse>? = null
)
