/*
 * Builds TaxiUserAgreementViewModel for Dagger by passing all five dependencies, two use cases and
 * three repository or helper objects, straight to its constructor. Unlike the OTP view model
 * factory, it sets no members after construction, so get() is a single newInstance() call. Each
 * get() asks every provider again, so sharing depends on each provider's scope.
 */
package com.dorvano.getirtaxi.feature.onboarding.useragreement;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.getirtaxi.domain.usecase.onboarding.TaxiCheckUserUseCase;
import com.dorvano.getirtaxi.domain.usecase.onboarding.UserConfigApproveUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaxiUserAgreementViewModel_Factory implements Factory<TaxiUserAgreementViewModel> {
  /**
   * Stored unresolved; get() is the only place these providers are called.
   */
  public final Provider<TaxiCheckUserUseCase> taxiCheckUserUseCaseProvider;

  public final Provider<UserConfigApproveUseCase> userConfigApproveUseCaseProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public TaxiUserAgreementViewModel_Factory(
      Provider<TaxiCheckUserUseCase> taxiCheckUserUseCaseProvider,
      Provider<UserConfigApproveUseCase> userConfigApproveUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.taxiCheckUserUseCaseProvider = taxiCheckUserUseCaseProvider;
    this.userConfigApproveUseCaseProvider = userConfigApproveUseCaseProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public TaxiUserAgreementViewModel get() {
    // Java evaluates the arguments left to right, so if a provider throws, the providers after it
    // are not called and no view model is created.
    return newInstance(taxiCheckUserUseCaseProvider.get(), userConfigApproveUseCaseProvider.get(), clientRepositoryProvider.get(), environmentRepositoryProvider.get(), analyticsHelperProvider.get());
  }

  /**
   * Static factory method equal to the constructor; no provider is called until get().
   */
  public static TaxiUserAgreementViewModel_Factory create(
      Provider<TaxiCheckUserUseCase> taxiCheckUserUseCaseProvider,
      Provider<UserConfigApproveUseCase> userConfigApproveUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new TaxiUserAgreementViewModel_Factory(taxiCheckUserUseCaseProvider, userConfigApproveUseCaseProvider, clientRepositoryProvider, environmentRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * Direct constructor call with already resolved values; the argument order must match the view
   * model constructor.
   */
  public static TaxiUserAgreementViewModel newInstance(TaxiCheckUserUseCase taxiCheckUserUseCase,
      UserConfigApproveUseCase userConfigApproveUseCase, ClientRepository clientRepository,
      EnvironmentRepository environmentRepository, AnalyticsHelper analyticsHelper) {
    return new TaxiUserAgreementViewModel(taxiCheckUserUseCase, userConfigApproveUseCase, clientRepository, environmentRepository, analyticsHelper);
  }
}
