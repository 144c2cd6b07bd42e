/*
 * Produces LotteryConfirmStringMapper instances for Dagger by taking a GFJsonParser from its
 * provider inside get and passing it to newInstance, which calls the mapper's constructor.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.lottery;

import com.dorvano.finance.gfcore.manager.GFJsonParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LotteryConfirmStringMapper_Factory implements Factory<LotteryConfirmStringMapper> {
  public final Provider<GFJsonParser> jsonParserProvider;

  public LotteryConfirmStringMapper_Factory(Provider<GFJsonParser> jsonParserProvider) {
    this.jsonParserProvider = jsonParserProvider;
  }

  @Override
  public LotteryConfirmStringMapper get() {
    // The parser is resolved on every call and no mapper is reused.
    return newInstance(jsonParserProvider.get());
  }

  public static LotteryConfirmStringMapper_Factory create(
      Provider<GFJsonParser> jsonParserProvider) {
    return new LotteryConfirmStringMapper_Factory(jsonParserProvider);
  }

  /**
   * Constructs the mapper directly from a parser already in hand, with no provider lookup and no
   * null check on the argument.
   */
  public static LotteryConfirmStringMapper newInstance(GFJsonParser jsonParser) {
    return new LotteryConfirmStringMapper(jsonParser);
  }
}
