/*
 * Exposes the navigation actions reachable from the digital slip view screen as factory methods
 * returning NavDirections. Each method forwards its arguments unchanged to the same-named method
 * of NavigationCardsDirections. Destinations and argument handling are therefore decided there,
 * not here.
 */
package com.dorvano.finance.gfcards.ui.digitalSlip

import androidx.navigation.NavDirections
import com.dorvano.finance.gfcards.NavigationCardsDirections
import com.dorvano.finance.gfcards.ui.transactiondetail.TransactionDetailRequestWrapper

/**
 * The private constructor means the class is used only through its companion object's methods.
 */
class DigitalSlipViewFragmentDirections private constructor() {
	companion object {
		fun actionToApplication(applicationNo: String?):
				NavDirections {
			return NavigationCardsDirections.actionToApplication(applicationNo)
		}

		fun actionToHome(): NavDirections {
			return NavigationCardsDirections.actionToHome()
		}

		/**
		 * dashboardType and menuItem default to null, so a call with just cardId and cardType
		 * forwards null for both.
		 */
		fun actionToCardSettingFragment(
			cardId: String?,
			cardType: String?,
			dashboardType: String? = null,
			menuItem: String? = null
		): NavDirections {
			return NavigationCardsDirections.actionToCardSettingFragment(cardId, cardType,
					dashboardType, menuItem)
		}

		fun actionToCardDetail(applicationNo: String?): NavDirections {
			return NavigationCardsDirections.actionToCardDetail(applicationNo)
		}

		fun actionToCardOptions(cardId: String?): NavDirections {
			return NavigationCardsDirections.actionToCardOptions(cardId)
		}

		/**
		 * Only bkmUniqueMerchantId has a default; the other five must be passed, though each may
		 * be null.
		 */
		fun actionToInstallmentsDeferrableActionBottomSheetFragment(
			cardId: String?,
			transactionId: String?,
			transactionDescription: String?,
			currentInstallmentCount: String?,
			transactionProcessType: String?,
			bkmUniqueMerchantId: String? = null
		): NavDirections {
			return NavigationCardsDirections.actionToInstallmentsDeferrableActionBottomSheetFragment(cardId, transactionId, transactionDescription, currentInstallmentCount, transactionProcessType, bkmUniqueMerchantId)
		}

		fun actionToLostStolenAgreement(requestId: String? = null): NavDirections {
			return NavigationCardsDirections.actionToLostStolenAgreement(requestId)
		}

		fun actionToCardTypeSelection(cardId: String?, cardType: String?): NavDirections {
			return NavigationCardsDirections.actionToCardTypeSelection(cardId, cardType)
		}

		/**
		 * Unlike every other action here, documentId is non-null, so this action cannot be built
		 * without an id.
		 */
		fun actionToDocument(documentId: String): NavDirections {
			return NavigationCardsDirections.actionToDocument(documentId)
		}

		/**
		 * Every parameter defaults to null, so a call with no arguments forwards seven nulls, and
		 * named arguments let a caller supply, for example, only id and cardType.
		 */
		fun actionToTransactionDetailFragment(
			transactionDetailRequestWrapper: TransactionDetailRequestWrapper? = null,
			id: String? = null,
			shadowCardNumber: String? = null,
			transactionDescription: String? = null,
			cardType: String? = null,
			currentInstallmentCount: String? = null,
			isFromCommArea: String? = null
		): NavDirections {
			return NavigationCardsDirections.actionToTransactionDetailFragment(transactionDetailRequestWrapper, id, shadowCardNumber, transactionDescription, cardType, currentInstallmentCount, isFromCommArea)
		}

		fun actionToCardList(): NavDirections {
			return NavigationCardsDirections.actionToCardList()
		}
	}
}
