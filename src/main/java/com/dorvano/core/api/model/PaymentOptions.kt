/*
 * Bundles the payment methods available to a caller, with one nullable field per method, so one
 * object can carry any subset of them.
 */
package com.dorvano.core.api.model

import com.dorvano.core.domain.model.business.BkmBO
import com.dorvano.core.domain.model.business.GetirBNPLBO
import com.dorvano.core.domain.model.business.IstCardBO
import com.dorvano.core.domain.model.business.MobilexpressBO
import com.dorvano.core.domain.model.business.MultinetBO
import com.dorvano.core.domain.model.business.SodexoBO
import com.dorvano.core.domain.model.business.TicketBO

/**
 * Every field defaults to null, so a method that is not offered is simply left out when the object
 * is built.
 */
data class PaymentOptions(
    val bkm: BkmBO? = null,
    val istCard: IstCardBO? = null,
    val masterPass: Masterpass? = null,
    val getirAccount: GetirAccount? = null,
    val sodexo: SodexoBO? = null,
    val mobilexpress: MobilexpressBO? = null,
    val ticket: TicketBO? = null,
    val multinet: MultinetBO? = null,
    val getirbnpl: GetirBNPLBO? = null
)
