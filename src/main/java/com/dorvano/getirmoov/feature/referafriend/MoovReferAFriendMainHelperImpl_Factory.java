/*
 * Produces MoovReferAFriendMainHelperImpl for Dagger from a local data source provider and a temp
 * bridge provider. Construction is lazy: create() and the constructor only store the providers,
 * and each get() resolves both, data source first and then bridge, before calling newInstance.
 */
package com.dorvano.getirmoov.feature.referafriend;

import com.dorvano.getirmoov.common.MoovAppTempBridge;
import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovReferAFriendMainHelperImpl_Factory implements Factory<MoovReferAFriendMainHelperImpl> {
  public final Provider<MoovLocalDataSource> localDataSourceProvider;

  public final Provider<MoovAppTempBridge> appTempBridgeProvider;

  public MoovReferAFriendMainHelperImpl_Factory(
      Provider<MoovLocalDataSource> localDataSourceProvider,
      Provider<MoovAppTempBridge> appTempBridgeProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.appTempBridgeProvider = appTempBridgeProvider;
  }

  @Override
  public MoovReferAFriendMainHelperImpl get() {
    // No result is cached here, so two get() calls return two distinct helper objects, each built
    // from whatever the providers return at that moment.
    return newInstance(localDataSourceProvider.get(), appTempBridgeProvider.get());
  }

  public static MoovReferAFriendMainHelperImpl_Factory create(
      Provider<MoovLocalDataSource> localDataSourceProvider,
      Provider<MoovAppTempBridge> appTempBridgeProvider) {
    return new MoovReferAFriendMainHelperImpl_Factory(localDataSourceProvider, appTempBridgeProvider);
  }

  public static MoovReferAFriendMainHelperImpl newInstance(MoovLocalDataSource localDataSource,
      MoovAppTempBridge appTempBridge) {
    return new MoovReferAFriendMainHelperImpl(localDataSource, appTempBridge);
  }
}
