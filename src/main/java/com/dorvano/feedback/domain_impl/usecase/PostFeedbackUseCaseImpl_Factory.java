/*
 * Assembles PostFeedbackUseCaseImpl from a FeedbackCategoriesApi (the same API type used to fetch
 * categories), a PostFeedbackMapper and an IODispatcher-qualified CoroutineContext. The providers
 * are stored at create time and resolved on each get, so no scope caching applies and every call
 * builds a separate use case.
 */
package com.dorvano.feedback.domain_impl.usecase;

import com.dorvano.feedback.api.FeedbackCategoriesApi;
import com.dorvano.feedback.domain_impl.mapper.PostFeedbackMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata
@QualifierMetadata("com.dorvano.feedback.common.di.IODispatcher")
@DaggerGenerated
public final class PostFeedbackUseCaseImpl_Factory implements Factory<PostFeedbackUseCaseImpl> {
  public final Provider<FeedbackCategoriesApi> apiProvider;

  public final Provider<PostFeedbackMapper> mapperProvider;

  public final Provider<CoroutineContext> contextProvider;

  public PostFeedbackUseCaseImpl_Factory(Provider<FeedbackCategoriesApi> apiProvider,
      Provider<PostFeedbackMapper> mapperProvider, Provider<CoroutineContext> contextProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PostFeedbackUseCaseImpl get() {
    // All three providers are called fresh on each call, in the order the constructor expects.
    return newInstance(apiProvider.get(), mapperProvider.get(), contextProvider.get());
  }

  public static PostFeedbackUseCaseImpl_Factory create(
      Provider<FeedbackCategoriesApi> apiProvider, Provider<PostFeedbackMapper> mapperProvider,
      Provider<CoroutineContext> contextProvider) {
    return new PostFeedbackUseCaseImpl_Factory(apiProvider, mapperProvider, contextProvider);
  }

  /**
   * A direct construction path that needs no providers, for callers that already hold the three
   * dependencies.
   */
  public static PostFeedbackUseCaseImpl newInstance(FeedbackCategoriesApi api,
      PostFeedbackMapper mapper, CoroutineContext context) {
    return new PostFeedbackUseCaseImpl(api, mapper, context);
  }
}
