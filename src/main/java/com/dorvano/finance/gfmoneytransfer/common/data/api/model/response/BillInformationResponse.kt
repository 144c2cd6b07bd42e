/*
 * Holds bill details parsed by Moshi, nesting an AmountResponse for the amount and an
 * ActionButtonResponse for the button.
 */
package com.dorvano.finance.gfmoneytransfer.common.data.api.model.response

import com.squareup.moshi.Json

/**
 * Every field is nullable with a null default, so callers must handle an absent lateness flag,
 * date or nested object.
 */
data class BillInformationResponse(
  @Json(name = "title") val title: String? = null,
  @Json(name = "message") val message: String? = null,
  @Json(name = "billIsLate") val billIsLate: Boolean? = null,
  @Json(name = "billLastMonth") val billLastMonth: String? = null,
  @Json(name = "billLastDay") val billLastDay: String? = null,
  @Json(name = "billAmount") val billAmount: AmountResponse? = null,
  @Json(name = "billButton") val billButton: ActionButtonResponse? = null
)
