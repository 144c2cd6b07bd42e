/*
 * Holds a client payment error's code, title and description, each of which may be null.
 */
package com.dorvano.subscription.domain.model.management

import com.dorvano.commonlibrary.domain.model.DomainModel

data class SubscriptionClientPaymentErrorDomainModel(
    val description: String?,
    val errorCode: String?,
    val title: String?
) : DomainModel
