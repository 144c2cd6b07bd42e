/*
 * Builds MtvConfirmStringMapper for Dagger; get pulls a GFJsonParser from the stored provider and
 * hands it to newInstance, so each call gives a new mapper and a fresh provider lookup.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.mtv;

import com.dorvano.finance.gfcore.manager.GFJsonParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MtvConfirmStringMapper_Factory implements Factory<MtvConfirmStringMapper> {
  /**
   * Kept as a provider rather than a parser, so the parser is looked up lazily when a mapper is
   * made.
   */
  public final Provider<GFJsonParser> jsonParserProvider;

  public MtvConfirmStringMapper_Factory(Provider<GFJsonParser> jsonParserProvider) {
    this.jsonParserProvider = jsonParserProvider;
  }

  @Override
  public MtvConfirmStringMapper get() {
    return newInstance(jsonParserProvider.get());
  }

  public static MtvConfirmStringMapper_Factory create(Provider<GFJsonParser> jsonParserProvider) {
    return new MtvConfirmStringMapper_Factory(jsonParserProvider);
  }

  public static MtvConfirmStringMapper newInstance(GFJsonParser jsonParser) {
    return new MtvConfirmStringMapper(jsonParser);
  }
}
