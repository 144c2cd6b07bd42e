/*
 * Parcelable name/value pair sent in the inputFieldValues list of BillPayDeptInquiryRequest.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.billpay

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

@Parcelize
data class BillPayDeptInquiryInputFieldsRequest(
    @Json(name = "name") val name: String? = null,
    @Json(name = "value") val value: String? = null
) : Parcelable
