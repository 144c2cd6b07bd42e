/*
 * Turns payment parameters into a VirtualPosModel. The model holds the url fixed at construction,
 * a URL-encoded post body and the current time in milliseconds. When the response carries
 * queryParam, that text is used as it stands; otherwise the body is assembled from individual
 * fields.
 */
package com.dorvano.finance.gfkyc.dob.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfkyc.base.agent.virtualpos.model.VirtualPosModel
import com.dorvano.finance.gfkyc.dob.data.api.model.response.GetPaymentParametersResponse
import java.net.URLEncoder

internal class GetPaymentParametersMapper(
    val url: String
) : GFMapper<GetPaymentParametersResponse, VirtualPosModel> {
    override fun map(response: GetPaymentParametersResponse): VirtualPosModel {
        // The fallback runs only when queryParam is null. An empty queryParam string is still used
        // as it is.
        val queryParam = response.queryParam ?: buildString {
            // Each value is URL-encoded as UTF-8, so an & or = inside a field, such as an okUrl
            // carrying its own query, stays inside its value. Null fields become empty values, so
            // every key is still written.
            val clientId = URLEncoder.encode(response.clientId.orEmpty(), "UTF-8")
            val storeType = URLEncoder.encode(response.storetype.orEmpty(), "UTF-8")
            val transactionType =
                URLEncoder.encode(response.transactionType.orEmpty(), "UTF-8")
            val currency = URLEncoder.encode(response.currency.orEmpty(), "UTF-8")
            val okUrl = URLEncoder.encode(response.okUrl.orEmpty(), "UTF-8")
            val failUrl = URLEncoder.encode(response.failUrl.orEmpty(), "UTF-8")
            val amount = URLEncoder.encode(response.amount.orEmpty(), "UTF-8")
            val lang = URLEncoder.encode(response.lang.orEmpty(), "UTF-8")
            val rnd = URLEncoder.encode(response.rnd.orEmpty(), "UTF-8")
            val hash = URLEncoder.encode(response.hash.orEmpty(), "UTF-8")
            val sessionHash = URLEncoder.encode(response.sessionHash.orEmpty(), "UTF-8")
            val refreshTime = URLEncoder.encode(response.refreshTime.orEmpty(), "UTF-8")

            // Keys are appended in a fixed order, and only the first has no leading &, giving
            // clientid=a&storeType=b&…&refreshTime=z.
            append("clientid=${clientId}")
            append("&storeType=${storeType}")
            append("&islemtipi=${transactionType}")
            append("&currency=${currency}")
            append("&okUrl=${okUrl}")
            append("&failUrl=${failUrl}")
            append("&amount=${amount}")
            append("&lang=${lang}")
            append("&rnd=${rnd}")
            append("&hash=${hash}")
            append("&sessionHash=${sessionHash}")
            append("&refreshTime=${refreshTime}")
        }

        // time comes from the device clock at mapping time, not from the response.
        return VirtualPosModel(
            url = url,
            postData = queryParam,
            time = System.currentTimeMillis()
        )
    }
}
