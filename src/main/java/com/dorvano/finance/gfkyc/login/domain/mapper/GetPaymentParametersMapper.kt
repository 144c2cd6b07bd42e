/*
 * Turns a payment parameters response into a VirtualPosModel that pairs the url given at
 * construction with a POST body and a creation timestamp. The body is the response's queryParam
 * when one is present, and otherwise it is built from the individual response fields as a
 * key=value string joined by "&".
 */
package com.dorvano.finance.gfkyc.login.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfkyc.base.agent.virtualpos.model.VirtualPosModel
import com.dorvano.finance.gfkyc.login.data.api.model.response.GetPaymentParametersResponse
import java.net.URLEncoder

class GetPaymentParametersMapper(
    val url: String,
) : GFMapper<GetPaymentParametersResponse, VirtualPosModel> {

    companion object {}

    override fun map(response: GetPaymentParametersResponse): VirtualPosModel {
        // Only a null queryParam triggers the fallback, and its value is used as-is. In the
        // fallback, a null field becomes an empty value, so all twelve keys are always present (a
        // null currency gives "currency="). Encoding with UTF-8 turns "&" into "%26" and a space
        // into "+", so a value cannot break the key layout. The time field records the moment of
        // mapping, so mapping the same response twice gives different times.
        return VirtualPosModel(
            url = url,
            // Falls back to form-encoded virtual POS parameters when no ready post data is given
            postData = response.queryParam ?: "clientid=${URLEncoder.encode(response.clientId.orEmpty(), "UTF-8")}&storeType=${URLEncoder.encode(response.storetype.orEmpty(), "UTF-8")}&islemtipi=${URLEncoder.encode(response.transactionType.orEmpty(), "UTF-8")}&currency=${URLEncoder.encode(response.currency.orEmpty(), "UTF-8")}&okUrl=${URLEncoder.encode(response.okUrl.orEmpty(), "UTF-8")}&failUrl=${URLEncoder.encode(response.failUrl.orEmpty(), "UTF-8")}&amount=${URLEncoder.encode(response.amount.orEmpty(), "UTF-8")}&lang=${URLEncoder.encode(response.lang.orEmpty(), "UTF-8")}&rnd=${URLEncoder.encode(response.rnd.orEmpty(), "UTF-8")}&hash=${URLEncoder.encode(response.hash.orEmpty(), "UTF-8")}&sessionHash=${URLEncoder.encode(response.sessionHash.orEmpty(), "UTF-8")}&refreshTime=${URLEncoder.encode(response.refreshTime.orEmpty(), "UTF-8")}",
            time = System.currentTimeMillis()
        )
    }
}
