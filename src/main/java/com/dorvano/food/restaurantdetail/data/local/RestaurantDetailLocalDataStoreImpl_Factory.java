/*
 * Factory that builds RestaurantDetailLocalDataStoreImpl objects from the application instance.
 * get asks the provider for the application and forwards it to newInstance, which calls the
 * constructor. create wraps a provider without reading it, so the application is first needed only
 * when get runs.
 */
package com.dorvano.food.restaurantdetail.data.local;

import com.dorvano.GetirApplicationTemp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestaurantDetailLocalDataStoreImpl_Factory implements Factory<RestaurantDetailLocalDataStoreImpl> {
    public final Provider<GetirApplicationTemp> applicationProvider;

    public RestaurantDetailLocalDataStoreImpl_Factory(Provider<GetirApplicationTemp> provider) {
        this.applicationProvider = provider;
    }

    @Override
    public RestaurantDetailLocalDataStoreImpl get() {
        // Each call constructs a new local data store from whatever application object the
        // provider returns.
        return newInstance(this.applicationProvider.get());
    }

    public static RestaurantDetailLocalDataStoreImpl_Factory create(Provider<GetirApplicationTemp> provider) {
        return new RestaurantDetailLocalDataStoreImpl_Factory(provider);
    }

    public static RestaurantDetailLocalDataStoreImpl newInstance(GetirApplicationTemp getirApplicationTemp) {
        return new RestaurantDetailLocalDataStoreImpl(getirApplicationTemp);
    }
}
