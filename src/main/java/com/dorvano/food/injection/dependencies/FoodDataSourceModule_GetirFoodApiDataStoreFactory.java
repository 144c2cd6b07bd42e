package com.dorvano.food.injection.dependencies;

import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder;
import com.dorvano.common.api.util.AddHeaderInterceptor;
import com.dorvano.common.api.util.SSLPinHelper;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.getirfood.api.datastore.GetirFoodAPIDataStore;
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
public final class FoodDataSourceModule_GetirFoodApiDataStoreFactory implements Factory<GetirFoodAPIDataStore> {
  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<SSLPinHelper> sslPinHelperProvider;

  public final Provider<AddHeaderInterceptor> addHeaderInterceptorProvider;

  public final Provider<UrlConfigHolder> urlConfigHolderProvider;

  public final Provider<Gson> gsonProvider;

  // The providers are only stored, so constructing the factory creates none of its dependencies.
  public FoodDataSourceModule_GetirFoodApiDataStoreFactory(
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<SSLPinHelper> sslPinHelperProvider,
      Provider<AddHeaderInterceptor> addHeaderInterceptorProvider,
      Provider<UrlConfigHolder> urlConfigHolderProvider, Provider<Gson> gsonProvider) {
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.sslPinHelperProvider = sslPinHelperProvider;
    this.addHeaderInterceptorProvider = addHeaderInterceptorProvider;
    this.urlConfigHolderProvider = urlConfigHolderProvider;
    this.gsonProvider = gsonProvider;
  }

  // All five providers are resolved on every call, in parameter order, before the module method
  // runs. A provider that throws stops construction, and no result is kept.
  @Override
  public GetirFoodAPIDataStore get() {
    return getirFoodApiDataStore(keyValueDataStoreProvider.get(), sslPinHelperProvider.get(), addHeaderInterceptorProvider.get(), urlConfigHolderProvider.get(), gsonProvider.get());
  }

  public static FoodDataSourceModule_GetirFoodApiDataStoreFactory create(
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<SSLPinHelper> sslPinHelperProvider,
      Provider<AddHeaderInterceptor> addHeaderInterceptorProvider,
      Provider<UrlConfigHolder> urlConfigHolderProvider, Provider<Gson> gsonProvider) {
    return new FoodDataSourceModule_GetirFoodApiDataStoreFactory(keyValueDataStoreProvider, sslPinHelperProvider, addHeaderInterceptorProvider, urlConfigHolderProvider, gsonProvider);
  }

  // Argument order must match getirFoodApiDataStore's parameters. All five types differ, so a swap
  // fails to compile instead of wiring the wrong dependency.
  public static GetirFoodAPIDataStore getirFoodApiDataStore(
      KeyValueDataStore keyValueDataStore, SSLPinHelper sslPinHelper,
      AddHeaderInterceptor addHeaderInterceptor, UrlConfigHolder urlConfigHolder, Gson gson) {
    return Preconditions.checkNotNullFromProvides(FoodDataSourceModule.INSTANCE.getirFoodApiDataStore(keyValueDataStore, sslPinHelper, addHeaderInterceptor, urlConfigHolder, gson));
  }
}
