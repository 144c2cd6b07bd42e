/*
 * Turns clicks from the taxi payment option list adapter into calls on the activity's mOutput, or
 * into navigation through BaseRouter. The activity is held weakly, so handlers that need it do
 * nothing once it is gone. Navigation only needs the strongly held baseRouter.
 */
package com.dorvano.getirtaxi.feature.paymentoptions

import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.getirtaxi.feature.paymentoptions.adapter.TaxiPaymentOptionRecyclerViewAdapter
import java.lang.ref.WeakReference

class TaxiPaymentOptionsRouter(mPaymentOptionsActivity: WeakReference<TaxiPaymentOptionsActivity?>, baseRouter: BaseRouter) :
    TaxiPaymentOptionRecyclerViewAdapter.OnItemClickListener {
    private val activityRef: WeakReference<TaxiPaymentOptionsActivity?>
    private val baseRouter: BaseRouter

    init {
        this.activityRef = mPaymentOptionsActivity
        this.baseRouter = baseRouter
    }

    /**
     * Only acts when both the activity and the option are present. It forwards the option's type,
     * card id, name and selection flag, together with the activity's payment method, to
     * mOutput.addCard.
     */
    override fun onDeleteClicked(paymentOption: PaymentOptionBO?) {
        val activity: TaxiPaymentOptionsActivity? = activityRef.get()
        if (activity != null && paymentOption != null) {
            activity.mOutput.addCard(
                paymentOption.type,
                activity.paymentMethod,
                paymentOption.cardId,
                paymentOption.name, paymentOption.isSelected
            )
        }
    }

    /**
     * Requests a reload first and then routes. For a link the reason is 2 and the route runs even
     * if the activity is gone. Otherwise the reason is 0, and the route runs only when the
     * activity exists and its payment method is 1.
     */
    override fun onAddCardClicked(isForLink: Boolean) {
        val activity: TaxiPaymentOptionsActivity? = activityRef.get()
        activity?.mOutput?.loadPaymentOptions()
        if (isForLink) {
            routeToMasterPassActivity(2, "", HumanizedNames.NAME_PAYMENT_METHODS.value)
        } else {
            val currentActivity: TaxiPaymentOptionsActivity? = activityRef.get()
            if (currentActivity != null && currentActivity.paymentMethod == 1) routeToMasterPassActivity(
                0,
                "",
                HumanizedNames.NAME_PAYMENT_METHODS.value
            )
        }
    }

    /**
     * Packs the reason, alias and source into GAIntent extras under fixed keys and hands them to
     * baseRouter with destination 6. The source defaults to null.
     */
    fun routeToMasterPassActivity(
        reason: Int,
        alias: String?,
        source: String? = null
    ) {
        val gaIntent = GAIntent()
        gaIntent.putExtra("screenReason", reason)
        gaIntent.putExtra("screenAlias", alias)
        gaIntent.putExtra("source", source)
        baseRouter.navigate(6, gaIntent)
    }

    /**
     * Reads the weak reference twice, so the activity can be released between the refresh and the
     * selection call. Either step is then skipped on its own.
     */
    override fun onPaymentOptionClicked(paymentOption: PaymentOptionBO?) {
        val activity: TaxiPaymentOptionsActivity? = activityRef.get()
        activity?.mOutput?.refreshPaymentOptions()
        activityRef.get()?.onPaymentOptionSelected(paymentOption, true)
    }

    override fun onFilterClicked() {
        val activity: TaxiPaymentOptionsActivity? = activityRef.get()
        activity?.mOutput?.confirmPayment()
    }

    override fun onSectionClicked() {
        val activity: TaxiPaymentOptionsActivity? = activityRef.get()
        activity?.mOutput?.clearSelection()
    }
}
