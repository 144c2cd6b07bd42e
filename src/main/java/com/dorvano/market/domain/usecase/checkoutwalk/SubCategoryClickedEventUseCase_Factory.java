/*
 * Builds SubCategoryClickedEventUseCase from a recommended-products repository, the client and
 * configuration repositories and a coroutine dispatcher. The factory stores four providers and
 * resolves none of them until get(). get() fetches one value from each in declaration order and
 * passes them to newInstance, which calls the use case constructor. The dispatcher's qualifier is
 * the only thing that sets this factory's bindings apart from a plain CoroutineDispatcher.
 */
package com.dorvano.market.domain.usecase.checkoutwalk;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.repository.RecommendedProductsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds SubCategoryClickedEventUseCase. The dispatcher must be bound under the
 * com.dorvano.getirtaxi.di.IoDispatcher qualifier named here, and a GetirIoDispatcher binding does
 * not satisfy it. It is unscoped, so each get() creates a new instance.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.IoDispatcher")
@DaggerGenerated
public final class SubCategoryClickedEventUseCase_Factory implements Factory<SubCategoryClickedEventUseCase> {
  /**
   * Supplies the RecommendedProductsRepository, the first constructor argument. No other factory
   * in this package depends on it.
   */
  public final Provider<RecommendedProductsRepository> recommendedProductsRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Its binding is looked up under the qualifier recorded on the class, not the plain
   * CoroutineDispatcher type.
   */
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Assigns the providers unchecked, so a null one surfaces as a NullPointerException on the first
   * get().
   */
  public SubCategoryClickedEventUseCase_Factory(
      Provider<RecommendedProductsRepository> recommendedProductsRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.recommendedProductsRepositoryProvider = recommendedProductsRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SubCategoryClickedEventUseCase get() {
    // The order is recommended products, client, configuration, dispatcher. It must stay aligned
    // with the newInstance and constructor parameter lists.
    return newInstance(recommendedProductsRepositoryProvider.get(), clientRepositoryProvider.get(), configurationRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static counterpart of the constructor. Every call returns a separate factory.
   */
  public static SubCategoryClickedEventUseCase_Factory create(
      Provider<RecommendedProductsRepository> recommendedProductsRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SubCategoryClickedEventUseCase_Factory(recommendedProductsRepositoryProvider, clientRepositoryProvider, configurationRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Builds the use case from dependencies the caller has already resolved, including the
   * dispatcher, without consulting any provider.
   */
  public static SubCategoryClickedEventUseCase newInstance(
      RecommendedProductsRepository recommendedProductsRepository,
      ClientRepository clientRepository, ConfigurationRepository configurationRepository,
      CoroutineDispatcher ioDispatcher) {
    return new SubCategoryClickedEventUseCase(recommendedProductsRepository, clientRepository, configurationRepository, ioDispatcher);
  }
}
