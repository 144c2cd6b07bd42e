/*
 * Supplies AnalyticsLogInterceptor instances built from an analytics container and an analytics
 * viewer hook. Each get() resolves both stored providers and passes them to newInstance, which
 * calls the constructor. Nothing is cached here, although the metadata marks the binding as
 * reusable.
 */
package com.dorvano.finance.gflogger.impl.interceptor;

import com.dorvano.finance.gfanalytics.GFAnalyticsContainer;
import com.dorvano.finance.gflogger.devtool.AnalyticsViewerHook;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsLogInterceptor_Factory implements Factory<AnalyticsLogInterceptor> {
  public final Provider<GFAnalyticsContainer> containerProvider;

  public final Provider<AnalyticsViewerHook> hookProvider;

  public AnalyticsLogInterceptor_Factory(Provider<GFAnalyticsContainer> containerProvider,
      Provider<AnalyticsViewerHook> hookProvider) {
    this.containerProvider = containerProvider;
    this.hookProvider = hookProvider;
  }

  @Override
  public AnalyticsLogInterceptor get() {
    // The container is resolved before the hook, matching the constructor's parameter order, and
    // each call may yield a fresh interceptor.
    return newInstance(containerProvider.get(), hookProvider.get());
  }

  public static AnalyticsLogInterceptor_Factory create(
      Provider<GFAnalyticsContainer> containerProvider, Provider<AnalyticsViewerHook> hookProvider) {
    return new AnalyticsLogInterceptor_Factory(containerProvider, hookProvider);
  }

  public static AnalyticsLogInterceptor newInstance(GFAnalyticsContainer container,
      AnalyticsViewerHook hook) {
    // Lets callers that already hold both values build an interceptor without any providers.
    return new AnalyticsLogInterceptor(container, hook);
  }
}
