/*
 * Produces a LoanClosureApi from a Retrofit obtained through the stored provider, and leaves its
 * construction to the LoanApiModule singleton. The constructor and create do the same thing;
 * create is the static way to build the factory from a provider.
 */
package com.dorvano.finance.gfloans.di;

import com.dorvano.finance.gfloans.data.api.LoanClosureApi;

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
public final class LoanApiModule_ProvideLoanClosureApiFactory implements Factory<LoanClosureApi> {
  public final Provider<Retrofit> mRetrofitProvider;

  public LoanApiModule_ProvideLoanClosureApiFactory(Provider<Retrofit> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public LoanClosureApi get() {
    // Two calls mean two Retrofit lookups and two module calls, because this class keeps no
    // instance.
    return provideLoanClosureApi(mRetrofitProvider.get());
  }

  public static LoanApiModule_ProvideLoanClosureApiFactory create(Provider<Retrofit> mRetrofitProvider) {
    return new LoanApiModule_ProvideLoanClosureApiFactory(mRetrofitProvider);
  }

  public static LoanClosureApi provideLoanClosureApi(Retrofit mRetrofit) {
    // NullPointerException is thrown if the module yields null.
    return Preconditions.checkNotNullFromProvides(LoanApiModule.INSTANCE.provideLoanClosureApi(mRetrofit));
  }
}
