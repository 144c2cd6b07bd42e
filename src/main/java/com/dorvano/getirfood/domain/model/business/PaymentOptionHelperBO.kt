/*
 * Groups the payment-option state in one mutable data class: a list of options, the user's saved
 * cards, one optional object per payment provider, allowed flags for three of them, door-payment
 * options with title and subtitle, and a GetPaymentOptionsDTO.
 */
package com.dorvano.getirfood.domain.model.business

import com.dorvano.core.domain.model.business.BkmBO
import com.dorvano.core.domain.model.business.GetirBNPLBO
import com.dorvano.core.domain.model.business.MasterpassBO
import com.dorvano.core.domain.model.business.MobilexpressBO
import com.dorvano.core.domain.model.business.MultinetBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.business.SodexoBO
import com.dorvano.core.domain.model.business.TicketBO
import com.dorvano.core.domain.model.dto.GetPaymentOptionsDTO

/**
 * Equals, hashCode and copy cover every property. Copy is shallow, so its ArrayLists stay shared
 * with the source. paymentOptions starts as a new empty list, while userCards and
 * doorPaymentOptions start null. isGMoneySelected and isPaymentOptionChanged can only change
 * through copy.
 */
data class PaymentOptionHelperBO(
    var additionalButtonText: String? = null,
    var mobilexpress: MobilexpressBO? = null,
    var selectedPaymentMethod: Int = 0,
    var paymentOptions: ArrayList<PaymentOptionBO> = ArrayList<PaymentOptionBO>(),
    var userCards: ArrayList<PaymentOptionBO>? = null,
    var masterPass: MasterpassBO? = null,
    var bkm: BkmBO? = null,
    var sodexo: SodexoBO? = null,
    var isSodexoAllowed: Boolean = false,
    var ticket: TicketBO? = null,
    var isTicketAllowed: Boolean = false,
    var doorPaymentOptions: ArrayList<PaymentOptionBO>? = null,
    var doorPaymentOptionTitle: String? = null,
    var doorPaymentOptionSubtitle: String? = null,
    var pageId: Int = -1,
    var isFiltered: Boolean = false,
    var getPaymentOptionsDTO: GetPaymentOptionsDTO? = null,
    val isGMoneySelected: Boolean = false,
    val isPaymentOptionChanged: Boolean = false,
    var multinet: MultinetBO? = null,
    var getirbnpl: GetirBNPLBO? = null,
    var isMultinetAllowed: Boolean = false,
)
