/*
 * Builds MoovOpportunityWalkthroughViewModel from three dependencies: a local data source, an
 * event helper and an app temp bridge. The instance form holds one Provider per dependency. Each
 * get() pulls a value from every provider and hands them to the static newInstance, which calls
 * the ViewModel constructor. create() is a static shortcut for the constructor.
 */
package com.dorvano.getirmoov.feature.home.opportunitywalkthrough;

import com.dorvano.getirmoov.common.MoovAppTempBridge;
import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource;
import com.dorvano.getirmoov.util.helper.MoovEventHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovOpportunityWalkthroughViewModel_Factory implements Factory<MoovOpportunityWalkthroughViewModel> {
  /**
   * Providers are read anew on every get(), so whether two ViewModels share a dependency depends
   * on each provider's own scoping, not on this class.
   */
  public final Provider<MoovLocalDataSource> localDataSourceProvider;

  public final Provider<MoovEventHelper> eventHelperProvider;

  public final Provider<MoovAppTempBridge> appTempBridgeProvider;

  public MoovOpportunityWalkthroughViewModel_Factory(
      Provider<MoovLocalDataSource> localDataSourceProvider,
      Provider<MoovEventHelper> eventHelperProvider,
      Provider<MoovAppTempBridge> appTempBridgeProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.appTempBridgeProvider = appTempBridgeProvider;
  }

  @Override
  public MoovOpportunityWalkthroughViewModel get() {
    // Argument order must match newInstance and the ViewModel constructor: data source, then event
    // helper, then bridge.
    return newInstance(localDataSourceProvider.get(), eventHelperProvider.get(), appTempBridgeProvider.get());
  }

  public static MoovOpportunityWalkthroughViewModel_Factory create(
      Provider<MoovLocalDataSource> localDataSourceProvider,
      Provider<MoovEventHelper> eventHelperProvider,
      Provider<MoovAppTempBridge> appTempBridgeProvider) {
    // Only stores the providers; no dependency is resolved until get() is called.
    return new MoovOpportunityWalkthroughViewModel_Factory(localDataSourceProvider, eventHelperProvider, appTempBridgeProvider);
  }

  public static MoovOpportunityWalkthroughViewModel newInstance(
      MoovLocalDataSource localDataSource, MoovEventHelper eventHelper,
      MoovAppTempBridge appTempBridge) {
    // Performs no provider lookup, so callers that already hold the three values can build the
    // ViewModel directly.
    return new MoovOpportunityWalkthroughViewModel(localDataSource, eventHelper, appTempBridge);
  }
}
