/*
 * Gathers everything the checkout screen shows into one value, nesting each section's own UI data.
 */
package com.dorvano.market.feature.checkoutmvvm.uidataclass

import androidx.compose.runtime.Stable
import com.dorvano.market.api.model.DeliveryTimeOptions
import java.util.ArrayList

/**
 * Compose treats this as stable; checkoutButton and promo are its only non-null properties, so
 * every instance must supply both.
 */
@Stable
data class MarketCheckoutUIData(
    val deliveryOptions: ArrayList<DeliveryTimeOptions>?,
    val invoice: InvoiceUIData? = null,
    val agreement: AgreementUIData? = null,
    val checkoutButton: CheckoutButtonUIData,
    val promo: PromoUIData,
    val paymentSummary: ArrayList<PaymentSummaryUIData>? = null,
    val paymentMethod: PaymentMethodUIData? = null,
    val agreementText: String? = null,
    val isAgreementCheckboxDefaultUnchecked: Boolean = false,
    val sectionTitles: SectionTitles?,
    val footer: Footer?,
    var paymentInfo: PaymentInfoUIData?
)
