package com.dorvano.finance.gfacc.account.data;

import com.dorvano.finance.gfacc.account.data.api.InterestCalculationApi;
import retrofit2.Retrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore")
@DaggerGenerated
public final class AccountsApiModule_ProvideInterestCalculationApiFactory implements Factory<InterestCalculationApi> {
  public final Provider<Retrofit> retrofitProvider;

  public AccountsApiModule_ProvideInterestCalculationApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InterestCalculationApi get() {
    return provideInterestCalculationApi(retrofitProvider.get());
  }

  public static AccountsApiModule_ProvideInterestCalculationApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AccountsApiModule_ProvideInterestCalculationApiFactory(retrofitProvider);
  }

  public static InterestCalculationApi provideInterestCalculationApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AccountsApiModule.INSTANCE.provideInterestCalculationApi(retrofit));
  }
}
