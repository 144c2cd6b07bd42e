/*
 * Groups payment section parents under a title; showAll is nullable, so null is distinct from
 * false.
 */
package com.dorvano.water.core.data.model.checkout

import com.dorvano.commonlibrary.data.response.ResponseModel

data class PaymentSections(
    val sections: List<PaymentSectionsParent>?,
    val showAll: Boolean?,
    val title: String?
) : ResponseModel
