/*
 * Sets the fragment's checkoutWalkRouter field. injectMembers asks the stored provider for a
 * CheckoutWalkRouterNew on each call and hands it to the static injectCheckoutWalkRouter, which
 * writes the field directly.
 */
package com.dorvano.market.feature.checkoutwalk;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CheckoutWalkBottomSheetFragmentMVVM_MembersInjector implements MembersInjector<CheckoutWalkBottomSheetFragmentMVVM> {
  public final Provider<CheckoutWalkRouterNew> checkoutWalkRouterProvider;

  public CheckoutWalkBottomSheetFragmentMVVM_MembersInjector(
      Provider<CheckoutWalkRouterNew> checkoutWalkRouterProvider) {
    this.checkoutWalkRouterProvider = checkoutWalkRouterProvider;
  }

  public static MembersInjector<CheckoutWalkBottomSheetFragmentMVVM> create(
      Provider<CheckoutWalkRouterNew> checkoutWalkRouterProvider) {
    return new CheckoutWalkBottomSheetFragmentMVVM_MembersInjector(checkoutWalkRouterProvider);
  }

  @Override
  public void injectMembers(CheckoutWalkBottomSheetFragmentMVVM instance) {
    // Each injection makes a fresh get() call, so injecting twice may assign a different router
    // unless the binding shares one instance.
    injectCheckoutWalkRouter(instance, checkoutWalkRouterProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.market.feature.checkoutwalk.CheckoutWalkBottomSheetFragmentMVVM.checkoutWalkRouter")
  public static void injectCheckoutWalkRouter(CheckoutWalkBottomSheetFragmentMVVM instance,
      CheckoutWalkRouterNew checkoutWalkRouter) {
    // This is a plain field write, so the fragment field cannot be private and must be visible
    // from this package; a null router is stored as is.
    instance.checkoutWalkRouter = checkoutWalkRouter;
  }
}
