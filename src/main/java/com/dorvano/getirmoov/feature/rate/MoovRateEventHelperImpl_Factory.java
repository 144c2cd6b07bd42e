/*
 * Builds MoovRateEventHelperImpl instances for Dagger: the factory holds a provider for the event
 * helper, and each get() call pulls the dependency from that provider and passes it to
 * newInstance.
 */
package com.dorvano.getirmoov.feature.rate;

import com.dorvano.getirmoov.util.helper.MoovEventHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovRateEventHelperImpl_Factory implements Factory<MoovRateEventHelperImpl> {
  public final Provider<MoovEventHelper> eventHelperProvider;

  public MoovRateEventHelperImpl_Factory(Provider<MoovEventHelper> eventHelperProvider) {
    this.eventHelperProvider = eventHelperProvider;
  }

  @Override
  public MoovRateEventHelperImpl get() {
    // The provider is called on every request and nothing is cached here, so whether helpers share
    // an event helper depends on how that provider is bound.
    return newInstance(eventHelperProvider.get());
  }

  public static MoovRateEventHelperImpl_Factory create(Provider<MoovEventHelper> eventHelperProvider) {
    return new MoovRateEventHelperImpl_Factory(eventHelperProvider);
  }

  public static MoovRateEventHelperImpl newInstance(MoovEventHelper eventHelper) {
    return new MoovRateEventHelperImpl(eventHelper);
  }
}
