/*
 * Maps the init-delete response to a new RegisteredReceiverInitDeleteModel that takes nothing from
 * the response.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.registeredreceiver

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredReceiverInitDeleteResponse
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.registeredreceiver.RegisteredReceiverInitDeleteModel

object RegisteredReceiverInitDeleteMapper :
    GFMapper<RegisteredReceiverInitDeleteResponse, RegisteredReceiverInitDeleteModel> {

    override fun map(response: RegisteredReceiverInitDeleteResponse): RegisteredReceiverInitDeleteModel {
        // The response content is ignored: any response, whatever its fields, yields the same
        // default-constructed model.
        return RegisteredReceiverInitDeleteModel()
    }
}
