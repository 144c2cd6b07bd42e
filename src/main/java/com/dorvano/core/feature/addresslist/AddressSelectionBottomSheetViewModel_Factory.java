/*
 * Builds AddressSelectionBottomSheetViewModel instances for Dagger from four Providers, one per
 * constructor argument. get resolves each Provider once and hands the values to the static
 * newInstance, which calls the constructor, so every get returns a new view model. Unlike the
 * address list factory, no SavedStateHandle is passed in.
 */
package com.dorvano.core.feature.addresslist;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.core.feature.address.abtest.EditAddressScenario;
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
public final class AddressSelectionBottomSheetViewModel_Factory implements Factory<AddressSelectionBottomSheetViewModel> {
  /**
   * All four Providers are final and set only by the constructor. They are read lazily on each
   * get.
   */
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<EditAddressScenario> editAddressScenarioProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public AddressSelectionBottomSheetViewModel_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<EditAddressScenario> editAddressScenarioProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.editAddressScenarioProvider = editAddressScenarioProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public AddressSelectionBottomSheetViewModel get() {
    // Providers are resolved left to right in constructor order. An exception from any of them
    // aborts construction before the view model is created.
    return newInstance(configurationRepositoryProvider.get(), addressRepositoryProvider.get(), editAddressScenarioProvider.get(), analyticsHelperProvider.get());
  }

  /**
   * Same parameter order as the constructor and no added checks, so a null Provider only fails
   * later, inside get.
   */
  public static AddressSelectionBottomSheetViewModel_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<EditAddressScenario> editAddressScenarioProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new AddressSelectionBottomSheetViewModel_Factory(configurationRepositoryProvider, addressRepositoryProvider, editAddressScenarioProvider, analyticsHelperProvider);
  }

  /**
   * Builds the view model straight from resolved values. get routes through here so there is a
   * single constructor call site.
   */
  public static AddressSelectionBottomSheetViewModel newInstance(
      ConfigurationRepository configurationRepository, AddressRepository addressRepository,
      EditAddressScenario editAddressScenario, AnalyticsHelper analyticsHelper) {
    return new AddressSelectionBottomSheetViewModel(configurationRepository, addressRepository, editAddressScenario, analyticsHelper);
  }
}
