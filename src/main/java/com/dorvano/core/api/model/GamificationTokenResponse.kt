/*
 * Wraps an optional GamificationTokenData bound to the JSON key data, null by default.
 */
package com.dorvano.core.api.model

import com.google.gson.annotations.SerializedName

data class GamificationTokenResponse(@SerializedName("data")
                                     val data: GamificationTokenData? = null
)
