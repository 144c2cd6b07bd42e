/*
 * Builds WaterBasketUpdateEventUseCase objects from a single WaterBasketRepository Provider.
 * create() wraps the provider, get() resolves it once per call, and newInstance() passes it to the
 * constructor, so each call yields a new use case.
 */
package com.dorvano.water.temp.domain.usecases;

import com.dorvano.water.temp.domain.repositories.WaterBasketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope and no qualifier are recorded, so the repository is matched by type alone and the use
 * case binding itself is unscoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterBasketUpdateEventUseCase_Factory implements Factory<WaterBasketUpdateEventUseCase> {
  public final Provider<WaterBasketRepository> repositoryProvider;

  public WaterBasketUpdateEventUseCase_Factory(Provider<WaterBasketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WaterBasketUpdateEventUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static WaterBasketUpdateEventUseCase_Factory create(
      Provider<WaterBasketRepository> repositoryProvider) {
    return new WaterBasketUpdateEventUseCase_Factory(repositoryProvider);
  }

  public static WaterBasketUpdateEventUseCase newInstance(WaterBasketRepository repository) {
    return new WaterBasketUpdateEventUseCase(repository);
  }
}
