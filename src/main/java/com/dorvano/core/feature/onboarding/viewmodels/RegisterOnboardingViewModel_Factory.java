/*
 * Builds RegisterOnboardingViewModel instances for Dagger from three providers. The constructor,
 * or create, only stores the providers. Each get call takes one value from every provider and
 * passes them to newInstance, which calls the view model's constructor in that same order.
 */
package com.dorvano.core.feature.onboarding.viewmodels;

import com.dorvano.core.base.CoreDependencyProvider;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.agreement.AgreementRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterOnboardingViewModel_Factory implements Factory<RegisterOnboardingViewModel> {
  /**
   * Providers are held rather than resolved values, so nothing is looked up until get runs.
   */
  public final Provider<CoreDependencyProvider> coreDependencyProvider;

  public final Provider<AgreementRepository> agreementRepositoryProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public RegisterOnboardingViewModel_Factory(
      Provider<CoreDependencyProvider> coreDependencyProvider,
      Provider<AgreementRepository> agreementRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    this.coreDependencyProvider = coreDependencyProvider;
    this.agreementRepositoryProvider = agreementRepositoryProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public RegisterOnboardingViewModel get() {
    // Every call asks all three providers again. Whether the dependencies are shared or fresh
    // therefore depends on how each provider is bound, not on this factory.
    return newInstance(coreDependencyProvider.get(), agreementRepositoryProvider.get(), resourceHelperProvider.get());
  }

  /**
   * Gives the same result as the constructor, offered as a static method.
   */
  public static RegisterOnboardingViewModel_Factory create(
      Provider<CoreDependencyProvider> coreDependencyProvider,
      Provider<AgreementRepository> agreementRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    return new RegisterOnboardingViewModel_Factory(coreDependencyProvider, agreementRepositoryProvider, resourceHelperProvider);
  }

  /**
   * Builds the view model straight from ready instances, with no providers involved. Arguments
   * pass through positionally, so their order must match the view model's constructor.
   */
  public static RegisterOnboardingViewModel newInstance(CoreDependencyProvider coreDependencyProvider,
      AgreementRepository agreementRepository, ResourceHelper resourceHelper) {
    return new RegisterOnboardingViewModel(coreDependencyProvider, agreementRepository, resourceHelper);
  }
}
