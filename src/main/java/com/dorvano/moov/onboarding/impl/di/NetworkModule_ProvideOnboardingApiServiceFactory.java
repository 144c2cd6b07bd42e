package com.dorvano.moov.onboarding.impl.di;

import com.dorvano.moov.onboarding.impl.data.remote.api.OnboardingApiService;
import com.dorvano.moov.onboarding.shared.MoovOnboardingMainHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds the API service from the main helper. get() creates a new service per call, so any
 * singleton caching is up to the component.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideOnboardingApiServiceFactory implements Factory<OnboardingApiService> {
  public final Provider<MoovOnboardingMainHelper> helperProvider;

  public NetworkModule_ProvideOnboardingApiServiceFactory(Provider<MoovOnboardingMainHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public OnboardingApiService get() {
    // The helper is requested from its provider on each call rather than kept by this factory.
    return provideOnboardingApiService(helperProvider.get());
  }

  public static NetworkModule_ProvideOnboardingApiServiceFactory create(
      Provider<MoovOnboardingMainHelper> helperProvider) {
    return new NetworkModule_ProvideOnboardingApiServiceFactory(helperProvider);
  }

  public static OnboardingApiService provideOnboardingApiService(MoovOnboardingMainHelper helper) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOnboardingApiService(helper));
  }
}
