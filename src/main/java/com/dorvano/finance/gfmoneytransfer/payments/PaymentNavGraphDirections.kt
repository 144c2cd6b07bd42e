/*
 * Builds the navigation actions for the payment screens. Each companion function wraps its
 * arguments in a NavDirections object that pairs a fixed R.id action with a Bundle of those
 * values. Functions that carry no arguments return an ActionOnlyNavDirections holding only the
 * action id. The others return one of the nested data classes, which rebuild their Bundle from
 * their properties on every read of arguments. No state is shared between the classes, and no call
 * order is required.
 */
package com.dorvano.finance.gfmoneytransfer.payments

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentItemModel
import java.io.Serializable

/**
 * The private constructor and the lack of instance members mean this class is used only through
 * its companion functions.
 */
@StabilityInferred(parameters = 1)
class PaymentNavGraphDirections private constructor() {
  /**
   * Every parameter except data and buttons in actionToSuccessFragment defaults to null, so
   * callers pass only what a screen needs. An omitted value still reaches the Bundle as a null
   * entry under its key.
   */
  public companion object {
    /**
     * All seven parameters are Strings passed to the constructor by position. Reordering this list
     * or the constructor's without the other would silently swap values rather than fail to
     * compile.
     */
    public fun actionToBillPayDeptInquiryFragment(
      inputFieldValues: String? = null,
      isAutoPayment: String? = null,
      companyId: String? = null,
      registeredBillId: String? = null,
      instructionId: String? = null,
      nickName: String? = null,
      source: String? = null,
    ): NavDirections = ActionToBillPayDeptInquiryFragment(inputFieldValues, isAutoPayment,
        companyId, registeredBillId, instructionId, nickName, source)

    /**
     * Confirm-sheet actions carry no arguments, and they differ from one another only in the
     * action id they hold.
     */
    public fun billPayDeptInquiryConfirmSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_billPayDeptInquiryConfirmSheetFragment)

    public fun actionToInstructionNicknameFragment(instructionId: String? = null,
        source: String? = null): NavDirections = ActionToInstructionNicknameFragment(instructionId,
        source)

    public fun actionToRegisteredBillNicknameFragment(registeredBillId: String? = null,
        source: String? = null): NavDirections = ActionToRegisteredBillNicknameFragment(registeredBillId,
        source)

