/*
 * Builds the navigation actions that leave the transfer graph. Each nested data class pairs one
 * fixed action id with the values a destination needs, and it writes those values into a Bundle
 * when the navigation library reads `arguments`. Callers normally go through the companion
 * factories. Each factory forwards its parameters in order to the matching class and returns it
 * typed only as NavDirections. Instances share no state, and every read of `arguments` builds a
 * new Bundle, so changing a returned Bundle never affects later reads.
 */
package com.dorvano.finance.gfmoneytransfer.transfers

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * Has no fields or instance methods; it only groups the direction classes and the companion
 * factories under one name.
 */
class TransferNavGraphDirections {
  /**
   * Both parameters lack defaults, so callers must pass them explicitly, even when the value is
   * null.
   */
  data class ActionToGetirFinanceTransferFragment(
    val referenceId: String?,
    val referenceType: String?
  ) : NavDirections {
    /**
     * This is a body property rather than a constructor parameter, so data-class equals, hashCode
     * and copy ignore it. Two instances with the same arguments compare equal even if this id were
     * changed.
     */
    override val actionId: Int = R.id.action_to_getirFinanceTransferFragment

    /**
     * Each key here is a string literal. The receiving side looks values up by key, so a key
     * renamed on one side only silently yields null or a default at the destination.
     */
    override val arguments: Bundle
      /**
       * A lint suppression only; it has no effect at runtime.
       */
      @SuppressWarnings("CheckResult")
      get() {
        // A null field is still stored under its key as a null entry, so the key is present even
        // when the value is absent.
        val result = Bundle()
        result.putString("referenceId", this.referenceId)
        result.putString("referenceType", this.referenceType)
        return result
      }
  }

