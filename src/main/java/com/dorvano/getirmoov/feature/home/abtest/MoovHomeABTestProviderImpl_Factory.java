/*
 * Builds MoovHomeABTestProviderImpl objects for Dagger. get() takes one
 * MoovHomeIsInAppMessageEnabledVariant from the stored provider and passes it to the static
 * newInstance, which calls the constructor. create() wraps a provider in a new factory, and
 * newInstance can be called directly when a variant is already at hand.
 */
package com.dorvano.getirmoov.feature.home.abtest;

import com.dorvano.getirmoov.feature.home.abtest.popup.MoovHomeIsInAppMessageEnabledVariant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovHomeABTestProviderImpl_Factory implements Factory<MoovHomeABTestProviderImpl> {
  public final Provider<MoovHomeIsInAppMessageEnabledVariant> variantProvider;

  public MoovHomeABTestProviderImpl_Factory(
      Provider<MoovHomeIsInAppMessageEnabledVariant> variantProvider) {
    this.variantProvider = variantProvider;
  }

  @Override
  public MoovHomeABTestProviderImpl get() {
    // The factory keeps no instance, so each call builds a new provider object from a freshly
    // requested variant.
    return newInstance(variantProvider.get());
  }

  public static MoovHomeABTestProviderImpl_Factory create(
      Provider<MoovHomeIsInAppMessageEnabledVariant> variantProvider) {
    return new MoovHomeABTestProviderImpl_Factory(variantProvider);
  }

  public static MoovHomeABTestProviderImpl newInstance(
      MoovHomeIsInAppMessageEnabledVariant variant) {
    return new MoovHomeABTestProviderImpl(variant);
  }
}
