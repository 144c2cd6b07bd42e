/*
 * Holds an optional externalId bound to the JSON key of the same name, null by default.
 */
package com.dorvano.core.api.model

import com.google.gson.annotations.SerializedName

data class GamificationTokenData(@SerializedName("externalId")
                                 val externalId: String? = null
)
