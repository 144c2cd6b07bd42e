package com.dorvano.table.domainimpl.mapper

import com.dorvano.table.api.model.ProfileConfigurationResponse
import com.dorvano.table.model.ProfileConfiguration
import javax.inject.Inject

internal class ProfileConfigurationMapper @Inject constructor() {
    /**
     * All fields are required; any missing one throws IllegalArgumentException and no
     * configuration is produced.
     */
    fun toProfileConfiguration(response: ProfileConfigurationResponse): ProfileConfiguration {
        val data = requireNotNull(response.dataAlias)

        return ProfileConfiguration(
            faqText = requireNotNull(data.faqTextAlias),
            faqIconUrl = requireNotNull(data.faqIconUrlAlias),
            faqContentUrl = requireNotNull(data.faqContentUrlAlias),
            popularRestaurantsTitle = requireNotNull(data.popularRestaurantsTitle),
            visitCountIconUrl = requireNotNull(data.visitIconUrl),
            callCenterText = requireNotNull(data.callCenterTextAlias),
            callCenterIconUrl = requireNotNull(data.callCenterIconUrlAlias),
            callCenterPhoneNumber = requireNotNull(data.callCenterPhoneNumberAlias),
            visitCountText = requireNotNull(data.visitCountText),
            lastVisitDateText = requireNotNull(data.lastVisitTextAlias),
            visitCount = requireNotNull(data.visitCount).toInt(),
            usedOrderCardDateTitle = requireNotNull(data.usedOrderDateTitle),
            usedOrderCardNumberText = requireNotNull(data.usedOrderNumberText),
            usedOrderSuccessLottieUrl = requireNotNull(data.usedOrderSuccessUrl)
        )
    }
}
