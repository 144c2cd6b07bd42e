/*
 * Outermost scheduling model: title, description, a vendor-open flag and the list of scheduling
 * options.
 */
package com.dorvano.water.core.data.model.checkout

import com.dorvano.commonlibrary.data.response.ResponseModel

data class ScheduledOrder(
    val title: String?,
    val description: String?,
    val isVendorOpen: Boolean?,
    val options: List<ScheduledOrderOptions>?
) : ResponseModel
