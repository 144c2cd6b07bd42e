/*
 * Supplies WaterAddCampaignUseCase objects to the dependency graph, built from a campaign
 * repository, an add-campaign data mapper and a coroutine dispatcher. The graph hands three
 * Providers to create(), get() resolves them in that order, and newInstance() passes the results
 * straight to the use case constructor. Nothing is cached here, so every get() yields a new use
 * case.
 */
package com.dorvano.water.temp.domain.usecases;

import com.dorvano.water.temp.domain.mapper.campaign.WaterAddCampaignDataMapper;
import com.dorvano.water.temp.domain.repositories.WaterCampaignRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * An empty scope entry leaves this binding unscoped, and the qualifier entry records that one
 * injected dependency is bound under a named qualifier rather than by type alone.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class WaterAddCampaignUseCase_Factory implements Factory<WaterAddCampaignUseCase> {
  public final Provider<WaterCampaignRepository> repositoryProvider;

  public final Provider<WaterAddCampaignDataMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public WaterAddCampaignUseCase_Factory(Provider<WaterCampaignRepository> repositoryProvider,
      Provider<WaterAddCampaignDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WaterAddCampaignUseCase get() {
    // Each provider is resolved once per call, in constructor order, so the objects the use case
    // receives depend on how each one is bound.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static WaterAddCampaignUseCase_Factory create(
      Provider<WaterCampaignRepository> repositoryProvider,
      Provider<WaterAddCampaignDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WaterAddCampaignUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  public static WaterAddCampaignUseCase newInstance(WaterCampaignRepository repository,
      WaterAddCampaignDataMapper mapper, CoroutineDispatcher dispatcher) {
    return new WaterAddCampaignUseCase(repository, mapper, dispatcher);
  }
}
