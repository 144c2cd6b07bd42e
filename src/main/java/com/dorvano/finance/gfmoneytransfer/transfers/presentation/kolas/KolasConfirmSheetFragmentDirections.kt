/*
 * Describes the navigation actions available from the Kolas confirm sheet, each as a NavDirections
 * value that pairs a destination action id with a Bundle of arguments. Two nested data classes
 * hold the typed arguments for the local success and dashboard actions, and each builds a new
 * Bundle every time arguments is read. The companion object is the entry point. Two of its
 * factories wrap their parameters in those classes, and the others forward unchanged to
 * TransferNavGraphDirections, so graph-wide actions can be reached from this screen. No state is
 * shared between calls.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.kolas

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.TransferDashboardScreenType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.transfers.R
import com.dorvano.finance.gfmoneytransfer.transfers.TransferNavGraphDirections
import java.io.Serializable

@StabilityInferred(parameters = 1)
class KolasConfirmSheetFragmentDirections {
    /**
     * Arguments for the move to the success screen. data, flowType and buttons are required, while
     * isComeFromDecider falls back to false when it is omitted.
     */
    data class ActionKolasConfirmSheetFragmentToSuccessFragment(
        public val `data`: SuccessModel,
        public val flowType: String,
        public val buttons: IntArray,
        public val isComeFromDecider: Boolean = false
    ) : NavDirections {
        /**
         * Resource id of the action in the navigation graph. It is the same for every instance;
         * only the arguments differ.
         */
        public override val actionId: Int = R.id.action_kolasConfirmSheetFragment_to_successFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // The test looks at the declared SuccessModel class, not the runtime value, so the
                // same branch is taken on every call. A type implementing both interfaces is
                // stored as Parcelable because that check comes first.
                if (Parcelable::class.java.isAssignableFrom(SuccessModel::class.java)) {
                    result.putParcelable("data", this.`data` as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SuccessModel::class.java)) {
                    result.putSerializable("data", this.`data` as Serializable)
                } else {
                    // If SuccessModel implements neither interface, no Bundle can be built. The
                    // failure then surfaces when arguments is read, not when the action object is
                    // created.
                    throw UnsupportedOperationException(SuccessModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // flowType and buttons are non-null here, so their keys always carry a value. The
                // key names are what the receiving side must read back.
                result.putString("flowType", this.flowType)
                result.putIntArray("buttons", this.buttons)
                result.putBoolean("isComeFromDecider", this.isComeFromDecider)
                return result
            }
    }

    /**
     * Arguments for returning to the dashboard. Every field is optional and the screen type
     * defaults to DASHBOARD, so an instance built with no arguments is valid.
     */
    data class ActionKolasConfirmSheetFragmentToDashboard(
        public val selectedSenderAccountNumber: String? = null,
        public val dashboardScreenType: TransferDashboardScreenType =
                TransferDashboardScreenType.DASHBOARD,
        public val query: String? = null
    ) : NavDirections {
        public override val actionId: Int = R.id.action_kolasConfirmSheetFragment_to_dashboard

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // The account number and the query may be null. putString still records the key,
                // so the key is present with a null value rather than absent.
                result.putString("selectedSenderAccountNumber", this.selectedSenderAccountNumber)
                // Unlike the success action, this has no else branch. A screen type that is
                // neither Parcelable nor Serializable is left out of the Bundle instead of
                // throwing.
                if (Parcelable::class.java.isAssignableFrom(TransferDashboardScreenType::class.java)) {
                    result.putParcelable("dashboardScreenType", this.dashboardScreenType as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TransferDashboardScreenType::class.java)) {
                    result.putSerializable("dashboardScreenType", this.dashboardScreenType as
                            Serializable)
                }
                result.putString("query", this.query)
                return result
            }
    }

    /**
     * Factories that callers use instead of the constructors. Each returns a new NavDirections,
     * and those not building a local class pass their parameters to TransferNavGraphDirections in
     * the same order.
     */
    public companion object {
        public fun actionToTransferStart(): NavDirections =
                TransferNavGraphDirections.actionToTransferStart()

        public fun actionKolasConfirmSheetFragmentToSuccessFragment(
          `data`: SuccessModel,
          flowType: String,
          buttons: IntArray,
          isComeFromDecider: Boolean = false
        ): NavDirections =
                ActionKolasConfirmSheetFragmentToSuccessFragment(`data`, flowType, buttons,
                        isComeFromDecider)

        public fun actionToReferenceFragment(referenceId: String?, referenceType: String?): NavDirections =
                TransferNavGraphDirections.actionToReferenceFragment(referenceId, referenceType)

        public fun actionToGetirFinanceTransferProcessFragment(
          referenceId: String?,
          referenceType: String?,
          isRegisteredReceiver: Boolean = false,
          selectedSenderAccountNumber: String? = null,
          isComeFromDecider: Boolean = false
        ): NavDirections =
                TransferNavGraphDirections.actionToGetirFinanceTransferProcessFragment(referenceId,
                        referenceType, isRegisteredReceiver, selectedSenderAccountNumber,
                        isComeFromDecider)

        public fun actionToIbanFragment(
          referenceId: String?,
          referenceType: String?,
          iban: String? = null,
          isFutureDate: Boolean = false
        ): NavDirections = TransferNavGraphDirections.actionToIbanFragment(referenceId, referenceType,
                iban, isFutureDate)

        /**
         * The three values share their names with the fields of KolasFragmentArgs.
         */
        public fun actionToKolasFragment(
          kolasType: String?,
          referenceId: String?,
          referenceType: String?
        ): NavDirections = TransferNavGraphDirections.actionToKolasFragment(kolasType, referenceId,
                referenceType)

        public fun actionToTransferUnionFragment(transferUnionId: String?): NavDirections =
                TransferNavGraphDirections.actionToTransferUnionFragment(transferUnionId)

        /**
         * The defaults repeat those of the data class. Called with nothing, this returns the
         * DASHBOARD screen type with a null account number and a null query.
         */
        public fun actionKolasConfirmSheetFragmentToDashboard(selectedSenderAccountNumber: String? =
          null, dashboardScreenType: TransferDashboardScreenType =
                TransferDashboardScreenType.DASHBOARD, query: String? = null): NavDirections =
                ActionKolasConfirmSheetFragmentToDashboard(selectedSenderAccountNumber,
                        dashboardScreenType, query)

        /**
         * Parameters are forwarded by position, and several neighbours are nullable Strings.
         * Changing the order here or in the delegate would swap values such as receiverNameSurname
         * and selectedSenderAccountNumber without a compile error.
         */
        public fun actionToIbanProcessFragment(
          referenceId: String?,
          referenceType: String?,
          isFutureDate: Boolean = false,
          isRegisteredReceiver: Boolean = false,
          receiverNameSurname: String? = null,
          selectedSenderAccountNumber: String? = null,
          futureTransferAmount: String? = null,
          futureTransferExplanation: String? = null,
          futureTransferPaymentTypeKey: String? = null,
          isComeFromDecider: Boolean = false
        ): NavDirections =
                TransferNavGraphDirections.actionToIbanProcessFragment(referenceId, referenceType,
                        isFutureDate, isRegisteredReceiver, receiverNameSurname,
                        selectedSenderAccountNumber, futureTransferAmount,
                        futureTransferExplanation, futureTransferPaymentTypeKey, isComeFromDecider)

        public fun actionToRegisteredReceiverChangeFragment(
          changeType: String?,
          transferUnionId: String?,
          transferId: String? = null,
          nickNameIsEmpty: Boolean = false
        ): NavDirections =
                TransferNavGraphDirections.actionToRegisteredReceiverChangeFragment(changeType,
                        transferUnionId, transferId, nickNameIsEmpty)

        public fun actionToSwiftFragment(
          swiftType: String?,
          referenceId: String?,
          referenceType: String?,
          iban: String? = null
        ): NavDirections = TransferNavGraphDirections.actionToSwiftFragment(swiftType, referenceId,
                referenceType, iban)

        public fun actionToVirementFragment(
          referenceId: String?,
          referenceType: String?,
          selectedSenderAccountNumber: String? = null,
          isComeFromDecider: Boolean = false,
          isRegisteredReceiver: Boolean = false
        ): NavDirections =
                TransferNavGraphDirections.actionToVirementFragment(referenceId, referenceType,
                        selectedSenderAccountNumber, isComeFromDecider, isRegisteredReceiver)

        public fun actionToKolasProcessFragment(
          referenceId: String?,
          referenceType: String?,
          isRegisteredReceiver: Boolean = false,
          selectedSenderAccountNumber: String? = null,
          isComeFromDecider: Boolean = false
        ): NavDirections =
                TransferNavGraphDirections.actionToKolasProcessFragment(referenceId, referenceType,
                        isRegisteredReceiver, selectedSenderAccountNumber, isComeFromDecider)

        /**
         * This takes eleven parameters, and only the first three are required. Because forwarding
         * is also by position, the five receiver strings must stay in the delegate's order.
         */
        public fun actionToSwiftProcessFragment(
          swiftType: String?,
          referenceId: String?,
          referenceType: String?,
          isRegisteredReceiver: Boolean = false,
          receiverAccountNo: String? = null,
          receiverIban: String? = null,
          receiverSwiftCode: String? = null,
          receiverNameSurname: String? = null,
          receiverAddress: String? = null,
          selectedSenderAccountNumber: String? = null,
          isComeFromDecider: Boolean = false
        ): NavDirections =
                TransferNavGraphDirections.actionToSwiftProcessFragment(swiftType, referenceId,
                        referenceType, isRegisteredReceiver, receiverAccountNo, receiverIban,
                        receiverSwiftCode, receiverNameSurname, receiverAddress,
                        selectedSenderAccountNumber, isComeFromDecider)
    }
}
