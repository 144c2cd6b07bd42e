/*
 * Supplies an AddressBottomSheetHelper that needs configuration, client and address repositories,
 * an analytics helper and a coroutine scope. The factory keeps a provider for each one. get
 * resolves all five and passes them in a fixed order to the static
 * provideAddressBottomSheetHelper, which forwards them to UtilityModule's companion and rejects a
 * null result.
 */
package com.dorvano.core.injection.dependencies;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.helper.AddressBottomSheetHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The singleton scope is recorded as metadata only. This factory builds a new helper through the
 * companion on every get, so any single-instance behaviour must come from whatever wraps it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UtilityModule_Companion_ProvideAddressBottomSheetHelperFactory implements Factory<AddressBottomSheetHelper> {
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * The CoroutineScope handed to the module comes from this provider. Resolving it again on each
   * get means the helper receives whatever scope the provider yields at that moment.
   */
  public final Provider<CoroutineScope> scopeProvider;

  /**
   * The constructor only stores the providers and resolves none of them, so building the factory
   * does not create any dependency.
   */
  public UtilityModule_Companion_ProvideAddressBottomSheetHelperFactory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<CoroutineScope> scopeProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public AddressBottomSheetHelper get() {
    // Java evaluates these arguments from left to right, so the providers are queried in
    // declaration order. If one throws, the later ones are not queried and no helper is built.
    return provideAddressBottomSheetHelper(configurationRepositoryProvider.get(), clientRepositoryProvider.get(), addressRepositoryProvider.get(), analyticsHelperProvider.get(), scopeProvider.get());
  }

  /**
   * create exists only as a static entry point and adds nothing beyond calling the constructor.
   * The argument order must match the constructor and get.
   */
  public static UtilityModule_Companion_ProvideAddressBottomSheetHelperFactory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<CoroutineScope> scopeProvider) {
    return new UtilityModule_Companion_ProvideAddressBottomSheetHelperFactory(configurationRepositoryProvider, clientRepositoryProvider, addressRepositoryProvider, analyticsHelperProvider, scopeProvider);
  }

  /**
   * Callable directly with values that are already resolved, skipping the providers. The parameter
   * order must line up with the companion method, and a new dependency has to be added at the same
   * position here, in get, in create and in the constructor.
   */
  public static AddressBottomSheetHelper provideAddressBottomSheetHelper(
      ConfigurationRepository configurationRepository, ClientRepository clientRepository,
      AddressRepository addressRepository, AnalyticsHelper analyticsHelper, CoroutineScope scope) {
    return Preconditions.checkNotNullFromProvides(UtilityModule.Companion.provideAddressBottomSheetHelper(configurationRepository, clientRepository, addressRepository, analyticsHelper, scope));
  }
}