  /**
   * Only the two reference strings are required. For example, calling with ("7", "X") gives
   * isRegisteredReceiver false, selectedSenderAccountNumber null and isComeFromDecider false.
   */
  data class ActionToGetirFinanceTransferProcessFragment(
    val referenceId: String?,
    val referenceType: String?,
    val isRegisteredReceiver: Boolean = false,
    val selectedSenderAccountNumber: String? = null,
    val isComeFromDecider: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_getirFinanceTransferProcessFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("referenceId", this.referenceId)
        result.putString("referenceType", this.referenceType)
        // putBoolean always writes the key, so the destination receives an explicit false rather
        // than a missing entry.
        result.putBoolean("isRegisteredReceiver", this.isRegisteredReceiver)
        result.putString("selectedSenderAccountNumber", this.selectedSenderAccountNumber)
        result.putBoolean("isComeFromDecider", this.isComeFromDecider)
        return result
      }
  }

  /**
   * Worked case: ActionToIbanFragment("42", "T") produces a Bundle with four keys: referenceId
   * "42", referenceType "T", iban null and isFutureDate false.
   */
  data class ActionToIbanFragment(
    val referenceId: String?,
    val referenceType: String?,
    val iban: String? = null,
    val isFutureDate: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_ibanFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("referenceId", this.referenceId)
        result.putString("referenceType", this.referenceType)
        result.putString("iban", this.iban)
        result.putBoolean("isFutureDate", this.isFutureDate)
        return result
      }
  }

  /**
   * Takes ten parameters, seven of them nullable Strings. Swapping two positional String arguments
   * still compiles and sends each value under the wrong key, so named arguments are the safer way
   * to build this class.
   */
  data class ActionToIbanProcessFragment(
    val referenceId: String?,
    val referenceType: String?,
    val isFutureDate: Boolean = false,
    val isRegisteredReceiver: Boolean = false,
    val receiverNameSurname: String? = null,
    val selectedSenderAccountNumber: String? = null,
    val futureTransferAmount: String? = null,
    val futureTransferExplanation: String? = null,
    val futureTransferPaymentTypeKey: String? = null,
    val isComeFromDecider: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_ibanProcessFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("referenceId", this.referenceId)
        result.putString("referenceType", this.referenceType)
        // The booleans are written between strings, in constructor order. Bundle lookup is by key,
        // so this ordering does not matter to the reader.
        result.putBoolean("isFutureDate", this.isFutureDate)
        result.putBoolean("isRegisteredReceiver", this.isRegisteredReceiver)
        result.putString("receiverNameSurname", this.receiverNameSurname)
        result.putString("selectedSenderAccountNumber", this.selectedSenderAccountNumber)
        result.putString("futureTransferAmount", this.futureTransferAmount)
        result.putString("futureTransferExplanation", this.futureTransferExplanation)
        result.putString("futureTransferPaymentTypeKey", this.futureTransferPaymentTypeKey)
        result.putBoolean("isComeFromDecider", this.isComeFromDecider)
        return result
      }
  }

  /**
   * Unlike the other classes, kolasType comes before the two reference values. A call copied from
   * a sibling with the same String types would compile but shift every value by one key.
   */
  data class ActionToKolasFragment(
    val kolasType: String?,
    val referenceId: String?,
    val referenceType: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_kolasFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("kolasType", this.kolasType)
        result.putString("referenceId", this.referenceId)
        result.putString("referenceType", this.referenceType)
        return result
      }
  }

  /**
   * Has the same shape and keys as the Getir process action; the only difference is the action id.
   */
  data class ActionToKolasProcessFragment(
    val referenceId: String?,
    val referenceType: String?,
    val isRegisteredReceiver: Boolean = false,
    val selectedSenderAccountNumber: String? = null,
    val isComeFromDecider: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_kolasProcessFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("referenceId", this.referenceId)
        result.putString("referenceType", this.referenceType)
        result.putBoolean("isRegisteredReceiver", this.isRegisteredReceiver)
        result.putString("selectedSenderAccountNumber", this.selectedSenderAccountNumber)
        result.putBoolean("isComeFromDecider", this.isComeFromDecider)
        return result
      }
  }

  /**
   * The two leading Strings have no defaults. transferId defaults to null and nickNameIsEmpty to
   * false, and both are still written into the Bundle.
   */
  data class ActionToRegisteredReceiverChangeFragment(
    val changeType: String?,
    val transferUnionId: String?,
    val transferId: String? = null,
    val nickNameIsEmpty: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_registeredReceiverChangeFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("changeType", this.changeType)
        result.putString("transferUnionId", this.transferUnionId)
        result.putString("transferId", this.transferId)
        result.putBoolean("nickNameIsEmpty", this.nickNameIsEmpty)
        return result
      }
  }

  /**
   * Carries a single value, so the resulting Bundle has exactly one key, which may map to null.
   */
  data class ActionToRegisteredReceiverDetailFragment(
    val transferUnionId: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_registeredReceiverDetailFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("transferUnionId", this.transferUnionId)
        return result
      }
  }

  /**
   * swiftType leads here, as it does in the Swift process action, so both Swift classes take the
   * same first three values in the same order.
   */
  data class ActionToSwiftFragment(
    val swiftType: String?,
    val referenceId: String?,
    val referenceType: String?,
    val iban: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_swiftFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("swiftType", this.swiftType)
        result.putString("referenceId", this.referenceId)
        result.putString("referenceType", this.referenceType)
        result.putString("iban", this.iban)
        return result
      }
  }

  /**
   * Of the eleven parameters, nine are nullable Strings. Any transposition of receiver fields,
   * such as IBAN and SWIFT code, compiles cleanly and reaches the destination under the wrong key.
   */
  data class ActionToSwiftProcessFragment(
    val swiftType: String?,
    val referenceId: String?,
    val referenceType: String?,
    val isRegisteredReceiver: Boolean = false,
    val receiverAccountNo: String? = null,
    val receiverIban: String? = null,
    val receiverSwiftCode: String? = null,
    val receiverNameSurname: String? = null,
    val receiverAddress: String? = null,
    val selectedSenderAccountNumber: String? = null,
    val isComeFromDecider: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_swiftProcessFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("swiftType", this.swiftType)
        result.putString("referenceId", this.referenceId)
        result.putString("referenceType", this.referenceType)
        result.putBoolean("isRegisteredReceiver", this.isRegisteredReceiver)
        result.putString("receiverAccountNo", this.receiverAccountNo)
        result.putString("receiverIban", this.receiverIban)
        result.putString("receiverSwiftCode", this.receiverSwiftCode)
        result.putString("receiverNameSurname", this.receiverNameSurname)
        result.putString("receiverAddress", this.receiverAddress)
        result.putString("selectedSenderAccountNumber", this.selectedSenderAccountNumber)
        result.putBoolean("isComeFromDecider", this.isComeFromDecider)
        return result
      }
  }

  /**
   * Here isRegisteredReceiver comes last, after selectedSenderAccountNumber and isComeFromDecider.
   * The order differs from the other process actions, and swapping the two trailing Booleans by
   * position compiles without error.
   */
  data class ActionToVirementFragment(
    val referenceId: String?,
    val referenceType: String?,
    val selectedSenderAccountNumber: String? = null,
    val isComeFromDecider: Boolean = false,
    val isRegisteredReceiver: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_virementFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("referenceId", this.referenceId)
        result.putString("referenceType", this.referenceType)
        result.putString("selectedSenderAccountNumber", this.selectedSenderAccountNumber)
        result.putBoolean("isComeFromDecider", this.isComeFromDecider)
        result.putBoolean("isRegisteredReceiver", this.isRegisteredReceiver)
        return result
      }
  }

  /**
   * Each factory widens its result to NavDirections, so callers cannot read the typed fields back
   * without a cast.
   */
  companion object {
    /**
     * ActionOnlyNavDirections carries the action id with an empty argument Bundle, so this
     * destination receives no values from here.
     */
    fun actionToDashboardEditFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_dashboardEditFragment)

    fun actionToGetirFinanceTransferFragment(referenceId: String?, referenceType: String?):
        NavDirections = ActionToGetirFinanceTransferFragment(referenceId, referenceType)

    /**
     * Defaults match the constructor's defaults. Omitting the trailing parameters therefore gives
     * the same Bundle as building the class directly with only the two references.
     */
    fun actionToGetirFinanceTransferProcessFragment(
      referenceId: String?,
      referenceType: String?,
      isRegisteredReceiver: Boolean = false,
      selectedSenderAccountNumber: String? = null,
      isComeFromDecider: Boolean = false
    ): NavDirections = ActionToGetirFinanceTransferProcessFragment(referenceId, referenceType,
        isRegisteredReceiver, selectedSenderAccountNumber, isComeFromDecider)

    /**
     * Passes its four values positionally in constructor order. Reordering the constructor
     * parameters without changing this call would swap values between keys.
     */
    fun actionToIbanFragment(
      referenceId: String?,
      referenceType: String?,
      iban: String? = null,
      isFutureDate: Boolean = false
    ): NavDirections = ActionToIbanFragment(referenceId, referenceType, iban, isFutureDate)

    /**
     * All ten values are forwarded positionally, and the argument list must stay aligned with
     * ActionToIbanProcessFragment's constructor order.
     */
    fun actionToIbanProcessFragment(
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
    ): NavDirections = ActionToIbanProcessFragment(referenceId, referenceType, isFutureDate,
        isRegisteredReceiver, receiverNameSurname, selectedSenderAccountNumber,
        futureTransferAmount, futureTransferExplanation, futureTransferPaymentTypeKey,
        isComeFromDecider)

    /**
     * No defaults are given, so all three Strings must be supplied, with kolasType first.
     */
    fun actionToKolasFragment(kolasType: String?, referenceId: String?, referenceType: String?):
        NavDirections = ActionToKolasFragment(kolasType, referenceId, referenceType)

    /**
     * Its signature mirrors the Getir process factory, so the two are interchangeable apart from
     * the destination they open.
     */
    fun actionToKolasProcessFragment(
      referenceId: String?,
      referenceType: String?,
      isRegisteredReceiver: Boolean = false,
      selectedSenderAccountNumber: String? = null,
      isComeFromDecider: Boolean = false
    ): NavDirections = ActionToKolasProcessFragment(referenceId, referenceType, isRegisteredReceiver,
        selectedSenderAccountNumber, isComeFromDecider)

    /**
     * Forwards changeType and transferUnionId first, then the two optional values, in constructor
     * order.
     */
    fun actionToRegisteredReceiverChangeFragment(
      changeType: String?,
      transferUnionId: String?,
      transferId: String? = null,
      nickNameIsEmpty: Boolean = false
    ): NavDirections = ActionToRegisteredReceiverChangeFragment(changeType, transferUnionId,
        transferId, nickNameIsEmpty)

    /**
     * The result's Bundle holds only transferUnionId.
     */
    fun actionToRegisteredReceiverDetailFragment(transferUnionId: String?): NavDirections =
        ActionToRegisteredReceiverDetailFragment(transferUnionId)

    /**
     * iban is optional and defaults to null, which is still written into the Bundle as a null
     * entry.
     */
    fun actionToSwiftFragment(
      swiftType: String?,
      referenceId: String?,
      referenceType: String?,
      iban: String? = null
    ): NavDirections = ActionToSwiftFragment(swiftType, referenceId, referenceType, iban)

    /**
     * Forwards eleven values positionally, and the order must track ActionToSwiftProcessFragment's
     * constructor exactly.
     */
    fun actionToSwiftProcessFragment(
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
    ): NavDirections = ActionToSwiftProcessFragment(swiftType, referenceId, referenceType,
        isRegisteredReceiver, receiverAccountNo, receiverIban, receiverSwiftCode,
        receiverNameSurname, receiverAddress, selectedSenderAccountNumber, isComeFromDecider)

    /**
     * Keeps the Virement class's own parameter order, with isRegisteredReceiver last, so
     * positional callers must not assume the order used by the other process factories.
     */
    fun actionToVirementFragment(
      referenceId: String?,
      referenceType: String?,
      selectedSenderAccountNumber: String? = null,
      isComeFromDecider: Boolean = false,
      isRegisteredReceiver: Boolean = false
    ): NavDirections = ActionToVirementFragment(referenceId, referenceType,
        selectedSenderAccountNumber, isComeFromDecider, isRegisteredReceiver)
  }
}
