/*
 * Pairs a text with an icon URL, both read from JSON by Gson.
 */
package com.dorvano.core.feature.ordersuccess.model.business

import com.google.gson.annotations.SerializedName

data class InfoBox(
  @SerializedName("text")
  val text: String? = null,

  @SerializedName("iconURL")
  val iconURL: String? = null
)
