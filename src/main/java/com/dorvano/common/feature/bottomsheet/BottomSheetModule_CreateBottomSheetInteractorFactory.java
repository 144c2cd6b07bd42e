/*
 * Holds the module and seven providers. get() resolves each provider in parameter order and hands
 * the values to the static createBottomSheetInteractor, which asks the module for the interactor.
 * The outputProvider supplies a BottomSheetInteractorOutput, which is the type the module's
 * createBottomSheetPresenter returns, so building an interactor also obtains that output. No value
 * is cached in this class.
 */
package com.dorvano.common.feature.bottomsheet;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.getirartisan.repository.ArtisanOrderRepository;
import com.dorvano.getirfood.repository.FoodOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding is ActivityScoped, so the component keeps one interactor per activity. This factory
 * itself builds a new one on every get().
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BottomSheetModule_CreateBottomSheetInteractorFactory implements Factory<BottomSheetInteractorInput> {
  // Module whose createBottomSheetInteractor builds the instance.
  public final BottomSheetModule module;

  // Resolved first in get(), since Java evaluates arguments left to right, so the output exists
  // before the module builds the interactor.
  public final Provider<BottomSheetInteractorOutput> outputProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  // The food and artisan order repositories are distinct types, so each comes from its own binding
  // and the two cannot be swapped.
  public final Provider<FoodOrderRepository> foodOrderRepositoryProvider;

  public final Provider<ArtisanOrderRepository> artisanOrderRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  // Only stores the providers. Nothing is resolved until get(), so a failing dependency shows up
  // at the first get() and not here.
  public BottomSheetModule_CreateBottomSheetInteractorFactory(BottomSheetModule module,
      Provider<BottomSheetInteractorOutput> outputProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<FoodOrderRepository> foodOrderRepositoryProvider,
      Provider<ArtisanOrderRepository> artisanOrderRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.outputProvider = outputProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.foodOrderRepositoryProvider = foodOrderRepositoryProvider;
    this.artisanOrderRepositoryProvider = artisanOrderRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BottomSheetInteractorInput get() {
    // Each call fetches every provider again, so an unscoped dependency may arrive as a new
    // instance each time. An exception from any provider propagates before the module is called.
    return createBottomSheetInteractor(module, outputProvider.get(), mainThreadProvider.get(), configurationRepositoryProvider.get(), foodOrderRepositoryProvider.get(), artisanOrderRepositoryProvider.get(), clientRepositoryProvider.get(), loggerProvider.get());
  }

  public static BottomSheetModule_CreateBottomSheetInteractorFactory create(
      BottomSheetModule module, Provider<BottomSheetInteractorOutput> outputProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<FoodOrderRepository> foodOrderRepositoryProvider,
      Provider<ArtisanOrderRepository> artisanOrderRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider, Provider<Logger> loggerProvider) {
    // Uses the same argument order as the constructor. Every Provider has a different type
    // argument, so swapping two of them fails to compile.
    return new BottomSheetModule_CreateBottomSheetInteractorFactory(module, outputProvider, mainThreadProvider, configurationRepositoryProvider, foodOrderRepositoryProvider, artisanOrderRepositoryProvider, clientRepositoryProvider, loggerProvider);
  }

  // Static so the component can build the interactor without a factory instance. The module's
  // result goes through Preconditions.checkNotNullFromProvides before it is returned.
  public static BottomSheetInteractorInput createBottomSheetInteractor(BottomSheetModule instance,
      BottomSheetInteractorOutput output, MainThread mainThread,
      ConfigurationRepository configurationRepository, FoodOrderRepository foodOrderRepository,
      ArtisanOrderRepository artisanOrderRepository, ClientRepository clientRepository,
      Logger logger) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of letting null be injected.
    return Preconditions.checkNotNullFromProvides(instance.createBottomSheetInteractor(output, mainThread, configurationRepository, foodOrderRepository, artisanOrderRepository, clientRepository, logger));
  }
}
