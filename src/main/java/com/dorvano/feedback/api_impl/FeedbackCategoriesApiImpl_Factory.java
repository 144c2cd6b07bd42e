/*
 * Creates FeedbackCategoriesApiImpl instances for Dagger from a RetrofitFactory provider. On each
 * call, get asks the provider for a RetrofitFactory and passes it to newInstance, which calls the
 * constructor. create wraps a given provider in a new factory.
 */
package com.dorvano.feedback.api_impl;

import com.dorvano.feedback.api_impl.retrofit.config.factory.RetrofitFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedbackCategoriesApiImpl_Factory implements Factory<FeedbackCategoriesApiImpl> {
  public final Provider<RetrofitFactory> retrofitFactoryProvider;

  public FeedbackCategoriesApiImpl_Factory(Provider<RetrofitFactory> retrofitFactoryProvider) {
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public FeedbackCategoriesApiImpl get() {
    // Builds a new FeedbackCategoriesApiImpl on every call. Sharing of the RetrofitFactory depends
    // only on how that type is bound.
    return newInstance(retrofitFactoryProvider.get());
  }

  public static FeedbackCategoriesApiImpl_Factory create(
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    return new FeedbackCategoriesApiImpl_Factory(retrofitFactoryProvider);
  }

  /**
   * Lets callers that already hold a RetrofitFactory build the API object without going through a
   * provider.
   */
  public static FeedbackCategoriesApiImpl newInstance(RetrofitFactory retrofitFactory) {
    return new FeedbackCategoriesApiImpl(retrofitFactory);
  }
}
