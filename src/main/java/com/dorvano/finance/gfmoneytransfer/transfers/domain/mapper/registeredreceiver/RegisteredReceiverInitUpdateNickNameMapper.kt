/*
 * Copies the two nickname fields of an update-nickname init response into a
 * RegisteredReceiverInitUpdateNickNameModel.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.registeredreceiver

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredReceiverInitUpdateNickNameResponse
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.registeredreceiver.RegisteredReceiverInitUpdateNickNameModel

object RegisteredReceiverInitUpdateNickNameMapper :
    GFMapper<RegisteredReceiverInitUpdateNickNameResponse, RegisteredReceiverInitUpdateNickNameModel> {

    override fun map(response: RegisteredReceiverInitUpdateNickNameResponse): RegisteredReceiverInitUpdateNickNameModel {
        // The response's accountNickname goes into accountNickName. Both values pass through as
        // given, with no trimming or defaulting.
        return RegisteredReceiverInitUpdateNickNameModel(
            nickname = response.nickname,
            accountNickName = response.accountNickname,
        )
    }

}
