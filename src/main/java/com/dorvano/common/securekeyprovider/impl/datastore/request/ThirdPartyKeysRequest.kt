/*
 * Body for the key lookup, serialized by Gson with fields key and areas.
 */
package com.dorvano.common.securekeyprovider.impl.datastore.request

import com.google.gson.annotations.SerializedName

data class ThirdPartyKeysRequest(
    @SerializedName("key")
    val key: String,

    @SerializedName("areas")
    val areas: List<String>
)
