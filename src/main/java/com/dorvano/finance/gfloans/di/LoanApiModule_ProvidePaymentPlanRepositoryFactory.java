/*
 * Gives the graph a PaymentPlanRepository by fetching a PaymentPlanDataSource from the stored
 * provider and passing it to the LoanApiModule singleton. No qualifier is recorded for this
 * binding, and nothing in the class reuses a previous result.
 */
package com.dorvano.finance.gfloans.di;

import com.dorvano.finance.gfloans.data.datasource.PaymentPlanDataSource;
import com.dorvano.finance.gfloans.domain.repository.PaymentPlanRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoanApiModule_ProvidePaymentPlanRepositoryFactory implements Factory<PaymentPlanRepository> {
  // Final and set once, so each factory always draws from the provider it was built with.
  public final Provider<PaymentPlanDataSource> mPaymentPlanDataSourceProvider;

  public LoanApiModule_ProvidePaymentPlanRepositoryFactory(
      Provider<PaymentPlanDataSource> mPaymentPlanDataSourceProvider) {
    this.mPaymentPlanDataSourceProvider = mPaymentPlanDataSourceProvider;
  }

  @Override
  public PaymentPlanRepository get() {
    // If the provider throws, the exception reaches the caller and the module method is skipped.
    return providePaymentPlanRepository(mPaymentPlanDataSourceProvider.get());
  }

  public static LoanApiModule_ProvidePaymentPlanRepositoryFactory create(
      Provider<PaymentPlanDataSource> mPaymentPlanDataSourceProvider) {
    return new LoanApiModule_ProvidePaymentPlanRepositoryFactory(mPaymentPlanDataSourceProvider);
  }

  public static PaymentPlanRepository providePaymentPlanRepository(
      PaymentPlanDataSource mPaymentPlanDataSource) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(LoanApiModule.INSTANCE.providePaymentPlanRepository(mPaymentPlanDataSource));
  }
}
