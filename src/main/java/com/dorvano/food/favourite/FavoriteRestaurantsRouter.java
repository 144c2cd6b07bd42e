/*
 * Routes from the favourite restaurants screen: openFavoriteRestaurant packs a restaurant's id and
 * tracking context into a GAIntent and hands it to the inherited routePage. The rest of the class
 * supplies FoodBaseRouter with the activity reference and the feature APIs given to the
 * constructor, each returned unchanged by its getter.
 */
package com.dorvano.food.favourite;

import androidx.annotation.NonNull;

import com.dorvano.analytics.constants.HumanizedNames;
import com.dorvano.commonfeatures.utils.GAIntent;
import com.dorvano.core.feature.splash.abtest.ShouldRouteComposeAddressListScenario;
import com.dorvano.customersupport_api.CustomerSupportApi;
import com.dorvano.donation.donationapi.DonationNavigationApi;
import com.dorvano.finance.financeapi.FinanceNavigationApi;
import com.dorvano.food.feature.common.FoodBaseActivity;
import com.dorvano.food.feature.common.FoodBaseRouter;
import com.dorvano.foodapi.feature.FoodApi;
import com.dorvano.getirfood.domain.model.business.RestaurantClickedEventBO;
import com.dorvano.local.api.LocalApi;
import com.dorvano.market_api.MarketApi;
import com.dorvano.neyesem.api.NeYesemApi;
import com.dorvano.subscription.api.feature.SubscriptionApi;
import com.dorvano.water.api.WaterApi;

import java.lang.ref.WeakReference;

public class FavoriteRestaurantsRouter extends FoodBaseRouter {
    /**
     * The activity is held through a WeakReference, so the router does not by itself keep the
     * activity reachable; the reference can be cleared once the activity is collected.
     */
    public WeakReference activityReference;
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

    /**
     * Stores each argument as given; the getters return these same objects, so meeting their
     * NonNull annotations depends on the constructor receiving non-null values.
     */
    public FavoriteRestaurantsRouter(WeakReference<FoodBaseActivity> activityReference, FoodApi foodApi, MarketApi marketApi, SubscriptionApi subscriptionApi, DonationNavigationApi donationNavigationApi, WaterApi waterApi, FinanceNavigationApi financeNavigationApi, CustomerSupportApi customerSupportApi, LocalApi localApi, ShouldRouteComposeAddressListScenario shouldRouteComposeAddressListScenario, NeYesemApi neYesemApi) {
        this.activityReference = activityReference;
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
     * All five arguments become extras unchanged, with searchId stored under the adTrackingId key
     * and eventBO attached whole. For example, a call with id r1 and position 3 yields an intent
     * whose restaurantId is r1 and openFromListPosition is 3, plus foodFunnelStartedFrom set to
     * this screen's humanized name.
     */
    public void openFavoriteRestaurant(String id, String openedFrom, String position, RestaurantClickedEventBO eventBO, String searchId) {
        GAIntent gaIntent = new GAIntent();
        gaIntent.putExtra("restaurantId", id);
        // The request code 500 travels with the intent, separately from the 101 passed to
        // routePage below.
        gaIntent.setRequestCode(500);
        gaIntent.putExtra("foodFunnelStartedFrom", HumanizedNames.NAME_FOOD_FAVORITE_RESTAURANTS_ACTIVITY.getValue());
        gaIntent.putExtra("openFromSource", openedFrom);
        gaIntent.putExtra("openFromListPosition", position);
        gaIntent.putExtra("extraEventParameters", eventBO);
        gaIntent.putExtra("adTrackingId", searchId);

        routePage(101, gaIntent);
    }

    /**
     * Overrides of FoodBaseRouter accessors; each returns the matching constructor argument
     * unchanged, so the base router works with the same objects this router was built with.
     */
    @Override
    @NonNull
    public CustomerSupportApi getCustomerSupportApi() {
        return customerSupportApi;
    }

    @NonNull
    @Override
    public DonationNavigationApi getDonationNavigationApi() {
        return donationNavigationApi;
    }

    @NonNull
    @Override
    public FinanceNavigationApi getFinanceNavigationApi() {
        return financeNavigationApi;
    }

    @Override
    @NonNull
    public FoodApi getFoodApi() {
        return foodApi;
    }

    @NonNull
    @Override
    public LocalApi getLocalApi() {
        return localApi;
    }

    /**
     * Returns the stored reference itself rather than its referent, so callers must call get and
     * handle a reference that has been cleared.
     */
    @Override
    @NonNull
    public WeakReference<FoodBaseActivity> getActivityReference() {
        return activityReference;
    }

    @Override
    @NonNull
    public MarketApi getMarketApi() {
        return this.marketApi;
    }

    @NonNull
    @Override
    public NeYesemApi getNeYesemApi() {
        return neYesemApi;
    }

    @Override
    @NonNull
    public ShouldRouteComposeAddressListScenario getShouldRouteComposeAddressListScenario() {
        return shouldRouteComposeAddressListScenario;
    }

    @Override
    @NonNull
    public SubscriptionApi getSubscriptionApi() {
        return subscriptionApi;
    }

    @Override
    @NonNull
    public WaterApi getWaterApi() {
        return waterApi;
    }
}
