package com.dorvano.finance.gfacc.account.data;

import com.dorvano.finance.gfacc.account.data.api.AccountCreationApi;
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
public final class AccountsApiModule_ProvideAccountCreationApiFactory implements Factory<AccountCreationApi> {
  public final Provider<Retrofit> retrofitProvider;

  public AccountsApiModule_ProvideAccountCreationApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountCreationApi get() {
    return provideAccountCreationApi(retrofitProvider.get());
  }

  public static AccountsApiModule_ProvideAccountCreationApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AccountsApiModule_ProvideAccountCreationApiFactory(retrofitProvider);
  }

  public static AccountCreationApi provideAccountCreationApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AccountsApiModule.INSTANCE.provideAccountCreationApi(retrofit));
  }
}
