/*
 * Builds MoovProfileMainHelperImpl for Dagger from a MoovAppTempBridge and a MoovLocalDataSource.
 * create only stores the two providers; get resolves both at call time and passes them to
 * newInstance, which calls the constructor.
 */
package com.dorvano.getirmoov.feature.profiletab;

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
public final class MoovProfileMainHelperImpl_Factory implements Factory<MoovProfileMainHelperImpl> {
  /**
   * Providers rather than values, so each get sees the dependencies current at that moment.
   */
  public final Provider<MoovAppTempBridge> bridgeProvider;

  public final Provider<MoovLocalDataSource> localDataSourceProvider;

  public MoovProfileMainHelperImpl_Factory(Provider<MoovAppTempBridge> bridgeProvider,
      Provider<MoovLocalDataSource> localDataSourceProvider) {
    this.bridgeProvider = bridgeProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public MoovProfileMainHelperImpl get() {
    // The bridge is resolved before the data source, matching the constructor's parameter order; a
    // fresh helper comes from every call.
    return newInstance(bridgeProvider.get(), localDataSourceProvider.get());
  }

  public static MoovProfileMainHelperImpl_Factory create(Provider<MoovAppTempBridge> bridgeProvider,
      Provider<MoovLocalDataSource> localDataSourceProvider) {
    return new MoovProfileMainHelperImpl_Factory(bridgeProvider, localDataSourceProvider);
  }

  public static MoovProfileMainHelperImpl newInstance(MoovAppTempBridge bridge,
      MoovLocalDataSource localDataSource) {
    return new MoovProfileMainHelperImpl(bridge, localDataSource);
  }
}
