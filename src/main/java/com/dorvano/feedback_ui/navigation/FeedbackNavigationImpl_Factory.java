/*
 * Builds FeedbackNavigationImpl objects for Dagger's dependency graph from three providers: a
 * categories preloader, an analytics helper and a coroutine dispatcher. The graph can call create
 * once to keep the providers and then call get for each request. It can also call newInstance
 * directly with objects it has already resolved. Both paths end in the same constructor call.
 */
package com.dorvano.feedback_ui.navigation;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.feedback_ui.FeedbackCategoriesPreLoad;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class FeedbackNavigationImpl_Factory implements Factory<FeedbackNavigationImpl> {
  public final Provider<FeedbackCategoriesPreLoad> feedbackCategoriesPreLoadProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public FeedbackNavigationImpl_Factory(
      Provider<FeedbackCategoriesPreLoad> feedbackCategoriesPreLoadProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.feedbackCategoriesPreLoadProvider = feedbackCategoriesPreLoadProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public FeedbackNavigationImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in the order they are
    // declared. Every call pulls values from them again, because no result is cached here.
    return newInstance(feedbackCategoriesPreLoadProvider.get(), analyticsHelperProvider.get(), coroutineDispatcherProvider.get());
  }

  public static FeedbackNavigationImpl_Factory create(
      Provider<FeedbackCategoriesPreLoad> feedbackCategoriesPreLoadProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new FeedbackNavigationImpl_Factory(feedbackCategoriesPreLoadProvider, analyticsHelperProvider, coroutineDispatcherProvider);
  }

  public static FeedbackNavigationImpl newInstance(
      FeedbackCategoriesPreLoad feedbackCategoriesPreLoad, AnalyticsHelper analyticsHelper,
      CoroutineDispatcher coroutineDispatcher) {
    return new FeedbackNavigationImpl(feedbackCategoriesPreLoad, analyticsHelper, coroutineDispatcher);
  }
}
