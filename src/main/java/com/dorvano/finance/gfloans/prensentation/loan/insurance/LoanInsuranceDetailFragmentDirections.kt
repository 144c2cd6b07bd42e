/*
 * Builds the navigation directions that lead away from the insurance detail screen. Two actions
 * carry no arguments: one goes to the document screen and one to the sign-document screen. The
 * action to the execute screen carries a LoanInsuranceCancelExecuteModel, which is packed into the
 * arguments bundle under "executeModel" each time arguments is read.
 */
package com.dorvano.finance.gfloans.prensentation.loan.insurance

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.finance.gfloans.R
import com.dorvano.finance.gfloans.domain.model.insurance.LoanInsuranceCancelExecuteModel
import java.io.Serializable

@StabilityInferred(parameters = 1)
class LoanInsuranceDetailFragmentDirections {
    companion object {
        fun actionLoanInsuranceDetailFragmentToLoanExecuteInsuranceFragment(executeModel: LoanInsuranceCancelExecuteModel): NavDirections = ActionLoanInsuranceDetailFragmentToLoanExecuteInsuranceFragment(
            executeModel)

        /**
         * An action without arguments only needs its action id from the navigation graph.
         */
        fun actionLoanInsuranceDetailFragmentToLoanInsuranceDocumentFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_loanInsuranceDetailFragment_to_loanInsuranceDocumentFragment)

        fun actionLoanInsuranceDetailFragmentToLoanInsuranceSignDocumentFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_loanInsuranceDetailFragment_to_loanInsuranceSignDocumentFragment)
    }

    data class ActionLoanInsuranceDetailFragmentToLoanExecuteInsuranceFragment(
        val executeModel: LoanInsuranceCancelExecuteModel
    ) : NavDirections {
        override val actionId: Int = R.id.action_loanInsuranceDetailFragment_to_loanExecuteInsuranceFragment

        override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                // A new Bundle is built on every read, so changes made to a returned bundle are
                // not kept by this object.
                val result = Bundle()
                // The model's class is checked at runtime, trying Parcelable first and then
                // Serializable. If it is neither, reading arguments throws
                // UnsupportedOperationException instead of returning a bundle.
                if (Parcelable::class.java.isAssignableFrom(LoanInsuranceCancelExecuteModel::class.java)) {
                    result.putParcelable("executeModel", this.executeModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LoanInsuranceCancelExecuteModel::class.java)) {
                    result.putSerializable("executeModel", this.executeModel as Serializable)
                } else {
                    throw UnsupportedOperationException(LoanInsuranceCancelExecuteModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }
}
