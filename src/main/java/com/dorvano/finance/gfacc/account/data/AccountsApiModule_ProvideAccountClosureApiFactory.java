package com.dorvano.finance.gfacc.account.data;

import com.dorvano.finance.gfacc.account.data.api.AccountClosureApi;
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
public final class AccountsApiModule_ProvideAccountClosureApiFactory implements Factory<AccountClosureApi> {
  public final Provider<Retrofit> retrofitProvider;

  public AccountsApiModule_ProvideAccountClosureApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountClosureApi get() {
    return provideAccountClosureApi(retrofitProvider.get());
  }

  public static AccountsApiModule_ProvideAccountClosureApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AccountsApiModule_ProvideAccountClosureApiFactory(retrofitProvider);
  }

  public static AccountClosureApi provideAccountClosureApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AccountsApiModule.INSTANCE.provideAccountClosureApi(retrofit));
  }
}
