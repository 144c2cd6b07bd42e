/*
 * Copies a client payment error response, taken from the management response package, into its
 * domain model with description, error code and title unchanged.
 */
package com.dorvano.subscription.data.mapper.checkout

import com.dorvano.commonlibrary.domain.mapper.DomainMapper
import com.dorvano.subscription.data.model.response.management.SubscriptionClientPaymentErrorResponse
import com.dorvano.subscription.domain.model.management.SubscriptionClientPaymentErrorDomainModel
import javax.inject.Inject

class SubscriptionClientPaymentErrorMapper @Inject constructor():
    DomainMapper<SubscriptionClientPaymentErrorResponse, SubscriptionClientPaymentErrorDomainModel> {
    override fun mapToDomainModel(responseModel: SubscriptionClientPaymentErrorResponse?): SubscriptionClientPaymentErrorDomainModel? {
        // Null input gives null, which SubscriptionCheckoutMapper relies on to drop null error
        // entries.
        return responseModel?.let {
            SubscriptionClientPaymentErrorDomainModel(
                description = responseModel.description,
                errorCode = responseModel.errorCode,
                title = responseModel.title
            )
        }
    }

}
