/*
 * Builds navigation requests leaving the virtual credit card application setting screen, each a
 * NavDirections pairing an action id with a Bundle of arguments. The companion factories are the
 * entry points: two forward to NavigationDebitCardApplicationDirections, sharing its action ids
 * and argument keys, and two build the nested data classes declared here. Callers hand the result
 * to navigation, which reads actionId and arguments.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.virtual

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorvano.finance.gfcards.NavigationDebitCardApplicationDirections
import com.dorvano.finance.gfcards.R
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitChangeModel

class VirtualCreditCardApplicationSettingFragmentDirections {
    public companion object {
        /**
         * Passes every argument on unchanged, so the defaults here (autoLocation false,
         * backVisible true) are applied before the shared factory sees them.
         */
        public fun actionCardApplicationAddressInfo(
            addressId: String? = null,
            autoLocation: Boolean = false,
            backVisible: Boolean = true,
            lat: String? = null,
            lon: String? = null,
        ):
            NavDirections = NavigationDebitCardApplicationDirections.actionCardApplicationAddressInfo(
                addressId = addressId,
                autoLocation = autoLocation,
            backVisible = backVisible, lat = lat, lon = lon)

        /**
         * cardLimitChangeModel has no default, so callers must always supply it; only
         * continueActivity may be left out.
         */
        public fun actionDebitCardApplicationToVirtualResult(cardLimitChangeModel: CardLimitChangeModel,
                continueActivity: Boolean = false, ):
            NavDirections =
                NavigationDebitCardApplicationDirections.actionDebitCardApplicationToVirtualResult(cardLimitChangeModel,
                continueActivity = continueActivity)

        /**
         * All three arguments may be null; a null is still written into the Bundle under its key
         * rather than skipped.
         */
        public fun actionVirtualCreditCardApplicationSettingFragmentToCardApplicationAgreementFragment(
            cardType: String? = null,
            requestId: String? = null,
            title: String? = null,
        ): NavDirections =
            ActionVirtualCreditCardApplicationSettingFragmentToCardApplicationAgreementFragment(
                cardType = cardType, requestId = requestId, title = title)

        public fun actionVirtualCreditCardApplicationToAgreement(
            applicationCardType: String,
            requestId: String? = null,
            applicationNo: String? = null,
        ): NavDirections = ActionVirtualCreditCardApplicationToAgreement(applicationCardType,
            requestId = requestId, applicationNo = applicationNo)
    }

    public data class ActionVirtualCreditCardApplicationSettingFragmentToCardApplicationAgreementFragment(
        public val cardType: String? = null,
        public val requestId: String? = null,
        public val title: String? = null,
    ) : NavDirections {
        /**
         * Fixed for the class and independent of the field values.
         */
        public override val actionId: Int =
                R.id.action_virtualCreditCardApplicationSettingFragment_to_cardApplicationAgreementFragment

        public override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so changing one returned Bundle does not
                // affect later reads.
                val result = Bundle()
                result.putString("cardType", this.cardType)
                result.putString("requestId", this.requestId)
                result.putString("title", this.title)
                return result
            }
    }

    /**
     * applicationCardType is the only non-null field, so this route cannot be built without a card
     * type.
     */
    public data class ActionVirtualCreditCardApplicationToAgreement(
        public val applicationCardType: String,
        public val requestId: String? = null,
        public val applicationNo: String? = null,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_virtualCreditCardApplication_to_agreement

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // Keys must match the argument names the destination reads; the order they are put
                // in has no effect.
                result.putString("requestId", this.requestId)
                result.putString("applicationNo", this.applicationNo)
                result.putString("applicationCardType", this.applicationCardType)
                return result
            }
    }
}
