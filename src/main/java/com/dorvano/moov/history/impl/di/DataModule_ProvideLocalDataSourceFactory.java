/*
 * Builds a HistoryLocalDataSource for injection by taking a MoovHistoryMainHelper from
 * helperProvider and passing it to DataModule.INSTANCE.provideLocalDataSource. There are two ways
 * in: an instance made with create and read through get, or a direct call to the static
 * provideLocalDataSource by a caller that already has a helper.
 */
package com.dorvano.moov.history.impl.di;

import com.dorvano.moov.history.impl.data.local.datasource.HistoryLocalDataSource;
import com.dorvano.moov.history.shared.MoovHistoryMainHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataModule_ProvideLocalDataSourceFactory implements Factory<HistoryLocalDataSource> {
  public final Provider<MoovHistoryMainHelper> helperProvider;

  public DataModule_ProvideLocalDataSourceFactory(
      Provider<MoovHistoryMainHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public HistoryLocalDataSource get() {
    // Each call asks helperProvider again, so whether the helper is shared depends on how that
    // provider is scoped.
    return provideLocalDataSource(helperProvider.get());
  }

  public static DataModule_ProvideLocalDataSourceFactory create(
      Provider<MoovHistoryMainHelper> helperProvider) {
    return new DataModule_ProvideLocalDataSourceFactory(helperProvider);
  }

  public static HistoryLocalDataSource provideLocalDataSource(MoovHistoryMainHelper helper) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null data source is never handed out.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideLocalDataSource(helper));
  }
}
