/*
 * Picks the transfer screen to open for a saved or searched receiver and sends the given fragment
 * there. navigateByProcess matches the item's processType string against ProcessType entry names
 * and hands off to the virement, SWIFT or inquiry routine, while a credit-card payment opens
 * nothing. The inquiry and SWIFT routines each build one NavDirections and pass it to
 * safeNavigate. In both, a non-empty referenceId wins, then a non-empty searchId when
 * verifyScreenNotShowed is true, otherwise the entry screen opens.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.common

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.item.GFRegisteredReceiverContentItemData
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.InquiryValueType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.KolasType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.ProcessType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.SwiftType
import com.dorvano.finance.gfmoneytransfer.transfers.TransferNavGraphDirections

@StabilityInferred(parameters = 1)
object TransferNavigation {

    /**
     * isFutureDate is used only on the inquiry path; the virement and SWIFT paths ignore it.
     */
    fun navigateByProcess(
        fragment: Fragment,
        data: GFRegisteredReceiverContentItemData,
        isFutureDate: Boolean = false
    ) {
        // Matching is by exact enum name, so a null or unrecognised processType finds no entry and
        // falls to the inquiry path, as does any other ProcessType; for example "SWIFT" goes to
        // navigateToSwift and "swift" goes to navigateToInquiry.
        when (ProcessType.entries.firstOrNull { it.name == data.processType }) {
            ProcessType.BETWEEN_ACCOUNTS -> navigateToVirement(fragment, data)
            ProcessType.SWIFT -> navigateToSwift(fragment, data)
            // Returns without navigating, so tapping such an item leaves the current screen as it
            // is.
            ProcessType.CREDIT_CARD_PAYMENT -> return
            else -> navigateToInquiry(fragment, data, isFutureDate)
        }
    }

    /**
     * Only referenceId and referenceType are passed, even when either is null or empty; searchId
     * is not consulted.
     */
    fun navigateToVirement(fragment: Fragment, data: GFRegisteredReceiverContentItemData) {
        fragment.safeNavigate(
            TransferNavGraphDirections.actionToVirementFragment(data.referenceId, data.referenceType)
        )
    }

    fun navigateToInquiry(fragment: Fragment, data: GFRegisteredReceiverContentItemData, isFutureDate: Boolean) {
        // A null or unmatched inquiryValueType lands in the else branch and opens the IBAN
        // screens.
        val direction: NavDirections = when (InquiryValueType.entries.firstOrNull { it.name == data.inquiryValueType }) {
            InquiryValueType.T, InquiryValueType.K, InquiryValueType.E -> {
                // Finds the KolasType whose own inquiryValueType has the same name; if none
                // matches, KOLAS_WITH_PHONE is passed to the entry screen.
                val type = KolasType.entries.firstOrNull { it.inquiryValueType.name == data.inquiryValueType }
                    ?: KolasType.KOLAS_WITH_PHONE
                // The order matters because referenceId outranks searchId. A saved reference opens
                // the process screen as a registered receiver. A searchId skips to the process screen only
                // when the verify screen was not shown. Otherwise the entry screen opens, with
                // searchId possibly null.
                when {
                    !data.referenceId.isNullOrEmpty() ->
                        TransferNavGraphDirections.actionToKolasProcessFragment(data.referenceId, data.referenceType, isRegisteredReceiver = true)
                    !data.searchId.isNullOrEmpty() && data.verifyScreenNotShowed ->
                        TransferNavGraphDirections.actionToKolasProcessFragment(data.searchId, data.referenceType)
                    else ->
                        TransferNavGraphDirections.actionToKolasFragment(type.name, data.searchId, data.referenceType)
                }
            }
            // Same precedence as the Kolas branch, but no type name is passed.
            InquiryValueType.GF -> {
                when {
                    !data.referenceId.isNullOrEmpty() ->
                        TransferNavGraphDirections.actionToGetirFinanceTransferProcessFragment(data.referenceId, data.referenceType, isRegisteredReceiver = true)
                    !data.searchId.isNullOrEmpty() && data.verifyScreenNotShowed ->
                        TransferNavGraphDirections.actionToGetirFinanceTransferProcessFragment(data.searchId, data.referenceType)
                    else ->
                        TransferNavGraphDirections.actionToGetirFinanceTransferFragment(data.searchId, data.referenceType)
                }
            }
            else -> {
                // The IBAN screens are the only inquiry targets that receive isFutureDate.
                when {
                    !data.referenceId.isNullOrEmpty() ->
                        TransferNavGraphDirections.actionToIbanProcessFragment(data.referenceId, data.referenceType, isFutureDate = isFutureDate, isRegisteredReceiver = true)
                    !data.searchId.isNullOrEmpty() && data.verifyScreenNotShowed ->
                        TransferNavGraphDirections.actionToIbanProcessFragment(data.searchId, data.referenceType, isFutureDate = isFutureDate)
                    else ->
                        TransferNavGraphDirections.actionToIbanFragment(data.searchId, data.referenceType, isFutureDate = isFutureDate)
                }
            }
        }
        fragment.safeNavigate(direction)
    }

    fun navigateToSwift(fragment: Fragment, data: GFRegisteredReceiverContentItemData) {
        // Null when no SwiftType maps to the item's inquiryValueType; the name is then passed on
        // as null rather than a default.
        val swiftType = SwiftType.entries.firstOrNull { it.inquiryValueType.name == data.inquiryValueType }
        val direction: NavDirections = when {
            // Same precedence as the inquiry routine, with the registered-receiver flag set only
            // for a saved reference.
            !data.referenceId.isNullOrEmpty() ->
                TransferNavGraphDirections.actionToSwiftProcessFragment(
                    swiftType = swiftType?.name,
                    referenceId = data.referenceId,
                    referenceType = data.referenceType,
                    isRegisteredReceiver = true
                )
            // Here searchId is passed in the referenceId argument.
            !data.searchId.isNullOrEmpty() && data.verifyScreenNotShowed ->
                TransferNavGraphDirections.actionToSwiftProcessFragment(
                    swiftType = swiftType?.name,
                    referenceId = data.searchId,
                    referenceType = data.referenceType
                )
            else ->
                TransferNavGraphDirections.actionToSwiftFragment(swiftType?.name, data.searchId, data.referenceType)
        }
        fragment.safeNavigate(direction)
    }
}
