/*
 * One section of entries, which Moshi maps from the items key.
 */
package com.dorvano.finance.gfcards.ui.cardsettings.models

import com.squareup.moshi.Json

data class MenuSectionModel(
    @Json(name = "items")
    val items: List<MenuModel>?
)
