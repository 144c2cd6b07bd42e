/*
 * Lets Dagger create CryptoConfirmStringMapper: the factory holds only a GFJsonParser provider,
 * and get resolves that provider and forwards the parser to newInstance, which builds a new mapper
 * each time.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.crypto;

import com.dorvano.finance.gfcore.manager.GFJsonParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CryptoConfirmStringMapper_Factory implements Factory<CryptoConfirmStringMapper> {
  public final Provider<GFJsonParser> jsonParserProvider;

  public CryptoConfirmStringMapper_Factory(Provider<GFJsonParser> jsonParserProvider) {
    this.jsonParserProvider = jsonParserProvider;
  }

  @Override
  public CryptoConfirmStringMapper get() {
    return newInstance(jsonParserProvider.get());
  }

  /**
   * create only wraps the given provider; the provider is not called until get runs, so building
   * the factory resolves no parser.
   */
  public static CryptoConfirmStringMapper_Factory create(Provider<GFJsonParser> jsonParserProvider) {
    return new CryptoConfirmStringMapper_Factory(jsonParserProvider);
  }

  public static CryptoConfirmStringMapper newInstance(GFJsonParser jsonParser) {
    return new CryptoConfirmStringMapper(jsonParser);
  }
}
