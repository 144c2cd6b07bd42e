/*
 * Fills the single injected field of MixAndMatchBottomSheetFragment, productAbtestProvider, from a
 * Provider of ProductAbTestProvider. injectMembers asks the provider for a value on each call and
 * writes it straight into the field. The field must therefore stay visible to this package and
 * keep the name given in InjectedFieldSignature.
 */
package com.dorvano.market.feature.mixandmatch;

import com.dorvano.market.feature.productlisting.abtest.ProductAbTestProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MixAndMatchBottomSheetFragment_MembersInjector implements MembersInjector<MixAndMatchBottomSheetFragment> {
  public final Provider<ProductAbTestProvider> productAbTestProviderProvider;

  public MixAndMatchBottomSheetFragment_MembersInjector(
      Provider<ProductAbTestProvider> productAbTestProviderProvider) {
    this.productAbTestProviderProvider = productAbTestProviderProvider;
  }

  public static MembersInjector<MixAndMatchBottomSheetFragment> create(
      Provider<ProductAbTestProvider> productAbTestProviderProvider) {
    return new MixAndMatchBottomSheetFragment_MembersInjector(productAbTestProviderProvider);
  }

  @Override
  public void injectMembers(MixAndMatchBottomSheetFragment instance) {
    // Calls get() once per injection; whether the same instance comes back each time depends on
    // the provider's binding scope.
    injectProductAbTestProvider(instance, productAbTestProviderProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.market.feature.mixandmatch.MixAndMatchBottomSheetFragment.productAbtestProvider")
  public static void injectProductAbTestProvider(MixAndMatchBottomSheetFragment instance,
      ProductAbTestProvider productAbtestProvider) {
    instance.productAbtestProvider = productAbtestProvider;
  }
}
