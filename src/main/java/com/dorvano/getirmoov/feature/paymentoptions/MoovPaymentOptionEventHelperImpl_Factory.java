/*
 * Builds MoovPaymentOptionEventHelperImpl for Dagger, resolving its MoovEventHelper from a
 * provider each time an instance is asked for.
 */
package com.dorvano.getirmoov.feature.paymentoptions;

import com.dorvano.getirmoov.util.helper.MoovEventHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovPaymentOptionEventHelperImpl_Factory implements Factory<MoovPaymentOptionEventHelperImpl> {
  public final Provider<MoovEventHelper> helperProvider;

  public MoovPaymentOptionEventHelperImpl_Factory(Provider<MoovEventHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public MoovPaymentOptionEventHelperImpl get() {
    // No caching: every call asks helperProvider again and constructs a new helper with the
    // result.
    return newInstance(helperProvider.get());
  }

  public static MoovPaymentOptionEventHelperImpl_Factory create(
      Provider<MoovEventHelper> helperProvider) {
    return new MoovPaymentOptionEventHelperImpl_Factory(helperProvider);
  }

  /**
   * Lets callers that already hold a MoovEventHelper build the helper without going through a
   * Provider.
   */
  public static MoovPaymentOptionEventHelperImpl newInstance(MoovEventHelper helper) {
    return new MoovPaymentOptionEventHelperImpl(helper);
  }
}
