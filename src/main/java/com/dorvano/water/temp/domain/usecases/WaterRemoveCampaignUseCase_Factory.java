/*
 * Provides WaterRemoveCampaignUseCase instances built from a campaign repository, a
 * remove-campaign data mapper and a coroutine dispatcher. Dagger calls create() with providers for
 * these, and each later get() draws values from them and constructs the use case through
 * newInstance.
 */
package com.dorvano.water.temp.domain.usecases;

import com.dorvano.water.temp.domain.mapper.campaign.WaterRemoveCampaignDataMapper;
import com.dorvano.water.temp.domain.repositories.WaterCampaignRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is recorded here, so the use case is not cached and each get() request builds a new
 * one.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
public final class WaterRemoveCampaignUseCase_Factory implements Factory<WaterRemoveCampaignUseCase> {
  public final Provider<WaterCampaignRepository> repositoryProvider;

  public final Provider<WaterRemoveCampaignDataMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public WaterRemoveCampaignUseCase_Factory(
      Provider<WaterCampaignRepository> repositoryProvider,
      Provider<WaterRemoveCampaignDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Dependencies are fetched in parameter order: repository, then mapper, then dispatcher. An
   * exception from any provider propagates to the caller, and no use case is produced.
   */
  @Override
  public WaterRemoveCampaignUseCase get() {
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  /**
   * Only wraps the providers in a new factory; nothing is resolved at this point.
   */
  public static WaterRemoveCampaignUseCase_Factory create(
      Provider<WaterCampaignRepository> repositoryProvider,
      Provider<WaterRemoveCampaignDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WaterRemoveCampaignUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  public static WaterRemoveCampaignUseCase newInstance(WaterCampaignRepository repository,
      WaterRemoveCampaignDataMapper mapper, CoroutineDispatcher dispatcher) {
    return new WaterRemoveCampaignUseCase(repository, mapper, dispatcher);
  }
}
