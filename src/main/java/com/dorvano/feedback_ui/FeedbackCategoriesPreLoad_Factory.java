/*
 * Produces FeedbackCategoriesPreLoad from the get-categories and post-feedback use case interfaces
 * plus a qualified IO CoroutineDispatcher. get resolves the three providers in order and calls
 * newInstance, which always constructs a new object. The scope metadata is ActivityRetainedScoped,
 * so keeping one instance across activity recreation depends on the component that holds this
 * factory, not on get.
 */
package com.dorvano.feedback_ui;

import com.dorvano.feedback.domain.usecase.GetFeedbackCategoriesUseCase;
import com.dorvano.feedback.domain.usecase.PostFeedbackUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@DaggerGenerated
public final class FeedbackCategoriesPreLoad_Factory implements Factory<FeedbackCategoriesPreLoad> {
  public final Provider<GetFeedbackCategoriesUseCase> getFeedbackCategoriesUseCaseProvider;

  public final Provider<PostFeedbackUseCase> postFeedbackUseCaseProvider;

  /**
   * Typed as a CoroutineDispatcher under its own qualifier, unlike the use case factories, which
   * take an IODispatcher-qualified CoroutineContext.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FeedbackCategoriesPreLoad_Factory(
      Provider<GetFeedbackCategoriesUseCase> getFeedbackCategoriesUseCaseProvider,
      Provider<PostFeedbackUseCase> postFeedbackUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.getFeedbackCategoriesUseCaseProvider = getFeedbackCategoriesUseCaseProvider;
    this.postFeedbackUseCaseProvider = postFeedbackUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FeedbackCategoriesPreLoad get() {
    // The use cases are resolved before the dispatcher, matching the constructor's parameter
    // order.
    return newInstance(getFeedbackCategoriesUseCaseProvider.get(), postFeedbackUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static FeedbackCategoriesPreLoad_Factory create(
      Provider<GetFeedbackCategoriesUseCase> getFeedbackCategoriesUseCaseProvider,
      Provider<PostFeedbackUseCase> postFeedbackUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FeedbackCategoriesPreLoad_Factory(getFeedbackCategoriesUseCaseProvider, postFeedbackUseCaseProvider, dispatcherProvider);
  }

  public static FeedbackCategoriesPreLoad newInstance(
      GetFeedbackCategoriesUseCase getFeedbackCategoriesUseCase,
      PostFeedbackUseCase postFeedbackUseCase, CoroutineDispatcher dispatcher) {
    return new FeedbackCategoriesPreLoad(getFeedbackCategoriesUseCase, postFeedbackUseCase, dispatcher);
  }
}
