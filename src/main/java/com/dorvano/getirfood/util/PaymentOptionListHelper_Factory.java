/*
 * Dagger factory for PaymentOptionListHelper: get() pulls a ResourceHelper and a KeyValueDataStore
 * from the stored providers and passes them to the helper's constructor through newInstance.
 */
package com.dorvano.getirfood.util;

import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentOptionListHelper_Factory implements Factory<PaymentOptionListHelper> {
  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public PaymentOptionListHelper_Factory(Provider<ResourceHelper> resourceHelperProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
  }

  // Nothing is cached here, so each get() call constructs a new PaymentOptionListHelper.
  @Override
  public PaymentOptionListHelper get() {
    return newInstance(resourceHelperProvider.get(), keyValueDataStoreProvider.get());
  }

  // Static entry point that only stores the two providers; nothing is resolved until get() is
  // called.
  public static PaymentOptionListHelper_Factory create(
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    return new PaymentOptionListHelper_Factory(resourceHelperProvider, keyValueDataStoreProvider);
  }

  // Builds the helper from values already in hand, without going through the providers.
  public static PaymentOptionListHelper newInstance(ResourceHelper resourceHelper,
      KeyValueDataStore keyValueDataStore) {
    return new PaymentOptionListHelper(resourceHelper, keyValueDataStore);
  }
}
