/*
 * Turns clicks from the payment option list adapter into interactor calls, screen navigation
 * through BaseRouter and analytics events. The activity is held only through a weak reference.
 * Most handlers act on its interactor only while it is still reachable. The card and balance
 * handlers navigate first and then send their redirection event only if the activity is still
 * alive. reportScreenOpened and navigateWithReason build a navigation intent with a reason code
 * and a source alias.
 */
package com.dorvano.common.feature.profilepaymentoptions;

import androidx.annotation.Nullable;

import com.dorvano.analytics.constants.HumanizedNames;
import com.dorvano.analytics.constants.PaymentUserActions;
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents;
import com.dorvano.common.feature.base.BaseRouter;
import com.dorvano.common.feature.profilepaymentoptions.adapter.ProfilePaymentOptionRecyclerViewAdapter;
import com.dorvano.commonfeatures.utils.GAIntent;
import com.dorvano.core.domain.model.business.PaymentOptionBO;
import com.dorvano.foodapi.feature.FoodApi;

import java.lang.ref.WeakReference;

public class ProfilePaymentOptionsRouter implements ProfilePaymentOptionRecyclerViewAdapter.OnItemClickListener {


    /**
     * Weak so the router does not keep the activity alive. get() can return null once the activity
     * is collected.
     */
    public final WeakReference<ProfilePaymentOptionsActivity> activityRef;
    public final BaseRouter baseRouter;
    /**
     * Supplies the request codes for the card and balance navigations.
     */
    public final FoodApi foodApi;

    public ProfilePaymentOptionsRouter(WeakReference<ProfilePaymentOptionsActivity> activityRef,
                                       BaseRouter baseRouter,
                                       FoodApi foodApi) {
        this.activityRef = activityRef;
        this.baseRouter = baseRouter;
        this.foodApi = foodApi;
    }

    @Override
    public void onItemDetailClick(PaymentOptionBO paymentOption) {
        if (activityRef.get() != null) {
            activityRef.get().interactor.addCard(paymentOption.type,
                    activityRef.get().paymentOptionsActivityType,
                    paymentOption.getCardId(),
                    paymentOption.name,
                    paymentOption.isSelected());
        }
    }

    @Override
    public void onCashOptionClick() {
        if (activityRef.get() != null) {
            activityRef.get().interactor.onCashOptionClicked();
        }
    }

    @Override
    public void onCardOptionClick() {
        // The intent is built and navigation happens even if the activity is gone. Only the
        // analytics call below depends on it.
        GAIntent intent = new GAIntent();
        intent.setRequestCode(foodApi.getMaxItemCount());
        baseRouter.navigate(126, intent);
        if (activityRef.get() != null) {
            activityRef.get().interactor.sendAnalyticsEvent(CommonEvents.RedirectionOut.INSTANCE, null,
                    HumanizedNames.NAME_PAYMENT_METHODS.getValue(), PaymentUserActions.ACTION_CARD_ADDING.getValue(),
                    null, HumanizedNames.NAME_TICKET.getValue(), null);
        }
    }

    @Override
    public void onBalanceOptionClick() {
        // Same flow as onCardOptionClick, but with destination 119 and a request code from
        // getMinOrderCount. The event carries NAME_SODEXO instead of NAME_TICKET.
        GAIntent intent = new GAIntent();
        intent.setRequestCode(foodApi.getMinOrderCount());
        baseRouter.navigate(119, intent);
        if (activityRef.get() != null) {
            activityRef.get().interactor.sendAnalyticsEvent(CommonEvents.RedirectionOut.INSTANCE, null,
                    HumanizedNames.NAME_PAYMENT_METHODS.getValue(), PaymentUserActions.ACTION_CARD_ADDING.getValue(),
                    null, HumanizedNames.NAME_SODEXO.getValue(), null);
        }
    }

    /**
     * Navigates only when paymentOptionsActivityType is 1. For example, type 1 leads to
     * navigateWithReason(0, the payment methods name), which navigates to destination 6. Unlike
     * the click handlers, this does not test activityRef.get() for null.
     */
    public void reportScreenOpened() {
        if (activityRef.get().paymentOptionsActivityType == 1)
            navigateWithReason(0, HumanizedNames.NAME_PAYMENT_METHODS.getValue());
    }

    @Override
    public void onAddCardClick() {
        if (activityRef.get() != null) {
            activityRef.get().interactor.onAddCardClicked();
        }
    }

    /**
     * The screenAlias argument is stored under the "source" key, not under "screenAlias", which
     * gets a fixed value instead.
     */
    public void navigateWithReason(int screenReason, @Nullable String screenAlias) {
        GAIntent intent = new GAIntent();
        intent.putExtra("screenReason", screenReason);
        intent.putExtra("screenAlias", "");
        intent.putExtra("source", screenAlias);
        this.baseRouter.navigate(6, intent);
    }
}
