/*
 * Turns clicks from the payment options list into calls on the tip payment activity and its
 * output, and builds intents that it hands to the shared base router. The activity is held through
 * a weak reference, so each activity call is skipped once the activity has been released. Add-card
 * and web view requests become intents passed to baseRouter.navigate with fixed destination codes.
 */
package com.dorvano.water.temp.features.tip

import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.water.temp.features.tip.adapter.WaterTipPaymentOptionsRecyclerViewAdapter
import java.lang.ref.WeakReference

class WaterTipPaymentRouter(val activityRef: WeakReference<WaterTipPaymentActivity>, val baseRouter: BaseRouter) :WaterTipPaymentOptionsRecyclerViewAdapter.OnItemClickListener {
    override fun onDeleteClick(paymentOptionsModel: PaymentOptionBO?) {
        if (paymentOptionsModel != null) {
            // Forwards the option to onPaymentOptionSelected on the output, passing
            // activePaymentMethod, or 0 when the activity or that value is null.
            activityRef.get()?.mOutput?.onPaymentOptionSelected(
                paymentOptionsModel.type,
                activityRef.get()?.activePaymentMethod
                    ?: 0,
                paymentOptionsModel.cardId,
                paymentOptionsModel.name,
                paymentOptionsModel.isSelected
            )
        }
    }

    override fun onCancel() {
        activityRef.get()?.clearPendingPrompt()
        activityRef.get()?.mOutput?.refreshPaymentOptions()
    }
    override fun onPaymentOptionSelected(paymentOptionsModel: PaymentOptionBO?) {
        // Clicks are ignored unless paymentOptionsEnabled is true; a released activity makes this
        // check false.
        if (activityRef.get()?.paymentOptionsEnabled==true && paymentOptionsModel != null) {
            activityRef.get()?.onPaymentOptionClicked(paymentOptionsModel)
        }
    }

    override fun onAddCardClick(isForLink: Boolean) {
        activityRef.get()?.clearPendingPrompt()
        // Link requests route with reason 2; otherwise reason 0 is used only when
        // activePaymentMethod is 1, and any other method routes nothing.
        if (isForLink) {
            routeToMasterPassActivity(2, HumanizedNames.NAME_TIP_CHECKOUT.value)
        } else if (activityRef.get()?.activePaymentMethod == 1) {
            routeToMasterPassActivity(0, HumanizedNames.NAME_TIP_CHECKOUT.value)
        }
    }

    override fun onCardSelected(paymentOptionsModel: PaymentOptionBO?) {
        // Unlike onPaymentOptionSelected, a null option still reaches selectPaymentOption.
        if (activityRef.get()?.paymentOptionsEnabled==true) {
            activityRef.get()?.selectPaymentOption(paymentOptionsModel)
        }
    }

    override fun onOtherOptionClick() {
        activityRef.get()?.clearPendingPrompt()
        activityRef.get()?.mOutput?.notifyPaymentCancelled()
    }

    /**
     * Always sets paymentType 2 and an empty screenAlias, then navigates to destination 6.
     */
    fun routeToMasterPassActivity(reason: Int, source: String? = null) {
        val intent = GAIntent()
        intent.putExtra("screenReason", reason)
        intent.putExtra("screenAlias", "")
        intent.putExtra("paymentType", 2)
        intent.putExtra("source", source)
        baseRouter.navigate(
            6,
            intent
        )
    }
    /**
     * A null url is passed through unchanged.
     */
    fun routeToWebView(url: String?){
        val intent = GAIntent()
        intent.putExtra("url",url)
        baseRouter.navigate(28,intent)
    }

}
