/*
 * Creates the LoanInstallmentApi from a Retrofit supplied by the stored provider. The
 * LoanApiModule singleton does the construction, and a null check guards its output. Each get()
 * call repeats the Retrofit lookup and the module call.
 */
package com.dorvano.finance.gfloans.di;

import com.dorvano.finance.gfloans.data.api.LoanInstallmentApi;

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
public final class LoanApiModule_ProvideLoanInstallmentApiFactory implements Factory<LoanInstallmentApi> {
  // The provider, not a Retrofit, is kept, so no Retrofit is needed until get() runs.
  public final Provider<Retrofit> mRetrofitProvider;

  public LoanApiModule_ProvideLoanInstallmentApiFactory(Provider<Retrofit> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public LoanInstallmentApi get() {
    return provideLoanInstallmentApi(mRetrofitProvider.get());
  }

  public static LoanApiModule_ProvideLoanInstallmentApiFactory create(
      Provider<Retrofit> mRetrofitProvider) {
    return new LoanApiModule_ProvideLoanInstallmentApiFactory(mRetrofitProvider);
  }

  public static LoanInstallmentApi provideLoanInstallmentApi(Retrofit mRetrofit) {
    // Usable directly with a Retrofit already in hand; a null module result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(LoanApiModule.INSTANCE.provideLoanInstallmentApi(mRetrofit));
  }
}
