package com.dorvano.finance.gfloans.di;

import com.dorvano.finance.gfloans.data.api.LoanDetailApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Wires in only the Retrofit bound under GetirFinanceCore. The factory holds no result, so every
 * get() call returns a newly built API object.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoanApiModule_ProvideLoanDetailApiFactory implements Factory<LoanDetailApi> {
  public final Provider<Retrofit> mRetrofitProvider;

  public LoanApiModule_ProvideLoanDetailApiFactory(Provider<Retrofit> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public LoanDetailApi get() {
    return provideLoanDetailApi(mRetrofitProvider.get());
  }

  public static LoanApiModule_ProvideLoanDetailApiFactory create(
      Provider<Retrofit> mRetrofitProvider) {
    return new LoanApiModule_ProvideLoanDetailApiFactory(mRetrofitProvider);
  }

  // Static form lets a component skip creating this factory.
  public static LoanDetailApi provideLoanDetailApi(Retrofit mRetrofit) {
    return Preconditions.checkNotNullFromProvides(LoanApiModule.INSTANCE.provideLoanDetailApi(mRetrofit));
  }
}
