package com.dorvano.finance.gfacc.account.data;

import com.dorvano.finance.gfacc.account.data.api.AccountQRWithdrawalApi;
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
public final class AccountsApiModule_ProvideAccountQRWithdrawalApiFactory implements Factory<AccountQRWithdrawalApi> {
  public final Provider<Retrofit> retrofitProvider;

  public AccountsApiModule_ProvideAccountQRWithdrawalApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountQRWithdrawalApi get() {
    return provideAccountQRWithdrawalApi(retrofitProvider.get());
  }

  public static AccountsApiModule_ProvideAccountQRWithdrawalApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AccountsApiModule_ProvideAccountQRWithdrawalApiFactory(retrofitProvider);
  }

  public static AccountQRWithdrawalApi provideAccountQRWithdrawalApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AccountsApiModule.INSTANCE.provideAccountQRWithdrawalApi(retrofit));
  }
}
