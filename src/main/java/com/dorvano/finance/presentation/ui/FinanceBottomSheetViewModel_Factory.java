/*
 * Builds FinanceBottomSheetViewModel instances for Dagger from a provider of
 * RedirectionBottomSheetAnalytics. create only wraps the provider without resolving it. Each get
 * resolves the provider and passes the result to newInstance, so every get returns a new view
 * model.
 */
package com.dorvano.finance.presentation.ui;

import com.dorvano.finance.presentation.RedirectionBottomSheetAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FinanceBottomSheetViewModel_Factory implements Factory<FinanceBottomSheetViewModel> {
  public final Provider<RedirectionBottomSheetAnalytics> analyticsProvider;

  public FinanceBottomSheetViewModel_Factory(
      Provider<RedirectionBottomSheetAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FinanceBottomSheetViewModel get() {
    // The analytics object is fetched at get time, not at construction; whether calls share one
    // instance depends on the provider's binding.
    return newInstance(analyticsProvider.get());
  }

  public static FinanceBottomSheetViewModel_Factory create(
      Provider<RedirectionBottomSheetAnalytics> analyticsProvider) {
    return new FinanceBottomSheetViewModel_Factory(analyticsProvider);
  }

  public static FinanceBottomSheetViewModel newInstance(RedirectionBottomSheetAnalytics analytics) {
    return new FinanceBottomSheetViewModel(analytics);
  }
}
