/*
 * Produces the LoanInterimApi from a Retrofit taken from the stored provider, and leaves
 * construction to the LoanApiModule singleton. Each get() call fetches Retrofit and calls the
 * module again.
 */
package com.dorvano.finance.gfloans.di;

import com.dorvano.finance.gfloans.data.api.LoanInterimApi;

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
public final class LoanApiModule_ProvideLoanInterimApiFactory implements Factory<LoanInterimApi> {
  // Only read inside get(), so building the factory needs no Retrofit yet.
  public final Provider<Retrofit> mRetrofitProvider;

  public LoanApiModule_ProvideLoanInterimApiFactory(Provider<Retrofit> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public LoanInterimApi get() {
    // No result is kept between calls.
    return provideLoanInterimApi(mRetrofitProvider.get());
  }

  public static LoanApiModule_ProvideLoanInterimApiFactory create(
      Provider<Retrofit> mRetrofitProvider) {
    return new LoanApiModule_ProvideLoanInterimApiFactory(mRetrofitProvider);
  }

  public static LoanInterimApi provideLoanInterimApi(Retrofit mRetrofit) {
    // A null module result raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(LoanApiModule.INSTANCE.provideLoanInterimApi(mRetrofit));
  }
}
