/*
 * Groups a nullable list of landing items under a nullable, read-only section title whose getter
 * keeps the JVM name getSectionTitle.
 */
package com.dorvano.subscription.domain.model.core

import com.dorvano.commonlibrary.domain.model.DomainModel

data class SubscriptionLandingInfoDomainModel (
        var list: List<SubscriptionLandingInfoItemDomainModel>?,
        @get:JvmName("getSectionTitle")
        val sectionTitle: String?,
) : DomainModel
