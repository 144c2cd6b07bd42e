package com.dorvano.finance.gfcards.data;

import com.dorvano.finance.gfcards.data.api.VirtualDebitCardApplicationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The scope annotation tells the component to keep one API object per retained activity lifetime.
 * The factory itself keeps nothing and builds a new object on every get().
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore")
@DaggerGenerated
public final class CardsApiModule_ProvideVirtualDebitCardApplicationApiFactory implements Factory<VirtualDebitCardApplicationApi> {
  public final Provider<Retrofit> retrofitProvider;

  public CardsApiModule_ProvideVirtualDebitCardApplicationApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VirtualDebitCardApplicationApi get() {
    return provideVirtualDebitCardApplicationApi(retrofitProvider.get());
  }

  public static CardsApiModule_ProvideVirtualDebitCardApplicationApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CardsApiModule_ProvideVirtualDebitCardApplicationApiFactory(retrofitProvider);
  }

  public static VirtualDebitCardApplicationApi provideVirtualDebitCardApplicationApi(
      Retrofit retrofit) {
    // If the module method returns null, a NullPointerException is thrown here instead of a null
    // reaching injection sites.
    return Preconditions.checkNotNullFromProvides(CardsApiModule.INSTANCE.provideVirtualDebitCardApplicationApi(retrofit));
  }
}
