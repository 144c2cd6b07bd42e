/*
 * Creates MoovReferAFriendEventHelperImpl objects on demand for Dagger, with the event helper
 * supplied through a provider. create() only stores the provider; the dependency is fetched later,
 * once per get() call, and newInstance performs the constructor call.
 */
package com.dorvano.getirmoov.feature.referafriend;

import com.dorvano.getirmoov.util.helper.MoovEventHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovReferAFriendEventHelperImpl_Factory implements Factory<MoovReferAFriendEventHelperImpl> {
  public final Provider<MoovEventHelper> eventHelperProvider;

  public MoovReferAFriendEventHelperImpl_Factory(Provider<MoovEventHelper> eventHelperProvider) {
    this.eventHelperProvider = eventHelperProvider;
  }

  @Override
  public MoovReferAFriendEventHelperImpl get() {
    return newInstance(eventHelperProvider.get());
  }

  public static MoovReferAFriendEventHelperImpl_Factory create(
      Provider<MoovEventHelper> eventHelperProvider) {
    return new MoovReferAFriendEventHelperImpl_Factory(eventHelperProvider);
  }

  /**
   * Static so code that already holds a MoovEventHelper can build the helper without a factory
   * instance.
   */
  public static MoovReferAFriendEventHelperImpl newInstance(MoovEventHelper eventHelper) {
    return new MoovReferAFriendEventHelperImpl(eventHelper);
  }
}
