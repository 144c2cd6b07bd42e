/*
 * Ranks the food payment options and sets how many entries each may show. Each rule takes its
 * priority from the server response or, when that is null, from a default rank, together with a
 * fixed options limit. getPaymentOptionsByPriority builds one rule per option and sorts them in
 * ascending priority. PaymentOptionCheckHelper reads the companion limits when it decides whether
 * a card may be added.
 */
package com.dorvano.getirfood.util

import com.dorvano.commonfeatures.utils.Constants.FoodPaymentOptionPriority
import com.dorvano.commonfeatures.utils.Constants.FoodPaymentOptionsLimit
import com.dorvano.core.domain.model.dto.GetPaymentOptionsDTO

sealed class PaymentOptionRule(val priority: Int, val optionsLimit: Int) {

	class OnlinePayment(priority: Int?) : PaymentOptionRule(priority ?: FoodPaymentOptionPriority.rankThree, FoodPaymentOptionsLimit.maxOptionCount) {
		fun getType() = 1
	}

	class DoorStep(priority: Int?) : PaymentOptionRule(priority ?: FoodPaymentOptionPriority.rankSeven, FoodPaymentOptionsLimit.unlimitedOptionCount)

	class MultinetOnline(priority: Int?) : PaymentOptionRule(priority ?: FoodPaymentOptionPriority.rankFive, FoodPaymentOptionsLimit.pairOptionLimit) {
		fun getType() = 24
	}

	class Bkm(priority: Int?) : PaymentOptionRule(priority ?: FoodPaymentOptionPriority.rankOne, FoodPaymentOptionsLimit.minOptionCount) {
		fun getType() = 2
	}

	class SodexoOnline(priority: Int?) : PaymentOptionRule(priority ?: FoodPaymentOptionPriority.rankTwo, FoodPaymentOptionsLimit.defaultOptionCount) {
		fun getType() = 19
	}

	class TicketOnline(priority: Int?) : PaymentOptionRule(priority ?: FoodPaymentOptionPriority.rankFour, FoodPaymentOptionsLimit.singleOptionLimit) {
		fun getType() = 22
	}

	class Mobilexpress(priority: Int?) : PaymentOptionRule(priority ?: FoodPaymentOptionPriority.rankSix, FoodPaymentOptionsLimit.maxOptionCount) {
		fun getType() = 15
	}

	companion object {
		/**
		 * A null DTO leaves every rule on its default rank, and DoorStep always uses its default.
		 * sortedBy is stable, so rules with equal priority keep the listed order; on a tie,
		 * Mobilexpress stays ahead of OnlinePayment.
		 */
		fun getPaymentOptionsByPriority(getPaymentOptionsDTO: GetPaymentOptionsDTO?): List<PaymentOptionRule> {
			return listOf(
				Mobilexpress(getPaymentOptionsDTO?.mobilexpress?.priority),
				OnlinePayment(getPaymentOptionsDTO?.masterpassBO?.priority),
				Bkm(getPaymentOptionsDTO?.bkm?.priority),
				SodexoOnline(getPaymentOptionsDTO?.sodexo?.priority),
				TicketOnline(getPaymentOptionsDTO?.ticket?.priority),
				MultinetOnline(getPaymentOptionsDTO?.multinet?.priority),
				DoorStep(null)
			).sortedBy { it.priority }
		}

		/**
		 * These three limits match the ones passed to SodexoOnline, MultinetOnline and
		 * TicketOnline, so the list limit and the add-card limit hold the same value.
		 */
		val sodexoLimit: Int
			get() = FoodPaymentOptionsLimit.defaultOptionCount

		val multinetLimit: Int
			get() = FoodPaymentOptionsLimit.pairOptionLimit

		val ticketLimit: Int
			get() = FoodPaymentOptionsLimit.singleOptionLimit
	}
}
