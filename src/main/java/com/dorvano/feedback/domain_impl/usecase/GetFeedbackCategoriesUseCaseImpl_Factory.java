/*
 * Assembles GetFeedbackCategoriesUseCaseImpl from a FeedbackCategoriesApi, a
 * FeedbackCategoriesMapper and a CoroutineContext qualified by IODispatcher. create stores the
 * three providers. Each get then resolves all three in constructor order and passes them to
 * newInstance, so every call yields a new use case because no scope is declared.
 */
package com.dorvano.feedback.domain_impl.usecase;

import com.dorvano.feedback.api.FeedbackCategoriesApi;
import com.dorvano.feedback.domain_impl.mapper.FeedbackCategoriesMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata
@QualifierMetadata("com.dorvano.feedback.common.di.IODispatcher")
@DaggerGenerated
public final class GetFeedbackCategoriesUseCaseImpl_Factory implements Factory<GetFeedbackCategoriesUseCaseImpl> {
  public final Provider<FeedbackCategoriesApi> apiProvider;

  public final Provider<FeedbackCategoriesMapper> mapperProvider;

  /**
   * The binding is looked up by its type plus the IODispatcher qualifier, so the dispatcher has to
   * be bound as a CoroutineContext under that qualifier.
   */
  public final Provider<CoroutineContext> contextProvider;

  public GetFeedbackCategoriesUseCaseImpl_Factory(Provider<FeedbackCategoriesApi> apiProvider,
      Provider<FeedbackCategoriesMapper> mapperProvider,
      Provider<CoroutineContext> contextProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetFeedbackCategoriesUseCaseImpl get() {
    return newInstance(apiProvider.get(), mapperProvider.get(), contextProvider.get());
  }

  public static GetFeedbackCategoriesUseCaseImpl_Factory create(
      Provider<FeedbackCategoriesApi> apiProvider,
      Provider<FeedbackCategoriesMapper> mapperProvider,
      Provider<CoroutineContext> contextProvider) {
    return new GetFeedbackCategoriesUseCaseImpl_Factory(apiProvider, mapperProvider, contextProvider);
  }

  /**
   * A static method that bypasses the providers, so callers can build the use case directly from
   * concrete arguments.
   */
  public static GetFeedbackCategoriesUseCaseImpl newInstance(FeedbackCategoriesApi api,
      FeedbackCategoriesMapper mapper, CoroutineContext context) {
    return new GetFeedbackCategoriesUseCaseImpl(api, mapper, context);
  }
}
