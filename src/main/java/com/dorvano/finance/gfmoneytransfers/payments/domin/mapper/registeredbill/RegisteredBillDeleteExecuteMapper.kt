/*
 * Maps the delete-execute response of a registered bill to its domain model.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.registeredbill

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.registeredbill.RegisteredBillDeleteExecuteResponse
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.registeredbill.RegisteredBillDeleteExecuteModel

object RegisteredBillDeleteExecuteMapper : GFMapper<RegisteredBillDeleteExecuteResponse, RegisteredBillDeleteExecuteModel> {
    override fun map(response: RegisteredBillDeleteExecuteResponse): RegisteredBillDeleteExecuteModel {
        // The response is ignored; each call returns a new model built with no arguments, so the
        // result carries no values from the server.
        return RegisteredBillDeleteExecuteModel()
    }
}
