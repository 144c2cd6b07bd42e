/*
 * Copies the about section's payment option and working-hours models field by field into their
 * business-object counterparts. Each method is independent, holds no state and keeps every value
 * unchanged.
 */
package com.dorvano.food.restaurantdetail.mapper

import com.dorvano.food.restaurantdetail.common.model.PaymentOptions
import com.dorvano.food.restaurantdetail.common.model.WorkingHours
import com.dorvano.getirfood.domain.model.business.RestaurantAboutPaymentOptionsBO
import com.dorvano.getirfood.domain.model.business.RestaurantAboutWorkingHoursBO
import javax.inject.Inject

class AboutUIMapper @Inject constructor() {

    fun mapPaymentOptions(paymentOptions: PaymentOptions): RestaurantAboutPaymentOptionsBO {
        // Arguments are positional, so their order must match the constructor's parameter order.
        return RestaurantAboutPaymentOptionsBO(
            paymentOptions.title,
            paymentOptions.imageURL,
            paymentOptions.isActive
        )
    }

    fun mapWorkingHours(workingHours: WorkingHours): RestaurantAboutWorkingHoursBO {
        return RestaurantAboutWorkingHoursBO(workingHours.title, workingHours.value)
    }

}
