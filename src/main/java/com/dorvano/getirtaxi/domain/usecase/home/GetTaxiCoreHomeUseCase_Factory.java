/*
 * Supplies GetTaxiCoreHomeUseCase to Dagger from four providers: TaxiRepository, ConfigRepository,
 * DialogMessageRepository, and the CoroutineDispatcher bound under the IoDispatcher qualifier in
 * the annotation. The constructor and create() store the providers without calling them, so wiring
 * the graph does not yet build any repository. get() resolves all four and sends them through
 * newInstance, which keeps the use case constructor's parameter order.
 */
package com.dorvano.getirtaxi.domain.usecase.home;

import com.dorvano.getirtaxi.domain.repository.ConfigRepository;
import com.dorvano.getirtaxi.domain.repository.DialogMessageRepository;
import com.dorvano.getirtaxi.domain.repository.TaxiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.IoDispatcher")
@DaggerGenerated
public final class GetTaxiCoreHomeUseCase_Factory implements Factory<GetTaxiCoreHomeUseCase> {
  public final Provider<TaxiRepository> taxiRepositoryProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<DialogMessageRepository> dialogMessageRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The four parameters have distinct types, so passing them in the wrong order is a compile error
   * rather than a silent miswiring.
   */
  public GetTaxiCoreHomeUseCase_Factory(Provider<TaxiRepository> taxiRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<DialogMessageRepository> dialogMessageRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.taxiRepositoryProvider = taxiRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.dialogMessageRepositoryProvider = dialogMessageRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetTaxiCoreHomeUseCase get() {
    // Resolution order is taxi repository, config repository, dialog message repository, then
    // dispatcher. Each call yields a new use case, and whether the repositories are shared across
    // calls depends on their providers' scopes.
    return newInstance(taxiRepositoryProvider.get(), configRepositoryProvider.get(), dialogMessageRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetTaxiCoreHomeUseCase_Factory create(
      Provider<TaxiRepository> taxiRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<DialogMessageRepository> dialogMessageRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetTaxiCoreHomeUseCase_Factory(taxiRepositoryProvider, configRepositoryProvider, dialogMessageRepositoryProvider, dispatcherProvider);
  }

  /**
   * Lets code outside the object graph build the use case directly from concrete dependencies.
   */
  public static GetTaxiCoreHomeUseCase newInstance(TaxiRepository taxiRepository,
      ConfigRepository configRepository, DialogMessageRepository dialogMessageRepository,
      CoroutineDispatcher dispatcher) {
    return new GetTaxiCoreHomeUseCase(taxiRepository, configRepository, dialogMessageRepository, dispatcher);
  }
}
