/*
 * Dagger factory that builds the address list interactor in an activity-scoped graph. It keeps the
 * module and one Provider for each dependency of the interactor, and it resolves none of them
 * until get() runs. get() pulls one value from each of the eight providers, in the module method's
 * argument order, and passes them to provideAddressListInteractor. A null result from the module
 * is turned into an exception instead of being returned.
 */
package com.dorvano.core.feature.addresslist;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.feature.address.abtest.EditAddressScenario;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ScopeMetadata only records the Hilt ActivityScoped scope; get() itself keeps no cached result
 * and asks the module again on every call.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
public final class AddressListModule_ProvideAddressListInteractorFactory implements Factory<AddressListInteractorInput> {
  /**
   * Module whose provideAddressListInteractor builds the interactor; the factory only gathers its
   * arguments.
   */
  public final AddressListModule module;

  /**
   * The providers are stored unresolved, so a dependency is created or looked up only when get()
   * runs, not when the factory is built.
   */
  public final Provider<AddressListInteractorOutput> outputProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueStoreProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<EditAddressScenario> editAddressScenarioProvider;

  public AddressListModule_ProvideAddressListInteractorFactory(AddressListModule module,
      Provider<AddressListInteractorOutput> outputProvider, Provider<MainThread> mainThreadProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueStoreProvider, Provider<Logger> loggerProvider,
      Provider<EditAddressScenario> editAddressScenarioProvider) {
    this.module = module;
    this.outputProvider = outputProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueStoreProvider = keyValueStoreProvider;
    this.loggerProvider = loggerProvider;
    this.editAddressScenarioProvider = editAddressScenarioProvider;
  }

  @Override
  public AddressListInteractorInput get() {
    // Every call resolves all eight providers again, so the interactor receives whatever each
    // provider returns at that moment, including a fresh output if outputProvider yields one.
    return provideAddressListInteractor(module, outputProvider.get(), mainThreadProvider.get(), clientRepositoryProvider.get(), addressRepositoryProvider.get(), configurationRepositoryProvider.get(), keyValueStoreProvider.get(), loggerProvider.get(), editAddressScenarioProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same arguments; nothing is resolved here
   * either.
   */
  public static AddressListModule_ProvideAddressListInteractorFactory create(AddressListModule module,
      Provider<AddressListInteractorOutput> outputProvider, Provider<MainThread> mainThreadProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueStoreProvider, Provider<Logger> loggerProvider,
      Provider<EditAddressScenario> editAddressScenarioProvider) {
    return new AddressListModule_ProvideAddressListInteractorFactory(module, outputProvider, mainThreadProvider, clientRepositoryProvider, addressRepositoryProvider, configurationRepositoryProvider, keyValueStoreProvider, loggerProvider, editAddressScenarioProvider);
  }

  /**
   * Static path for callers that already hold the dependency instances. The module's result passes
   * through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static AddressListInteractorInput provideAddressListInteractor(
      AddressListModule instance, AddressListInteractorOutput output, MainThread mainThread,
      ClientRepository clientRepository, AddressRepository addressRepository,
      ConfigurationRepository configurationRepository, KeyValueDataStore keyValueStore,
      Logger logger, EditAddressScenario editAddressScenario) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddressListInteractor(output, mainThread, clientRepository, addressRepository, configurationRepository, keyValueStore, logger, editAddressScenario));
  }
}
