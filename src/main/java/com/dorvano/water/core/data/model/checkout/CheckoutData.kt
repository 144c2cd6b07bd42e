package com.dorvano.water.core.data.model.checkout

import com.dorvano.commonlibrary.data.response.ResponseModel

/**
 * @property isFirstOrder Whether this is the user's first order.
 * **/
data class CheckoutData(
    val isFirstOrder: Boolean?
) : ResponseModel
