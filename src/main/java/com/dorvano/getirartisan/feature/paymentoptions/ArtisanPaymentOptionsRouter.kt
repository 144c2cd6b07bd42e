/*
 * Receives click callbacks from the artisan payment option adapter and forwards them to the
 * activity's mOutput, or navigates through baseRouter. The activity is held only through a
 * WeakReference, so each handler resolves it first and skips its activity work once the reference
 * has been cleared. Selection handlers refresh the options and then broadcast the chosen option
 * back through the activity.
 */
package com.dorvano.getirartisan.feature.paymentoptions

import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.getirartisan.feature.paymentoptions.adapter.ArtisanPaymentOptionRecyclerViewAdapter
import java.lang.ref.WeakReference

class ArtisanPaymentOptionsRouter(
    val paymentOptionsActivity: WeakReference<ArtisanPaymentOptionsActivity>,
    val baseRouter: BaseRouter
) : ArtisanPaymentOptionRecyclerViewAdapter.OnItemClickListener {

    override fun onDeleteClicked(paymentOption: PaymentOptionBO?) {
        // Nothing happens if the activity is gone or paymentOption is null. Otherwise the option's
        // own fields are combined with the activity's paymentMethod.
        paymentOptionsActivity.get()?.let { safeActivity ->
            paymentOption?.apply {
                safeActivity.mOutput.addCard(
                    type,
                    safeActivity.paymentMethod,
                    cardId,
                    name,
                    isSelected
                )
            }
        }
    }

    override fun onOtherOptionClicked() {
        paymentOptionsActivity.get()?.let {
            it.mOutput.clearSelection()
        }
    }

    override fun onAddCardClicked(isForLink: Boolean) {
        paymentOptionsActivity.get()?.let { safeActivity ->
            safeActivity.mOutput.loadPaymentOptions()
        }

        // Routing does not depend on the activity still being alive for links. For example,
        // isForLink true routes with reason 2, while false routes with reason 0 only when
        // paymentMethod is 1. Any other value, or a cleared activity, means no navigation.
        if (isForLink) {
            routeToMasterPassActivity(2, HumanizedNames.NAME_PAYMENT_METHODS.value)
        } else {
            paymentOptionsActivity.get()
                ?.paymentMethod
                ?.takeIf { it == 1 }
                ?.let {
                    routeToMasterPassActivity(0, HumanizedNames.NAME_PAYMENT_METHODS.value)
                }
        }
    }

    override fun onAddNewPaymentClicked() {
        paymentOptionsActivity.get()?.let { safeActivity ->
            safeActivity.mOutput.confirmPayment()
        }
    }

    override fun onPaymentOptionSelected(paymentOption: PaymentOptionBO?) {
        paymentOptionsActivity.get()?.let { safeActivity ->
            safeActivity.mOutput.refreshPaymentOptions()
            // Refreshing before broadcasting lets the list update before listeners learn of the
            // selection. This path differs from onPaymentOptionClicked only in which broadcast it
            // sends.
            safeActivity.broadcastMasterPassCardSelected(paymentOption)
        }
    }

    override fun onPaymentOptionClicked(paymentOption: PaymentOptionBO?) {
        paymentOptionsActivity.get()?.let { safeActivity ->
            safeActivity.mOutput.refreshPaymentOptions()
            safeActivity.broadcastArtisanOptionSelected(paymentOption)
        }
    }

    fun routeToMasterPassActivity(reason: Int, source: String? = null) {
        // Navigates to destination 6. screenReason carries the caller's reason code, which is 2 or
        // 0 from onAddCardClicked, and source falls back to null when omitted.
        baseRouter.navigate(6, GAIntent().apply {
            putExtra("screenReason", reason)
            putExtra("screenAlias", "")
            putExtra("source", source)
        })
    }
}
