/*
 * Response wrapping a list of agreements; the list itself may be null.
 */
package com.dorvano.subscription.data.model.response.checkout

import com.dorvano.commonlibrary.data.response.ResponseModel

data class SubscriptionAgreementInfoResponse(var agreements: List<SubscriptionAgreementResponse>?) : ResponseModel
