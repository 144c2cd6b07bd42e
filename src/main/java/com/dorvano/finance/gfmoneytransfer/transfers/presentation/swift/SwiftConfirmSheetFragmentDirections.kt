/*
 * Builds the navigation actions that leave the swift confirm sheet. Two actions belong to this
 * screen: they hold their arguments as typed properties and pack them into a Bundle under keys
 * equal to the property names. The companion object's factory functions either build those two
 * actions or forward to TransferNavGraphDirections for the actions shared across the graph. Each
 * factory returns a NavDirections, whose actionId picks the destination and whose arguments carry
 * the values, so the receiving screen must read the same keys.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.TransferDashboardScreenType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.transfers.R
import com.dorvano.finance.gfmoneytransfer.transfers.TransferNavGraphDirections
import java.io.Serializable

/**
 * The private constructor blocks instances, so the class serves only as a namespace for the nested
 * actions and the companion factories.
 */
class SwiftConfirmSheetFragmentDirections private constructor() {
  /**
   * Being a data class, two actions with equal fields compare equal. Built with no arguments, it
   * targets the DASHBOARD screen type with a null account number and a null query.
   */
  public data class ActionSwiftConfirmSheetFragmentToDashboard(
    public val selectedSenderAccountNumber: String? = null,
    public val dashboardScreenType: TransferDashboardScreenType =
        TransferDashboardScreenType.DASHBOARD,
    public val `query`: String? = null
  ) : NavDirections {
    /**
     * The destination comes only from this resource id; the fields below affect only the Bundle
     * contents.
     */
    public override val actionId: Int = R.id.action_swiftConfirmSheetFragment_to_dashboard

    /**
     * A new Bundle is built on every read, so changing a returned Bundle does not change this
     * action or later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Nullable values are written as-is, so the receiver finds the key present even when its
        // value is null.
        result.putString("selectedSenderAccountNumber", this.selectedSenderAccountNumber)
        // The Parcelable test runs first, at runtime. The Serializable branch passes the value
        // without a cast, so the type is Serializable at compile time, and one of the two branches
        // always writes this key.
        if (Parcelable::class.java.isAssignableFrom(TransferDashboardScreenType::class.java)) {
          result.putParcelable("dashboardScreenType", this.dashboardScreenType as Parcelable)
        }
        else if (Serializable::class.java.isAssignableFrom(TransferDashboardScreenType::class.java)) {
          result.putSerializable("dashboardScreenType", this.dashboardScreenType)
        }
        result.putString("query", this.`query`)
        return result
      }
  }

  /**
   * Unlike the dashboard action, data, flowType and buttons have no defaults. Because buttons is
   * an IntArray, data-class equality compares it by reference, so two actions with equal button
   * contents but different arrays are not equal.
   */
  public data class ActionSwiftConfirmSheetFragmentToSuccessFragment(
    public val `data`: SuccessModel,
    public val flowType: String,
    public val buttons: IntArray,
    public val isComeFromDecider: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_swiftConfirmSheetFragment_to_successFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable takes priority over Serializable. When SuccessModel is neither, the exception
        // is thrown each time arguments is read, not when the action is constructed.
        if (Parcelable::class.java.isAssignableFrom(SuccessModel::class.java)) {
          result.putParcelable("data", this.`data` as Parcelable)
        }
        else if (Serializable::class.java.isAssignableFrom(SuccessModel::class.java)) {
          result.putSerializable("data", this.`data` as Serializable)
        }
        else {
          throw UnsupportedOperationException(SuccessModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("flowType", this.flowType)
        result.putIntArray("buttons", this.buttons)
        // The flag is always written, so the receiver reads false when the default is used, never
        // a missing key.
        result.putBoolean("isComeFromDecider", this.isComeFromDecider)
        return result
      }
  }

  /**
   * The factories up to actionToVirementFragment only forward to TransferNavGraphDirections, so
   * the graph-wide actions can be reached from this screen with the same defaults.
   */
  public companion object {
    public fun actionToTransferNavGraph(): NavDirections =
        TransferNavGraphDirections.actionToTransferNavGraph()

    public fun actionToReferencedTransfer(referenceId: String?, referenceType: String?):
        NavDirections = TransferNavGraphDirections.actionToReferencedTransfer(referenceId, referenceType)

    /**
     * Named arguments match each value to its target parameter by name, so reordering this
     * function's parameters cannot shift values into the wrong slot.
     */
    public fun
        actionToGetirFinanceTransferProcessFragment(referenceId: String?, referenceType: String?,
        isRegisteredReceiver: Boolean = false, selectedSenderAccountNumber: String? = null,
        isComeFromDecider: Boolean = false): NavDirections =
        TransferNavGraphDirections.actionToGetirFinanceTransferProcessFragment(referenceId = referenceId,
        referenceType = referenceType, isRegisteredReceiver = isRegisteredReceiver,
        selectedSenderAccountNumber = selectedSenderAccountNumber, isComeFromDecider = isComeFromDecider)

    /**
     * Values are forwarded by position, so this order must match actionToIbanFragment's parameter
     * order in TransferNavGraphDirections.
     */
    public fun actionToIbanFragment(referenceId: String?, referenceType: String?, iban: String?
        = null, isFutureDate: Boolean = false): NavDirections =
        TransferNavGraphDirections.actionToIbanFragment(referenceId, referenceType, iban, isFutureDate)

    public fun actionToIbanProcessFragment(referenceId: String?, referenceType: String?, isFutureDate:
        Boolean = false, isRegisteredReceiver: Boolean = false, receiverNameSurname: String? = null,
        selectedSenderAccountNumber: String? = null, futureTransferAmount: String? = null,
        futureTransferExplanation: String? = null, futureTransferPaymentTypeKey: String? = null,
        isComeFromDecider: Boolean = false): NavDirections =
        TransferNavGraphDirections.actionToIbanProcessFragment(referenceId = referenceId,
        referenceType = referenceType, isFutureDate = isFutureDate,
        isRegisteredReceiver = isRegisteredReceiver, receiverNameSurname = receiverNameSurname,
        selectedSenderAccountNumber = selectedSenderAccountNumber, futureTransferAmount = futureTransferAmount,
        futureTransferExplanation = futureTransferExplanation,
        futureTransferPaymentTypeKey = futureTransferPaymentTypeKey, isComeFromDecider = isComeFromDecider)

    /**
     * Positional forwarding again: kolasType must stay first to match the target's order.
     */
    public fun actionToKolasFragment(kolasType: String?, referenceId: String?, referenceType:
        String?): NavDirections =
        TransferNavGraphDirections.actionToKolasFragment(kolasType, referenceId, referenceType)

    public fun actionToKolasProcessFragment(referenceId: String?, referenceType: String?,
        isRegisteredReceiver: Boolean = false, selectedSenderAccountNumber: String? = null,
        isComeFromDecider: Boolean = false): NavDirections =
        TransferNavGraphDirections.actionToKolasProcessFragment(referenceId = referenceId,
        referenceType = referenceType, isRegisteredReceiver = isRegisteredReceiver,
        selectedSenderAccountNumber = selectedSenderAccountNumber, isComeFromDecider = isComeFromDecider)

    public fun
        actionToRegisteredReceiverChangeFragment(changeType: String?, transferUnionId: String?,
        transferId: String? = null, nickNameIsEmpty: Boolean = false):
        NavDirections =
        TransferNavGraphDirections.actionToRegisteredReceiverChangeFragment(changeType,
        transferUnionId, transferId, nickNameIsEmpty)

    public fun actionToTransferUnionDetail(transferUnionId: String?): NavDirections =
        TransferNavGraphDirections.actionToTransferUnionDetail(transferUnionId)

    /**
     * The trailing comma after iban is valid Kotlin and has no effect. The four values are
     * forwarded by position.
     */
    public fun actionToSwiftFragment(swiftType: String?, referenceId: String?, referenceType:
        String?, iban: String? = null, ): NavDirections =
        TransferNavGraphDirections.actionToSwiftFragment(swiftType, referenceId, referenceType, iban)

    public fun
        actionToSwiftProcessFragment(swiftType: String?, referenceId: String?, referenceType:
        String?, isRegisteredReceiver: Boolean = false, receiverAccountNo: String? = null, receiverIban: String? =
        null, receiverSwiftCode: String? = null, receiverNameSurname: String? = null, receiverAddress:
        String? = null, selectedSenderAccountNumber: String? = null, isComeFromDecider: Boolean = false):
        NavDirections =
        TransferNavGraphDirections.actionToSwiftProcessFragment(swiftType = swiftType,
        referenceId = referenceId, referenceType = referenceType,
        isRegisteredReceiver = isRegisteredReceiver, receiverAccountNo = receiverAccountNo,
        receiverIban = receiverIban, receiverSwiftCode = receiverSwiftCode,
        receiverNameSurname = receiverNameSurname, receiverAddress = receiverAddress,
        selectedSenderAccountNumber = selectedSenderAccountNumber, isComeFromDecider = isComeFromDecider)

    /**
     * Forwarded by position, and the order here differs from the other factories:
     * isComeFromDecider comes before isRegisteredReceiver. Because both are Booleans, swapping
     * them would still compile but pass the values to the wrong parameters.
     */
    public fun actionToVirementFragment(referenceId: String?, referenceType: String?,
        selectedSenderAccountNumber: String? = null, isComeFromDecider: Boolean = false,
        isRegisteredReceiver: Boolean = false): NavDirections =
        TransferNavGraphDirections.actionToVirementFragment(referenceId, referenceType,
        selectedSenderAccountNumber, isComeFromDecider, isRegisteredReceiver)

    /**
     * Wraps the nested dashboard action and returns it as NavDirections, with the same defaults as
     * its constructor.
     */
    public
        fun actionSwiftConfirmSheetFragmentToDashboard(selectedSenderAccountNumber: String? = null,
        dashboardScreenType: TransferDashboardScreenType = TransferDashboardScreenType.DASHBOARD,
        `query`: String? = null): NavDirections =
        ActionSwiftConfirmSheetFragmentToDashboard(selectedSenderAccountNumber, dashboardScreenType,
        `query`)

    /**
     * buttons has no default, so every caller must supply an IntArray.
     */
    public fun actionSwiftConfirmSheetFragmentToSuccessFragment(`data`: SuccessModel, flowType:
        String, buttons: IntArray, isComeFromDecider: Boolean = false): NavDirections =
        ActionSwiftConfirmSheetFragmentToSuccessFragment(`data`, flowType, buttons,
        isComeFromDecider)
  }
}
