/*
 * Describes the navigation action from the insurance sign document screen to the execute insurance
 * screen, carrying a LoanInsuranceCancelExecuteModel. Callers get the NavDirections from the
 * companion factory, and navigation reads actionId and arguments from it.
 */
package com.dorvano.finance.gfloans.prensentation.loan.insurance.documents

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorvano.finance.gfloans.R
import com.dorvano.finance.gfloans.domain.model.insurance.LoanInsuranceCancelExecuteModel
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class LoanInsuranceSignDocumentFragmentDirections private constructor() {
  public data class ActionLoanInsuranceSignDocumentFragmentToLoanExecuteInsuranceFragment(
    public val executeModel: LoanInsuranceCancelExecuteModel
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_loanInsuranceSignDocumentFragment_to_loanExecuteInsuranceFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a model that implements both is stored as Parcelable
        // under the key executeModel.
        if (Parcelable::class.java.isAssignableFrom(LoanInsuranceCancelExecuteModel::class.java)) {
          result.putParcelable("executeModel", this.executeModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoanInsuranceCancelExecuteModel::class.java)) {
          result.putSerializable("executeModel", this.executeModel as Serializable)
        } else {
          // Reached only when the model implements neither interface; the error appears when
          // arguments is read, not when the action is built.
          throw UnsupportedOperationException(LoanInsuranceCancelExecuteModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    @JvmStatic
    public fun actionToLoanExecuteInsuranceFragment(executeModel: LoanInsuranceCancelExecuteModel):
        NavDirections =
        ActionLoanInsuranceSignDocumentFragmentToLoanExecuteInsuranceFragment(executeModel)
  }
}
