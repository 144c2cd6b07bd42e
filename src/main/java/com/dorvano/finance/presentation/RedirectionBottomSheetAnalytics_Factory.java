/*
 * Builds RedirectionBottomSheetAnalytics for Dagger from an AnalyticsHelper provider. get()
 * resolves the helper and passes it to newInstance, which invokes the constructor.
 */
package com.dorvano.finance.presentation;

import com.dorvano.analytics.helper.AnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RedirectionBottomSheetAnalytics_Factory implements Factory<RedirectionBottomSheetAnalytics> {
  /**
   * The helper is resolved anew on every get(), so whether instances share it depends on its
   * binding's scope.
   */
  public final Provider<AnalyticsHelper> helperProvider;

  public RedirectionBottomSheetAnalytics_Factory(Provider<AnalyticsHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public RedirectionBottomSheetAnalytics get() {
    return newInstance(helperProvider.get());
  }

  public static RedirectionBottomSheetAnalytics_Factory create(
      Provider<AnalyticsHelper> helperProvider) {
    return new RedirectionBottomSheetAnalytics_Factory(helperProvider);
  }

  /**
   * Callers that already hold a helper can use this static path and bypass the provider.
   */
  public static RedirectionBottomSheetAnalytics newInstance(AnalyticsHelper helper) {
    return new RedirectionBottomSheetAnalytics(helper);
  }
}
