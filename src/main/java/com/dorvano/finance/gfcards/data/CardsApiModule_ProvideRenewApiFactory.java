package com.dorvano.finance.gfcards.data;

import com.dorvano.finance.gfcards.data.api.RenewApi;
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
public final class CardsApiModule_ProvideRenewApiFactory implements Factory<RenewApi> {
  public final Provider<Retrofit> retrofitProvider;

  public CardsApiModule_ProvideRenewApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RenewApi get() {
    return provideRenewApi(retrofitProvider.get());
  }

  public static CardsApiModule_ProvideRenewApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CardsApiModule_ProvideRenewApiFactory(retrofitProvider);
  }

  public static RenewApi provideRenewApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CardsApiModule.INSTANCE.provideRenewApi(retrofit));
  }
}
