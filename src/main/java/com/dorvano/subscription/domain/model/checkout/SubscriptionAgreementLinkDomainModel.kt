/*
 * Describes one link inside an agreement, with nullable key, title, url and html fields.
 */
package com.dorvano.subscription.domain.model.checkout

import com.dorvano.commonlibrary.domain.model.DomainModel

data class SubscriptionAgreementLinkDomainModel(
    var key : String?,
    var title: String?,
    var url : String?,
    var html : String?
) : DomainModel
