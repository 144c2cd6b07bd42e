/*
 * Builds the LoanSimulationApi from a Retrofit obtained through the stored provider, and delegates
 * to the LoanSimulationApiModule singleton, not to the LoanApiModule used by the other api
 * factories. Each get() call repeats the Retrofit lookup and the module call, and a null result is
 * rejected.
 */
package com.dorvano.finance.gfloans.di;

import com.dorvano.finance.gfloans.data.api.LoanSimulationApi;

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
public final class LoanSimulationApiModule_ProvideLoanSimulationApiFactory implements Factory<LoanSimulationApi> {
  // Read only when get() runs, so constructing the factory asks for no Retrofit.
  public final Provider<Retrofit> mRetrofitProvider;

  public LoanSimulationApiModule_ProvideLoanSimulationApiFactory(
      Provider<Retrofit> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public LoanSimulationApi get() {
    return provideLoanSimulationApi(mRetrofitProvider.get());
  }

  public static LoanSimulationApiModule_ProvideLoanSimulationApiFactory create(
      Provider<Retrofit> mRetrofitProvider) {
    return new LoanSimulationApiModule_ProvideLoanSimulationApiFactory(mRetrofitProvider);
  }

  public static LoanSimulationApi provideLoanSimulationApi(Retrofit mRetrofit) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(LoanSimulationApiModule.INSTANCE.provideLoanSimulationApi(mRetrofit));
  }
}
