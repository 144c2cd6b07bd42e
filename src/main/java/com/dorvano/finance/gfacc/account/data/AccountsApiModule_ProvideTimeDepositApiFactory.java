package com.dorvano.finance.gfacc.account.data;

import com.dorvano.finance.gfacc.account.data.api.TimeDepositApi;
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
public final class AccountsApiModule_ProvideTimeDepositApiFactory implements Factory<TimeDepositApi> {
  public final Provider<Retrofit> retrofitProvider;

  public AccountsApiModule_ProvideTimeDepositApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TimeDepositApi get() {
    return provideTimeDepositApi(retrofitProvider.get());
  }

  public static AccountsApiModule_ProvideTimeDepositApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AccountsApiModule_ProvideTimeDepositApiFactory(retrofitProvider);
  }

  public static TimeDepositApi provideTimeDepositApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AccountsApiModule.INSTANCE.provideTimeDepositApi(retrofit));
  }
}
