/*
 * Builds GetOnboardingUseCaseImpl from a coroutine context, an OnboardingApi and an
 * OnboardingMapper, each fetched through its own Provider. create stores the three providers, get
 * resolves them per request, and newInstance calls the constructor. The mapper provider can be
 * OnboardingMapper_Factory, which needs no dependencies. QualifierMetadata names
 * com.dorvano.table.di.IODispatcher as the qualifier Dagger matches for this factory.
 */
package com.dorvano.table.domainimpl.usecase;

import com.dorvano.table.api.OnboardingApi;
import com.dorvano.table.domainimpl.mapper.OnboardingMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata({
    "com.dorvano.table.di.IODispatcher"
})
public final class GetOnboardingUseCaseImpl_Factory implements Factory<GetOnboardingUseCaseImpl> {
  public final Provider<CoroutineContext> contextProvider;

  public final Provider<OnboardingApi> onboardingApiProvider;

  public final Provider<OnboardingMapper> onboardingMapperProvider;

  public GetOnboardingUseCaseImpl_Factory(Provider<CoroutineContext> contextProvider,
      Provider<OnboardingApi> onboardingApiProvider,
      Provider<OnboardingMapper> onboardingMapperProvider) {
    this.contextProvider = contextProvider;
    this.onboardingApiProvider = onboardingApiProvider;
    this.onboardingMapperProvider = onboardingMapperProvider;
  }

  // Resolves context, API and mapper left to right and builds a new use case; no instance is kept
  // between calls.
  @Override
  public GetOnboardingUseCaseImpl get() {
    return newInstance(contextProvider.get(), onboardingApiProvider.get(), onboardingMapperProvider.get());
  }

  public static GetOnboardingUseCaseImpl_Factory create(
      Provider<CoroutineContext> contextProvider, Provider<OnboardingApi> onboardingApiProvider,
      Provider<OnboardingMapper> onboardingMapperProvider) {
    return new GetOnboardingUseCaseImpl_Factory(contextProvider, onboardingApiProvider, onboardingMapperProvider);
  }

  // Forwards the three values to the constructor for callers that already hold them.
  public static GetOnboardingUseCaseImpl newInstance(CoroutineContext context,
      OnboardingApi onboardingApi, OnboardingMapper onboardingMapper) {
    return new GetOnboardingUseCaseImpl(context, onboardingApi, onboardingMapper);
  }
}
