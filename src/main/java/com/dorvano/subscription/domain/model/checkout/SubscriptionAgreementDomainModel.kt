/*
 * Holds one agreement entry: key, message, attached links and checkbox flags, all nullable and
 * mutable.
 */
package com.dorvano.subscription.domain.model.checkout

import com.dorvano.commonlibrary.domain.model.DomainModel

data class SubscriptionAgreementDomainModel(
    var key : String?,
    var message : String?,
    var links : List<SubscriptionAgreementLinkDomainModel>?,
    var hasCheckbox : Boolean?,
    var required : Boolean?
) : DomainModel
