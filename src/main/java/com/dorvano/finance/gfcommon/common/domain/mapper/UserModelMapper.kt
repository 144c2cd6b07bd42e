/*
 * Converts a UserInformationResponse into the app's UserModel. Name and surname are title-cased
 * and the other fields are copied unchanged. Each value stays nullable throughout, so a missing
 * field in the response becomes null in the model.
 */
package com.dorvano.finance.gfcommon.common.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbase.domain.model.UserModel
import com.dorvano.finance.gfcommon.common.data.api.model.response.UserInformationResponse
import com.dorvano.finance.gfcore.extensions.toTitleCase

object UserModelMapper : GFMapper<UserInformationResponse, UserModel> {
    override fun map(response: UserInformationResponse): UserModel {
        // The safe call skips toTitleCase when name is null, leaving null instead of throwing.
        val nameValue: String? = response.name?.toTitleCase()
        val surnameValue: String? = response.surname?.toTitleCase()
        val identificationNumberValue: String? = response.identificationNumber
        val birthDateValue: String? = response.birthDate
        val emailValue: String? = response.email
        val mobilePhoneNumberValue: String? = response.mobilePhoneNumber
        // Arguments are positional, so birth date before identification number must match
        // UserModel's constructor order or the values land in the wrong fields.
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
