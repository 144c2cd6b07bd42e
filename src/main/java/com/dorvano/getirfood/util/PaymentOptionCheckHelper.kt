/*
 * Answers payment-screen questions from one mutable PaymentOptionHelperBO: which method is
 * selected, which options are enabled, linked or allowed, whether another card may be added, and
 * which page the screen is on. Every check reads the same object, so setSelectedPaymentMethod,
 * addPaymentOption and applyMasterpassToUserCards change what later calls return. The numeric
 * method codes tested here (1, 2, 15, 19, 22, 24) equal the getType values of the matching
 * PaymentOptionRule classes. The card limits come from PaymentOptionRule's companion. The "Ready"
 * and "LinkedSelected" checks pair an availability check with a selection check, and
 * getActivePaymentMethod builds on those selection checks.
 */
package com.dorvano.getirfood.util

import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.getirfood.domain.model.business.PaymentOptionHelperBO

class PaymentOptionCheckHelper(private val paymentOptionHelperBO: PaymentOptionHelperBO) {

	fun getPaymentOptionHelper() = paymentOptionHelperBO

	fun getPaymentOptions() = paymentOptionHelperBO.paymentOptions

	fun getPaymentOptionsDTO() = paymentOptionHelperBO.getPaymentOptionsDTO

	fun getDoorPaymentOptionTitle() = paymentOptionHelperBO.doorPaymentOptionTitle

	/**
	 * True only when Masterpass is enabled and the Mobilexpress entry exists and is disabled. A
	 * missing Mobilexpress entry gives false, because null?.not() is null, not true.
	 */
	fun isMasterpassOnly(): Boolean {
		return paymentOptionHelperBO.masterPass?.isEnable == true && paymentOptionHelperBO.mobilexpress?.isEnable?.not() == true
	}

	fun isMobilexpressType(paymentMethod: Int) = paymentMethod == 15

	fun isMultinetType(paymentMethod: Int) = paymentMethod == 24

	fun isTicketType(paymentMethod: Int) = paymentMethod == 22

	fun isSodexoType(paymentMethod: Int) = paymentMethod == 19

	fun isBkmType(paymentMethod: Int) = paymentMethod == 2

	fun isOnlinePaymentType(paymentMethod: Int) = paymentMethod == 1

	/**
	 * Returns the stored code only for online, linked BKM, Sodexo, Ticket, Multinet or an active
	 * door option, and -1 otherwise. For example, with 15 (Mobilexpress) selected and no active
	 * door option of type 15, the result is -1. A BKM selection counts only while BKM is available
	 * and linked.
	 */
	fun getActivePaymentMethod(): Int {
		return when {
			isOnlinePaymentSelected() ||
					isBkmLinkedSelected() ||
					isSodexoSelected() ||
					isTicketSelected() ||
					isMultinetSelected() ||
					hasDoorPaymentOptionSelected() -> paymentOptionHelperBO.selectedPaymentMethod
			else -> -1
		}
	}

	/**
	 * Compares the selected code with the type of each active door option. A null list gives
	 * false.
	 */
	fun hasDoorPaymentOptionSelected(): Boolean {
		return paymentOptionHelperBO.doorPaymentOptions?.any { option ->
			option.isActive == true && option.type == paymentOptionHelperBO.selectedPaymentMethod
		} ?: false
	}

	fun setSelectedPaymentMethod(paymentMethod: Int) {
		paymentOptionHelperBO.selectedPaymentMethod = paymentMethod
	}

	fun getSelectedPaymentMethod() = paymentOptionHelperBO.selectedPaymentMethod

	/**
	 * Inside run, isEnable and isLinked belong to the Sodexo entry. A card may be added only when
	 * Sodexo is allowed, enabled and not linked, and holds fewer cards than sodexoLimit. A null
	 * card list skips the limit, and a missing Sodexo entry gives false.
	 */
	fun canAddSodexoCard(): Boolean {
		return paymentOptionHelperBO.sodexo?.run {
			paymentOptionHelperBO.isSodexoAllowed && isEnable && (paymentOptionHelperBO.sodexo?.availableCards?.let { it.size < PaymentOptionRule.sodexoLimit } ?: true) && isLinked.not()
		} == true
	}

	/**
	 * Same rule as canAddSodexoCard, applied to the Ticket entry with ticketLimit.
	 */
	fun canAddTicketCard(): Boolean {
		return paymentOptionHelperBO.ticket?.run {
			paymentOptionHelperBO.isTicketAllowed && isEnable && (paymentOptionHelperBO.ticket?.availableCards?.let { it.size < PaymentOptionRule.ticketLimit } ?: true) && isLinked.not()
		} == true
	}

	/**
	 * Same rule as canAddSodexoCard, applied to the Multinet entry with multinetLimit.
	 */
	fun canAddMultinetCard(): Boolean {
		return paymentOptionHelperBO.multinet?.run {
			paymentOptionHelperBO.isMultinetAllowed && isEnable && (paymentOptionHelperBO.multinet?.availableCards?.let { it.size < PaymentOptionRule.multinetLimit } ?: true) && isLinked.not()
		} == true
	}

	fun isPage113(): Boolean {
		return paymentOptionHelperBO.pageId == 113
	}

	fun isPage117(): Boolean {
		return paymentOptionHelperBO.pageId == 117
	}

	fun isPage118(): Boolean {
		return paymentOptionHelperBO.pageId == 118
	}

	fun isPage127(): Boolean {
		return paymentOptionHelperBO.pageId == 127
	}

	fun isMainPage(): Boolean {
		return paymentOptionHelperBO.pageId == 117
	}

