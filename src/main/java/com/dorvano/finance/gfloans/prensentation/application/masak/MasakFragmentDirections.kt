/*
 * Builds the navigation action from the Masak screen to the loan documents screen, carrying an
 * optional account ID and an optional MasakTupleModel. The companion factory wraps both values in
 * a NavDirections whose actionId is the destination action. Its arguments Bundle is rebuilt on
 * every read.
 */
package com.dorvano.finance.gfloans.prensentation.application.masak

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorvano.finance.gfcommon.masak.domain.model.MasakTupleModel
import com.dorvano.finance.gfloans.R
import java.io.Serializable

class MasakFragmentDirections private constructor() {
    companion object {
        fun actionMasakFragmentToLoanDocumentsFragment(uniqueAccountID: String? = null, tuppleMap: MasakTupleModel? = null): NavDirections =
                ActionMasakFragmentToLoanDocumentsFragment(uniqueAccountID, tuppleMap)
    }

    data class ActionMasakFragmentToLoanDocumentsFragment(
        val uniqueAccountID: String? = null,
        val tuppleMap: MasakTupleModel? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_masakFragment_to_loanDocumentsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("uniqueAccountID", this.uniqueAccountID)
                // Stores tuppleMap as a Parcelable if the model class implements Parcelable,
                // otherwise as a Serializable; if it implements neither, the key is left out of
                // the bundle entirely.
                if (Parcelable::class.java.isAssignableFrom(MasakTupleModel::class.java)) {
                    result.putParcelable("tuppleMap", this.tuppleMap)
                } else if (Serializable::class.java.isAssignableFrom(MasakTupleModel::class.java)) {
                    result.putSerializable("tuppleMap", this.tuppleMap as Serializable?)
                }
                return result
            }
    }
}
