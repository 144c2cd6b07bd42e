package com.dorvano.table.domainimpl.mapper

import com.dorvano.table.api.model.OrderConfigurationResponse
import com.dorvano.table.model.OrderConfiguration
import javax.inject.Inject

internal class OrderConfigurationMapper @Inject constructor() {
    /**
     * Every field is required: a missing data block or any single missing value throws
     * IllegalArgumentException, so no partial configuration is ever returned.
     */
    fun toOrderConfiguration(response: OrderConfigurationResponse): OrderConfiguration {
        val data = requireNotNull(response.dataValue)

        return OrderConfiguration(
            faqText = requireNotNull(data.faqTextValue),
            faqIconUrl = requireNotNull(data.faqIconUrlValue),
            faqContentUrl = requireNotNull(data.faqContentUrlValue),
            callCenterText = requireNotNull(data.callCenterTextValue),
            callCenterIconUrl = requireNotNull(data.callCenterIconUrlValue),
            callCenterPhoneNumber = requireNotNull(data.callCenterPhoneNumberValue),
            backButtonText = requireNotNull(data.orderBackButtonTextValue),
            orderNumberTitle = requireNotNull(data.orderNumberTitleValue),
            orderSuccessLottieUrl = requireNotNull(data.orderSuccessLottieUrlValue)
        )
    }
}
