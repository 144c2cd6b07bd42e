/*
 * Builds the navigation actions that lead away from the virement confirm sheet, each one a
 * NavDirections value made of a fixed action id and an argument Bundle. Two nested data classes
 * cover the sheet's own actions, to the success screen and to the dashboard, and pack their fields
 * into a fresh Bundle each time arguments is read. The companion object offers one factory per
 * action. The first two build those nested classes, and every other factory hands its parameters
 * unchanged to TransferNavGraphDirections.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.virement

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.TransferDashboardScreenType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.transfers.R
import com.dorvano.finance.gfmoneytransfer.transfers.TransferNavGraphDirections
import java.io.Serializable

/**
 * The class itself holds no state; callers use only the companion functions and the nested types.
 */
class VirementConfirmSheetFragmentDirections {
  /**
   * As a data class, equality compares buttons by array reference, so two instances whose arrays
   * hold the same numbers but are different arrays are not equal.
   */
  public data class ActionVirementConfirmSheetFragmentToSuccessFragment(
    public val `data`: SuccessModel,
    public val flowType: String,
    public val buttons: IntArray,
    public val isComeFromDecider: Boolean = false
  ) : NavDirections {
    /**
     * The destination is resolved from this id in the navigation graph, not from the class.
     */
    public override val actionId: Int =
        R.id.action_virementConfirmSheetFragment_to_successFragment

    /**
     * A new Bundle is built on every read, and its keys must match the argument names the success
     * destination declares.
     */
    public override val arguments: Bundle
      /**
       * The casts below look unchecked to the compiler, but each one is reached only after the
       * reflection check confirms that SuccessModel implements the target interface.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored with
        // putParcelable. The test is made on the declared class SuccessModel, not on the runtime
        // class of data.
        if (Parcelable::class.java.isAssignableFrom(SuccessModel::class.java)) {
          result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessModel::class.java)) {
          result.putSerializable("data", this.data as Serializable)
        } else {
          // When neither branch matches, any read of arguments throws, so the action fails at the
          // moment the arguments are requested, not when it is built.
          throw UnsupportedOperationException(SuccessModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("flowType", this.flowType)
        result.putIntArray("buttons", this.buttons)
        // The flag is always written, and it is false when the caller leaves it out.
        result.putBoolean("isComeFromDecider", this.isComeFromDecider)
        return result
      }
  }

  /**
   * Every parameter has a default, so this action can be built with no arguments and still opens
   * the DASHBOARD screen type.
   */
  public data class ActionVirementConfirmSheetFragmentToDashboard(
    public val selectedSenderAccountNumber: String? = null,
    public val dashboardScreenType: TransferDashboardScreenType =
        TransferDashboardScreenType.DASHBOARD,
    public val query: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_virementConfirmSheetFragment_to_dashboard

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // A null account number is passed through as is; no default value is put in its place.
        result.putString("selectedSenderAccountNumber", this.selectedSenderAccountNumber)
        // This branch chain has no else, so if the enum type implements neither interface, the key
        // is silently left out instead of throwing as in the success action.
        if (Parcelable::class.java.isAssignableFrom(TransferDashboardScreenType::class.java)) {
          result.putParcelable("dashboardScreenType", this.dashboardScreenType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferDashboardScreenType::class.java)) {
          result.putSerializable("dashboardScreenType", this.dashboardScreenType as Serializable)
        }
        result.putString("query", this.query)
        return result
      }
  }

