package com.dorvano.finance.gfcards.data;

import com.dorvano.finance.gfcards.data.api.StatementsApi;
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
public final class CardsApiModule_ProvideStatementsApiFactory implements Factory<StatementsApi> {
  public final Provider<Retrofit> retrofitProvider;

  public CardsApiModule_ProvideStatementsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StatementsApi get() {
    return provideStatementsApi(retrofitProvider.get());
  }

  public static CardsApiModule_ProvideStatementsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CardsApiModule_ProvideStatementsApiFactory(retrofitProvider);
  }

  public static StatementsApi provideStatementsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CardsApiModule.INSTANCE.provideStatementsApi(retrofit));
  }
}
