/*
 * Produces MoovCampaignMainHelperImpl for Dagger from three dependencies: local data source, app
 * bridge and repository. Providers are stored at construction and read only inside get(), so a
 * provider that fails does so when a helper is requested, not when the factory is made. The static
 * newInstance is the single place the constructor is called, shared by get() and by any caller
 * that already holds the three values.
 */
package com.dorvano.getirmoov.feature.campaign;

import com.dorvano.getirmoov.common.MoovAppTempBridge;
import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource;
import com.dorvano.getirmoov.domain.repository.MoovRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovCampaignMainHelperImpl_Factory implements Factory<MoovCampaignMainHelperImpl> {
  public final Provider<MoovLocalDataSource> localDataSourceProvider;

  public final Provider<MoovAppTempBridge> bridgeProvider;

  public final Provider<MoovRepository> repositoryProvider;

  public MoovCampaignMainHelperImpl_Factory(Provider<MoovLocalDataSource> localDataSourceProvider,
      Provider<MoovAppTempBridge> bridgeProvider, Provider<MoovRepository> repositoryProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.bridgeProvider = bridgeProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MoovCampaignMainHelperImpl get() {
    // Each provider is asked once per call, left to right, so any provider side effects happen in
    // data source, bridge, repository order.
    return newInstance(localDataSourceProvider.get(), bridgeProvider.get(), repositoryProvider.get());
  }

  public static MoovCampaignMainHelperImpl_Factory create(
      Provider<MoovLocalDataSource> localDataSourceProvider,
      Provider<MoovAppTempBridge> bridgeProvider, Provider<MoovRepository> repositoryProvider) {
    return new MoovCampaignMainHelperImpl_Factory(localDataSourceProvider, bridgeProvider, repositoryProvider);
  }

  /**
   * Takes ready values rather than providers, so nothing is resolved here.
   */
  public static MoovCampaignMainHelperImpl newInstance(MoovLocalDataSource localDataSource,
      MoovAppTempBridge bridge, MoovRepository repository) {
    return new MoovCampaignMainHelperImpl(localDataSource, bridge, repository);
  }
}
