/*
 * Builds the navigation action from the interim documents screen to the execute-interim screen,
 * packing the execute model into the argument bundle. The action class is private, so callers
 * reach it only through the companion factory, which returns it typed as NavDirections.
 */
package com.dorvano.finance.gfloans.prensentation.interimpayment.document

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorvano.finance.gfloans.R
import com.dorvano.finance.gfloans.domain.model.interimpayment.LoanInterimExecuteModel
import java.io.Serializable

class LoanInterimDocumentsFragmentDirections private constructor() {
    private data class ActionLoanInterimDocumentsFragmentToLoanExecuteInterimFragment(
        val executeModel: LoanInterimExecuteModel,
    ) : NavDirections {
        /**
         * The resource id of the navigation action that this object triggers.
         */
        override val actionId: Int = R.id.action_loanInterimDocumentsFragment_to_loanExecuteInterimFragment

        override val arguments: Bundle
            @Suppress("DEPRECATION")
            get() {
                val result = Bundle()
                // The type check runs on every read of arguments. Parcelable wins when both
                // interfaces match. If neither matches, the exception surfaces only when arguments
                // are read, not when the action is created.
                if (Parcelable::class.java.isAssignableFrom(LoanInterimExecuteModel::class.java)) {
                    result.putParcelable("executeModel", this.executeModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LoanInterimExecuteModel::class.java)) {
                    result.putSerializable("executeModel", this.executeModel as Serializable)
                } else {
                    throw UnsupportedOperationException(LoanInterimExecuteModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * This is the only way to create the private action class.
         */
        fun actionToLoanExecuteInterimFragment(executeModel: LoanInterimExecuteModel): NavDirections
                = ActionLoanInterimDocumentsFragmentToLoanExecuteInterimFragment(executeModel)
    }
}
