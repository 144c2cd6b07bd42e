/*
 * Handles clicks from the payment options adapter by calling the weakly held activity, its
 * mOutput, or the base router. Each callback reads the weak reference again, so it does nothing
 * once the activity is gone. Selection callbacks act only while the activity is in selection mode.
 * Add-card clicks and URL requests navigate with extras put into a GAIntent.
 */
package com.dorvano.market.feature.tip

import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.market.feature.tip.adapter.MarketTipPaymentOptionsRecyclerViewAdapter
import java.lang.ref.WeakReference

class MarketTipPaymentRouter(
    private val mPaymentOptionsActivity: WeakReference<MarketTipPaymentActivity>,
    private val baseRouter: BaseRouter
) :
    MarketTipPaymentOptionsRecyclerViewAdapter.OnItemClickListener {
    /**
     * Acts only in selection mode and only for a non-null option.
     */
    override fun onPaymentOptionSelected(paymentOption: PaymentOptionBO?) {
        if (mPaymentOptionsActivity.get()?.selectionMode == true && paymentOption != null) {
            mPaymentOptionsActivity.get()?.onPaymentOptionClicked(paymentOption)
        }
    }

    /**
     * The prompt is cleared before completion is reported.
     */
    override fun onOtherOptionClick() {
        mPaymentOptionsActivity.get()?.clearPrompt()
        mPaymentOptionsActivity.get()?.mOutput?.onPaymentCompleted()
    }

    /**
     * A link request always routes with reason 2. Otherwise it routes with reason 0 only when the
     * active method is 1; for any other method only the prompt is cleared.
     */
    override fun onAddCardClick(isForLink: Boolean) {
        mPaymentOptionsActivity.get()?.clearPrompt()
        if (isForLink) {
            routeToMasterPassActivity(2, HumanizedNames.NAME_TIP_CHECKOUT.value)
        } else if (mPaymentOptionsActivity.get()?.activePaymentMethod == 1) {
            routeToMasterPassActivity(0, HumanizedNames.NAME_TIP_CHECKOUT.value)
        }
    }

    /**
     * Unlike onPaymentOptionSelected, a null option is passed through to the activity.
     */
    override fun onPaymentOptionChecked(paymentOption: PaymentOptionBO?) {
        if (mPaymentOptionsActivity.get()?.selectionMode == true) {
            mPaymentOptionsActivity.get()?.selectPaymentOption(paymentOption)
        }
    }

    override fun onDeleteClick(paymentOption: PaymentOptionBO?) {
        paymentOption?.apply {
            // The active method falls back to 0 when the activity is gone, although in that case
            // mOutput is unreachable as well.
            mPaymentOptionsActivity.get()?.mOutput?.selectPaymentOption(type, mPaymentOptionsActivity.get()?.activePaymentMethod ?: 0, cardId, name, this.isSelected)
        }
    }

    /**
     * The prompt is cleared before tips are loaded again.
     */
    override fun onLoadGetCardClick() {
        mPaymentOptionsActivity.get()?.clearPrompt()
        mPaymentOptionsActivity.get()?.mOutput?.loadTips()
    }

    /**
     * The reason and source extras vary by caller, while the alias is always empty and the payment
     * type is always 2.
     */
    fun routeToMasterPassActivity(reason: Int, source: String? = null) {
        val masterPassIntent = GAIntent()
        masterPassIntent.putExtra("screenReason", reason)
        masterPassIntent.putExtra("screenAlias", "")
        masterPassIntent.putExtra("paymentType", 2)
        masterPassIntent.putExtra("source", source)
        baseRouter.navigate(
            6,
            masterPassIntent
        )
    }

    /**
     * The URL is put into the intent even when it is null.
     */
    fun routeToUrl(url: String?) {
        val intent = GAIntent()
        intent.putExtra("url", url)
        baseRouter.navigate(28, intent)
    }
}
