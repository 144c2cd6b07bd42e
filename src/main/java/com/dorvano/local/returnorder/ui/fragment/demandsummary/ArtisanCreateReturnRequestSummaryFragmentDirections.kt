/*
 * Builds the navigation action from the summary screen to the result screen, carrying the
 * return-request result model. actionToResult wraps the model in a NavDirections whose arguments
 * Bundle stores it under "returnRequestResultModel". ArtisanCreateReturnRequestResultFragmentArgs
 * reads that same key, so both sides must keep the key string identical.
 */
package com.dorvano.local.returnorder.ui.fragment.demandsummary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorvano.local.returnorder.R
import com.dorvano.local.returnorder.ui.model.ArtisanReturnRequestResultUIModel
import java.io.Serializable

class ArtisanCreateReturnRequestSummaryFragmentDirections {
    data class ActionArtisanReturnDemandSummaryToArtisanReturnDemandResult(
        val returnRequestResultModel: ArtisanReturnRequestResultUIModel,
    ) : NavDirections {
        /**
         * A fixed resource id, so every instance of this action leads to the same navigation
         * destination.
         */
        override val actionId: Int =
            R.id.actionArtisanReturnDemandSummaryToArtisanReturnDemandResult

        /**
         * A new Bundle is built on every read. As in the receiving args class, Parcelable takes
         * precedence over Serializable. A model class implementing neither throws only when the
         * arguments are read, not when the action is created.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ArtisanReturnRequestResultUIModel::class.java)) {
                    result.putParcelable("returnRequestResultModel",
                        this.returnRequestResultModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ArtisanReturnRequestResultUIModel::class.java)) {
                    result.putSerializable("returnRequestResultModel",
                        this.returnRequestResultModel as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        ArtisanReturnRequestResultUIModel::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Returns the NavDirections interface type, so callers never depend on the concrete action
         * class.
         */
        fun actionToResult(returnRequestResultModel: ArtisanReturnRequestResultUIModel):
                NavDirections =
            ActionArtisanReturnDemandSummaryToArtisanReturnDemandResult(returnRequestResultModel)
    }
}
