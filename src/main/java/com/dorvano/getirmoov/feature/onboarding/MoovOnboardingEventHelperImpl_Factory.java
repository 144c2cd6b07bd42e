/*
 * Builds MoovOnboardingEventHelperImpl for Dagger, taking its MoovEventHelper from a provider at
 * the moment an instance is requested.
 */
package com.dorvano.getirmoov.feature.onboarding;

import com.dorvano.getirmoov.util.helper.MoovEventHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovOnboardingEventHelperImpl_Factory implements Factory<MoovOnboardingEventHelperImpl> {
  /**
   * Kept as a Provider rather than a value, so the helper is resolved on every get and not when
   * the factory is made.
   */
  public final Provider<MoovEventHelper> helperProvider;

  public MoovOnboardingEventHelperImpl_Factory(Provider<MoovEventHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public MoovOnboardingEventHelperImpl get() {
    // This factory never reuses a result: each call constructs a fresh helper from whatever
    // helperProvider returns then.
    return newInstance(helperProvider.get());
  }

  public static MoovOnboardingEventHelperImpl_Factory create(Provider<MoovEventHelper> helperProvider) {
    return new MoovOnboardingEventHelperImpl_Factory(helperProvider);
  }

  public static MoovOnboardingEventHelperImpl newInstance(MoovEventHelper helper) {
    return new MoovOnboardingEventHelperImpl(helper);
  }
}
