/*
 * Builds AddressListViewModel instances for Dagger from seven Providers, one for each constructor
 * argument. The constructor and create only store the Providers. Each get then pulls one value
 * from every Provider and passes them to the static newInstance, which calls the view model
 * constructor. So every get yields a new view model, and whether its dependencies are fresh or
 * shared is up to each Provider.
 */
package com.dorvano.core.feature.addresslist;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.base.CoreDependencyProvider;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressListViewModel_Factory implements Factory<AddressListViewModel> {
  /**
   * Providers are held instead of values, so nothing is resolved until get runs. All seven fields
   * are final and assigned only in the constructor.
   */
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<CoreDependencyProvider> coreDependencyProviderProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * The SavedStateHandle is supplied through a Provider like the other dependencies and ends up as
   * the last constructor argument.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public AddressListViewModel_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<CoreDependencyProvider> coreDependencyProviderProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.coreDependencyProviderProvider = coreDependencyProviderProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AddressListViewModel get() {
    // Each Provider.get is called once per call, left to right in constructor order. If one
    // throws, construction stops before the view model exists and later Providers are not touched.
    return newInstance(configurationRepositoryProvider.get(), clientRepositoryProvider.get(), addressRepositoryProvider.get(), resourceHelperProvider.get(), coreDependencyProviderProvider.get(), analyticsHelperProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static alternative to the constructor with the same parameter order. It adds no checks, so a
   * null Provider is stored as is and only fails when get dereferences it.
   */
  public static AddressListViewModel_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<CoreDependencyProvider> coreDependencyProviderProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AddressListViewModel_Factory(configurationRepositoryProvider, clientRepositoryProvider, addressRepositoryProvider, resourceHelperProvider, coreDependencyProviderProvider, analyticsHelperProvider, savedStateHandleProvider);
  }

  /**
   * Lets a caller that already holds resolved values build the view model without Providers. get
   * goes through here too, so both paths share this one constructor call.
   */
  public static AddressListViewModel newInstance(ConfigurationRepository configurationRepository,
      ClientRepository clientRepository, AddressRepository addressRepository,
      ResourceHelper resourceHelper, CoreDependencyProvider coreDependencyProvider,
      AnalyticsHelper analyticsHelper, SavedStateHandle savedStateHandle) {
    return new AddressListViewModel(configurationRepository, clientRepository, addressRepository, resourceHelper, coreDependencyProvider, analyticsHelper, savedStateHandle);
  }
}
