/*
 * Holds a nullable, mutable message with description, image URL, title and severity type.
 */
package com.dorvano.subscription.domain.model.common

import com.dorvano.commonlibrary.domain.model.DomainModel

data class SubscriptionInformationDomainModel(
    var description: String?,
    var imageURL: String?,
    var title: String?,
    var type: SubscriptionInformationType?
) : DomainModel
