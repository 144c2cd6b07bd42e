package com.dorvano.finance.gfcards.data;

import com.dorvano.finance.gfcards.data.api.MenuApi;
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
public final class CardsApiModule_ProvideMenuApiFactory implements Factory<MenuApi> {
  public final Provider<Retrofit> retrofitProvider;

  public CardsApiModule_ProvideMenuApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MenuApi get() {
    return provideMenuApi(retrofitProvider.get());
  }

  public static CardsApiModule_ProvideMenuApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CardsApiModule_ProvideMenuApiFactory(retrofitProvider);
  }

  public static MenuApi provideMenuApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CardsApiModule.INSTANCE.provideMenuApi(retrofit));
  }
}
