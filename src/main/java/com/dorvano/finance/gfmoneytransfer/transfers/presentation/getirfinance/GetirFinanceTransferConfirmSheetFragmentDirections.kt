/*
 * Builds the navigation actions that leave the transfer confirm sheet. Two local actions, one to
 * the dashboard and one to the success screen, are data classes implementing NavDirections. Each
 * pairs a fixed action id from R with a Bundle of arguments built whenever arguments is read. The
 * companion object offers factory functions for these two actions. It also forwards the graph-wide
 * transfer actions unchanged to TransferNavGraphDirections, so every destination reachable from
 * this screen is available in one place. The Bundle keys written here must match the argument
 * names the destination reads back.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.getirfinance

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.TransferDashboardScreenType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.transfers.R
import com.dorvano.finance.gfmoneytransfer.transfers.TransferNavGraphDirections
import java.io.Serializable

/**
 * Holds only nested types and a companion object, and the private constructor prevents instances,
 * so everything is reached through the companion functions.
 */
class GetirFinanceTransferConfirmSheetFragmentDirections private constructor() {
  /**
   * All three arguments have defaults, so this action can be built with no arguments and then
   * carries the DASHBOARD screen type with a null account number and a null query.
   */
  public data class ActionGetirFinanceConfirmSheetFragmentToDashboard(
    public val selectedSenderAccountNumber: String? = null,
    public val dashboardScreenType: TransferDashboardScreenType = TransferDashboardScreenType.DASHBOARD,
    public val query: String? = null
  ) : NavDirections {
    override public val actionId: Int = R.id.action_getirFinanceConfirmSheetFragment_to_dashboard

    /**
     * A new Bundle is built on every read, so changing one returned Bundle does not affect the
     * next read.
     */
    override public val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // A null account number is still written under its key, so the receiving side finds the
        // key present with a null value rather than absent.
        result.putString("selectedSenderAccountNumber", this.selectedSenderAccountNumber)
        // The storage form is chosen at run time and Parcelable is preferred. A Kotlin enum
        // extends java.lang.Enum, which is Serializable, so an enum that does not implement
        // Parcelable takes the second branch. There is no else branch here, so a type matching
        // neither check leaves the key out.
        if (Parcelable::class.java.isAssignableFrom(TransferDashboardScreenType::class.java)) {
          result.putParcelable("dashboardScreenType", this.dashboardScreenType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferDashboardScreenType::class.java)) {
          result.putSerializable("dashboardScreenType",
              this.dashboardScreenType as Serializable)
        }
        result.putString("query", this.query)
        return result
      }
  }

  /**
   * The data and buttons arguments are required. Because buttons is an IntArray, the data class
   * equals and hashCode treat the array by identity, so two actions whose separate arrays hold the
   * same values are not equal.
   */
  public data class ActionGetirFinanceConfirmSheetFragmentToSuccessFragment(
    public val `data`: SuccessModel,
    public val buttons: IntArray,
    public val flowType: String? = null,
    public val isComeFromDecider: Boolean = false
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_getirFinanceConfirmSheetFragment_to_successFragment

    override public val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // If SuccessModel is neither Parcelable nor Serializable, reading arguments throws
        // UnsupportedOperationException. The failure therefore appears when the Bundle is built,
        // not when the action object is created.
        if (Parcelable::class.java.isAssignableFrom(SuccessModel::class.java)) {
          result.putParcelable("data", this.`data` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessModel::class.java)) {
          result.putSerializable("data", this.`data` as Serializable)
        } else {
          throw UnsupportedOperationException(SuccessModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The array goes into the Bundle as given. The flowType argument may be null, and
        // isComeFromDecider defaults to false.
        result.putIntArray("buttons", this.buttons)
        result.putString("flowType", this.flowType)
        result.putBoolean("isComeFromDecider", this.isComeFromDecider)
        return result
      }
  }

  public companion object {
    /**
     * The typed action comes back as plain NavDirections, so a caller that needs its fields must
     * cast it.
     */
    public fun actionGetirFinanceConfirmSheetFragmentToDashboard(
      selectedSenderAccountNumber: String? = null,
      dashboardScreenType: TransferDashboardScreenType = TransferDashboardScreenType.DASHBOARD,
      query: String? = null
    ): NavDirections =
        ActionGetirFinanceConfirmSheetFragmentToDashboard(selectedSenderAccountNumber,
        dashboardScreenType, query)

    public fun actionGetirFinanceConfirmSheetFragmentToSuccessFragment(
      `data`: SuccessModel,
      buttons: IntArray,
      flowType: String? = null,
      isComeFromDecider: Boolean = false
    ): NavDirections = ActionGetirFinanceConfirmSheetFragmentToSuccessFragment(`data`, buttons,
        flowType, isComeFromDecider)

    /**
     * This function and the ones after it pass their arguments, in the same order and with the
     * same defaults, to TransferNavGraphDirections. These actions therefore behave exactly as they
     * do when called there.
     */
    public fun actionToTransferNavGraph(): NavDirections =
        TransferNavGraphDirections.actionToTransferNavGraph()

    public fun actionToTransferNavGraphWithReference(
      referenceId: String?,
      referenceType: String?
    ): NavDirections = TransferNavGraphDirections.actionToTransferNavGraphWithReference(referenceId,
        referenceType)

    public fun actionToGetirFinanceTransferProcessFragment(
      referenceId: String?,
      referenceType: String?,
      isRegisteredReceiver: Boolean = false,
      selectedSenderAccountNumber: String? = null,
      isComeFromDecider: Boolean = false
    ): NavDirections =
        TransferNavGraphDirections.actionToGetirFinanceTransferProcessFragment(referenceId,
        referenceType, isRegisteredReceiver, selectedSenderAccountNumber, isComeFromDecider)

    public fun actionToIbanFragment(
      referenceId: String?,
      referenceType: String?,
      iban: String? = null,
      isFutureDate: Boolean = false
    ): NavDirections = TransferNavGraphDirections.actionToIbanFragment(referenceId, referenceType,
        iban, isFutureDate)

    /**
     * The ten arguments are passed by position, so their order must match the target function's
     * parameter order. Swapping two of the String? parameters would still compile and would send
     * values under the wrong argument names.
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
        isFutureDate, isRegisteredReceiver, receiverNameSurname, selectedSenderAccountNumber,
        futureTransferAmount, futureTransferExplanation, futureTransferPaymentTypeKey,
        isComeFromDecider)

    public fun actionToKolasTypeFragment(
      kolasType: String?,
      referenceId: String?,
      referenceType: String?
    ): NavDirections = TransferNavGraphDirections.actionToKolasTypeFragment(kolasType, referenceId,
        referenceType)

    public fun actionToKolasProcessFragment(
      referenceId: String?,
      referenceType: String?,
      isRegisteredReceiver: Boolean = false,
      selectedSenderAccountNumber: String? = null,
      isComeFromDecider: Boolean = false
    ): NavDirections =
        TransferNavGraphDirections.actionToKolasProcessFragment(referenceId, referenceType,
        isRegisteredReceiver, selectedSenderAccountNumber, isComeFromDecider)

    public fun actionToRegisteredReceiverChangeFragment(
      changeType: String?,
      transferUnionId: String?,
      transferId: String? = null,
      nickNameIsEmpty: Boolean = false
    ): NavDirections = TransferNavGraphDirections.actionToRegisteredReceiverChangeFragment(changeType,
        transferUnionId, transferId, nickNameIsEmpty)

    public fun actionToTransferUnionFragment(transferUnionId: String?): NavDirections =
        TransferNavGraphDirections.actionToTransferUnionFragment(transferUnionId)

    public fun actionToSwiftFragment(
      swiftType: String?,
      referenceId: String?,
      referenceType: String?,
      iban: String? = null
    ): NavDirections = TransferNavGraphDirections.actionToSwiftFragment(swiftType, referenceId,
        referenceType, iban)

    /**
     * Like the IBAN process action, this function forwards eleven arguments by position, several
     * of them String?. Any reordering of the parameters here or in the target must be mirrored on
     * both sides.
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
        TransferNavGraphDirections.actionToSwiftProcessFragment(swiftType, referenceId, referenceType,
        isRegisteredReceiver, receiverAccountNo, receiverIban, receiverSwiftCode, receiverNameSurname,
        receiverAddress, selectedSenderAccountNumber, isComeFromDecider)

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
