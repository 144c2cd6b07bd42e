/*
 * Supplies HistoryLocalDataSourceImpl objects to Dagger. get() asks the stored Provider for a
 * MoovHistoryMainHelper and hands it to newInstance, which calls the constructor. create() builds
 * the factory from a provider, and newInstance serves callers that already hold a helper.
 */
package com.dorvano.moov.history.impl.data.local.datasource;

import com.dorvano.moov.history.shared.MoovHistoryMainHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HistoryLocalDataSourceImpl_Factory implements Factory<HistoryLocalDataSourceImpl> {
  public final Provider<MoovHistoryMainHelper> helperProvider;

  public HistoryLocalDataSourceImpl_Factory(Provider<MoovHistoryMainHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public HistoryLocalDataSourceImpl get() {
    // The provider is queried on every call, so each new data source gets whatever helper the
    // provider yields at that moment.
    return newInstance(helperProvider.get());
  }

  public static HistoryLocalDataSourceImpl_Factory create(
      Provider<MoovHistoryMainHelper> helperProvider) {
    return new HistoryLocalDataSourceImpl_Factory(helperProvider);
  }

  public static HistoryLocalDataSourceImpl newInstance(MoovHistoryMainHelper helper) {
    return new HistoryLocalDataSourceImpl(helper);
  }
}
