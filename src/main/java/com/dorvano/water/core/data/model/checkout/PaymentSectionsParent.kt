/*
 * One payment section with a title, an integer type and its PaymentOptionBO entries, each
 * nullable.
 */
package com.dorvano.water.core.data.model.checkout

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.core.domain.model.business.PaymentOptionBO

data class PaymentSectionsParent(
    val title: String?,
    val type: Int?,
    val options: List<PaymentOptionBO>?
) : ResponseModel
