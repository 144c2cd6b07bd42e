/*
 * Turns the about response into the About model by converting payment options and working hours
 * item by item. Info items pass through unchanged.
 */
package com.dorvano.food.restaurantdetail.data.mapper

import com.dorvano.food.restaurantdetail.common.model.About
import com.dorvano.food.restaurantdetail.common.model.PaymentOptions
import com.dorvano.food.restaurantdetail.common.model.WorkingHours
import com.dorvano.food.restaurantdetail.data.model.AboutResponse
import com.dorvano.food.restaurantdetail.data.model.PaymentOptionsResponse
import com.dorvano.food.restaurantdetail.data.model.WorkingHoursResponse
import javax.inject.Inject

/**
 * This class maps restaurant about response
 */
class AboutMapper @Inject constructor() {

    fun mapAbout(about: AboutResponse?): About {
        if (about == null) {
            // A missing response gives an About with three empty lists instead of null.
            return About(listOf(), listOf(), listOf())
        }
        // Unlike the null-response case above, a null paymentOptions or workingHours list here
        // stays null in the result.
        return About(
            paymentOptions = about.paymentOptions?.map { mapPaymentOption(it) },
            workingHours = about.workingHours?.map { mapWorkingHours(it) },
            infoItems = about.infoItems
        )
    }

    fun mapPaymentOption(paymentOption: PaymentOptionsResponse): PaymentOptions {
        return PaymentOptions(
            title = paymentOption.title,
            imageURL = paymentOption.imageURL,
            isActive = paymentOption.isActive
        )
    }

    /**
     * A null title or value becomes an empty string, while payment option fields are copied as
     * they are.
     */
    fun mapWorkingHours(workingHours: WorkingHoursResponse): WorkingHours {
        return WorkingHours(
            title = workingHours.title ?: "",
            value = workingHours.value ?: ""
        )
    }
}
