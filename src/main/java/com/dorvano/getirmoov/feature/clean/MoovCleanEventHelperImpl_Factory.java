/*
 * Builds MoovCleanEventHelperImpl objects. get() takes a MoovEventHelper from the stored provider
 * and hands it to newInstance, which calls the constructor.
 */
package com.dorvano.getirmoov.feature.clean;

import com.dorvano.getirmoov.util.helper.MoovEventHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovCleanEventHelperImpl_Factory implements Factory<MoovCleanEventHelperImpl> {
  /**
   * The provider is asked once per get() call. Whether the same helper comes back each time
   * depends on how it is bound, since nothing is cached here.
   */
  public final Provider<MoovEventHelper> helperProvider;

  public MoovCleanEventHelperImpl_Factory(Provider<MoovEventHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public MoovCleanEventHelperImpl get() {
    return newInstance(helperProvider.get());
  }

  public static MoovCleanEventHelperImpl_Factory create(
      Provider<MoovEventHelper> helperProvider) {
    return new MoovCleanEventHelperImpl_Factory(helperProvider);
  }

  /**
   * Static path that needs no provider, for callers that already hold a MoovEventHelper.
   */
  public static MoovCleanEventHelperImpl newInstance(MoovEventHelper helper) {
    return new MoovCleanEventHelperImpl(helper);
  }
}
