/*
 * Holds one set of payment options as a single Parcelable value: a nullable object for each
 * payment provider, card and issuer lists, debit card limits with their text, and two enable
 * flags, so the whole set can be written to and read from a Parcel.
 */
package com.dorvano.core.domain.model.dto

import android.os.Parcelable

import com.dorvano.core.domain.model.business.BkmBO
import com.dorvano.core.domain.model.business.DebitCardLimitBO
import com.dorvano.core.domain.model.business.GetirAccountBO
import com.dorvano.core.domain.model.business.GetirBNPLBO
import com.dorvano.core.domain.model.business.IssuerModelBO
import com.dorvano.core.domain.model.business.IstCardBO
import com.dorvano.core.domain.model.business.MasterpassBO
import com.dorvano.core.domain.model.business.MobilexpressBO
import com.dorvano.core.domain.model.business.MultinetBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.business.PriorityCardsBO
import com.dorvano.core.domain.model.business.SodexoBO
import com.dorvano.core.domain.model.business.TicketBO

import kotlinx.parcelize.Parcelize

@Parcelize
data class GetPaymentOptionsDTO(
    var debitCardLimitText: String? = null,
    var debitCardLimits: ArrayList<DebitCardLimitBO>? = null,
    var bkm: BkmBO? = null,
    var istCard: IstCardBO? = null,
    var sodexo: SodexoBO? = null,
    var getirAccount: GetirAccountBO? = null,
    var isMasterpassEnable: Boolean = false,
    var isGetirMoneyEnable: Boolean = false,
    var cards: ArrayList<PaymentOptionBO>? = null,
    var issuerModels: ArrayList<IssuerModelBO>? = null,
    var masterPassDescription: String? = null,
    var mobilexpress: MobilexpressBO? = null,
    var masterpassBO: MasterpassBO? = null,
    var ticket: TicketBO? = null,
    var priorityCards: PriorityCardsBO? = null,
    var multinet: MultinetBO? = null,
    var getirbnpl: GetirBNPLBO? = null
) : Parcelable
