/*
 * Describes one landing item by a reassignable description and image URL and a read-only title,
 * all of them nullable.
 */
package com.dorvano.subscription.domain.model.core

import com.dorvano.commonlibrary.domain.model.DomainModel

data class SubscriptionLandingInfoItemDomainModel (
        var description: String?,
        var imageURL: String?,
        @get:JvmName("getTitle")
        val title: String?,
) : DomainModel
