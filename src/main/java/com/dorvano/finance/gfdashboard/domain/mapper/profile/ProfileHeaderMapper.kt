/*
 * Builds the profile header model from the profile response, taking the name, email, phone and
 * badge from customer information and the images and light-background flag from screen parameters.
 * A missing section or field gives an empty string, null or false instead of an error.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.profile

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.extensions.space
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.ProfileMainResponse
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileCustomerInformation
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileHeaderModel

object ProfileHeaderMapper : GFMapper<ProfileMainResponse, ProfileHeaderModel> {
    override fun map(response: ProfileMainResponse): ProfileHeaderModel {
        // Name and surname are always joined with the String.space separator, even when one or
        // both are missing, so a response with no customer information gives a name that is only
        // the separator. Each image URL becomes a wrapper only when present and stays null
        // otherwise.
        return ProfileHeaderModel(
            customerInformation = ProfileCustomerInformation(
                nameSurname = "${response.customerInformation?.name.orEmpty()}${String.space}${response.customerInformation?.surname.orEmpty()}",
                email = response.customerInformation?.emailAddress,
                phoneNumber = response.customerInformation?.mobilePhoneNumber,
                profilePictureBadge = response.screenParameters?.nameSurnameBadgeParameter.orEmpty(),
                userBadge = response.screenParameters?.genericBadgeImageUrl?.toImageWrapper()
            ),
            backgroundImage = response.screenParameters?.backgroundImageUrl?.toImageWrapper(),
            backgroundRightImage = response.screenParameters?.rightImageUrl?.toImageWrapper(),
            lightBackground = response.screenParameters?.lightBackground.orFalse()
        )
    }
}
