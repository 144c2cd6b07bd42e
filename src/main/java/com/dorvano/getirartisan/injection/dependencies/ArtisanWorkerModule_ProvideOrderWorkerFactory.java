/*
 * Supplies the ArtisanOrderWorker by resolving three repository providers and passing their values
 * to ArtisanWorkerModule.INSTANCE.provideOrderWorker. The factory keeps no module field and no
 * cached worker. Each get() resolves the providers again and calls the static provideOrderWorker,
 * which forwards the values and null-checks the module's result. The scope metadata names
 * Singleton, so any reuse of one worker comes from whatever wraps this factory, not from the
 * factory itself.
 */
package com.dorvano.getirartisan.injection.dependencies;

import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.getirartisan.domain.worker.ArtisanOrderWorker;
import com.dorvano.getirartisan.repository.ArtisanOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton-scoped ArtisanOrderWorker binding. It is built from the order, address and
 * configuration repositories.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ArtisanWorkerModule_ProvideOrderWorkerFactory implements Factory<ArtisanOrderWorker> {
  public final Provider<ArtisanOrderRepository> artisanOrderRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Stores the providers without calling them, so building the factory resolves no repository.
   */
  public ArtisanWorkerModule_ProvideOrderWorkerFactory(
      Provider<ArtisanOrderRepository> artisanOrderRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.artisanOrderRepositoryProvider = artisanOrderRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public ArtisanOrderWorker get() {
    // The three providers are resolved in the order that provideOrderWorker expects its
    // parameters.
    return provideOrderWorker(artisanOrderRepositoryProvider.get(), addressRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  /**
   * The parameter order is order repository, address repository, configuration repository, as in
   * the constructor. The distinct Provider types make a swap fail to compile.
   */
  public static ArtisanWorkerModule_ProvideOrderWorkerFactory create(
      Provider<ArtisanOrderRepository> artisanOrderRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new ArtisanWorkerModule_ProvideOrderWorkerFactory(artisanOrderRepositoryProvider, addressRepositoryProvider, configurationRepositoryProvider);
  }

  /**
   * Callable with already-resolved repositories. A null from the module makes
   * checkNotNullFromProvides throw.
   */
  public static ArtisanOrderWorker provideOrderWorker(
      ArtisanOrderRepository artisanOrderRepository, AddressRepository addressRepository,
      ConfigurationRepository configurationRepository) {
    // Delegates to the module method provideOrderWorker, whose name differs from this factory's
    // name.
    return Preconditions.checkNotNullFromProvides(ArtisanWorkerModule.INSTANCE.provideOrderWorker(artisanOrderRepository, addressRepository, configurationRepository));
  }
}
