/*
 * Wraps a nullable list of agreements as a single domain model.
 */
package com.dorvano.subscription.domain.model.checkout

import com.dorvano.commonlibrary.domain.model.DomainModel

data class SubscriptionAgreementInfoDomainModel(
    var agreements: List<SubscriptionAgreementDomainModel>?
) : DomainModel
