package com.dorvano.finance.gfacc.account.data;

import com.dorvano.finance.gfacc.account.data.api.InterestDetailApi;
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
public final class AccountsApiModule_ProvideInterestDetailApiFactory implements Factory<InterestDetailApi> {
  public final Provider<Retrofit> retrofitProvider;

  public AccountsApiModule_ProvideInterestDetailApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InterestDetailApi get() {
    return provideInterestDetailApi(retrofitProvider.get());
  }

  public static AccountsApiModule_ProvideInterestDetailApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AccountsApiModule_ProvideInterestDetailApiFactory(retrofitProvider);
  }

  public static InterestDetailApi provideInterestDetailApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AccountsApiModule.INSTANCE.provideInterestDetailApi(retrofit));
  }
}
