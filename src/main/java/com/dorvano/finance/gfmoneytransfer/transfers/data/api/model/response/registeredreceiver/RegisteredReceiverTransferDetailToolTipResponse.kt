/*
 * Moshi-mapped tooltip payload with an optional title and description, both defaulting to null
 * when absent.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver

import com.squareup.moshi.Json

data class RegisteredReceiverTransferDetailToolTipResponse(
  @Json(name = "title")
  val title: String? = null,
  @Json(name = "description")
  val description: String? = null,
)
