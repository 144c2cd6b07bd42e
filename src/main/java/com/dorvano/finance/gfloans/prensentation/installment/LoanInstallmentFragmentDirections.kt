/*
 * Builds the navigation action from the installment screen to the execute-installment screen, with
 * an execute model as its only argument. The class cannot be instantiated; callers use
 * toLoanExecuteInstallmentFragment, which returns the private action type as plain NavDirections.
 */
package com.dorvano.finance.gfloans.prensentation.installment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorvano.finance.gfloans.R
import com.dorvano.finance.gfloans.domain.model.installment.LoanExecuteInstallmentPaymentModel
import java.io.Serializable

class LoanInstallmentFragmentDirections private constructor() {
  private data class ActionLoanInstallmentFragmentToLoanExecuteInstallmentFragment(
    public val executeModel: LoanExecuteInstallmentPaymentModel,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_loanInstallmentFragment_to_loanExecuteInstallmentFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Checks the model class each time arguments is read. Parcelable wins when both interfaces
        // apply, Serializable is the fallback, and any other type throws
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(LoanExecuteInstallmentPaymentModel::class.java)) {
          result.putParcelable("executeModel", this.executeModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoanExecuteInstallmentPaymentModel::class.java)) {
          result.putSerializable("executeModel", this.executeModel as Serializable)
        } else {
          throw UnsupportedOperationException(LoanExecuteInstallmentPaymentModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun toLoanExecuteInstallmentFragment(executeModel: LoanExecuteInstallmentPaymentModel): NavDirections = ActionLoanInstallmentFragmentToLoanExecuteInstallmentFragment(executeModel)
  }
}
