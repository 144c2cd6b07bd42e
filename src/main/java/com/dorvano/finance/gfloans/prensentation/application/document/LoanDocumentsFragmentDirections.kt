/*
 * Builds the navigation actions that leave the loan documents screen, each pairing a fixed action
 * id with an argument Bundle. The outer class cannot be created because its constructor is
 * private, so the companion factories are the entry point. The application-screen action takes
 * five optional strings. The execute action takes one required LoanExecuteModel, which it stores
 * as Parcelable or Serializable.
 */
package com.dorvano.finance.gfloans.prensentation.application.document

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorvano.finance.gfloans.R
import com.dorvano.finance.gfloans.domain.model.application.execute.LoanExecuteModel
import java.io.Serializable

class LoanDocumentsFragmentDirections private constructor() {
    data class ActionLoanDocumentsFragmentToApplicationFragment(
        val loanAmount: String? = null,
        val term: String? = null,
        val isApprovedProduct: String? = null,
        val minAvailableTerm: String? = null,
        val maxAvailableTerm: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_loanDocumentsFragment_to_applicationFragment

        /**
         * Builds a new Bundle on each read and always writes all five keys, putting a null value
         * for each string left unset, so the destination sees every key present.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("loanAmount", this.loanAmount)
                result.putString("term", this.term)
                result.putString("isApprovedProduct", this.isApprovedProduct)
                result.putString("minAvailableTerm", this.minAvailableTerm)
                result.putString("maxAvailableTerm", this.maxAvailableTerm)
                return result
            }
    }

    data class ActionLoanDocumentsFragmentToLoanExecuteFragment(
        val executeModel: LoanExecuteModel
    ) : NavDirections {
        override val actionId: Int = R.id.action_loanDocumentsFragment_to_loanExecuteFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // As in the arguments class, the interface is tested on LoanExecuteModel's class,
                // with Parcelable checked first. If the class implements neither interface,
                // reading arguments throws UnsupportedOperationException, while constructing the
                // action does not.
                if (Parcelable::class.java.isAssignableFrom(LoanExecuteModel::class.java)) {
                    result.putParcelable("executeModel", this.executeModel as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(LoanExecuteModel::class.java)) {
                        throw UnsupportedOperationException(LoanExecuteModel::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    result.putSerializable("executeModel", this.executeModel as Serializable)
                }
                return result
            }
    }

    companion object {
        /**
         * Every parameter defaults to null, so calling this with no arguments gives an action
         * whose five keys all hold null.
         */
        fun actionLoanDocumentsFragmentToApplicationFragment(
            loanAmount: String? = null,
            term: String? = null,
            isApprovedProduct: String? = null,
            minAvailableTerm: String? = null,
            maxAvailableTerm: String? = null
        ): NavDirections {
            return ActionLoanDocumentsFragmentToApplicationFragment(
                loanAmount,
                term,
                isApprovedProduct,
                minAvailableTerm,
                maxAvailableTerm
            )
        }

        /**
         * Unlike the optional strings of the other action, the model here is non-null, so the
         * value stored under "executeModel" is never null.
         */
        fun actionLoanDocumentsFragmentToLoanExecuteFragment(executeModel: LoanExecuteModel): NavDirections {
            return ActionLoanDocumentsFragmentToLoanExecuteFragment(executeModel)
        }
    }
}
