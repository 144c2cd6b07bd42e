/*
 * Dagger factory for GFJsonParserImpl, built from one Moshi instance that the qualifier metadata
 * marks as RegularMoshi. get reads the Moshi provider and passes the value to newInstance, which
 * calls the constructor. No scope is named, and a new parser is made on every get.
 */
package com.dorvano.finance.gfcore.impl.manager;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.RegularMoshi")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GFJsonParserImpl_Factory implements Factory<GFJsonParserImpl> {
  public final Provider moshiProvider;

  public GFJsonParserImpl_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public GFJsonParserImpl get() {
    return newInstance((Moshi) moshiProvider.get());
  }

  public static GFJsonParserImpl_Factory create(Provider<Moshi> moshiProvider) {
    return new GFJsonParserImpl_Factory(moshiProvider);
  }

  public static GFJsonParserImpl newInstance(Moshi moshi) {
    return new GFJsonParserImpl(moshi);
  }
}
