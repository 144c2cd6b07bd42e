/*
 * Builds MoovDamageEventHelperImpl objects. get() pulls a MoovEventHelper from the held provider
 * and passes it to newInstance, which calls the constructor. The static create() only wraps the
 * provider.
 */
package com.dorvano.getirmoov.feature.damage;

import com.dorvano.getirmoov.util.helper.MoovEventHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovDamageEventHelperImpl_Factory implements Factory<MoovDamageEventHelperImpl> {
  public final Provider<MoovEventHelper> helperProvider;

  public MoovDamageEventHelperImpl_Factory(Provider<MoovEventHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public MoovDamageEventHelperImpl get() {
    // A fresh provider lookup happens on every call. The factory keeps no instance of its own, so
    // any sharing comes from the provider's binding.
    return newInstance(helperProvider.get());
  }

  public static MoovDamageEventHelperImpl_Factory create(
      Provider<MoovEventHelper> helperProvider) {
    return new MoovDamageEventHelperImpl_Factory(helperProvider);
  }

  /**
   * Lets callers build the helper directly from an existing MoovEventHelper, without a provider.
   */
  public static MoovDamageEventHelperImpl newInstance(MoovEventHelper helper) {
    return new MoovDamageEventHelperImpl(helper);
  }
}
