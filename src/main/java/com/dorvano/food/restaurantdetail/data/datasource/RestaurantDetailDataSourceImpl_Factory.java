/*
 * Dagger factory that builds RestaurantDetailDataSourceImpl objects around a
 * RestaurantDetailRemoteDataStore. get reads the provider each time and passes the store to
 * newInstance, which calls the constructor. create only wraps the provider, and newInstance lets
 * callers that already hold a store skip the provider.
 */
package com.dorvano.food.restaurantdetail.data.datasource;

import com.dorvano.food.restaurantdetail.data.remote.RestaurantDetailRemoteDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestaurantDetailDataSourceImpl_Factory implements Factory<RestaurantDetailDataSourceImpl> {
    public final Provider<RestaurantDetailRemoteDataStore> remoteDataStoreProvider;

    public RestaurantDetailDataSourceImpl_Factory(Provider<RestaurantDetailRemoteDataStore> provider) {
        this.remoteDataStoreProvider = provider;
    }

    @Override
    public RestaurantDetailDataSourceImpl get() {
        // A new data source object is constructed on every call, even if the provider hands back
        // the same store.
        return newInstance(this.remoteDataStoreProvider.get());
    }

    public static RestaurantDetailDataSourceImpl_Factory create(Provider<RestaurantDetailRemoteDataStore> provider) {
        return new RestaurantDetailDataSourceImpl_Factory(provider);
    }

    public static RestaurantDetailDataSourceImpl newInstance(RestaurantDetailRemoteDataStore restaurantDetailRemoteDataStore) {
        return new RestaurantDetailDataSourceImpl(restaurantDetailRemoteDataStore);
    }
}
