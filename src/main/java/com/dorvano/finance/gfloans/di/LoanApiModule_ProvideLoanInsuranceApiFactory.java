/*
 * Supplies the LoanInsuranceApi by passing a Retrofit, drawn from the stored provider, to the
 * LoanApiModule singleton and refusing a null result. The activity-retained scope appears only as
 * metadata; this class calls the module again on every get().
 */
package com.dorvano.finance.gfloans.di;

import com.dorvano.finance.gfloans.data.api.LoanInsuranceApi;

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
public final class LoanApiModule_ProvideLoanInsuranceApiFactory implements Factory<LoanInsuranceApi> {
  public final Provider<Retrofit> mRetrofitProvider;

  public LoanApiModule_ProvideLoanInsuranceApiFactory(Provider<Retrofit> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public LoanInsuranceApi get() {
    // Retrofit is fetched here, at call time, not at construction.
    return provideLoanInsuranceApi(mRetrofitProvider.get());
  }

  public static LoanApiModule_ProvideLoanInsuranceApiFactory create(
      Provider<Retrofit> mRetrofitProvider) {
    return new LoanApiModule_ProvideLoanInsuranceApiFactory(mRetrofitProvider);
  }

  public static LoanInsuranceApi provideLoanInsuranceApi(Retrofit mRetrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module gives null, so the api
    // returned is never null.
    return Preconditions.checkNotNullFromProvides(LoanApiModule.INSTANCE.provideLoanInsuranceApi(mRetrofit));
  }
}
