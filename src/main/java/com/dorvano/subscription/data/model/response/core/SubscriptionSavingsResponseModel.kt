/*
 * Wraps the savings section; savings is nullable, so the whole section may be absent.
 */
package com.dorvano.subscription.data.model.response.core

import com.dorvano.commonlibrary.data.response.ResponseModel

data class SubscriptionSavingsResponseModel(
    val savings: SubscriptionSavingsInfoResponseModel?,
) : ResponseModel
