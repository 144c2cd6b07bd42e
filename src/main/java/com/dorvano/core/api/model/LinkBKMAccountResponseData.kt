/*
 * Reads the JSON key "token" into the Kotlin property bkmToken.
 */
package com.dorvano.core.api.model

import com.google.gson.annotations.SerializedName

data class LinkBKMAccountResponseData(@SerializedName("token") val bkmToken: String? = null)
