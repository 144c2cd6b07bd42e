/*
 * Supplies SendDefaultProductClickedEventToSegmentUseCase objects by composing two other use
 * cases, GetProductEventParamsUseCase and GetProductAdvertisementEventParamsUseCase, with an
 * AnalyticsHelper and a qualified CoroutineDispatcher. Its first two providers can be filled by
 * GetProductEventParamsUseCase_Factory and GetProductAdvertisementEventParamsUseCase_Factory, each
 * of which builds its use case from a MarketRepositoryProvider and a ConfigurationRepository. On
 * every get() all four providers are resolved and a new use case is built. The nested use cases
 * are new as well whenever their own bindings are unscoped.
 */
package com.dorvano.market.domain.usecase.product;

import com.dorvano.analytics.helper.AnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendDefaultProductClickedEventToSegmentUseCase_Factory implements Factory<SendDefaultProductClickedEventToSegmentUseCase> {
  // Produces the product event params use case, and swapping it with the advertisement provider
  // below would not type-check, since the two are distinct types.
  public final Provider<GetProductEventParamsUseCase> getProductEventParamsUseCaseProvider;

  public final Provider<GetProductAdvertisementEventParamsUseCase> getProductAdvertisementEventParamsUseCaseProvider;

  // The analytics dependency is resolved per call like the others, so whether it is shared depends
  // on its own binding.
  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public SendDefaultProductClickedEventToSegmentUseCase_Factory(
      Provider<GetProductEventParamsUseCase> getProductEventParamsUseCaseProvider,
      Provider<GetProductAdvertisementEventParamsUseCase> getProductAdvertisementEventParamsUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.getProductEventParamsUseCaseProvider = getProductEventParamsUseCaseProvider;
    this.getProductAdvertisementEventParamsUseCaseProvider = getProductAdvertisementEventParamsUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public SendDefaultProductClickedEventToSegmentUseCase get() {
    // The four providers are resolved left to right in constructor order: event params,
    // advertisement params, analytics helper, dispatcher.
    return newInstance(getProductEventParamsUseCaseProvider.get(), getProductAdvertisementEventParamsUseCaseProvider.get(), analyticsHelperProvider.get(), coroutineDispatcherProvider.get());
  }

  public static SendDefaultProductClickedEventToSegmentUseCase_Factory create(
      Provider<GetProductEventParamsUseCase> getProductEventParamsUseCaseProvider,
      Provider<GetProductAdvertisementEventParamsUseCase> getProductAdvertisementEventParamsUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new SendDefaultProductClickedEventToSegmentUseCase_Factory(getProductEventParamsUseCaseProvider, getProductAdvertisementEventParamsUseCaseProvider, analyticsHelperProvider, coroutineDispatcherProvider);
  }

  // Accepts dependencies that are already built, for example when the two params use cases are
  // made with their own newInstance methods.
  public static SendDefaultProductClickedEventToSegmentUseCase newInstance(
      GetProductEventParamsUseCase getProductEventParamsUseCase,
      GetProductAdvertisementEventParamsUseCase getProductAdvertisementEventParamsUseCase,
      AnalyticsHelper analyticsHelper, CoroutineDispatcher coroutineDispatcher) {
    return new SendDefaultProductClickedEventToSegmentUseCase(getProductEventParamsUseCase, getProductAdvertisementEventParamsUseCase, analyticsHelper, coroutineDispatcher);
  }
}
