/*
 * Builds the navigation actions that leave the loan application update screen, each pairing a
 * fixed action id with a Bundle of its arguments. Callers use the companion factory functions,
 * which return the NavDirections interface, and hand the result to navigation. The private
 * constructor leaves those functions and the nested classes as the only way in. The argument keys
 * "uniqueAccountID", "tuppleMap" and "paymentDetailList" must match what the destination screens
 * read.
 */
package com.dorvano.finance.gfloans.prensentation.application.update

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.dorvano.finance.gfcommon.masak.domain.model.MasakTupleModel
import com.dorvano.finance.gfloans.R
import com.dorvano.finance.gfloans.domain.model.PaymentPlanDetailListModel
import java.io.Serializable

@StabilityInferred(parameters = 1)
public class LoanApplicationUpdateFragmentDirections private constructor() {
  public data class ActionLoanApplicationUpdateFragmentToPreMasakFragment(
    public val uniqueAccountID: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loanApplicationUpdateFragment_to_preMasakFragment

    /**
     * The getter creates a fresh Bundle on every read, so changes made to a returned Bundle never
     * affect the action.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // putString also stores null, so the key is always present; with the default argument the
        // destination receives an explicit null rather than a missing key.
        result.putString("uniqueAccountID", this.uniqueAccountID)
        return result
      }
  }

  public data class ActionLoanApplicationUpdateFragmentToLoanDocumentsFragment(
    public val tuppleMap: MasakTupleModel?,
    public val uniqueAccountID: String? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_loanApplicationUpdateFragment_to_loanDocumentsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("uniqueAccountID", this.uniqueAccountID)
        // The nullable casts let a null tuppleMap be written under its key. The choice between
        // Parcelable and Serializable depends only on the class type, not on whether the value is
        // null.
        if (Parcelable::class.java.isAssignableFrom(MasakTupleModel::class.java)) {
          result.putParcelable("tuppleMap", this.tuppleMap as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MasakTupleModel::class.java)) {
          result.putSerializable("tuppleMap", this.tuppleMap as Serializable?)
        } else {
          throw UnsupportedOperationException(MasakTupleModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ActionLoanApplicationUpdateFragmentToPaymentDetailFragment(
    public val paymentDetailList: PaymentPlanDetailListModel
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_loanApplicationUpdateFragment_to_paymentDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // paymentDetailList is non-null, so the non-null cast applies. If the type implements
        // neither interface, the exception below is thrown each time arguments is read, not when
        // the action is created.
        if (Parcelable::class.java.isAssignableFrom(PaymentPlanDetailListModel::class.java)) {
          result.putParcelable("paymentDetailList", this.paymentDetailList as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentPlanDetailListModel::class.java)) {
          result.putSerializable("paymentDetailList", this.paymentDetailList as Serializable)
        } else {
          throw UnsupportedOperationException(PaymentPlanDetailListModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionLoanApplicationUpdateFragmentToPreMasakFragment(uniqueAccountID: String? = null): NavDirections =
        ActionLoanApplicationUpdateFragmentToPreMasakFragment(uniqueAccountID)

    public fun actionLoanApplicationUpdateFragmentToLoanDocumentsFragment(tuppleMap: MasakTupleModel?, uniqueAccountID: String?
        = null): NavDirections =
        ActionLoanApplicationUpdateFragmentToLoanDocumentsFragment(tuppleMap, uniqueAccountID)

    /**
     * The function name is shorter than the class it builds, but it produces the same payment
     * detail action with the same id.
     */
    public fun actionToPaymentDetailFragment(paymentDetailList: PaymentPlanDetailListModel):
        NavDirections = ActionLoanApplicationUpdateFragmentToPaymentDetailFragment(paymentDetailList)
  }
}
