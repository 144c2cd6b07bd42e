/*
 * Builds NewDashboardSectionDataMapper instances for Dagger from seven dependency providers kept
 * in final fields. The constructor and the static create method only store those providers, so
 * nothing is resolved while the factory is being wired. Each get call asks every provider for a
 * value, in constructor-parameter order, and passes the results to newInstance, which calls the
 * mapper constructor. Code that already holds the seven mappers can call newInstance directly and
 * skip the providers.
 */
package com.dorvano.getirartisan.domain.mapper.newdashboardmapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewDashboardSectionDataMapper_Factory implements Factory<NewDashboardSectionDataMapper> {
    public final Provider<NewDashboardMinBasketSizeMapper> minBasketSizeMapperProvider;

    public final Provider<NewDashboardBadgeMapper> badgeMapperProvider;

    public final Provider<NewDashboardDeliveryOptionMapper> deliveryOptionMapperProvider;

    public final Provider<NewDashboardShopMinBasketSizeMapper> shopMinBasketSizeMapperProvider;

    public final Provider<CuisineDataMapper> cuisineDataMapperProvider;

    public final Provider<DiscountedProductDataMapper> discountedProductDataMapperProvider;

    public final Provider<RedirectionMapper> redirectionMapperProvider;

    /**
     * Stores the providers without calling any of them, so building this factory never builds a
     * mapper; create passes its arguments in this same order.
     */
    public NewDashboardSectionDataMapper_Factory(
            Provider<NewDashboardMinBasketSizeMapper> minBasketSizeMapperProvider,
            Provider<NewDashboardBadgeMapper> badgeMapperProvider,
            Provider<NewDashboardDeliveryOptionMapper> deliveryOptionMapperProvider,
            Provider<NewDashboardShopMinBasketSizeMapper> shopMinBasketSizeMapperProvider,
            Provider<CuisineDataMapper> cuisineDataMapperProvider,
            Provider<DiscountedProductDataMapper> discountedProductDataMapperProvider,
            Provider<RedirectionMapper> redirectionMapperProvider) {
        this.minBasketSizeMapperProvider = minBasketSizeMapperProvider;
        this.badgeMapperProvider = badgeMapperProvider;
        this.deliveryOptionMapperProvider = deliveryOptionMapperProvider;
        this.shopMinBasketSizeMapperProvider = shopMinBasketSizeMapperProvider;
        this.cuisineDataMapperProvider = cuisineDataMapperProvider;
        this.discountedProductDataMapperProvider = discountedProductDataMapperProvider;
        this.redirectionMapperProvider = redirectionMapperProvider;
    }

    @Override
    public NewDashboardSectionDataMapper get() {
        return newInstance(
                minBasketSizeMapperProvider.get(),
                badgeMapperProvider.get(),
                deliveryOptionMapperProvider.get(),
                shopMinBasketSizeMapperProvider.get(),
                cuisineDataMapperProvider.get(),
                discountedProductDataMapperProvider.get(),
                redirectionMapperProvider.get());
    }

    /**
     * Wraps the given providers in a new factory on every call; unlike the argument-free factories
     * in this package, there is no shared instance because each call carries its own providers.
     */
    public static NewDashboardSectionDataMapper_Factory create(
            Provider<NewDashboardMinBasketSizeMapper> minBasketSizeMapperProvider,
            Provider<NewDashboardBadgeMapper> badgeMapperProvider,
            Provider<NewDashboardDeliveryOptionMapper> deliveryOptionMapperProvider,
            Provider<NewDashboardShopMinBasketSizeMapper> shopMinBasketSizeMapperProvider,
            Provider<CuisineDataMapper> cuisineDataMapperProvider,
            Provider<DiscountedProductDataMapper> discountedProductDataMapperProvider,
            Provider<RedirectionMapper> redirectionMapperProvider) {
        return new NewDashboardSectionDataMapper_Factory(
                minBasketSizeMapperProvider,
                badgeMapperProvider,
                deliveryOptionMapperProvider,
                shopMinBasketSizeMapperProvider,
                cuisineDataMapperProvider,
                discountedProductDataMapperProvider,
                redirectionMapperProvider);
    }

    /**
     * The one place the mapper constructor is called, used both by get and by callers that already
     * hold the dependencies; arguments go through unchanged and in the constructor's order.
     */
    public static NewDashboardSectionDataMapper newInstance(
            NewDashboardMinBasketSizeMapper minBasketSizeMapper,
            NewDashboardBadgeMapper badgeMapper,
            NewDashboardDeliveryOptionMapper deliveryOptionMapper,
            NewDashboardShopMinBasketSizeMapper shopMinBasketSizeMapper,
            CuisineDataMapper cuisineDataMapper,
            DiscountedProductDataMapper discountedProductDataMapper,
            RedirectionMapper redirectionMapper) {
        return new NewDashboardSectionDataMapper(minBasketSizeMapper, badgeMapper, deliveryOptionMapper, shopMinBasketSizeMapper, cuisineDataMapper, discountedProductDataMapper, redirectionMapper);
    }
}
