/*
 * Builds a GetirFoodRestAPIDataStore by passing five dependencies to the module's
 * getirFoodRestApiDataStore: a key-value store, an SSL pin helper, a header interceptor, a URL
 * config holder and a Gson. The constructor only stores providers, get() resolves them, and the
 * static method null-checks the module's result. Its qualifier metadata lists Named and
 * FoodGsonConfig, the same qualifiers carried by this package's UrlConfigHolder and Gson
 * factories.
 */
package com.dorvano.food.injection.dependencies;

import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder;
import com.dorvano.common.api.util.AddHeaderInterceptor;
import com.dorvano.common.api.util.SSLPinHelper;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.getirfood.data.remote.api.GetirFoodRestAPIDataStore;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "javax.inject.Named",
    "com.dorvano.food.util.FoodGsonConfig"
})
public final class FoodDataSourceModule_GetirFoodRestApiDataStoreFactory implements Factory<GetirFoodRestAPIDataStore> {
  // Each get() reads this field once, and the field order matches the argument order passed to the
  // module method.
  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<SSLPinHelper> sslPinHelperProvider;

  public final Provider<AddHeaderInterceptor> addHeaderInterceptorProvider;

  public final Provider<UrlConfigHolder> urlConfigHolderProvider;

  // This is the last argument to the module method, so it is resolved after the other four on
  // every get().
  public final Provider<Gson> gsonProvider;

  // Storing the providers defers creating every dependency until get().
  public FoodDataSourceModule_GetirFoodRestApiDataStoreFactory(
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<SSLPinHelper> sslPinHelperProvider,
      Provider<AddHeaderInterceptor> addHeaderInterceptorProvider,
      Provider<UrlConfigHolder> urlConfigHolderProvider, Provider<Gson> gsonProvider) {
    // The assignments do no null check, so a null provider only shows up when get() first calls
    // it.
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.sslPinHelperProvider = sslPinHelperProvider;
    this.addHeaderInterceptorProvider = addHeaderInterceptorProvider;
    this.urlConfigHolderProvider = urlConfigHolderProvider;
    this.gsonProvider = gsonProvider;
  }

  // Each call resolves every provider afresh, left to right, then calls getirFoodRestApiDataStore.
  // Nothing is reused between calls, and an exception from any provider aborts the build.
  @Override
  public GetirFoodRestAPIDataStore get() {
    return getirFoodRestApiDataStore(keyValueDataStoreProvider.get(), sslPinHelperProvider.get(), addHeaderInterceptorProvider.get(), urlConfigHolderProvider.get(), gsonProvider.get());
  }

  // Each call allocates a new factory, unlike the no-argument factories in this package, which
  // return a shared holder instance.
  public static FoodDataSourceModule_GetirFoodRestApiDataStoreFactory create(
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<SSLPinHelper> sslPinHelperProvider,
      Provider<AddHeaderInterceptor> addHeaderInterceptorProvider,
      Provider<UrlConfigHolder> urlConfigHolderProvider, Provider<Gson> gsonProvider) {
    return new FoodDataSourceModule_GetirFoodRestApiDataStoreFactory(keyValueDataStoreProvider, sslPinHelperProvider, addHeaderInterceptorProvider, urlConfigHolderProvider, gsonProvider);
  }

  // The parameter order mirrors the module method. Since no two inputs share a type, reordering
  // breaks compilation instead of silently mixing up dependencies.
  public static GetirFoodRestAPIDataStore getirFoodRestApiDataStore(
      KeyValueDataStore keyValueDataStore, SSLPinHelper sslPinHelper,
      AddHeaderInterceptor addHeaderInterceptor, UrlConfigHolder urlConfigHolder, Gson gson) {
    // If the module returns null, checkNotNullFromProvides throws, so a null data store is never
    // handed to callers.
    return Preconditions.checkNotNullFromProvides(FoodDataSourceModule.INSTANCE.getirFoodRestApiDataStore(keyValueDataStore, sslPinHelper, addHeaderInterceptor, urlConfigHolder, gson));
  }
}