	fun isOnPage118(): Boolean {
		return isPage118()
	}

	/**
	 * Mobilexpress is usable only on page 113 or 118, and only while its entry is enabled. A
	 * missing entry gives false.
	 */
	fun canUseMobilexpress(): Boolean {
		return paymentOptionHelperBO.mobilexpress?.run {
			isEnable && (isPage113() || isPage118())
		} == true && !(isPage117() && isMasterpassOnly())
	}

	fun isOnlinePaymentSelected(): Boolean {
		return isOnlinePaymentType(paymentOptionHelperBO.selectedPaymentMethod)
	}

	fun isMobilexpressSelected(): Boolean {
		return isMobilexpressType(paymentOptionHelperBO.selectedPaymentMethod)
	}

	fun isBkmSelected(): Boolean {
		return isBkmType(paymentOptionHelperBO.selectedPaymentMethod)
	}

	fun isMultinetSelected(): Boolean {
		return isMultinetType(paymentOptionHelperBO.selectedPaymentMethod)
	}

	fun isSodexoSelected(): Boolean {
		return isSodexoType(paymentOptionHelperBO.selectedPaymentMethod)
	}

	fun isTicketSelected(): Boolean {
		return isTicketType(paymentOptionHelperBO.selectedPaymentMethod)
	}

	/**
	 * Available means the entry reports itself available and the matching allow flag is set. BKM
	 * instead needs to be available and linked, and Mobilexpress defers to canUseMobilexpress.
	 */
	fun isMultinetAvailable(): Boolean {
		return paymentOptionHelperBO.multinet?.run {
			isAvailable && paymentOptionHelperBO.isMultinetAllowed
		} == true
	}

	fun isBkmAvailableLinked(): Boolean {
		return paymentOptionHelperBO.bkm?.run {
			isAvailable() && isBKMLinked
		} == true
	}

	fun isTicketAvailable(): Boolean {
		return paymentOptionHelperBO.ticket?.run {
			isAvailable && paymentOptionHelperBO.isTicketAllowed
		} == true
	}

	fun isSodexoAvailable(): Boolean {
		return paymentOptionHelperBO.sodexo?.run {
			isAvailable() && paymentOptionHelperBO.isSodexoAllowed
		} == true
	}

	fun isMobilexpressAvailable(): Boolean {
		return canUseMobilexpress()
	}

	/**
	 * Linkable means BKM is enabled but not yet linked, which is the opposite linked state from
	 * isBkmAvailableLinked.
	 */
	fun isBkmLinkable(): Boolean {
		return paymentOptionHelperBO.bkm?.run {
			isEnable && isBKMLinked.not()
		} == true
	}

	fun isBkmLinkedSelected(): Boolean {
		return isBkmAvailableLinked() && isBkmSelected()
	}

	fun isSodexoReady(): Boolean {
		return isSodexoAvailable() && isSodexoSelected()
	}

	fun isMultinetReady(): Boolean {
		return isMultinetAvailable() && isMultinetSelected()
	}

	fun isTicketReady(): Boolean {
		return isTicketAvailable() && isTicketSelected()
	}

	fun isMobilexpressReady(): Boolean {
		return isMobilexpressAvailable() && isMobilexpressSelected()
	}

	/**
	 * Mixed payment applies only to code 2 (BKM) or code 1 (Masterpass online), and only when that
	 * provider lists at least one mixed payment. Any null along the way gives false.
	 */
	fun hasBkmMixedPayments(paymentMethod: Int): Boolean {
		return isBkmType(paymentMethod) && paymentOptionHelperBO.bkm?.availableMixedPayments?.isNotEmpty() == true
	}

	fun hasMasterpassMixedPayments(paymentMethod: Int): Boolean {
		return isOnlinePaymentType(paymentMethod) && paymentOptionHelperBO.masterPass?.availableMixedPayments?.isNotEmpty() == true
	}

	fun hasMixedPaymentOption(paymentMethod: Int): Boolean {
		return hasMasterpassMixedPayments(paymentMethod) || hasBkmMixedPayments(paymentMethod)
	}

	fun isMixedPaymentSelected(paymentMethod: Int): Boolean {
		return hasMixedPaymentOption(paymentMethod)
	}

	fun isGMoneyMixedSelected(paymentMethod: Int): Boolean {
		return hasMixedPaymentOption(paymentMethod) && paymentOptionHelperBO.isGMoneySelected
	}

	fun addPaymentOption(paymentOption: PaymentOptionBO) {
		paymentOptionHelperBO.paymentOptions.add(paymentOption)
	}

	/**
	 * Sets every stored user card to code 1, the online payment type, and copies the Masterpass
	 * description onto it. With no Masterpass entry the description becomes null, and a null card
	 * list leaves nothing changed.
	 */
	fun applyMasterpassToUserCards() {
		paymentOptionHelperBO.userCards?.forEach { card ->
			card.type = 1
			card.description = paymentOptionHelperBO.masterPass?.description
		}
	}

	fun hasMasterpassCards(): Boolean {
		return isMasterpassAvailable() && paymentOptionHelperBO.userCards?.isNotEmpty() == true
	}

	/**
	 * On page 117, Masterpass counts as available only when isMasterpassOnly holds. On any other
	 * page, being enabled is enough.
	 */
	fun isMasterpassAvailable(): Boolean {
		return if (isPage117()) {
			isMasterpassOnly()
		} else {
			paymentOptionHelperBO.masterPass?.isEnable == true
		}
	}

	fun hasMasterpassCardsSelected(): Boolean {
		return hasMasterpassCards() && isOnlinePaymentSelected()
	}
}
