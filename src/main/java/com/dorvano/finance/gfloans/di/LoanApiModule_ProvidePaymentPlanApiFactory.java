/*
 * Supplies the PaymentPlanApi by passing a Retrofit, taken from the stored provider, to the
 * LoanApiModule singleton and refusing a null result. The activity-retained scope is recorded as
 * metadata only, and get() does not cache.
 */
package com.dorvano.finance.gfloans.di;

import com.dorvano.finance.gfloans.data.api.PaymentPlanApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoanApiModule_ProvidePaymentPlanApiFactory implements Factory<PaymentPlanApi> {
  // Kept as a provider so Retrofit is requested at get() time.
  public final Provider<Retrofit> mRetrofitProvider;

  public LoanApiModule_ProvidePaymentPlanApiFactory(Provider<Retrofit> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public PaymentPlanApi get() {
    return providePaymentPlanApi(mRetrofitProvider.get());
  }

  public static LoanApiModule_ProvidePaymentPlanApiFactory create(
      Provider<Retrofit> mRetrofitProvider) {
    return new LoanApiModule_ProvidePaymentPlanApiFactory(mRetrofitProvider);
  }

  public static PaymentPlanApi providePaymentPlanApi(Retrofit mRetrofit) {
    // Can be called directly with a Retrofit; the same null check applies and throws
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(LoanApiModule.INSTANCE.providePaymentPlanApi(mRetrofit));
  }
}
