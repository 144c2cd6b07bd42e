/*
 * Creates GetPaymentOptionsUseCase instances for Dagger from a ResourceHelper and a
 * KeyValueDataStore. create stores a provider for each. Every get resolves the resource helper and
 * then the data store, and builds a new use case through newInstance.
 */
package com.dorvano.market.feature.checkoutmvvm.usecase;

import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Both metadata annotations are empty: no scope applies to this factory, and no qualifier is
 * needed for the two dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPaymentOptionsUseCase_Factory implements Factory<GetPaymentOptionsUseCase> {
  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public GetPaymentOptionsUseCase_Factory(Provider<ResourceHelper> resourceHelperProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
  }

  @Override
  public GetPaymentOptionsUseCase get() {
    // The two providers are resolved in constructor order on each call. Any null value they return
    // reaches the use case constructor unchanged.
    return newInstance(resourceHelperProvider.get(), keyValueDataStoreProvider.get());
  }

  public static GetPaymentOptionsUseCase_Factory create(
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    return new GetPaymentOptionsUseCase_Factory(resourceHelperProvider, keyValueDataStoreProvider);
  }

  public static GetPaymentOptionsUseCase newInstance(ResourceHelper resourceHelper,
      KeyValueDataStore keyValueDataStore) {
    return new GetPaymentOptionsUseCase(resourceHelper, keyValueDataStore);
  }
}
