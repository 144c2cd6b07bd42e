package com.dorvano.finance.gfcards.data;

import com.dorvano.finance.gfcards.data.api.DigitalStatementApi;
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
public final class CardsApiModule_ProvideDigitalStatementApiFactory implements Factory<DigitalStatementApi> {
  public final Provider<Retrofit> retrofitProvider;

  public CardsApiModule_ProvideDigitalStatementApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DigitalStatementApi get() {
    return provideDigitalStatementApi(retrofitProvider.get());
  }

  public static CardsApiModule_ProvideDigitalStatementApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CardsApiModule_ProvideDigitalStatementApiFactory(retrofitProvider);
  }

  public static DigitalStatementApi provideDigitalStatementApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CardsApiModule.INSTANCE.provideDigitalStatementApi(retrofit));
  }
}
