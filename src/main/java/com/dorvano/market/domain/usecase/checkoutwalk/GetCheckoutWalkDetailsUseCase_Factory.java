/*
 * Builds GetCheckoutWalkDetailsUseCase from a recommendation-items use case, a
 * MarketRepositoryProvider, the configuration repository and a coroutine dispatcher. The
 * dispatcher is requested under the qualifier named in the class's QualifierMetadata annotation,
 * so an unqualified CoroutineDispatcher binding does not satisfy it. The providers are only stored
 * on construction and are read once per get(), which forwards their values to newInstance. No
 * scope is declared, so every get() builds a new use case.
 */
package com.dorvano.market.domain.usecase.checkoutwalk;

import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.domain.usecase.recommendation.GetRecommendationItemsUseCase;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetCheckoutWalkDetailsUseCase_Factory implements Factory<GetCheckoutWalkDetailsUseCase> {
  public final Provider<GetRecommendationItemsUseCase> getRecommendationItemsUseCaseProvider;

  /**
   * Holds a Provider whose value is itself a MarketRepositoryProvider, which is why the name ends
   * in Provider twice. Calling get() on it yields that object, not a repository.
   */
  public final Provider<MarketRepositoryProvider> marketRepositoryProviderProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Must be bound under the qualifier listed in QualifierMetadata. It is the only qualified
   * dependency of the four.
   */
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Keeps the four providers as given and invokes none of them, so building the factory does not
   * construct the recommendation use case or any repository.
   */
  public GetCheckoutWalkDetailsUseCase_Factory(
      Provider<GetRecommendationItemsUseCase> getRecommendationItemsUseCaseProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProviderProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.getRecommendationItemsUseCaseProvider = getRecommendationItemsUseCaseProvider;
    this.marketRepositoryProviderProvider = marketRepositoryProviderProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetCheckoutWalkDetailsUseCase get() {
    // Values are fetched in declaration order, recommendation use case first and dispatcher last,
    // matching the newInstance parameter list one for one.
    return newInstance(getRecommendationItemsUseCaseProvider.get(), marketRepositoryProviderProvider.get(), configurationRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static GetCheckoutWalkDetailsUseCase_Factory create(
      Provider<GetRecommendationItemsUseCase> getRecommendationItemsUseCaseProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProviderProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetCheckoutWalkDetailsUseCase_Factory(getRecommendationItemsUseCaseProvider, marketRepositoryProviderProvider, configurationRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Lets a caller that already holds the dependencies, such as a dispatcher it built itself,
   * construct the use case without going through providers.
   */
  public static GetCheckoutWalkDetailsUseCase newInstance(
      GetRecommendationItemsUseCase getRecommendationItemsUseCase,
      MarketRepositoryProvider marketRepositoryProvider,
      ConfigurationRepository configurationRepository, CoroutineDispatcher ioDispatcher) {
    return new GetCheckoutWalkDetailsUseCase(getRecommendationItemsUseCase, marketRepositoryProvider, configurationRepository, ioDispatcher);
  }
}
