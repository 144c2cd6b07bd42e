/*
 * Builds MoovHistoryEventHelperImpl objects. get() asks the stored provider for a MoovEventHelper
 * and hands it to newInstance, which calls the constructor. create() just wraps the provider for
 * later use.
 */
package com.dorvano.getirmoov.feature.history;

import com.dorvano.getirmoov.util.helper.MoovEventHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovHistoryEventHelperImpl_Factory implements Factory<MoovHistoryEventHelperImpl> {
  public final Provider<MoovEventHelper> helperProvider;

  public MoovHistoryEventHelperImpl_Factory(Provider<MoovEventHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public MoovHistoryEventHelperImpl get() {
    // The provider is called on every get(), so this factory keeps no instance. Reuse depends on
    // the provider's binding.
    return newInstance(helperProvider.get());
  }

  public static MoovHistoryEventHelperImpl_Factory create(
      Provider<MoovEventHelper> helperProvider) {
    return new MoovHistoryEventHelperImpl_Factory(helperProvider);
  }

  /**
   * Direct construction path for callers that already have a MoovEventHelper and need no provider.
   */
  public static MoovHistoryEventHelperImpl newInstance(MoovEventHelper helper) {
    return new MoovHistoryEventHelperImpl(helper);
  }
}
