/*
 * Single agreement with a key, a message, nested link responses and two Boolean flags, hasCheckbox
 * and required; every field may be null, so readers must handle each being absent.
 */
package com.dorvano.subscription.data.model.response.checkout

import com.dorvano.commonlibrary.data.response.ResponseModel

data class SubscriptionAgreementResponse(var key: String?,
                                         var message: String?,
                                         var links: List<SubscriptionAgreementLinkResponse>?,
                                         var hasCheckbox: Boolean?,
                                         var required: Boolean?) : ResponseModel
