/*
 * Builds AddressBottomSheetHelperImpl objects for dependency injection. The constructor or create
 * stores five providers. Each get call asks every provider for a value and passes the five
 * results, in a fixed order, to newInstance, which calls the helper's constructor. The factory
 * caches nothing, so whether two get calls share a helper or its dependencies depends only on how
 * the providers themselves are bound.
 */
package com.dorvano.core.util.helper.impl;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressBottomSheetHelperImpl_Factory implements Factory<AddressBottomSheetHelperImpl> {
  /**
   * Providers are stored rather than resolved values, so each dependency is fetched only when get
   * runs, not when the factory is built.
   */
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  public AddressBottomSheetHelperImpl_Factory(Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public AddressBottomSheetHelperImpl get() {
    // The order here must match newInstance and the helper's constructor. Adding a constructor
    // dependency means extending the fields, the constructor, create and newInstance together.
    return newInstance(configurationRepositoryProvider.get(), clientRepositoryProvider.get(), addressRepositoryProvider.get(), analyticsHelperProvider.get(), coroutineScopeProvider.get());
  }

  /**
   * Same as the constructor; each call returns a distinct factory.
   */
  public static AddressBottomSheetHelperImpl_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new AddressBottomSheetHelperImpl_Factory(configurationRepositoryProvider, clientRepositoryProvider, addressRepositoryProvider, analyticsHelperProvider, coroutineScopeProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies build the helper directly, skipping the
   * providers; get delegates here, so both paths construct it the same way.
   */
  public static AddressBottomSheetHelperImpl newInstance(
      ConfigurationRepository configurationRepository, ClientRepository clientRepository,
      AddressRepository addressRepository, AnalyticsHelper analyticsHelper,
      CoroutineScope coroutineScope) {
    return new AddressBottomSheetHelperImpl(configurationRepository, clientRepository, addressRepository, analyticsHelper, coroutineScope);
  }
}
