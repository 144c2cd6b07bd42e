package com.dorvano.finance.gfcards.data;

import com.dorvano.finance.gfcards.data.api.CardsApi;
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
public final class CardsApiModule_ProvideCardsApiFactory implements Factory<CardsApi> {
  public final Provider<Retrofit> retrofitProvider;

  public CardsApiModule_ProvideCardsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CardsApi get() {
    return provideCardsApi(retrofitProvider.get());
  }

  public static CardsApiModule_ProvideCardsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CardsApiModule_ProvideCardsApiFactory(retrofitProvider);
  }

  public static CardsApi provideCardsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CardsApiModule.INSTANCE.provideCardsApi(retrofit));
  }
}
