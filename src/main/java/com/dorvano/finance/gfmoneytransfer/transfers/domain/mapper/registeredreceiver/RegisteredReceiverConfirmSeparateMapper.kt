/*
 * Maps the confirm-separate response to a fresh RegisteredReceiverConfirmSeparateModel that
 * carries no data taken from the response.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.registeredreceiver

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredReceiverConfirmSeparateResponse
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.registeredreceiver.RegisteredReceiverConfirmSeparateModel

object RegisteredReceiverConfirmSeparateMapper :
    GFMapper<RegisteredReceiverConfirmSeparateResponse, RegisteredReceiverConfirmSeparateModel> {

    override fun map(response: RegisteredReceiverConfirmSeparateResponse): RegisteredReceiverConfirmSeparateModel {
        // No field of the response is read, so each call returns a new model built with its
        // default constructor, whatever the response holds.
        return RegisteredReceiverConfirmSeparateModel()
    }
}
