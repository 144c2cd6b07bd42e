/*
 * Supplies the RestaurantDetailRemoteDataStore. The factory stores five providers, and get()
 * resolves them and hands the values to the static provideRestaurantDetailRemoteDataStore, which
 * calls NetworkModule's static INSTANCE and null-checks the result. The Gson input is matched
 * under the RestaurantDetailGsonConfig qualifier, one of the two qualifiers recorded on the class
 * besides a Named one. No data store is kept here between calls.
 */
package com.dorvano.food.restaurantdetail.data.di;

import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder;
import com.dorvano.common.api.util.AddHeaderInterceptor;
import com.dorvano.common.api.util.SSLPinHelper;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.food.restaurantdetail.data.remote.RestaurantDetailRemoteDataStore;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded only as metadata. get() itself builds a new data store on every
 * call unless something wrapping this factory caches it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"javax.inject.Named", "com.dorvano.food.restaurantdetail.common.util.RestaurantDetailGsonConfig"})
@DaggerGenerated
public final class NetworkModule_ProvideRestaurantDetailRemoteDataStoreFactory implements Factory<RestaurantDetailRemoteDataStore> {
    public final Provider<KeyValueDataStore> kvDataStoreProvider;
    public final Provider<SSLPinHelper> sslPinHelperProvider;
    public final Provider<AddHeaderInterceptor> addHeaderInterceptorProvider;
    public final Provider<UrlConfigHolder> urlConfigHolderProvider;
    // NetworkModule_ProvideGsonFactory in this package supplies a Gson under the same
    // RestaurantDetailGsonConfig qualifier that this binding records.
    public final Provider<Gson> gsonProvider;

    // Providers are positional: key-value store, SSL pin helper, header interceptor, URL config
    // holder, then the qualified Gson.
    public NetworkModule_ProvideRestaurantDetailRemoteDataStoreFactory(Provider<KeyValueDataStore> provider, Provider<SSLPinHelper> provider2, Provider<AddHeaderInterceptor> provider3, Provider<UrlConfigHolder> provider4, Provider<Gson> provider5) {
        this.kvDataStoreProvider = provider;
        this.sslPinHelperProvider = provider2;
        this.addHeaderInterceptorProvider = provider3;
        this.urlConfigHolderProvider = provider4;
        this.gsonProvider = provider5;
    }

    @Override
    public RestaurantDetailRemoteDataStore get() {
        // All five providers are resolved on every call, in field order, before the module method
        // runs.
        return provideRestaurantDetailRemoteDataStore(this.kvDataStoreProvider.get(), this.sslPinHelperProvider.get(), this.addHeaderInterceptorProvider.get(), this.urlConfigHolderProvider.get(), this.gsonProvider.get());
    }

    // Returns a new factory on each call. It takes the providers in the same positional order as
    // the constructor.
    public static NetworkModule_ProvideRestaurantDetailRemoteDataStoreFactory create(Provider<KeyValueDataStore> provider, Provider<SSLPinHelper> provider2, Provider<AddHeaderInterceptor> provider3, Provider<UrlConfigHolder> provider4, Provider<Gson> provider5) {
        return new NetworkModule_ProvideRestaurantDetailRemoteDataStoreFactory(provider, provider2, provider3, provider4, provider5);
    }

    // An entry point for callers that already hold all five values. A null from the module method
    // becomes a NullPointerException in checkNotNullFromProvides instead of a null data store.
    public static RestaurantDetailRemoteDataStore provideRestaurantDetailRemoteDataStore(KeyValueDataStore keyValueDataStore, SSLPinHelper sSLPinHelper, AddHeaderInterceptor addHeaderInterceptor, UrlConfigHolder urlConfigHolder, Gson gson) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRestaurantDetailRemoteDataStore(keyValueDataStore, sSLPinHelper, addHeaderInterceptor, urlConfigHolder, gson));
    }
}
