/*
 * Supplies MoovRentalEventHelperImpl to Dagger by wrapping a provider of the event helper. Each
 * get() pulls the helper from that provider and constructs a new rental event helper through
 * newInstance.
 */
package com.dorvano.getirmoov.feature.rental;

import com.dorvano.getirmoov.util.helper.MoovEventHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovRentalEventHelperImpl_Factory implements Factory<MoovRentalEventHelperImpl> {
  public final Provider<MoovEventHelper> eventHelperProvider;

  public MoovRentalEventHelperImpl_Factory(Provider<MoovEventHelper> eventHelperProvider) {
    this.eventHelperProvider = eventHelperProvider;
  }

  @Override
  public MoovRentalEventHelperImpl get() {
    return newInstance(eventHelperProvider.get());
  }

  /**
   * Wraps the provider without calling it, so building the factory never triggers creation of the
   * event helper.
   */
  public static MoovRentalEventHelperImpl_Factory create(
      Provider<MoovEventHelper> eventHelperProvider) {
    return new MoovRentalEventHelperImpl_Factory(eventHelperProvider);
  }

  public static MoovRentalEventHelperImpl newInstance(MoovEventHelper eventHelper) {
    return new MoovRentalEventHelperImpl(eventHelper);
  }
}
