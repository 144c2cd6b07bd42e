/*
 * Holds a list of bag preference strings and a selected preference id.
 */
package com.dorvano.market.api.model

import com.google.gson.annotations.SerializedName

/**
 * Both fields default to null, so the object can be built empty.
 */
data class BagUsage(
        @SerializedName("preferences")
        val preferences: ArrayList<String>? = null,

        @SerializedName("selectedPreferenceId")
        val selectedPreferenceId: Int? = null
)
