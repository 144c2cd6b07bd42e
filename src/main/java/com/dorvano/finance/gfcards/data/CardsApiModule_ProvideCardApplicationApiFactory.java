package com.dorvano.finance.gfcards.data;

import com.dorvano.finance.gfcards.data.api.CardApplicationApi;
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
public final class CardsApiModule_ProvideCardApplicationApiFactory implements Factory<CardApplicationApi> {
  public final Provider<Retrofit> retrofitProvider;

  public CardsApiModule_ProvideCardApplicationApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CardApplicationApi get() {
    return provideCardApplicationApi(retrofitProvider.get());
  }

  public static CardsApiModule_ProvideCardApplicationApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CardsApiModule_ProvideCardApplicationApiFactory(retrofitProvider);
  }

  public static CardApplicationApi provideCardApplicationApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CardsApiModule.INSTANCE.provideCardApplicationApi(retrofit));
  }
}
