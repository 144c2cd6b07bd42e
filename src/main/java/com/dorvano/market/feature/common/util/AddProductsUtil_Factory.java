/*
 * Builds AddProductsUtil instances from three providers: a MarketSetCurrentOrderUseCase, a
 * ConfigurationRepository and a StoreRepository. create only stores the providers. get resolves
 * all three on each call and passes them to newInstance, which calls the AddProductsUtil
 * constructor in the same argument order. A change to that constructor's parameters must therefore
 * be mirrored in the fields, the factory constructor, create, get and newInstance.
 */
package com.dorvano.market.feature.common.util;

import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.StoreRepository;
import com.dorvano.market.domain.usecase.home.MarketSetCurrentOrderUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddProductsUtil_Factory implements Factory<AddProductsUtil> {
  public final Provider<MarketSetCurrentOrderUseCase> setCurrentOrderUseCaseProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<StoreRepository> storeRepositoryProvider;

  public AddProductsUtil_Factory(Provider<MarketSetCurrentOrderUseCase> setCurrentOrderUseCaseProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    this.setCurrentOrderUseCaseProvider = setCurrentOrderUseCaseProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public AddProductsUtil get() {
    // Every call asks each provider again and builds a new AddProductsUtil, because nothing is
    // cached here. Whether the three dependencies are shared or fresh depends on how they are
    // bound, not on this factory.
    return newInstance(setCurrentOrderUseCaseProvider.get(), configurationRepositoryProvider.get(), storeRepositoryProvider.get());
  }

  public static AddProductsUtil_Factory create(
      Provider<MarketSetCurrentOrderUseCase> setCurrentOrderUseCaseProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    return new AddProductsUtil_Factory(setCurrentOrderUseCaseProvider, configurationRepositoryProvider, storeRepositoryProvider);
  }

  public static AddProductsUtil newInstance(MarketSetCurrentOrderUseCase setCurrentOrderUseCase,
      ConfigurationRepository configurationRepository, StoreRepository storeRepository) {
    return new AddProductsUtil(setCurrentOrderUseCase, configurationRepository, storeRepository);
  }
}
