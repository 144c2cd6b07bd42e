/*
 * Supplies the OnboardingRouter to Dagger by wrapping the shared CoreBaseRouter. get() fetches the
 * core router from its provider and passes it to the static provide method, which delegates to
 * OnboardingActivityModule.INSTANCE and refuses a null result.
 */
package com.dorvano.core.feature.onboarding;

import com.dorvano.core.base.CoreBaseRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class OnboardingActivityModule_ProvideOnboardingRouterFactory implements Factory<OnboardingRouter> {
  /**
   * Read only inside get(), so the core router is resolved lazily, at the moment a router is
   * requested.
   */
  public final Provider<CoreBaseRouter> coreBaseRouterProvider;

  public OnboardingActivityModule_ProvideOnboardingRouterFactory(
      Provider<CoreBaseRouter> coreBaseRouterProvider) {
    this.coreBaseRouterProvider = coreBaseRouterProvider;
  }

  @Override
  public OnboardingRouter get() {
    // Builds a new router on every call and keeps no cached instance.
    return provideOnboardingRouter(coreBaseRouterProvider.get());
  }

  public static OnboardingActivityModule_ProvideOnboardingRouterFactory create(
      Provider<CoreBaseRouter> coreBaseRouterProvider) {
    return new OnboardingActivityModule_ProvideOnboardingRouterFactory(coreBaseRouterProvider);
  }

  /**
   * Builds the onboarding router from the shared CoreBaseRouter through the module's INSTANCE,
   * then passes the result through Preconditions.checkNotNullFromProvides.
   */
  public static OnboardingRouter provideOnboardingRouter(CoreBaseRouter coreBaseRouter) {
    // A null router from the module fails here with a NullPointerException, and nothing is
    // returned.
    return Preconditions.checkNotNullFromProvides(OnboardingActivityModule.INSTANCE.provideOnboardingRouter(coreBaseRouter));
  }
}
