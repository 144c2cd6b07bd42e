/*
 * Gson model of one address component, with its long and short names and type tags read from
 * snake_case JSON keys.
 */
package com.dorvano.core.api.model

import com.google.gson.annotations.SerializedName

data class ResultAddressComponent(@SerializedName("long_name")val longName:String? = null,
                                  @SerializedName("short_name")val shortName:String? = null,
                                  @SerializedName("types")val types : ArrayList<String>? = null)
