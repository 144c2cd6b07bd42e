/*
 * Builds the navigation actions available from the card agreement screen. The result action is a
 * NavDirections value whose arguments bundle is built anew on every read. That bundle stores the
 * application result model as Parcelable or as Serializable, depending on which interface the
 * model's class implements. The address and virtual result actions keep no state here and hand
 * their parameters on to NavigationDebitCardApplicationDirections.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorvano.finance.gfcards.NavigationDebitCardApplicationDirections
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitChangeModel
import java.io.Serializable

/**
 * The private constructor means callers use only the nested action class and the companion
 * factories.
 */
class CardAgreementFragmentDirections private constructor() {
    data class ActionAgreementToResult(
        val createCardApplicationModel: com.dorvano.finance.gfcards.domain.model.cardApplication.CreateCardApplicationResultModel? = null
    ) : NavDirections {
        override val actionId: Int = com.dorvano.finance.gfcards.R.id.action_agreement_to_result

        override val arguments: Bundle
            get() {
                val __result = Bundle()
                // Parcelable is tried first; if the class implements neither interface the bundle
                // stays empty, and a null model is stored as a null value under the key.
                if (Parcelable::class.java.isAssignableFrom(com.dorvano.finance.gfcards.domain.model.cardApplication.CreateCardApplicationResultModel::class.java)) {
                    __result.putParcelable("createCardApplicationModel", this.createCardApplicationModel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(com.dorvano.finance.gfcards.domain.model.cardApplication.CreateCardApplicationResultModel::class.java)) {
                    __result.putSerializable("createCardApplicationModel", this.createCardApplicationModel as Serializable?)
                }
                return __result
            }
    }

    companion object {
        /**
         * Defaults to a null model, the same default the data class uses.
         */
        fun actionAgreementToResult(createCardApplicationModel:
                com.dorvano.finance.gfcards.domain.model.cardApplication.CreateCardApplicationResultModel? =
                    null): NavDirections = ActionAgreementToResult(createCardApplicationModel)
        fun actionCardApplicationAddressInfo(
            addressId: String? = null,
            autoLocation: Boolean = false,
            backVisible: Boolean = true,
            lat: String? = null,
            lon: String? = null
        ): NavDirections =
            NavigationDebitCardApplicationDirections.actionCardApplicationAddressInfo(
                addressId = addressId,
                autoLocation = autoLocation,
                backVisible = backVisible,
                lat = lat,
                lon = lon
            )

        fun actionDebitCardApplicationToVirtualResult(
            cardLimitChangeModel: CardLimitChangeModel,
            continueActivity: Boolean = false
        ): NavDirections =
            NavigationDebitCardApplicationDirections.actionDebitCardApplicationToVirtualResult(
                cardLimitChangeModel = cardLimitChangeModel,
                continueActivity = continueActivity,
            )
    }
}
