/*
 * Builds ProfileViewModel from four providers: a coroutine scope, the analytics helper, and the
 * use cases for the profile and for its configuration. get reads every provider on each call and
 * forwards the values in constructor order to newInstance, so each call returns a new view model.
 * create wraps the providers, and newInstance builds from values already at hand.
 */
package com.dorvano.table.profile;

import com.dorvano.table.commonui.components.TableAnalyticsHelper;
import com.dorvano.table.usecase.GetProfileConfigurationUseCase;
import com.dorvano.table.usecase.GetProfileUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The scope comes from the binding under the DefaultCoroutineScope qualifier, as the qualifier
 * metadata records, not from an unqualified CoroutineScope binding.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.table.di.DefaultCoroutineScope")
@DaggerGenerated
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  public final Provider<CoroutineScope> scopeProvider;

  public final Provider<TableAnalyticsHelper> analyticsHelperProvider;

  public final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  public final Provider<GetProfileConfigurationUseCase> getProfileConfigurationUseCaseProvider;

  public ProfileViewModel_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<TableAnalyticsHelper> analyticsHelperProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetProfileConfigurationUseCase> getProfileConfigurationUseCaseProvider) {
    this.scopeProvider = scopeProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.getProfileConfigurationUseCaseProvider = getProfileConfigurationUseCaseProvider;
  }

  @Override
  public ProfileViewModel get() {
    // The argument order must match the ProfileViewModel constructor: scope, analytics helper,
    // profile use case, then configuration use case.
    return newInstance(scopeProvider.get(), analyticsHelperProvider.get(), getProfileUseCaseProvider.get(), getProfileConfigurationUseCaseProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<TableAnalyticsHelper> analyticsHelperProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetProfileConfigurationUseCase> getProfileConfigurationUseCaseProvider) {
    return new ProfileViewModel_Factory(scopeProvider, analyticsHelperProvider, getProfileUseCaseProvider, getProfileConfigurationUseCaseProvider);
  }

  /**
   * This is static, so callers that already hold all four values can build a view model without
   * providers.
   */
  public static ProfileViewModel newInstance(CoroutineScope scope,
      TableAnalyticsHelper analyticsHelper, GetProfileUseCase getProfileUseCase,
      GetProfileConfigurationUseCase getProfileConfigurationUseCase) {
    return new ProfileViewModel(scope, analyticsHelper, getProfileUseCase, getProfileConfigurationUseCase);
  }
}
