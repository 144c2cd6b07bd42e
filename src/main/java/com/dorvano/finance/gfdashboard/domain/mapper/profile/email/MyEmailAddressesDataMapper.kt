package com.dorvano.finance.gfdashboard.domain.mapper.profile.email

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcommon.common.data.mapper.info.GenericInfoModelViewDataMapper
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.email.MyEmailAddressesResponse
import com.dorvano.finance.gfdashboard.domain.model.profile.email.MyEmailAddressesItemViewData
import com.dorvano.finance.gfdashboard.domain.model.profile.email.MyEmailAddressesViewData

object MyEmailAddressesDataMapper : GFMapper<MyEmailAddressesResponse, MyEmailAddressesViewData> {
    override fun map(response: MyEmailAddressesResponse): MyEmailAddressesViewData {
        // A null email list stays null, which makes defaultAddress null too. Each item's info
        // models map one to one.
        val emails = response.emails?.map {
            MyEmailAddressesItemViewData(
                email = it.email,
                emailUuid = it.emailUuid,
                verified = it.verified,
                removable = it.removable,
                communicationAddress = it.communicationAddress,
                infoModels = it.infoModels?.map { infoModel ->
                    GenericInfoModelViewDataMapper.map(infoModel)
                }
            )
        }
        return MyEmailAddressesViewData(
            saveAsContact = response.saveAsContact,
            emails = emails,
            // Prefer the communication address, otherwise fall back to the first email
            defaultAddress = emails?.firstOrNull {
                // Only an explicit true counts. False and null both fall through to the first
                // email.
                it.communicationAddress == true
            } ?: emails?.firstOrNull()
        )
    }
}
