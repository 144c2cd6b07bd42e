/*
 * Dagger factory that builds the checkout router by passing a BaseRouter and a
 * DonationNavigationApi to the module's provideArtisanCheckoutRouter. get() fetches both values
 * and goes through the static provideArtisanCheckoutRouter, which enforces a non-null result. No
 * router is kept here.
 */
package com.dorvano.getirartisan.feature.artisancheckout;

import com.dorvano.common.feature.base.BaseRouter;
import com.dorvano.donation.donationapi.DonationNavigationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The checkout router is built from the shared BaseRouter plus the donation navigation entry.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class ArtisanCheckoutModule_ProvideArtisanCheckoutRouterFactory implements Factory<ArtisanCheckoutRouter> {
  /**
   * Needed because the router comes from an instance method on the module, not a static one.
   */
  public final ArtisanCheckoutModule module;

  public final Provider<BaseRouter> baseRouterProvider;

  public final Provider<DonationNavigationApi> donationNavigationApiProvider;

  public ArtisanCheckoutModule_ProvideArtisanCheckoutRouterFactory(ArtisanCheckoutModule module,
      Provider<BaseRouter> baseRouterProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider) {
    this.module = module;
    this.baseRouterProvider = baseRouterProvider;
    // The empty QualifierMetadata means neither input carries a qualifier, so each is matched by
    // type alone.
    this.donationNavigationApiProvider = donationNavigationApiProvider;
  }

  @Override
  public ArtisanCheckoutRouter get() {
    // Both providers are resolved on each call. The factory keeps no router between calls.
    return provideArtisanCheckoutRouter(module, baseRouterProvider.get(), donationNavigationApiProvider.get());
  }

  public static ArtisanCheckoutModule_ProvideArtisanCheckoutRouterFactory create(
      ArtisanCheckoutModule module, Provider<BaseRouter> baseRouterProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider) {
    // Plain construction with the same three arguments. Nothing is resolved until get().
    return new ArtisanCheckoutModule_ProvideArtisanCheckoutRouterFactory(module, baseRouterProvider, donationNavigationApiProvider);
  }

  /**
   * Arguments are passed straight to the module method in its parameter order.
   */
  public static ArtisanCheckoutRouter provideArtisanCheckoutRouter(ArtisanCheckoutModule instance,
      BaseRouter baseRouter, DonationNavigationApi donationNavigationApi) {
    // A null return from the module method raises a NullPointerException here instead of reaching
    // the caller of get().
    return Preconditions.checkNotNullFromProvides(instance.provideArtisanCheckoutRouter(baseRouter, donationNavigationApi));
  }
}
