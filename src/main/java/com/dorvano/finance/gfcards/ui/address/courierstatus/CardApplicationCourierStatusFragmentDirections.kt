/*
 * Builds the navigation actions that lead away from the courier status screen. One action carries
 * an optional card application result to the result screen. The other two pass their arguments
 * through to actions defined on NavigationDebitCardApplicationDirections. Callers go through the
 * companion functions, which give defaults for every optional argument.
 */
package com.dorvano.finance.gfcards.ui.address.courierstatus

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorvano.finance.gfcards.R
import com.dorvano.finance.gfcards.domain.model.cardApplication.CreateCardApplicationResultModel
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitChangeModel
import java.io.Serializable

class CardApplicationCourierStatusFragmentDirections private constructor() {
    data class ActionCourierStatusToResult(
            val createCardApplicationModel: CreateCardApplicationResultModel? = null
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_courierStatus_to_result

        override val arguments: Bundle get() {
            val result = Bundle()
            // The model class is checked at runtime for Parcelable first, then Serializable. A
            // null model is still stored under the key as null. If the class is neither type, the
            // bundle comes back empty and the argument is lost.
            if (Parcelable::class.java.isAssignableFrom(CreateCardApplicationResultModel::class.java)) {
                result.putParcelable("createCardApplicationModel",
                        this.createCardApplicationModel as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CreateCardApplicationResultModel::class.java)) {
                result.putSerializable("createCardApplicationModel",
                        this.createCardApplicationModel as Serializable?)
            }
            return result
        }
    }

    companion object {
        fun actionCourierStatusToResult(createCardApplicationModel: CreateCardApplicationResultModel? =
                null): NavDirections = ActionCourierStatusToResult(createCardApplicationModel)

        /**
         * The action id and the bundle packing both come from the shared graph's directions, so
         * these arguments follow that graph's definitions.
         */
        fun actionDebitCardApplicationToVirtualResult(cardLimitChangeModel: CardLimitChangeModel,
                continueActivity: Boolean = false): NavDirections =
                com.dorvano.finance.gfcards.NavigationDebitCardApplicationDirections.actionDebitCardApplicationToVirtualResult(cardLimitChangeModel,
                continueActivity)

        fun actionCardApplicationAddressInfo(
                addressId: String? = null,
                autoLocation: Boolean = false,
                backVisible: Boolean = true,
                lat: String? = null,
                lon: String? = null
        ): NavDirections =
                com.dorvano.finance.gfcards.NavigationDebitCardApplicationDirections.actionCardApplicationAddressInfo(addressId,
                autoLocation, backVisible, lat, lon)
    }
}
