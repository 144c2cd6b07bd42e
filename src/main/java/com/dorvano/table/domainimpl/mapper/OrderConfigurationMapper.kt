/*
 * Maps the order configuration response into OrderConfiguration with no defaults. The data block
 * and all nine fields are required, and any null throws IllegalArgumentException.
 */
package com.dorvano.table.domainimpl.mapper

import com.dorvano.table.api.model.OrderConfigurationResponse
import com.dorvano.table.model.OrderConfiguration
import javax.inject.Inject

class OrderConfigurationMapper @Inject constructor() {
    fun toOrderConfiguration(response: OrderConfigurationResponse): OrderConfiguration {
        val data = requireNotNull(response.data)

        return OrderConfiguration(
            faqText = requireNotNull(data.faqText),
            faqIconUrl = requireNotNull(data.faqIconUrl),
            faqContentUrl = requireNotNull(data.faqContentUrl),
            callCenterText = requireNotNull(data.callCenterText),
            callCenterIconUrl = requireNotNull(data.callCenterIconUrl),
            callCenterPhoneNumber = requireNotNull(data.callCenterPhoneNumber),
            backButtonText = requireNotNull(data.orderBackButtonText),
            orderNumberTitle = requireNotNull(data.orderNumberTitle),
            successLottieUrl = requireNotNull(data.orderSuccessLottieUrl)
        )
    }
}
