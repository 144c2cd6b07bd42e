/*
 * Builds the navigation actions that lead out of the application fragment. The class cannot be
 * instantiated; callers use the companion factories, and each returns a NavDirections that pairs
 * an action id with an argument Bundle. Two actions carry one argument each, and the rates action
 * carries none.
 */
package com.dorvano.finance.gfloans.prensentation.application

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.finance.gfloans.R
import com.dorvano.finance.gfloans.domain.model.application.save.LoanSaveApplicationModel
import java.io.Serializable

public class LoanApplicationFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal models compare equal.
   */
  public data class ActionApplicationFragmentToLoanApplicationUpdateFragment(val saveApplicationModel: LoanSaveApplicationModel) : NavDirections {
    public override val actionId: Int =
        R.id.action_applicationFragment_to_loanApplicationUpdateFragment

    /**
     * The getter builds a new Bundle on every read, so the type check below runs each time
     * arguments is accessed.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is tried first, so a model implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(LoanSaveApplicationModel::class.java)) {
          result.putParcelable("saveApplicationModel", this.saveApplicationModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoanSaveApplicationModel::class.java))
            {
          result.putSerializable("saveApplicationModel", this.saveApplicationModel as Serializable)
        } else {
          // This is thrown only when arguments is read, not when the action is created.
          throw UnsupportedOperationException(LoanSaveApplicationModel::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ActionApplicationFragmentToPreMasakFragment(val uniqueAccountID: String? = null) :
      NavDirections {
    public override val actionId: Int = R.id.action_applicationFragment_to_preMasakFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The key is written even when the ID is null, which is also the default.
        result.putString("uniqueAccountID", this.uniqueAccountID)
        return result
      }
  }

  public companion object {
    public fun actionApplicationFragmentToLoanApplicationUpdateFragment(saveApplicationModel:
        LoanSaveApplicationModel): NavDirections =
        ActionApplicationFragmentToLoanApplicationUpdateFragment(saveApplicationModel)

    public
        fun actionApplicationFragmentToPreMasakFragment(uniqueAccountID: String? = null): NavDirections =
        ActionApplicationFragmentToPreMasakFragment(uniqueAccountID)

    /**
     * Uses the plain action form, whose argument Bundle is always empty.
     */
    public fun actionApplicationFragmentToRatesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_applicationFragment_to_ratesFragment)
  }
}
