/*
 * Navigation helper for the order-rating screen. It holds a weak reference to the hosting activity
 * and the feature APIs, and returns them to FoodBaseRouter through its overridden getters.
 * finishWithRate hands a rating and an order id back to the caller as the activity result, then
 * finishes the activity. openTipPayment packs a tip amount and order ids into an intent and passes
 * it to the base router's routePage.
 */
package com.dorvano.food.feature.foodrateorder;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.dorvano.commonfeatures.utils.GAIntent;
import com.dorvano.core.domain.model.business.TipOptionBO;
import com.dorvano.core.feature.splash.abtest.ShouldRouteComposeAddressListScenario;
import com.dorvano.customersupport_api.CustomerSupportApi;
import com.dorvano.donation.donationapi.DonationNavigationApi;
import com.dorvano.finance.financeapi.FinanceNavigationApi;
import com.dorvano.food.feature.common.FoodBaseActivity;
import com.dorvano.food.feature.common.FoodBaseRouter;
import com.dorvano.foodapi.feature.FoodApi;
import com.dorvano.getirfood.domain.model.business.FoodRateBO;
import com.dorvano.local.api.LocalApi;
import com.dorvano.market_api.MarketApi;
import com.dorvano.neyesem.api.NeYesemApi;
import com.dorvano.subscription.api.feature.SubscriptionApi;
import com.dorvano.water.api.WaterApi;

import java.lang.ref.WeakReference;

public class FoodRateOrderRouter extends FoodBaseRouter {
    /**
     * Weak so the router does not keep the activity in memory. Each use calls get() again, and
     * get() returns null once the activity has been collected.
     */
    public final WeakReference<FoodBaseActivity> activityRef;
    public final FoodApi foodApi;
    public final MarketApi marketApi;
    public final SubscriptionApi subscriptionApi;
    public final DonationNavigationApi donationNavigationApi;
    public final WaterApi waterApi;
    public final FinanceNavigationApi financeNavigationApi;
    public final CustomerSupportApi customerSupportApi;
    public final LocalApi localApi;
    public final ShouldRouteComposeAddressListScenario shouldRouteComposeAddressListScenario;
    public final NeYesemApi neYesemApi;

    public FoodRateOrderRouter(
            WeakReference<FoodBaseActivity> activityRef,
            FoodApi foodApi,
            MarketApi marketApi,
            SubscriptionApi subscriptionApi,
            DonationNavigationApi donationNavigationApi,
            WaterApi waterApi,
            FinanceNavigationApi financeNavigationApi,
            CustomerSupportApi customerSupportApi,
            LocalApi localApi,
            ShouldRouteComposeAddressListScenario shouldRouteComposeAddressListScenario,
            NeYesemApi neYesemApi
    ) {
        this.activityRef = activityRef;
        this.foodApi = foodApi;
        this.marketApi = marketApi;
        this.subscriptionApi = subscriptionApi;
        this.donationNavigationApi = donationNavigationApi;
        this.waterApi = waterApi;
        this.financeNavigationApi = financeNavigationApi;
        this.customerSupportApi = customerSupportApi;
        this.localApi = localApi;
        this.shouldRouteComposeAddressListScenario = shouldRouteComposeAddressListScenario;
        this.neYesemApi = neYesemApi;
    }

    /**
     * With a non-null rating and a live activity, sets RESULT_OK with the rating and order id as
     * extras. With a null rating, no result intent is attached.
     */
    public void finishWithRate(FoodRateBO rateBO, String foodOrderId) {
        if (rateBO != null) {
            if (activityRef.get() != null) {
                Intent intent = new Intent();
                // A caller reading this result must use these same two keys to get the rating and
                // the order id back.
                intent.putExtra("foodOrderRateObject", rateBO);
                intent.putExtra("foodOrderId", foodOrderId);
                activityRef.get().setResult(Activity.RESULT_OK, intent);
            }
        }
        // Sits outside both checks, so finish is called whether or not a rating was passed.
        activityRef.get().finish();
    }

    /**
     * tipOption's amount and amount text are read at once, so it must not be null.
     * paymentMultiplier and preSource are copied into the intent unchanged.
     */
    public void openTipPayment(TipOptionBO tipOption, String orderId, String tipOrderId, double paymentMultiplier, String preSource) {
        GAIntent intent = new GAIntent();
        intent.putExtra("paymentOptionsSourcePageId", 106);
        intent.putExtra("masterPassAmount", tipOption.getAmount());
        intent.putExtra("masterPassText", tipOption.getAmountText());
        intent.putExtra("orderId", orderId);
        intent.putExtra("tipOrderId", tipOrderId);
        intent.putExtra("paymentMultiplier", paymentMultiplier);
        intent.putExtra("preSource", preSource);
        intent.setRequestCode(1);
        // How the page is opened is decided by FoodBaseRouter.routePage; this method only fills
        // the extras and the request code.
        super.routePage(117, intent);
    }

    @NonNull
    @Override
    public WeakReference<FoodBaseActivity> getActivityReference() {
        return activityRef;
    }

    @NonNull
    @Override
    public DonationNavigationApi getDonationNavigationApi() {
        return donationNavigationApi;
    }

    @NonNull
    @Override
    public FoodApi getFoodApi() {
        return foodApi;
    }

    @NonNull
    @Override
    public MarketApi getMarketApi() {
        return marketApi;
    }

    @NonNull
    @Override
    public SubscriptionApi getSubscriptionApi() {
        return subscriptionApi;
    }

    @NonNull
    @Override
    public WaterApi getWaterApi() {
        return waterApi;
    }

    @NonNull
    @Override
    public FinanceNavigationApi getFinanceNavigationApi() {
        return financeNavigationApi;
    }

    @NonNull
    @Override
    public CustomerSupportApi getCustomerSupportApi() {
        return customerSupportApi;
    }

    @NonNull
    @Override
    public LocalApi getLocalApi() {
        return localApi;
    }

    @NonNull
    @Override
    public ShouldRouteComposeAddressListScenario getShouldRouteComposeAddressListScenario() {
        return shouldRouteComposeAddressListScenario;
    }

    @NonNull
    @Override
    public NeYesemApi getNeYesemApi() {
        return neYesemApi;
    }
}
