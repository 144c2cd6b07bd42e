/*
 * Builds the navigation action from the closure fragment to the execute-closure fragment, carrying
 * a LoanExecuteClosureModel packed into the arguments Bundle under the key executeClosureModel.
 */
package com.dorvano.finance.gfloans.prensentation.closure

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorvano.finance.gfloans.domain.model.closure.LoanExecuteClosureModel
import java.io.Serializable

class LoanClosureFragmentDirections private constructor() {
  companion object {
    public fun actionLoanClosureFragmentToLoanExecuteClosureFragment(
      executeClosureModel: LoanExecuteClosureModel
    ): NavDirections = ActionLoanClosureFragmentToLoanExecuteClosureFragment(executeClosureModel)
  }

  data class ActionLoanClosureFragmentToLoanExecuteClosureFragment(
    val executeClosureModel: LoanExecuteClosureModel
  ) : NavDirections {
    override val actionId: Int =
    com.dorvano.finance.gfloans.R.id.action_loanClosureFragment_to_loanExecuteClosureFragment
  override val arguments: Bundle
    @SuppressWarnings("CheckResult")
    get() {
      val result = Bundle()
      // Decided at run time on every read of arguments: Parcelable is tried first, so a model
      // implementing both is stored as Parcelable, otherwise as Serializable.
      if (Parcelable::class.java.isAssignableFrom(LoanExecuteClosureModel::class.java)) {
        result.putParcelable("executeClosureModel", this.executeClosureModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LoanExecuteClosureModel::class.java)) {
        result.putSerializable("executeClosureModel", this.executeClosureModel as
            Serializable)
      } else {
        // Reached when the model implements neither interface, so the failure surfaces only when
        // arguments is read, not when the action is built.
        throw
            UnsupportedOperationException(LoanExecuteClosureModel::class.java.name+" must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
}
