package com.dorvano.finance.gfcards.data;

import com.dorvano.finance.gfcards.data.api.CardDebtApi;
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
public final class CardsApiModule_ProvideCardDebtApiFactory implements Factory<CardDebtApi> {
  public final Provider<Retrofit> retrofitProvider;

  public CardsApiModule_ProvideCardDebtApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CardDebtApi get() {
    return provideCardDebtApi(retrofitProvider.get());
  }

  public static CardsApiModule_ProvideCardDebtApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CardsApiModule_ProvideCardDebtApiFactory(retrofitProvider);
  }

  public static CardDebtApi provideCardDebtApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CardsApiModule.INSTANCE.provideCardDebtApi(retrofit));
  }
}
