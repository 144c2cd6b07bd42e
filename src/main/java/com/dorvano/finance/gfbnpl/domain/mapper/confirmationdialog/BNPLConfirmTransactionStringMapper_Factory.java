/*
 * Supplies BNPLConfirmTransactionStringMapper instances from a provider of GFJsonParser. create
 * stores the provider. get fetches a parser and builds a new mapper through newInstance, so every
 * mapper this factory returns is freshly constructed around whatever parser the provider supplies
 * at that moment.
 */
package com.dorvano.finance.gfbnpl.domain.mapper.confirmationdialog;

import com.dorvano.finance.gfcore.manager.GFJsonParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BNPLConfirmTransactionStringMapper_Factory implements Factory<BNPLConfirmTransactionStringMapper> {
  public final Provider<GFJsonParser> parserProvider;

  public BNPLConfirmTransactionStringMapper_Factory(Provider<GFJsonParser> parserProvider) {
    this.parserProvider = parserProvider;
  }

  @Override
  public BNPLConfirmTransactionStringMapper get() {
    return newInstance(parserProvider.get());
  }

  public static BNPLConfirmTransactionStringMapper_Factory create(
      Provider<GFJsonParser> parserProvider) {
    return new BNPLConfirmTransactionStringMapper_Factory(parserProvider);
  }

  /**
   * Lets callers build the mapper from a parser they already hold, without any provider.
   */
  public static BNPLConfirmTransactionStringMapper newInstance(GFJsonParser parser) {
    return new BNPLConfirmTransactionStringMapper(parser);
  }
}
