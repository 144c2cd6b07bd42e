/*
 * Groups three NoResultPageContent variants under their JSON keys; each is null when its key is
 * absent.
 */
package com.food.core.models.neyesem

import com.google.gson.annotations.SerializedName

data class NoResultPages(
    @SerializedName("makeChoice")
    val makeChoice: NoResultPageContent?,

    @SerializedName("browseAgain")
    val browseAgain: NoResultPageContent?,

    @SerializedName("serviceUnavailable")
    val serviceUnavailable: NoResultPageContent?
)
