/*
 * Factory that assembles a RestaurantDetailMapper from nine sub-mappers, each supplied by its own
 * provider. get reads all nine providers in a fixed order and passes the results to newInstance,
 * which calls the mapper's constructor with the same argument order. create only stores the
 * providers and reads none of them, so no sub-mapper is built until get runs.
 */
package com.dorvano.food.restaurantdetail.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestaurantDetailMapper_Factory implements Factory<RestaurantDetailMapper> {
    /**
     * Each field holds a provider for one sub-mapper type, and the constructor fills these nine
     * fields in declaration order.
     */
    public final Provider<SubInfoMapper> subInfoMapperProvider;
    public final Provider<ProductMapper> productMapperProvider;
    public final Provider<TagMapper> tagMapperProvider;
    public final Provider<CategoryPickerMapper> categoryPickerMapperProvider;
    public final Provider<InfoMapper> infoMapperProvider;
    public final Provider<AboutMapper> aboutMapperProvider;
    public final Provider<RatingMapper> ratingMapperProvider;
    public final Provider<DeliveryOptionMapper> deliveryOptionMapperProvider;
    public final Provider<MinBasketBarDataMapper> minBasketBarDataMapperProvider;

    /**
     * Providers are matched to fields by position. Because each one has a distinct generic type,
     * passing them in the wrong order fails to compile instead of wiring the wrong mapper.
     */
    public RestaurantDetailMapper_Factory(Provider<SubInfoMapper> provider, Provider<ProductMapper> provider2, Provider<TagMapper> provider3, Provider<CategoryPickerMapper> provider4, Provider<InfoMapper> provider5, Provider<AboutMapper> provider6, Provider<RatingMapper> provider7, Provider<DeliveryOptionMapper> provider8, Provider<MinBasketBarDataMapper> provider9) {
        this.subInfoMapperProvider = provider;
        this.productMapperProvider = provider2;
        this.tagMapperProvider = provider3;
        this.categoryPickerMapperProvider = provider4;
        this.infoMapperProvider = provider5;
        this.aboutMapperProvider = provider6;
        this.ratingMapperProvider = provider7;
        this.deliveryOptionMapperProvider = provider8;
        this.minBasketBarDataMapperProvider = provider9;
    }

    @Override
    public RestaurantDetailMapper get() {
        // A new RestaurantDetailMapper is built on every call. Whether its sub-mappers are new too
        // depends on the providers: if they are the plain mapper factories in this package, each
        // of those get calls also builds a new sub-mapper, so one call creates ten objects.
        return newInstance(this.subInfoMapperProvider.get(), this.productMapperProvider.get(), this.tagMapperProvider.get(), this.categoryPickerMapperProvider.get(), this.infoMapperProvider.get(), this.aboutMapperProvider.get(), this.ratingMapperProvider.get(), this.deliveryOptionMapperProvider.get(), this.minBasketBarDataMapperProvider.get());
    }

    public static RestaurantDetailMapper_Factory create(Provider<SubInfoMapper> provider, Provider<ProductMapper> provider2, Provider<TagMapper> provider3, Provider<CategoryPickerMapper> provider4, Provider<InfoMapper> provider5, Provider<AboutMapper> provider6, Provider<RatingMapper> provider7, Provider<DeliveryOptionMapper> provider8, Provider<MinBasketBarDataMapper> provider9) {
        return new RestaurantDetailMapper_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Lets code that already holds the nine mappers build one directly without providers. The
     * arguments are forwarded unchanged and in the same order.
     */
    public static RestaurantDetailMapper newInstance(SubInfoMapper subInfoMapper, ProductMapper productMapper, TagMapper tagMapper, CategoryPickerMapper categoryPickerMapper, InfoMapper infoMapper, AboutMapper aboutMapper, RatingMapper ratingMapper, DeliveryOptionMapper deliveryOptionMapper, MinBasketBarDataMapper minBasketBarDataMapper) {
        return new RestaurantDetailMapper(subInfoMapper, productMapper, tagMapper, categoryPickerMapper, infoMapper, aboutMapper, ratingMapper, deliveryOptionMapper, minBasketBarDataMapper);
    }
}
