/*
 * Dagger factory for AccountManagementViewModel, which takes five dependencies:
 * CoreDependencyProvider, ConfigurationRepository, DeleteAccountUseCase, ResourceHelper and
 * AnalyticsHelper. The matching Provider fields are captured by create() and resolved only in
 * get(), which passes the values to newInstance. The view model itself is entered into Hilt's view
 * model map by AccountManagementViewModel_HiltModules.
 */
package com.dorvano.core.feature.accountmanagement;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.core.base.CoreDependencyProvider;
import com.dorvano.core.domain.usecase.loginsettings.DeleteAccountUseCase;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountManagementViewModel_Factory implements Factory<AccountManagementViewModel> {
  /**
   * Only this field omits a Provider suffix, because its dependency type already ends in Provider.
   * It is still a Provider wrapper like the other four.
   */
  public final Provider<CoreDependencyProvider> coreDependencyProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public AccountManagementViewModel_Factory(
      Provider<CoreDependencyProvider> coreDependencyProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.coreDependencyProvider = coreDependencyProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public AccountManagementViewModel get() {
    // All five providers are read in constructor order on each call, so each get() builds a
    // separate view model. A provider that throws stops construction before the view model exists.
    return newInstance(coreDependencyProvider.get(), configurationRepositoryProvider.get(), deleteAccountUseCaseProvider.get(), resourceHelperProvider.get(), analyticsHelperProvider.get());
  }

  public static AccountManagementViewModel_Factory create(
      Provider<CoreDependencyProvider> coreDependencyProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new AccountManagementViewModel_Factory(coreDependencyProvider, configurationRepositoryProvider, deleteAccountUseCaseProvider, resourceHelperProvider, analyticsHelperProvider);
  }

  /**
   * Parameter order follows the view model constructor, so a constructor change means changing
   * this method, get() and create() together.
   */
  public static AccountManagementViewModel newInstance(CoreDependencyProvider coreDependencyProvider,
      ConfigurationRepository configurationRepository, DeleteAccountUseCase deleteAccountUseCase,
      ResourceHelper resourceHelper, AnalyticsHelper analyticsHelper) {
    return new AccountManagementViewModel(coreDependencyProvider, configurationRepository, deleteAccountUseCase, resourceHelper, analyticsHelper);
  }
}
