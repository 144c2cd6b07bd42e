/*
 * Response payload; Gson fills parameters as a string-to-string map.
 */
package com.dorvano.common.securekeyprovider.impl.datastore.response

import com.google.gson.annotations.SerializedName

data class ThirdPartyKeysResponse(
    @SerializedName("parameters")
    val parameters: Map<String, String>
)
