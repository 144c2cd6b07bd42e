/*
 * Builds CardDebtSummaryStringMapper objects on demand. The constructor only stores a provider of
 * GFJsonParser; each get() call pulls a parser from it and hands it to newInstance, which
 * constructs a new mapper.
 */
package com.dorvano.finance.gfcards.domain.mapper.carddebt;

import com.dorvano.finance.gfcore.manager.GFJsonParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardDebtSummaryStringMapper_Factory implements Factory<CardDebtSummaryStringMapper> {
  public final Provider<GFJsonParser> parserProvider;

  public CardDebtSummaryStringMapper_Factory(Provider<GFJsonParser> parserProvider) {
    this.parserProvider = parserProvider;
  }

  @Override
  public CardDebtSummaryStringMapper get() {
    // The parser is fetched at call time, not at construction, so the provider can be wired before
    // any parser exists.
    return newInstance(parserProvider.get());
  }

  public static CardDebtSummaryStringMapper_Factory create(Provider<GFJsonParser> parserProvider) {
    return new CardDebtSummaryStringMapper_Factory(parserProvider);
  }

  public static CardDebtSummaryStringMapper newInstance(GFJsonParser parser) {
    return new CardDebtSummaryStringMapper(parser);
  }
}
