/*
 * One agreement link, with key, title, URL and HTML, each nullable.
 */
package com.dorvano.subscription.ui.model.checkout

import com.dorvano.commonlibrary.domain.model.UIModel

data class SubscriptionAgreementLinkUIModel(
    var key: String?,
    var title: String?,
    var url: String?,
    var html: String?
) : UIModel
