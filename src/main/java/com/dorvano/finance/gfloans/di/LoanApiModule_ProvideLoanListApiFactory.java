/*
 * Creates the LoanListApi by handing a Retrofit from the stored provider to the LoanApiModule
 * singleton, then checking that the result is not null. get() keeps nothing, so every call repeats
 * both steps.
 */
package com.dorvano.finance.gfloans.di;

import com.dorvano.finance.gfloans.data.api.LoanListApi;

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
public final class LoanApiModule_ProvideLoanListApiFactory implements Factory<LoanListApi> {
  // Held as a provider so the Retrofit is fetched only when get() runs.
  public final Provider<Retrofit> mRetrofitProvider;

  public LoanApiModule_ProvideLoanListApiFactory(Provider<Retrofit> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public LoanListApi get() {
    return provideLoanListApi(mRetrofitProvider.get());
  }

  public static LoanApiModule_ProvideLoanListApiFactory create(
      Provider<Retrofit> mRetrofitProvider) {
    // Same as calling the constructor; it is offered as a static entry point.
    return new LoanApiModule_ProvideLoanListApiFactory(mRetrofitProvider);
  }

  public static LoanListApi provideLoanListApi(Retrofit mRetrofit) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(LoanApiModule.INSTANCE.provideLoanListApi(mRetrofit));
  }
}
