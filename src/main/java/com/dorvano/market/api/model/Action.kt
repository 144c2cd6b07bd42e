/*
 * Holds an action whose numeric JSON "type" key is read into actionType.
 */
package com.dorvano.market.api.model

import com.google.gson.annotations.SerializedName

data class Action(
    @SerializedName("type")
    val actionType: Int? = null
)
