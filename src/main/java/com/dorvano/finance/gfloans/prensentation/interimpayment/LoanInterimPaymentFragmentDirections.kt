/*
 * Describes the two navigation actions that leave the interim payment screen, each as a
 * NavDirections pairing an action ID with an argument Bundle that is rebuilt every time
 * `arguments` is read. Callers use the companion factories, which return the data classes typed as
 * NavDirections, and pass the result to a NavController, which reads the action ID and the Bundle.
 */
package com.dorvano.finance.gfloans.prensentation.interimpayment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorvano.finance.gfloans.R
import com.dorvano.finance.gfloans.domain.model.interimpayment.InterimPaymentDetailModel
import java.io.Serializable

class LoanInterimPaymentFragmentDirections private constructor() {
  /**
   * Both IDs default to null, and Bundle.putString accepts null, so the documents screen always
   * receives both keys even when no value was given.
   */
  data class ActionLoanInterimPaymentFragmentToLoanInterimDocumentsFragment(
    public val creditOid: String? = null,
    public val uniqueAccountID: String? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_loanInterimPaymentFragment_to_loanInterimDocumentsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("creditOid", this.creditOid)
        result.putString("uniqueAccountID", this.uniqueAccountID)
        return result
      }
  }

  data class ActionLoanInterimPaymentFragmentToLoanInterimPaymentPlanFragment(
    public val paymentDetailList: InterimPaymentDetailModel
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loanInterimPaymentFragment_to_loanInterimPaymentPlanFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the model's class rather than on the instance, so the same branch is
        // taken on every read. Parcelable wins if both interfaces are implemented, and the
        // exception is raised only when the class implements neither, at the moment `arguments` is
        // read.
        if (Parcelable::class.java.isAssignableFrom(InterimPaymentDetailModel::class.java)) {
          result.putParcelable("paymentDetailList", this.paymentDetailList as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InterimPaymentDetailModel::class.java)) {
          result.putSerializable("paymentDetailList", this.paymentDetailList as Serializable)
        } else {
          throw UnsupportedOperationException(InterimPaymentDetailModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Each factory only forwards its parameters to the matching constructor and keeps the same null
   * defaults for the documents action.
   */
  public companion object {
    public
    fun actionLoanInterimPaymentFragmentToLoanInterimDocumentsFragment(creditOid: String? = null, uniqueAccountID: String?
        = null): NavDirections =
        ActionLoanInterimPaymentFragmentToLoanInterimDocumentsFragment(creditOid, uniqueAccountID)

    public
    fun actionLoanInterimPaymentFragmentToLoanInterimPaymentPlanFragment(paymentDetailList: InterimPaymentDetailModel):
        NavDirections =
        ActionLoanInterimPaymentFragmentToLoanInterimPaymentPlanFragment(paymentDetailList)
  }
}
