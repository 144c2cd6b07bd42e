/*
 * Produces CleanLocalDataSourceImpl objects from a MoovCleanMainHelper that it reads from its
 * provider. create stores that provider, and get resolves it on each call and builds through
 * newInstance.
 */
package com.dorvano.moov.clean.impl.data.local;

import com.dorvano.moov.clean.shared.MoovCleanMainHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CleanLocalDataSourceImpl_Factory implements Factory<CleanLocalDataSourceImpl> {
  public final Provider<MoovCleanMainHelper> helperProvider;

  public CleanLocalDataSourceImpl_Factory(Provider<MoovCleanMainHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public CleanLocalDataSourceImpl get() {
    // With no scope recorded, every call returns a separate data source, each holding whatever
    // helper the provider gives back at that moment.
    return newInstance(helperProvider.get());
  }

  public static CleanLocalDataSourceImpl_Factory create(
      Provider<MoovCleanMainHelper> helperProvider) {
    return new CleanLocalDataSourceImpl_Factory(helperProvider);
  }

  public static CleanLocalDataSourceImpl newInstance(MoovCleanMainHelper helper) {
    return new CleanLocalDataSourceImpl(helper);
  }
}
