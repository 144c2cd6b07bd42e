/*
 * Builds TaxiAppTempBridgeImpl objects for Dagger from three providers: a client repository, a
 * key-value store and a Lottie helper. Each get() resolves all three and passes them in
 * constructor order to newInstance.
 */
package com.dorvano.getirtaxi.util;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.util.helper.LottieHelper;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaxiAppTempBridgeImpl_Factory implements Factory<TaxiAppTempBridgeImpl> {
  /**
   * Resolved once per get(), first of the three.
   */
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<LottieHelper> lottieHelperProvider;

  /**
   * Parameters are kept in constructor order; create() and newInstance use the same order, so
   * swapping two here would silently misroute only if the types matched, and otherwise fails to
   * compile.
   */
  public TaxiAppTempBridgeImpl_Factory(Provider<ClientRepository> clientRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<LottieHelper> lottieHelperProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.lottieHelperProvider = lottieHelperProvider;
  }

  @Override
  public TaxiAppTempBridgeImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in order: repository,
    // data store, then Lottie helper; an exception from an earlier provider stops the later ones
    // from being asked.
    return newInstance(clientRepositoryProvider.get(), keyValueDataStoreProvider.get(), lottieHelperProvider.get());
  }

  /**
   * Static entry point Dagger uses to wrap the three providers.
   */
  public static TaxiAppTempBridgeImpl_Factory create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<LottieHelper> lottieHelperProvider) {
    return new TaxiAppTempBridgeImpl_Factory(clientRepositoryProvider, keyValueDataStoreProvider, lottieHelperProvider);
  }

  /**
   * Constructs directly from already-resolved dependencies.
   */
  public static TaxiAppTempBridgeImpl newInstance(ClientRepository clientRepository,
      KeyValueDataStore keyValueDataStore, LottieHelper lottieHelper) {
    return new TaxiAppTempBridgeImpl(clientRepository, keyValueDataStore, lottieHelper);
  }
}
