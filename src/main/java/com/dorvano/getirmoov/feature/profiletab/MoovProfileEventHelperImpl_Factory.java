/*
 * Builds MoovProfileEventHelperImpl for Dagger, taking its MoovEventHelper from a provider
 * resolved when an instance is requested.
 */
package com.dorvano.getirmoov.feature.profiletab;

import com.dorvano.getirmoov.util.helper.MoovEventHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovProfileEventHelperImpl_Factory implements Factory<MoovProfileEventHelperImpl> {
  public final Provider<MoovEventHelper> helperProvider;

  public MoovProfileEventHelperImpl_Factory(Provider<MoovEventHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public MoovProfileEventHelperImpl get() {
    // Asks helperProvider on every call, so each result is a new helper built around whatever that
    // provider returns at that moment.
    return newInstance(helperProvider.get());
  }

  public static MoovProfileEventHelperImpl_Factory create(Provider<MoovEventHelper> helperProvider) {
    return new MoovProfileEventHelperImpl_Factory(helperProvider);
  }

  /**
   * Static entry for direct construction with an existing helper, bypassing the provider.
   */
  public static MoovProfileEventHelperImpl newInstance(MoovEventHelper helper) {
    return new MoovProfileEventHelperImpl(helper);
  }
}
