/*
 * Maps the delete-confirm response of a registered bill to its domain model.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.registeredbill

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.registeredbill.RegisteredBillDeleteConfirmResponse
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.registeredbill.RegisteredBillDeleteConfirmModel

object RegisteredBillDeleteConfirmMapper : GFMapper<RegisteredBillDeleteConfirmResponse, RegisteredBillDeleteConfirmModel> {
    override fun map(response: RegisteredBillDeleteConfirmResponse): RegisteredBillDeleteConfirmModel {
        // Nothing is read from the response; each call returns a new model built with no
        // arguments, so no server data passes through.
        return RegisteredBillDeleteConfirmModel()
    }
}
