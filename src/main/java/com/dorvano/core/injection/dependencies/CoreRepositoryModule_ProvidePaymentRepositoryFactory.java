/*
 * Builds a PaymentRepository from three inputs: the application object, a
 * ClientAPIGatewayCoreDataStore and a KeyValueDataStore. get() resolves each provider and hands
 * the values to the static providePaymentRepository. That method calls
 * CoreRepositoryModule.INSTANCE and refuses a null result. The static method can also be called
 * directly with ready-made arguments, which skips the providers entirely but keeps the same null
 * check.
 */
package com.dorvano.core.injection.dependencies;

import com.dorvano.GetirApplicationTemp;
import com.dorvano.core.api.datastore.ClientAPIGatewayCoreDataStore;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.PaymentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreRepositoryModule_ProvidePaymentRepositoryFactory implements Factory<PaymentRepository> {
  public final Provider<GetirApplicationTemp> applicationProvider;

  public final Provider<ClientAPIGatewayCoreDataStore> dataStoreProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  /**
   * The three providers are stored in the same order in which get() later resolves them.
   */
  public CoreRepositoryModule_ProvidePaymentRepositoryFactory(
      Provider<GetirApplicationTemp> applicationProvider,
      Provider<ClientAPIGatewayCoreDataStore> dataStoreProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    this.applicationProvider = applicationProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
  }

  @Override
  public PaymentRepository get() {
    // With three providers, one get() call makes exactly three provider calls, in order:
    // application, then data store, then key-value store. A second get() makes three more, since
    // nothing is cached in this factory.
    return providePaymentRepository(applicationProvider.get(), dataStoreProvider.get(), keyValueDataStoreProvider.get());
  }

  public static CoreRepositoryModule_ProvidePaymentRepositoryFactory create(
      Provider<GetirApplicationTemp> applicationProvider,
      Provider<ClientAPIGatewayCoreDataStore> dataStoreProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    return new CoreRepositoryModule_ProvidePaymentRepositoryFactory(applicationProvider, dataStoreProvider, keyValueDataStoreProvider);
  }

  public static PaymentRepository providePaymentRepository(GetirApplicationTemp application,
      ClientAPIGatewayCoreDataStore dataStore, KeyValueDataStore keyValueDataStore) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(CoreRepositoryModule.INSTANCE.providePaymentRepository(application, dataStore, keyValueDataStore));
  }
}
