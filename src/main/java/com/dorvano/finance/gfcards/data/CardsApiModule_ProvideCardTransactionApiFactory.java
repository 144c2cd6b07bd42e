package com.dorvano.finance.gfcards.data;

import com.dorvano.finance.gfcards.data.api.CardTransactionApi;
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
public final class CardsApiModule_ProvideCardTransactionApiFactory implements Factory<CardTransactionApi> {
  public final Provider<Retrofit> retrofitProvider;

  public CardsApiModule_ProvideCardTransactionApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CardTransactionApi get() {
    return provideCardTransactionApi(retrofitProvider.get());
  }

  public static CardsApiModule_ProvideCardTransactionApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CardsApiModule_ProvideCardTransactionApiFactory(retrofitProvider);
  }

  public static CardTransactionApi provideCardTransactionApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CardsApiModule.INSTANCE.provideCardTransactionApi(retrofit));
  }
}
