/*
 * Turns a raw JSON string into confirmation view data: it is parsed into a ConfirmationResponse,
 * its confirmResponse is taken, and ConfirmationDialogMapper builds the view data.
 */
package com.dorvano.finance.gfbnpl.domain.mapper.confirmationdialog

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbnpl.data.api.model.confirmationdialog.ConfirmationResponse
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcore.manager.GFJsonParser
import javax.inject.Inject

@Deprecated("remove after refactor")
class BNPLConfirmTransactionStringMapper @Inject constructor(
    private val jsonParser: GFJsonParser
) : GFMapper<String, GFAccountConfirmationViewData> {
    override fun map(response: String): GFAccountConfirmationViewData {
        // The !! operators make a null parse result or a missing confirmResponse throw
        // NullPointerException.
        val serviceResponse =
            jsonParser.deserialize(response, ConfirmationResponse::class.java)!!
        val dialogResponse = serviceResponse.confirmResponse!!

        return ConfirmationDialogMapper.map(dialogResponse)
    }

}
