/*
 * One agreement link holding a key, title, url and html, each nullable and mutable.
 */
package com.dorvano.subscription.data.model.response.checkout

import com.dorvano.commonlibrary.data.response.ResponseModel

data class SubscriptionAgreementLinkResponse(var key: String?, var title: String?, var url: String?, var html: String?) : ResponseModel
