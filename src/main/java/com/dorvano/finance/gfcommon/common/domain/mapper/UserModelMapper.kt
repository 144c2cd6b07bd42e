package com.dorvano.finance.gfcommon.common.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbase.domain.model.UserModel
import com.dorvano.finance.gfcommon.common.data.api.model.response.UserInformationResponse
import com.dorvano.finance.gfcore.extensions.toTitleCase

object UserModelMapper : GFMapper<UserInformationResponse, UserModel> {
    override fun map(response: UserInformationResponse): UserModel {
        // Only name and surname are title-cased; null values stay null.
        val nameValue: String? = response.nameValue?.toTitleCase()
        val surnameValue: String? = response.surnameValue?.toTitleCase()
        val identificationNumberValue: String? = response.identificationNumberValue
        val birthDateValue: String? = response.birthDateValue
        val emailValue: String? = response.emailValue
        val mobilePhoneNumberValue: String? = response.mobilePhoneNumberValue
        // Arguments are positional; birth date goes before identification number, so reordering
        // UserModel's parameters silently swaps values.
        return UserModel(
            nameValue,
            surnameValue,
            birthDateValue,
            identificationNumberValue,
            emailValue,
            mobilePhoneNumberValue
        )
    }
}
