package com.dorvano.local.returnorder.di;

import com.dorvano.local.returnorder.data.service.ReturnOrderService;
import com.dorvano.local.returnorder.domain.repository.ArtisanReturnServiceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding has Singleton scope and records no qualifier, so any unqualified ReturnOrderService
 * binding satisfies it. Nothing is cached here.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ReturnOrderDataModule_ProvideReturnServiceRepositoryFactory implements Factory<ArtisanReturnServiceRepository> {
  public final Provider<ReturnOrderService> returnOrderServiceProvider;

  public ReturnOrderDataModule_ProvideReturnServiceRepositoryFactory(
      Provider<ReturnOrderService> returnOrderServiceProvider) {
    this.returnOrderServiceProvider = returnOrderServiceProvider;
  }

  @Override
  public ArtisanReturnServiceRepository get() {
    return provideReturnServiceRepository(returnOrderServiceProvider.get());
  }

  public static ReturnOrderDataModule_ProvideReturnServiceRepositoryFactory create(
      Provider<ReturnOrderService> returnOrderServiceProvider) {
    return new ReturnOrderDataModule_ProvideReturnServiceRepositoryFactory(returnOrderServiceProvider);
  }

  /**
   * The repository is built from the ReturnOrderService passed in, through the
   * ReturnOrderDataModule singleton object. Each call produces a new repository.
   */
  public static ArtisanReturnServiceRepository provideReturnServiceRepository(ReturnOrderService returnOrderService) {
    return Preconditions.checkNotNullFromProvides(ReturnOrderDataModule.INSTANCE.provideReturnServiceRepository(returnOrderService));
  }
}