  /**
   * The factories return the NavDirections interface, not the concrete class, and their default
   * values mirror the constructors.
   */
  public companion object {
    /**
     * For example, passing a model, "x" and intArrayOf(1, 2) yields a Bundle whose
     * isComeFromDecider is false.
     */
    public fun actionVirementConfirmSheetFragmentToSuccessFragment(
      `data`: SuccessModel,
      flowType: String,
      buttons: IntArray,
      isComeFromDecider: Boolean = false
    ): NavDirections = ActionVirementConfirmSheetFragmentToSuccessFragment(data, flowType, buttons,
        isComeFromDecider)

    public fun actionVirementConfirmSheetFragmentToDashboard(
      selectedSenderAccountNumber: String? = null,
      dashboardScreenType: TransferDashboardScreenType = TransferDashboardScreenType.DASHBOARD,
      query: String? = null
    ): NavDirections = ActionVirementConfirmSheetFragmentToDashboard(selectedSenderAccountNumber,
        dashboardScreenType, query)

    /**
     * From here on, each function forwards to the graph-wide action with the same arguments in the
     * same order, so this sheet can reach shared destinations through its own directions class.
     */
    public fun actionToTransferStart(): NavDirections =
        TransferNavGraphDirections.actionToTransferStart()

    public fun actionToTransferDetail(referenceId: String?, referenceType: String?): NavDirections =
        TransferNavGraphDirections.actionToTransferDetail(referenceId, referenceType)

    public fun actionToGetirFinanceTransferProcessFragment(
      referenceId: String?,
      referenceType: String?,
      isRegisteredReceiver: Boolean = false,
      selectedSenderAccountNumber: String? = null,
      isComeFromDecider: Boolean = false
    ): NavDirections = TransferNavGraphDirections.actionToGetirFinanceTransferProcessFragment(
        referenceId, referenceType, isRegisteredReceiver,
        selectedSenderAccountNumber, isComeFromDecider)

    public fun actionToIbanFragment(
      referenceId: String?,
      referenceType: String?,
      iban: String? = null,
      isFutureDate: Boolean = false
    ): NavDirections = TransferNavGraphDirections.actionToIbanFragment(referenceId, referenceType,
        iban, isFutureDate)

    /**
     * Arguments are forwarded by position, and most of them are String? or Boolean, so swapping
     * two of them still compiles but sends values under the wrong names.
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
    ): NavDirections = TransferNavGraphDirections.actionToIbanProcessFragment(referenceId,
        referenceType, isFutureDate,
        isRegisteredReceiver, receiverNameSurname, selectedSenderAccountNumber,
        futureTransferAmount, futureTransferExplanation, futureTransferPaymentTypeKey,
        isComeFromDecider)

    public fun actionToKolasFragment(
      kolasType: String?,
      referenceId: String?,
      referenceType: String?
    ): NavDirections = TransferNavGraphDirections.actionToKolasFragment(kolasType, referenceId,
        referenceType)

    public fun actionToKolasProcessFragment(
      referenceId: String?,
      referenceType: String?,
      isRegisteredReceiver: Boolean = false,
      selectedSenderAccountNumber: String? = null,
      isComeFromDecider: Boolean = false
    ): NavDirections = TransferNavGraphDirections.actionToKolasProcessFragment(referenceId,
        referenceType, isRegisteredReceiver,
        selectedSenderAccountNumber, isComeFromDecider)

    /**
     * nickNameIsEmpty defaults to false, and transferId defaults to null.
     */
    public fun actionToRegisteredReceiverChangeFragment(
      changeType: String?,
      transferUnionId: String?,
      transferId: String? = null,
      nickNameIsEmpty: Boolean = false
    ): NavDirections = TransferNavGraphDirections.actionToRegisteredReceiverChangeFragment(
        changeType, transferUnionId, transferId,
        nickNameIsEmpty)

    public fun actionToTransferUnion(transferUnionId: String?): NavDirections =
        TransferNavGraphDirections.actionToTransferUnion(transferUnionId)

    public fun actionToSwiftFragment(
      swiftType: String?,
      referenceId: String?,
      referenceType: String?,
      iban: String? = null
    ): NavDirections = TransferNavGraphDirections.actionToSwiftFragment(swiftType, referenceId,
        referenceType, iban)

    /**
     * This function forwards eleven positional arguments, and eight of them are String?, so keep
     * the order identical to the target signature when adding or removing one.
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
    ): NavDirections = TransferNavGraphDirections.actionToSwiftProcessFragment(swiftType,
        referenceId, referenceType,
        isRegisteredReceiver, receiverAccountNo, receiverIban, receiverSwiftCode,
        receiverNameSurname, receiverAddress, selectedSenderAccountNumber, isComeFromDecider)

    /**
     * Here isComeFromDecider comes before isRegisteredReceiver, the reverse of the order in the
     * other process actions, so callers passing these Booleans by position must follow this order.
     */
    public fun actionToVirementFragment(
      referenceId: String?,
      referenceType: String?,
      selectedSenderAccountNumber: String? = null,
      isComeFromDecider: Boolean = false,
      isRegisteredReceiver: Boolean = false
    ): NavDirections = TransferNavGraphDirections.actionToVirementFragment(referenceId,
        referenceType, selectedSenderAccountNumber, isComeFromDecider, isRegisteredReceiver)
  }
}
