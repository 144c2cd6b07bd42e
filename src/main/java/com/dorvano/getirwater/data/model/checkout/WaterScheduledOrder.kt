/*
 * Gson binds the "options" key to a private nullable list, exposed only through getOptions.
 */
package com.dorvano.getirwater.data.model.checkout

import com.dorvano.getirwater.domain.model.checkout.business.WaterScheduledOrderOptionBO
import com.google.gson.annotations.SerializedName

class WaterScheduledOrder(
  @SerializedName("options") private val _options: ArrayList<WaterScheduledOrderOptionBO>?,
  val timeIntervalValue: Int?,
  val title: String?,
  val timeToleranceText: String?
) {
    /**
     * Gives a new list copy, or an empty one when options were absent.
     */
    fun getOptions(): List<WaterScheduledOrderOptionBO> {
        return _options?.toList() ?: emptyList()
    }
}
