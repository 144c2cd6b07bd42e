/*
 * Builds the NavDirections objects used to leave the transfer dashboard screen. The companion
 * functions fall into two groups. The actionTo* functions pass their arguments straight to
 * TransferNavGraphDirections. The actionDashboardFragmentTo* functions build one of the private
 * data classes below, or an ActionOnlyNavDirections for actions that carry no arguments. Each
 * private class pairs a fixed dashboard action id with its constructor fields, and its arguments
 * getter copies those fields into a new Bundle keyed by the field names. No state is kept between
 * calls.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.transfers.R
import com.dorvano.finance.gfmoneytransfer.transfers.TransferNavGraphDirections
import java.io.Serializable

/**
 * Has no members of its own; every function lives in the companion object, so callers use
 * TransferDashboardFragmentDirections.actionX(...) without creating an instance.
 */
class TransferDashboardFragmentDirections 
{
	// The actionTo* and actionDashboardFragmentTo* functions for the same screen take their
	// parameters in different orders. Use named arguments when switching a call from one to the
	// other.
	companion object 
	{
		// Delegates unchanged; the returned object and its action id come from
		// TransferNavGraphDirections, not from this file.
		fun actionToTransferUnionFragment(transferUnionId: String?
		): NavDirections =
			TransferNavGraphDirections.actionToTransferUnionFragment(transferUnionId)

		// Parameter order here is referenceId, referenceType, then the sender account.
		// actionDashboardFragmentToVirementFragment puts selectedSenderAccountNumber first.
		fun actionToVirementFragment(referenceId: String?, referenceType: String?,
				selectedSenderAccountNumber: String? = null, isComeFromDecider: Boolean =
				false, isRegisteredReceiver: Boolean = false): NavDirections =
			TransferNavGraphDirections.actionToVirementFragment(referenceId, referenceType,
					selectedSenderAccountNumber, isComeFromDecider, isRegisteredReceiver)

		fun actionToGetirFinanceTransferFragment(referenceId: String?, referenceType: String?
		): NavDirections =
			TransferNavGraphDirections.actionToGetirFinanceTransferFragment(referenceId,
					referenceType)

		fun actionToSwiftFragment(swiftType: String?, referenceId: String?, referenceType:
				String?, iban: String? = null): NavDirections =
			TransferNavGraphDirections.actionToSwiftFragment(swiftType, referenceId,
					referenceType, iban)

		// Same values as the Virement variant but ordered differently: isRegisteredReceiver comes
		// before selectedSenderAccountNumber.
		fun actionToKolasProcessFragment(referenceId: String?, referenceType: String?,
				isRegisteredReceiver: Boolean = false, selectedSenderAccountNumber: String? =
				null, isComeFromDecider: Boolean = false): NavDirections =
			TransferNavGraphDirections.actionToKolasProcessFragment(referenceId, referenceType,
					isRegisteredReceiver, selectedSenderAccountNumber, isComeFromDecider)

		fun actionToIbanFragment(referenceId: String?, referenceType: String?, iban:
				String? = null, isFutureDate: Boolean = false): NavDirections =
			TransferNavGraphDirections.actionToIbanFragment(referenceId, referenceType, iban,
					isFutureDate)

		// Ten values are forwarded in the declared order. Every value after referenceType has a
		// default, so callers usually pass only the ones they need by name.
		fun actionToIbanProcessFragment(referenceId: String?, referenceType: String?,
				isFutureDate: Boolean = false, isRegisteredReceiver: Boolean = false,
				receiverNameSurname: String? = null, selectedSenderAccountNumber: String? = null,
				futureTransferAmount: String? = null, futureTransferExplanation: String? = null,
				futureTransferPaymentTypeKey: String? = null, isComeFromDecider: Boolean = false):
				NavDirections = TransferNavGraphDirections
				.actionToIbanProcessFragment(referenceId, referenceType, isFutureDate,
				isRegisteredReceiver, receiverNameSurname, selectedSenderAccountNumber,
				futureTransferAmount, futureTransferExplanation, futureTransferPaymentTypeKey,
				isComeFromDecider)

		// nickNameIsEmpty defaults to false and transferId to null; changeType and transferUnionId
		// must be given, though either may be null.
		fun actionToRegisteredReceiverChangeFragment(changeType: String?, transferUnionId:
				String?, transferId: String? = null, nickNameIsEmpty: Boolean = false):
				NavDirections =
			TransferNavGraphDirections.actionToRegisteredReceiverChangeFragment(changeType,
					transferUnionId, transferId, nickNameIsEmpty)

		// Takes no arguments. Compare actionDashboardFragmentToInstructionsFragment, which uses
		// the dashboard's own action id instead of the graph-level one.
		fun actionToInstructionsFragment(): NavDirections =
			TransferNavGraphDirections.actionToInstructionsFragment()

		fun actionToKolasFragment(kolasType: String?, referenceId: String?, referenceType:
				String?): NavDirections =
			TransferNavGraphDirections.actionToKolasFragment(kolasType, referenceId,
					referenceType)

		fun actionToGetirFinanceTransferProcessFragment(referenceId: String?, referenceType:
				String?, isRegisteredReceiver: Boolean = false, selectedSenderAccountNumber:
				String? = null, isComeFromDecider: Boolean = false): NavDirections =
			TransferNavGraphDirections.actionToGetirFinanceTransferProcessFragment(referenceId,
					referenceType, isRegisteredReceiver, selectedSenderAccountNumber,
					isComeFromDecider)

		fun actionToSwiftProcessFragment(swiftType: String?, referenceId: String?, referenceType:
				String?, isRegisteredReceiver: Boolean = false, receiverAccountNo: String? = null,
				receiverIban: String? = null, receiverSwiftCode: String? = null, receiverNameSurname:
				String? = null, receiverAddress: String? = null, selectedSenderAccountNumber:
				String? = null, isComeFromDecider: Boolean = false): NavDirections =
			TransferNavGraphDirections.actionToSwiftProcessFragment(swiftType, referenceId,
					referenceType, isRegisteredReceiver, receiverAccountNo, receiverIban,
					receiverSwiftCode, receiverNameSurname, receiverAddress,
					selectedSenderAccountNumber, isComeFromDecider)

		// data is the only required value that is not nullable. Building the Bundle can throw
		// later, in the arguments getter, if SuccessModel is neither Parcelable nor Serializable.
		fun actionDashboardFragmentToSuccessFragment(
			data: SuccessModel,
			buttons: IntArray
,
			flowType: String? = null, 
			isComeFromDecider: Boolean = false
		): NavDirections =
        	ActionDashboardFragmentToSuccessFragment(data, buttons, flowType, isComeFromDecider)
		
		// Unlike actionToVirementFragment, every parameter here is optional, so a bare call sends
		// nulls and false for all five values.
		fun actionDashboardFragmentToVirementFragment(
			selectedSenderAccountNumber: String? = null, 
			referenceId: String? = null, 
			referenceType: String? = null, 
			isComeFromDecider: Boolean = false, 
			isRegisteredReceiver: Boolean = false
		): NavDirections =
        	ActionDashboardFragmentToVirementFragment(selectedSenderAccountNumber, referenceId, referenceType, isComeFromDecider, isRegisteredReceiver)
		
		// swiftType is the only value without a default; iban comes before the reference values,
		// the opposite of actionToSwiftFragment.
		fun actionDashboardFragmentToSwiftFragment(
			swiftType: String?,
			iban: String? = null, 
			referenceId: String? = null, 
			referenceType: String? = null
		): NavDirections =
        	ActionDashboardFragmentToSwiftFragment(swiftType, iban, referenceId, referenceType)
		
		// ActionOnlyNavDirections carries only the action id, so the destination receives an empty
		// argument Bundle.
		fun actionDashboardFragmentToInstructionsFragment(): NavDirections 
		=
        	ActionOnlyNavDirections(R.id.action_dashboardFragment_to_instructionsFragment)
		
		fun actionDashboardFragmentToIbanFragment(
			iban: String? = null, 
			referenceId: String? = null, 
			referenceType: String? = null, 
			isFutureDate: Boolean = false
		): NavDirections =
        	ActionDashboardFragmentToIbanFragment(iban, referenceId, referenceType, isFutureDate)
		
		fun actionDashboardFragmentToGetirFinanceTransferFragment(
			referenceId: String? = null, 
			referenceType: String? = null
		): NavDirections =
        	ActionDashboardFragmentToGetirFinanceTransferFragment(referenceId, referenceType)
		
		fun actionDashboardFragmentToKolasFragment(kolasType: String?, 
				referenceId: String? = null, referenceType: String? = null): NavDirections =
        	ActionDashboardFragmentToKolasFragment(kolasType, referenceId, referenceType)
		
		// No arguments are sent; only the dashboard action id is used.
		fun actionDashboardFragmentToGetirFinanceTransferOnboardingFragment(): NavDirections 
		=
        	ActionOnlyNavDirections(R.id.action_dashboardFragment_to_getirFinanceTransferOnboardingFragment)
	}
	// Holds the values for the success screen. Being a data class, it gets equals and hashCode
	// from these four constructor fields.
	private data class ActionDashboardFragmentToSuccessFragment(
		val data: SuccessModel,
		val buttons: IntArray
,
		val flowType: String? = null, 
		val isComeFromDecider: Boolean = false
	) : NavDirections {
		override val actionId: Int = R.id.action_dashboardFragment_to_successFragment
		/**
		 * Computed on every read, so each access returns a new Bundle and later changes to one
		 * copy do not affect the next.
		 */
		override val arguments: Bundle 
		get() {
            val result = Bundle()
            // The check runs against the SuccessModel class, not the runtime object. If the class
            // implements Parcelable, data is stored with putParcelable.
            if(Parcelable::class.java.isAssignableFrom(SuccessModel::class.java)) {
                result.putParcelable("data", data as Parcelable)
            } else if(Serializable::class.java.isAssignableFrom(SuccessModel::class.java)) {
                result.putSerializable("data", data as Serializable)
            } else {
                throw UnsupportedOperationException(SuccessModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The array is stored as given; an empty array is stored as an empty array.
            result.putIntArray("buttons", buttons
  )
            // putString accepts null, so a missing flowType is stored as a null entry under the
            // key rather than being left out.
            result.putString("flowType", flowType)
            result.putBoolean("isComeFromDecider", isComeFromDecider)
            return result
        }
	}
	// Every field has a default, matching the all-optional companion function that builds it.
	private data class ActionDashboardFragmentToVirementFragment(
		val selectedSenderAccountNumber: String? = null, 
		val referenceId: String? = null, 
		val referenceType: String? = null, 
		val isComeFromDecider: Boolean = false, 
		val isRegisteredReceiver: Boolean = false
	) : NavDirections {
		override val actionId: Int = R.id.action_dashboardFragment_to_virementFragment
		/**
		 * The Bundle keys match the property names. For example, the defaults give two null
		 * strings for the reference values, a null sender account, and false for both flags.
		 */
		override val arguments: Bundle 
			get() {
            val result = Bundle()
            result.putString("selectedSenderAccountNumber", selectedSenderAccountNumber)
            result.putString("referenceId", referenceId)
            result.putString("referenceType", referenceType)
            result.putBoolean("isComeFromDecider", isComeFromDecider)
            result.putBoolean("isRegisteredReceiver", isRegisteredReceiver)
            return result
        }
	}
	// swiftType has no default, even though it may be null.
	private data class ActionDashboardFragmentToSwiftFragment(
		val swiftType: String?,
		val iban: String? = null, 
		val referenceId: String? = null, 
		val referenceType: String? = null
	) : NavDirections {
		override val actionId: Int = R.id.action_dashboardFragment_to_swiftFragment
		/**
		 * All four values are strings; any that are null are still written under their keys.
		 */
		override val arguments: Bundle 
			get() {
            val result = Bundle()
            result.putString("swiftType", swiftType)
            result.putString("iban", iban)
            result.putString("referenceId", referenceId)
            result.putString("referenceType", referenceType)
            return result
        }
	}
	// isFutureDate is the only Boolean; it is stored even when false, so it is always present in
	// the Bundle.
	private data class ActionDashboardFragmentToIbanFragment(
		val iban: String? = null, 
		val referenceId: String? = null, 
		val referenceType: String? = null, 
		val isFutureDate: Boolean = false
	) : NavDirections {
		override val actionId: Int = R.id.action_dashboardFragment_to_ibanFragment
		/**
		 * Builds a new Bundle holding the iban, the reference values and the date flag under their
		 * field names.
		 */
		override val arguments: Bundle 
			get() {
            val result = Bundle()
            result.putString("iban", iban)
            result.putString("referenceId", referenceId)
            result.putString("referenceType", referenceType)
            result.putBoolean("isFutureDate", isFutureDate)
            return result
        }
	}
	
	// Carries only the two reference values; both default to null.
	private data class ActionDashboardFragmentToGetirFinanceTransferFragment(
		val referenceId: String? = null, 
		val referenceType: String? = null
	) : NavDirections {
		override val actionId: Int = R.id.action_dashboardFragment_to_getirFinanceTransferFragment
		override val arguments: Bundle 
			get() {
            val result = Bundle()
            result.putString("referenceId", referenceId)
            result.putString("referenceType", referenceType)
            return result
        }
	}
	
	// kolasType must be supplied positionally or by name; the reference values are optional.
	private data class ActionDashboardFragmentToKolasFragment(
		val kolasType: String?,
		val referenceId: String? = null, 
		val referenceType: String? = null
	) : NavDirections {
		override val actionId: Int = R.id.action_dashboardFragment_to_kolasFragment
		/**
		 * Writes kolasType first, then the reference values. Bundle key order does not matter,
		 * since values are looked up by name.
		 */
		override val arguments: Bundle 
			get() {
            val result = Bundle()
            result.putString("kolasType", kolasType)
            result.putString("referenceId", referenceId)
            result.putString("referenceType", referenceType)
            return result
        }
	}
}
