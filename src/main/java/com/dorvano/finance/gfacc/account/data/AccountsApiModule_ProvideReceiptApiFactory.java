package com.dorvano.finance.gfacc.account.data;

import com.dorvano.finance.gfacc.account.data.api.ReceiptApi;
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
public final class AccountsApiModule_ProvideReceiptApiFactory implements Factory<ReceiptApi> {
  public final Provider<Retrofit> retrofitProvider;

  public AccountsApiModule_ProvideReceiptApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReceiptApi get() {
    return provideReceiptApi(retrofitProvider.get());
  }

  public static AccountsApiModule_ProvideReceiptApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AccountsApiModule_ProvideReceiptApiFactory(retrofitProvider);
  }

  public static ReceiptApi provideReceiptApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AccountsApiModule.INSTANCE.provideReceiptApi(retrofit));
  }
}
