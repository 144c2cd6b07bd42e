package com.dorvano.finance.gfacc.account.data;

import com.dorvano.finance.gfacc.account.data.api.AccountPassbookApi;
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
public final class AccountsApiModule_ProvideAccountPassbookApiFactory implements Factory<AccountPassbookApi> {
  public final Provider<Retrofit> retrofitProvider;

  public AccountsApiModule_ProvideAccountPassbookApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountPassbookApi get() {
    return provideAccountPassbookApi(retrofitProvider.get());
  }

  public static AccountsApiModule_ProvideAccountPassbookApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AccountsApiModule_ProvideAccountPassbookApiFactory(retrofitProvider);
  }

  public static AccountPassbookApi provideAccountPassbookApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AccountsApiModule.INSTANCE.provideAccountPassbookApi(retrofit));
  }
}
