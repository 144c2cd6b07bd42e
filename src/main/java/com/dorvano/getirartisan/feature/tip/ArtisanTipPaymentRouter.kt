/*
 * Turns clicks from the tip payment options list into actions on a weakly referenced
 * ArtisanTipPaymentActivity. Deletion and the BKM calls go to the activity's interactorInput, and
 * selection passes through the activity's selectionEnabled gate. Adding a card and opening a web
 * page go through BaseRouter.navigate with GAIntent extras. Each step that reads the activity
 * calls get() on the weak reference, so it quietly does nothing once the activity has been
 * collected.
 */
package com.dorvano.getirartisan.feature.tip

import android.content.Intent
import android.net.Uri
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.getirartisan.feature.tip.adapter.ArtisanTipPaymentOptionsRecyclerViewAdapter
import java.lang.ref.WeakReference

class ArtisanTipPaymentRouter(
    private val mPaymentOptionsActivity: WeakReference<ArtisanTipPaymentActivity>,
    private val baseRouter: BaseRouter,
) : ArtisanTipPaymentOptionsRecyclerViewAdapter.OnItemClickListener {
    override fun onDeleteClick(paymentOption: PaymentOptionBO?) {
        paymentOption?.run {
            // Each get() is a separate lookup. If the activity is gone by the time
            // activePaymentMethod is read, 0 is passed in its place.
            mPaymentOptionsActivity.get()?.interactorInput?.deletePaymentOption(
                type,
                mPaymentOptionsActivity.get()?.activePaymentMethod ?: 0,
                cardId,
                name,
                isSelected,
            )
        }
    }

    override fun onCloseClick() {
        mPaymentOptionsActivity.get()?.clearPrompt()
        mPaymentOptionsActivity.get()?.interactorInput?.changeBkmClick()
    }

    /**
     * onAddCardClick passes reason 2 for link flows and 0 for the other case, both with the tip
     * checkout name as source. In this method screenAlias is always empty and paymentType is
     * always 2.
     */
    fun routeToMasterPassActivity(reason: Int, source: String? = null) {
        val intent = GAIntent().apply {
            putExtra("screenReason", reason)
            putExtra("screenAlias", "")
            putExtra("paymentType", 2)
            putExtra("source", source)
        }
        baseRouter.navigate(6, intent)
    }

    override fun onAddCardClick(isForLink: Boolean) {
        mPaymentOptionsActivity.get()?.clearPrompt()
        // Link requests always route. Non-link requests route only when activePaymentMethod is 1;
        // otherwise the prompt is cleared and nothing opens.
        if (isForLink) {
            routeToMasterPassActivity(
                2,
                HumanizedNames.NAME_TIP_CHECKOUT.value,
            )
        } else if (mPaymentOptionsActivity.get()?.activePaymentMethod == 1) {
            routeToMasterPassActivity(
                0,
                HumanizedNames.NAME_TIP_CHECKOUT.value,
            )
        }
    }

    override fun onOptionInfoClick(paymentOption: PaymentOptionBO?) {
        mPaymentOptionsActivity.get()?.run {
            // return@run only leaves the lambda, so the click is dropped while selection is
            // disabled.
            if (!selectionEnabled) return@run
            this.onPaymentOptionSelected(paymentOption)
        }
    }

    override fun onPayAtDoorClick() {
        mPaymentOptionsActivity.get()?.clearPrompt()
        mPaymentOptionsActivity.get()?.interactorInput?.onAddBKMClick()
    }

    override fun onPaymentOptionSelected(paymentOption: PaymentOptionBO?) {
        mPaymentOptionsActivity.get()?.run {
            // This is the same gate as onOptionInfoClick plus a null check, so selectPaymentOption
            // never receives null.
            if (!selectionEnabled || paymentOption == null) return@run
            this.selectPaymentOption(paymentOption)
        }
    }

    fun openPlayStoreListing(packageName: String) {
        mPaymentOptionsActivity.get()?.let {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            // NEW_TASK with CLEAR_TASK starts the store listing in a fresh task, and then the
            // router finishes the current activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            mPaymentOptionsActivity.get()?.startActivity(intent)
            baseRouter.finishActivity()
        }
    }

    fun openWebPage(url: String?) {
        val intent = GAIntent().apply {
            putExtra("url", url)
        }
        baseRouter.navigate(28, intent)
    }
}
