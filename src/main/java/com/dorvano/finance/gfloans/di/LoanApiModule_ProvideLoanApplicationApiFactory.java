/*
 * Builds the LoanApplicationApi for the dependency graph by taking a Retrofit from the stored
 * provider and passing it to the LoanApiModule singleton. The scope in the metadata is not applied
 * by this class: each get() call fetches Retrofit again and runs the module method again.
 */
package com.dorvano.finance.gfloans.di;

import com.dorvano.finance.gfloans.data.api.LoanApplicationApi;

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
public final class LoanApiModule_ProvideLoanApplicationApiFactory implements Factory<LoanApplicationApi> {
  // Read lazily, only inside get(), so constructing the factory creates no Retrofit.
  public final Provider<Retrofit> mRetrofitProvider;

  public LoanApiModule_ProvideLoanApplicationApiFactory(Provider<Retrofit> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public LoanApplicationApi get() {
    return provideLoanApplicationApi(mRetrofitProvider.get());
  }

  public static LoanApiModule_ProvideLoanApplicationApiFactory create(
      Provider<Retrofit> mRetrofitProvider) {
    return new LoanApiModule_ProvideLoanApplicationApiFactory(mRetrofitProvider);
  }

  public static LoanApplicationApi provideLoanApplicationApi(Retrofit mRetrofit) {
    // Throws NullPointerException if the module returns null, so neither get() nor a direct caller
    // of this method receives a null api.
    return Preconditions.checkNotNullFromProvides(LoanApiModule.INSTANCE.provideLoanApplicationApi(mRetrofit));
  }
}