    public fun taxProcessConfirmSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_taxProcessConfirmSheetFragment)

    public fun actionToTaxProcessFragment(source: String? = null, inputFieldValues: String? = null):
        NavDirections = ActionToTaxProcessFragment(source, inputFieldValues)

    /**
     * The three parts and selectedYear are forwarded unchanged; nothing here joins or checks them.
     */
    public fun actionToMtvDeptInquiryFragment(source: String? = null, firstPart: String? = null,
        middlePart: String? = null, lastPart: String? = null, selectedYear: String? = null):
        NavDirections = ActionToMtvDeptInquiryFragment(source, firstPart, middlePart, lastPart,
        selectedYear)

    public fun mtvDeptInquiryConfirmSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_mtvDeptInquiryConfirmSheetFragment)

    /**
     * data and buttons have no defaults and must be supplied. Reading the resulting Bundle later
     * requires SuccessModel to be Parcelable or Serializable.
     */
    public fun actionToSuccessFragment(
      data: SuccessModel,
      buttons: IntArray,
      flowType: String? = null,
      source: String? = null,
    ): NavDirections = ActionToSuccessFragment(data, buttons, flowType, source)

    public fun actionToCreditCardPaymentProcessFragment(
      referenceId: String? = null,
      referenceType: String? = null,
      receiverNameSurname: String? = null,
      selectedSenderAccountNumber: String? = null,
      source: String? = null,
    ): NavDirections = ActionToCreditCardPaymentProcessFragment(referenceId, referenceType,
        receiverNameSurname, selectedSenderAccountNumber, source)

    public fun creditCardPaymentConfirmSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_creditCardPaymentConfirmSheetFragment)

    /**
     * items may be null, in which case the Bundle receives a null parcelable array under the key
     * "items".
     */
    public fun actionToCategoryFragment(items: Array<DashboardPaymentItemModel>? = null,
        source: String? = null): NavDirections = ActionToCategoryFragment(items, source)

    public fun cryptoInitConfirmSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_cryptoInitConfirmSheetFragment)

    public fun lotteryInitConfirmSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_lotteryInitConfirmSheetFragment)

    public fun instructionPaymentToolConfirmSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_instructionPaymentToolConfirmSheetFragment)
  }

  /**
   * Bundles the seven optional strings for the bill-pay inquiry action.
   */
  public data class ActionToBillPayDeptInquiryFragment(
    public val inputFieldValues: String? = null,
    public val isAutoPayment: String? = null,
    public val companyId: String? = null,
    public val registeredBillId: String? = null,
    public val instructionId: String? = null,
    public val nickName: String? = null,
    public val source: String? = null,
  ) : NavDirections {
    /**
     * actionId is fixed for the class, while arguments is derived from the instance's properties.
     */
    override val actionId: Int = R.id.action_to_billPayDeptInquiryFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is created on each read, so changes to a returned Bundle never leak into
        // later reads.
        val result = Bundle()
        // The key strings are the names a reader of this Bundle must use. A null property is still
        // put, so its key is present with a null value.
        result.putString("inputFieldValues", this.inputFieldValues)
        result.putString("isAutoPayment", this.isAutoPayment)
        result.putString("companyId", this.companyId)
        result.putString("registeredBillId", this.registeredBillId)
        result.putString("instructionId", this.instructionId)
        result.putString("nickName", this.nickName)
        result.putString("source", this.source)
        return result
      }
  }

  public data class ActionToInstructionNicknameFragment(
    public val instructionId: String? = null,
    public val source: String? = null,
  ) : NavDirections {
    /**
     * Same pattern as above with two keys, instructionId and source.
     */
    override val actionId: Int = R.id.action_to_instructionNicknameFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("instructionId", this.instructionId)
        result.putString("source", this.source)
        return result
      }
  }

  public data class ActionToRegisteredBillNicknameFragment(
    public val registeredBillId: String? = null,
    public val source: String? = null,
  ) : NavDirections {
    /**
     * Uses the key registeredBillId in place of instructionId; otherwise it matches the nickname
     * action above.
     */
    override val actionId: Int = R.id.action_to_registeredBillNicknameFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("registeredBillId", this.registeredBillId)
        result.putString("source", this.source)
        return result
      }
  }

  public data class ActionToTaxProcessFragment(
    public val source: String? = null,
    public val inputFieldValues: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_taxProcessFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Bundle lookups go by key, so the order of these puts has no effect on what a reader
        // gets.
        result.putString("source", this.source)
        result.putString("inputFieldValues", this.inputFieldValues)
        return result
      }
  }

  public data class ActionToMtvDeptInquiryFragment(
    public val source: String? = null,
    public val firstPart: String? = null,
    public val middlePart: String? = null,
    public val lastPart: String? = null,
    public val selectedYear: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_mtvDeptInquiryFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Five string keys are written, one per constructor property, with null values kept as
        // null entries.
        result.putString("source", this.source)
        result.putString("firstPart", this.firstPart)
        result.putString("middlePart", this.middlePart)
        result.putString("lastPart", this.lastPart)
        result.putString("selectedYear", this.selectedYear)
        return result
      }
  }

  /**
   * equals and hashCode are written by hand below, replacing the generated versions for this
   * class.
   */
  public data class ActionToSuccessFragment(
    public val `data`: SuccessModel,
    public val buttons: IntArray,
    public val flowType: String? = null,
    public val source: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_successFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type test is made on the declared class SuccessModel, not on the runtime object, so
        // the same branch is taken on every call. If SuccessModel implements both interfaces, the
        // Parcelable branch wins. If it implements only Serializable, data goes in through
        // putSerializable.
        if (Parcelable::class.java.isAssignableFrom(SuccessModel::class.java)) {
          result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessModel::class.java)) {
          result.putSerializable("data", this.data as Serializable)
        } else {
          // This branch is reached only when SuccessModel implements neither interface. Every read
          // of arguments would then throw, so the model must keep one of them.
          throw UnsupportedOperationException(SuccessModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("flowType", this.flowType)
        result.putIntArray("buttons", this.buttons)
        result.putString("source", this.source)
        return result
      }

    /**
     * Compares data, buttons, flowType and source in turn and returns false at the first
     * difference. The identity check first skips all field checks when both sides are the same
     * object.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToSuccessFragment) return false
      if (data != other.data) return false
      if (buttons != other.buttons) return false
      if (flowType != other.flowType) return false
      if (source != other.source) return false
      return true
    }

    override fun hashCode(): Int {
      var result = data.hashCode()
      // buttons adds its content hash, so equal elements give equal hashes. For the array [1, 2]:
      // starting from 1, 31*1+1 = 32, then 31*32+2 = 994.
      result = 31 * result + buttons.contentHashCode()
      // Null strings contribute 0, keeping the hash defined when flowType or source is absent.
      result = 31 * result + (flowType?.hashCode() ?: 0)
      result = 31 * result + (source?.hashCode() ?: 0)
      return result
    }
  }

  public data class ActionToCreditCardPaymentProcessFragment(
    public val referenceId: String? = null,
    public val referenceType: String? = null,
    public val receiverNameSurname: String? = null,
    public val selectedSenderAccountNumber: String? = null,
    public val source: String? = null,
  ) : NavDirections {
    /**
     * The five reference and account strings are stored as-is, with no formatting or masking
     * applied.
     */
    override val actionId: Int = R.id.action_to_creditCardPaymentProcessFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("referenceId", this.referenceId)
        result.putString("referenceType", this.referenceType)
        result.putString("receiverNameSurname", this.receiverNameSurname)
        result.putString("selectedSenderAccountNumber", this.selectedSenderAccountNumber)
        result.putString("source", this.source)
        return result
      }
  }

  public data class ActionToCategoryFragment(
    public val items: Array<DashboardPaymentItemModel>? = null,
    public val source: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_categoryFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The unchecked cast lets the typed array go to putParcelableArray. The annotation only
        // silences the warning for this statement.
        @Suppress("UNCHECKED_CAST")
        result.putParcelableArray("items", this.items as Array<Parcelable>?)
        result.putString("source", this.source)
        return result
      }

    /**
     * Follows the same early-return comparison as ActionToSuccessFragment, over items and source.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToCategoryFragment) return false
      if (items != other.items) return false
      if (source != other.source) return false
      return true
    }

    override fun hashCode(): Int {
      // contentHashCode on a null array yields 0. So items null and source null gives 31*0+0 = 0.
      var result = items.contentHashCode()
      result = 31 * result + (source?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      // contentToString prints the array's elements rather than its identity, and prints null when
      // items is null.
      return "ActionToCategoryFragment(items=${items.contentToString()}, source=$source)"
    }
  }
}
