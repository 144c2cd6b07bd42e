/*
 * Adapts the payment-option module's event callback to app tracking: each notifyEvent call records
 * exactly one card-adding event through MoovEventHelper.
 */
package com.dorvano.getirmoov.feature.paymentoptions

import com.dorvano.getirmoov.util.helper.MoovEventHelper
import com.dorvano.moov.paymentoption.shared.MoovPaymentOptionEventHelper
import javax.inject.Inject

class MoovPaymentOptionEventHelperImpl
    @Inject
    constructor(
        private val eventHelper: MoovEventHelper,
    ) : MoovPaymentOptionEventHelper {
        override fun notifyEvent() {
            eventHelper.trackPaymentMethodsCardAdding()
        }
    }
