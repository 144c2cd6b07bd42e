/*
 * Defines checkout screen events as a sealed hierarchy, split into Ui and Business branches so a
 * when over either branch can be exhaustive.
 */
package com.dorvano.moov.checkout.impl.composable

import com.dorvano.moov.core.domain.model.MoovAlertUIModel

sealed interface CheckoutEvent {

    // region Ui

    sealed interface Ui : CheckoutEvent {

        data object OnAddressClicked : Ui

        data class AddPaymentClicked(val title: String) : Ui

        data object ChangeCardClicked : Ui

        data class InfoClicked(val popup: MoovAlertUIModel) : Ui

        data class OnLinkClicked(val link: String) : Ui

        data object CampaignClicked : Ui

    }

    // endregion

    // region Business

    sealed interface Business : CheckoutEvent {

        data object OnPayClicked : Business

        data object SinglePaymentSelected : Business

        data object InstallmentSelected : Business

        /**
         * Identifies the chosen installment entry by its stable id.
         */
        data class InstallmentItemSelected(val stableId: String) : Business

        /**
         * Carries the toggle's new state as a value.
         */
        data class MixedPaymentToggled(val enabled: Boolean) : Business

        data class AgreementToggled(val enabled: Boolean) : Business

    }

    // endregion

}
