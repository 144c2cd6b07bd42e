/*
 * Builds MoovOnboardingMainHelperImpl for Dagger from a MoovLocalDataSource and a
 * MoovAppTempBridge. create only stores the two providers; get resolves both and hands them to
 * newInstance, which callers can also use directly when they already hold the dependencies.
 */
package com.dorvano.getirmoov.feature.onboarding;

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
public final class MoovOnboardingMainHelperImpl_Factory implements Factory<MoovOnboardingMainHelperImpl> {
  public final Provider<MoovLocalDataSource> localDataSourceProvider;

  public final Provider<MoovAppTempBridge> appTempBridgeProvider;

  public MoovOnboardingMainHelperImpl_Factory(
      Provider<MoovLocalDataSource> localDataSourceProvider,
      Provider<MoovAppTempBridge> appTempBridgeProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.appTempBridgeProvider = appTempBridgeProvider;
  }

  @Override
  public MoovOnboardingMainHelperImpl get() {
    // Arguments follow constructor order, local data source first and bridge second; every call
    // yields a new helper.
    return newInstance(localDataSourceProvider.get(), appTempBridgeProvider.get());
  }

  public static MoovOnboardingMainHelperImpl_Factory create(
      Provider<MoovLocalDataSource> localDataSourceProvider,
      Provider<MoovAppTempBridge> appTempBridgeProvider) {
    return new MoovOnboardingMainHelperImpl_Factory(localDataSourceProvider, appTempBridgeProvider);
  }

  /**
   * Plain constructor call with no checks of its own, so whatever the providers returned is passed
   * straight through.
   */
  public static MoovOnboardingMainHelperImpl newInstance(MoovLocalDataSource localDataSource,
      MoovAppTempBridge appTempBridge) {
    return new MoovOnboardingMainHelperImpl(localDataSource, appTempBridge);
  }
}
