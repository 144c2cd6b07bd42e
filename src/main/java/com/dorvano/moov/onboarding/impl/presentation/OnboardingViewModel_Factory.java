/*
 * Creates OnboardingViewModel from a page-info use case, a consent-posting use case and an
 * onboarding event helper. get takes one value from each provider and passes them to newInstance,
 * which calls the constructor. No scope is recorded here, so each call yields a new ViewModel, and
 * how long it lives is up to the ViewModel store that requests it.
 */
package com.dorvano.moov.onboarding.impl.presentation;

import com.dorvano.moov.onboarding.impl.domain.usecase.GetOnboardingPageInfoUseCase;
import com.dorvano.moov.onboarding.impl.domain.usecase.PostOnboardConsentUseCase;
import com.dorvano.moov.onboarding.shared.MoovOnboardingEventHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  /**
   * Typed by the use case interfaces, so bindings elsewhere in the graph decide which
   * implementation gets injected.
   */
  public final Provider<GetOnboardingPageInfoUseCase> getPageInfoUseCaseProvider;

  public final Provider<PostOnboardConsentUseCase> postConsentUseCaseProvider;

  public final Provider<MoovOnboardingEventHelper> eventHelperProvider;

  public OnboardingViewModel_Factory(
      Provider<GetOnboardingPageInfoUseCase> getPageInfoUseCaseProvider,
      Provider<PostOnboardConsentUseCase> postConsentUseCaseProvider,
      Provider<MoovOnboardingEventHelper> eventHelperProvider) {
    this.getPageInfoUseCaseProvider = getPageInfoUseCaseProvider;
    this.postConsentUseCaseProvider = postConsentUseCaseProvider;
    this.eventHelperProvider = eventHelperProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Argument order matches the constructor: page-info use case, then consent use case, then
    // event helper.
    return newInstance(getPageInfoUseCaseProvider.get(), postConsentUseCaseProvider.get(), eventHelperProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<GetOnboardingPageInfoUseCase> getPageInfoUseCaseProvider,
      Provider<PostOnboardConsentUseCase> postConsentUseCaseProvider,
      Provider<MoovOnboardingEventHelper> eventHelperProvider) {
    return new OnboardingViewModel_Factory(getPageInfoUseCaseProvider, postConsentUseCaseProvider, eventHelperProvider);
  }

  public static OnboardingViewModel newInstance(GetOnboardingPageInfoUseCase getPageInfoUseCase,
      PostOnboardConsentUseCase postConsentUseCase, MoovOnboardingEventHelper eventHelper) {
    return new OnboardingViewModel(getPageInfoUseCase, postConsentUseCase, eventHelper);
  }
}
