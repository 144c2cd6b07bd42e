/*
 * Gson-mapped icon URL, description and button title.
 */
package com.dorvano.core.feature.ordersuccess.model.business

import com.google.gson.annotations.SerializedName

/**
 * Every field is optional and stays null when its key is absent from the JSON.
 */
data class Finance(
  @SerializedName("iconURL")
  val iconURL: String? = null,

  @SerializedName("description")
  val description: String? = null,

  @SerializedName("buttonTitle")
  val buttonTitle: String? = null
)
