package com.dorvano.finance.gfacc.account.data;

import com.dorvano.finance.gfacc.account.data.api.AccountSettingsApi;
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
public final class AccountsApiModule_ProvideAccountSettingsApiFactory implements Factory<AccountSettingsApi> {
  public final Provider<Retrofit> retrofitProvider;

  public AccountsApiModule_ProvideAccountSettingsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountSettingsApi get() {
    return provideAccountSettingsApi(retrofitProvider.get());
  }

  public static AccountsApiModule_ProvideAccountSettingsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AccountsApiModule_ProvideAccountSettingsApiFactory(retrofitProvider);
  }

  public static AccountSettingsApi provideAccountSettingsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AccountsApiModule.INSTANCE.provideAccountSettingsApi(retrofit));
  }
}
