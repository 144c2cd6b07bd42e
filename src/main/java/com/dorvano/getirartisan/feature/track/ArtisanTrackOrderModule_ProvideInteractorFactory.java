package com.dorvano.getirartisan.feature.track;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.getirartisan.repository.ArtisanOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This has no qualifiers, unlike the presenter and router factories, because none of the
 * interactor's inputs is a Context.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class ArtisanTrackOrderModule_ProvideInteractorFactory implements Factory<ArtisanTrackOrderInteractorInput> {
  public final ArtisanTrackOrderModule module;

  /**
   * The interactor depends on ArtisanTrackOrderInteractorOutput, the type the presenter factory
   * returns. Building one interactor therefore asks for an output first.
   */
  public final Provider<ArtisanTrackOrderInteractorOutput> outputProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ArtisanOrderRepository> artisanOrderRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public ArtisanTrackOrderModule_ProvideInteractorFactory(
      ArtisanTrackOrderModule module,
      Provider<ArtisanTrackOrderInteractorOutput> outputProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ArtisanOrderRepository> artisanOrderRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    this.module = module;
    this.outputProvider = outputProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.artisanOrderRepositoryProvider = artisanOrderRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the output is requested first and the address
   * repository last. An exception from any provider stops the interactor from being built.
   */
  @Override
  public ArtisanTrackOrderInteractorInput get() {
    return provideInteractor(module, outputProvider.get(), configurationRepositoryProvider.get(), clientRepositoryProvider.get(), mainThreadProvider.get(), artisanOrderRepositoryProvider.get(), addressRepositoryProvider.get());
  }

  /**
   * The parameter order matches the constructor. Keep both in step with
   * provideTrackOrderInteractor and the module method.
   */
  public static ArtisanTrackOrderModule_ProvideInteractorFactory create(
      ArtisanTrackOrderModule module, Provider<ArtisanTrackOrderInteractorOutput> outputProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ArtisanOrderRepository> artisanOrderRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    return new ArtisanTrackOrderModule_ProvideInteractorFactory(module, outputProvider, configurationRepositoryProvider, clientRepositoryProvider, mainThreadProvider, artisanOrderRepositoryProvider, addressRepositoryProvider);
  }

  /**
   * Forwards the six dependencies to the module's provideInteractor in exactly this order. That
   * order is output, configuration, client, main thread, artisan order and address repository.
   */
  public static ArtisanTrackOrderInteractorInput provideInteractor(
      ArtisanTrackOrderModule instance, ArtisanTrackOrderInteractorOutput output,
      ConfigurationRepository configurationRepository, ClientRepository clientRepository,
      MainThread mainThread, ArtisanOrderRepository artisanOrderRepository,
      AddressRepository addressRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(output, configurationRepository, clientRepository, mainThread, artisanOrderRepository, addressRepository));
  }
}
