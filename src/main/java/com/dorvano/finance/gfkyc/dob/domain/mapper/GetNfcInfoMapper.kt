/*
 * Copies birth date, identity serial number and identity validity date from a GetNfcInfoResponse
 * into a GetNfcInfoModel field for field, without parsing or defaults. Whatever the response holds
 * passes through unchanged.
 */
package com.dorvano.finance.gfkyc.dob.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfkyc.dob.data.api.model.response.GetNfcInfoResponse
import com.dorvano.finance.gfkyc.dob.domain.model.GetNfcInfoModel

internal object GetNfcInfoMapper : GFMapper<GetNfcInfoResponse, GetNfcInfoModel> {
    override fun map(response: GetNfcInfoResponse): GetNfcInfoModel {
        return GetNfcInfoModel(
            birthDate = response.birthDate,
            identitySerialNumber = response.identitySerialNumber,
            identityValidityDate = response.identityValidityDate
        )
    }
}
