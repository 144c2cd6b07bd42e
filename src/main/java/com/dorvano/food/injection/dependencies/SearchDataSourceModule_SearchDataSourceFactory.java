package com.dorvano.food.injection.dependencies;

import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder;
import com.dorvano.common.api.util.AddHeaderInterceptor;
import com.dorvano.common.api.util.SSLPinHelper;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.getirfood.data.remote.api.GetirSearchAPIDataStore;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Two qualifiers are recorded for this binding, so some of its inputs are matched by qualifier as
 * well as by type. Changing a qualifier in the module changes which binding is injected here.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
        "javax.inject.Named",
        "com.dorvano.food.util.FoodGsonConfig"
})
@DaggerGenerated
public final class SearchDataSourceModule_SearchDataSourceFactory implements Factory<GetirSearchAPIDataStore> {
    public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

    public final Provider<SSLPinHelper> sslPinHelperProvider;

    public final Provider<AddHeaderInterceptor> addHeaderInterceptorProvider;

    public final Provider<UrlConfigHolder> urlConfigHolderProvider;

    public final Provider<Gson> gsonProvider;

    // Keeps only providers, so the key-value store, pinning helper, interceptor, URL config and
    // Gson are not built until the data store is requested.
    public SearchDataSourceModule_SearchDataSourceFactory(
            Provider<KeyValueDataStore> keyValueDataStoreProvider, Provider<SSLPinHelper> sslPinHelperProvider,
            Provider<AddHeaderInterceptor> addHeaderInterceptorProvider,
            Provider<UrlConfigHolder> urlConfigHolderProvider, Provider<Gson> gsonProvider) {
        this.keyValueDataStoreProvider = keyValueDataStoreProvider;
        this.sslPinHelperProvider = sslPinHelperProvider;
        this.addHeaderInterceptorProvider = addHeaderInterceptorProvider;
        this.urlConfigHolderProvider = urlConfigHolderProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public GetirSearchAPIDataStore get() {
        // Resolves all five dependencies on every call, in the order searchDataSource expects.
        // Each type is distinct, so swapped arguments would not compile.
        return searchDataSource(keyValueDataStoreProvider.get(), sslPinHelperProvider.get(), addHeaderInterceptorProvider.get(), urlConfigHolderProvider.get(), gsonProvider.get());
    }

    public static SearchDataSourceModule_SearchDataSourceFactory create(
            Provider<KeyValueDataStore> keyValueDataStoreProvider,
            Provider<SSLPinHelper> sslPinHelperProvider,
            Provider<AddHeaderInterceptor> addHeaderInterceptorProvider,
            Provider<UrlConfigHolder> urlConfigHolderProvider, Provider<Gson> gsonProvider) {
        return new SearchDataSourceModule_SearchDataSourceFactory(keyValueDataStoreProvider,
                sslPinHelperProvider, addHeaderInterceptorProvider, urlConfigHolderProvider, gsonProvider);
    }

    // Static entry point for callers that already hold all five dependencies.
    public static GetirSearchAPIDataStore searchDataSource(
            KeyValueDataStore keyValueDataStore, SSLPinHelper sslPinHelper,
            AddHeaderInterceptor addHeaderInterceptor, UrlConfigHolder urlConfigHolder, Gson gson) {
        return Preconditions.checkNotNullFromProvides(SearchDataSourceModule.INSTANCE.searchDataSource(keyValueDataStore, sslPinHelper,
                addHeaderInterceptor, urlConfigHolder, gson));
    }
}
