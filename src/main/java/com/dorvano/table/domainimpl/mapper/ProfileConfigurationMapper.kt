/*
 * Maps the profile configuration response into ProfileConfiguration. Every field is required: a
 * null data block or a null field throws IllegalArgumentException, and no defaults are applied.
 */
package com.dorvano.table.domainimpl.mapper

import com.dorvano.table.api.model.ProfileConfigurationResponse
import com.dorvano.table.model.ProfileConfiguration
import javax.inject.Inject

class ProfileConfigurationMapper @Inject constructor() {
    fun toProfileConfiguration(response: ProfileConfigurationResponse): ProfileConfiguration {
        val data = requireNotNull(response.data)

        return ProfileConfiguration(
            faqText = requireNotNull(data.faqText),
            faqIconUrl = requireNotNull(data.faqIconUrl),
            faqContentUrl = requireNotNull(data.faqContentUrl),
            popularRestaurantsTitle = requireNotNull(data.popularRestaurantsTitle),
            visitIconUrl = requireNotNull(data.visitIconUrl),
            callCenterText = requireNotNull(data.callCenterText),
            callCenterIconUrl = requireNotNull(data.callCenterIconUrl),
            callCenterPhoneNumber = requireNotNull(data.callCenterPhoneNumber),
            visitCountText = requireNotNull(data.visitCountText),
            lastVisitText = requireNotNull(data.lastVisitText),
            visitCount = requireNotNull(data.visitCount).toInt(),
            previousOrderDateTitle = requireNotNull(data.usedOrderDateTitle),
            previousOrderNumberTitle = requireNotNull(data.usedOrderNumberText),
            previousOrderNumberSuccessIcon = requireNotNull(data.usedOrderSuccessUrl)
        )
    }
}
