/*
 * Exposes the FlowTokenApi from FlowTokenModule's companion to Dagger. get() takes a Retrofit from
 * its provider and passes it to the companion's provide method, and the result is checked for null
 * before it is returned.
 */
package com.dorvano.finance.gfbank.impl.di;

import com.dorvano.finance.gfbank.impl.data.api.FlowTokenApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The qualifier metadata records the qualifier on the Retrofit dependency, so the Retrofit
 * supplied here is that qualified binding rather than an unqualified one.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.GetirFinanceCoreWithoutBankToken")
@DaggerGenerated
public final class FlowTokenModule_Companion_ProvideFlowTokenApiFactory implements Factory<FlowTokenApi> {
  public final Provider<Retrofit> retrofitProvider;

  public FlowTokenModule_Companion_ProvideFlowTokenApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FlowTokenApi get() {
    return provideFlowTokenApi(retrofitProvider.get());
  }

  public static FlowTokenModule_Companion_ProvideFlowTokenApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FlowTokenModule_Companion_ProvideFlowTokenApiFactory(retrofitProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws a NullPointerException, so null is
   * never handed to injected code.
   */
  public static FlowTokenApi provideFlowTokenApi(Retrofit retrofit) {
    // The companion module call stays wrapped in Preconditions.checkNotNullFromProvides, and get() returns only what that
    // call yields.
    return Preconditions.checkNotNullFromProvides(FlowTokenModule.Companion.provideFlowTokenApi(retrofit));
  }
}
