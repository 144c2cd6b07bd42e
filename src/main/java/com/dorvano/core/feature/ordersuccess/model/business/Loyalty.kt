/*
 * Groups loyalty display content read from JSON: a background image, TextContent blocks, progress
 * details, an animation and the nested Event values.
 */
package com.dorvano.core.feature.ordersuccess.model.business

import com.google.gson.annotations.SerializedName

/**
 * Nested objects are parsed into their own types, and any missing key leaves its property null.
 */
data class Loyalty(
  @SerializedName("backgroundImageUrl")
  val backgroundImageUrl: String? = null,

  @SerializedName("title")
  val title: TextContent? = null,

  @SerializedName("description")
  val description: TextContent? = null,

  @SerializedName("infoBackgroundColor")
  val infoBackgroundColor: String? = null,

  @SerializedName("infoText")
  val infoText: TextContent? = null,

  @SerializedName("progressBottomInfo")
  val progressBottomInfo: TextContent? = null,

  @SerializedName("progressInfo")
  val progressInfo: ProgressInfo? = null,

  @SerializedName("animation")
  val animation: Animation? = null,

  @SerializedName("eventFields")
  val eventFields: Event? = null
)
