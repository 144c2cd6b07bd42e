/*
 * Turns clicks from the market payment-option list adapter into calls on the activity's mOutput,
 * and into analytics-screen navigation through BaseRouter. The activity is held only weakly. Each
 * handler re-reads the reference, so a click that arrives after the activity is gone skips the
 * mOutput call.
 */
package com.dorvano.market.feature.paymentoptions;

import androidx.annotation.Nullable;

import com.dorvano.common.feature.base.BaseRouter;
import com.dorvano.commonfeatures.utils.GAIntent;
import com.dorvano.core.domain.model.business.PaymentOptionBO;
import com.dorvano.market.feature.paymentoptions.adapter.MarketPaymentOptionRecyclerViewAdapter;

import java.lang.ref.WeakReference;

public class MarketPaymentOptionsRouter implements MarketPaymentOptionRecyclerViewAdapter.OnItemClickListener {

    /**
     * A WeakReference does not keep the activity alive, so get() can start returning null at any
     * time. That is why the handlers check it before touching mOutput.
     */
    public final WeakReference<MarketPaymentOptionsActivity> activityReference;
    public final BaseRouter baseRouter;

    public MarketPaymentOptionsRouter(WeakReference<MarketPaymentOptionsActivity> activityWeakReference, BaseRouter baseRouter) {
        this.activityReference = activityWeakReference;
        this.baseRouter = baseRouter;
    }

    @Override
    public void onInfoClicked(PaymentOptionBO paymentOptionBO) {
        if (activityReference.get() != null) {
            // Passes addCard the clicked option's type, card id, name and selected state, together
            // with the activity's responseType.
            activityReference.get().mOutput.addCard(
                    paymentOptionBO.type,
                    activityReference.get().responseType,
                    paymentOptionBO.getCardId(),
                    paymentOptionBO.name,
                    paymentOptionBO.isSelected());
        }
    }

    @Override
    public void onLinkClicked() {
        if (activityReference.get() != null) {
            activityReference.get().mOutput.clearSelection();
        }
    }

    @Override
    public void onCardAction(boolean success, @Nullable String action) {
        if (activityReference.get() != null) {
            activityReference.get().mOutput.loadPaymentOptions();
        }

        // After the reload, success opens the screen with reason 2. Failure opens it with reason 0
        // only when responseType is 1, and any other responseType leaves navigation out.
        if (success) {
            openGAScreen(2, action);
        } else if (activityReference.get().responseType == 1) {
            openGAScreen(0, action);
        }
    }

    /**
     * Builds a GAIntent with the given reason, an empty screenAlias and the source, which may be
     * null, then hands it to baseRouter.navigate under code 6.
     */
    public void openGAScreen(int screenReason, @Nullable String source) {
        GAIntent intent = new GAIntent();
        intent.putExtra("screenReason", screenReason);
        intent.putExtra("screenAlias", "");
        intent.putExtra("source", source);
        baseRouter.navigate(6, intent);
    }

    @Override
    public void onPaymentOptionClicked(PaymentOptionBO paymentOptionBO) {
        if (activityReference.get() != null) {
            // Refreshes the options on mOutput before telling the activity which card was
            // selected.
            activityReference.get().mOutput.refreshPaymentOptions();
            activityReference.get().sendCardSelected(paymentOptionBO);
        }
    }

    @Override
    public void onSectionClicked() {
        if (activityReference.get() != null) {
            activityReference.get().mOutput.confirmPayment();
        }
    }
}
