package com.dorvano.finance.gfmoneytransfer.transfers.di;

import com.dorvano.finance.gfmoneytransfer.transfers.data.api.TransferApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for TransferApi. Nothing is cached here: every get() calls the module's
 * providePaymentApi again with the current Retrofit.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata(
    "com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore"
)
@DaggerGenerated
public final class TransferApiModule_Companion_ProvideTransferApiFactory implements Factory<TransferApi> {
  public final Provider<Retrofit> retrofitProvider;

  public TransferApiModule_Companion_ProvideTransferApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TransferApi get() {
    // Retrofit is resolved at each get() rather than when the factory is built.
    return provideTransferApi(retrofitProvider.get());
  }

  public static TransferApiModule_Companion_ProvideTransferApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TransferApiModule_Companion_ProvideTransferApiFactory(retrofitProvider);
  }

  /**
   * This is static, so the API can be provided without a factory instance.
   */
  public static TransferApi provideTransferApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(TransferApiModule.Companion.provideTransferApi(retrofit));
  }
}
