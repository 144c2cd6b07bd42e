/*
 * Builds BillPayConfirmStringMapper for Dagger: get takes a GFJsonParser from its provider and
 * passes it to newInstance, which always constructs a fresh mapper, while the static create and
 * newInstance need no factory instance.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.billpay;

import com.dorvano.finance.gfcore.manager.GFJsonParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BillPayConfirmStringMapper_Factory implements Factory<BillPayConfirmStringMapper> {
  public final Provider<GFJsonParser> jsonParserProvider;

  public BillPayConfirmStringMapper_Factory(Provider<GFJsonParser> jsonParserProvider) {
    this.jsonParserProvider = jsonParserProvider;
  }

  @Override
  public BillPayConfirmStringMapper get() {
    // No instance is cached, so two get calls give two distinct mappers.
    return newInstance(jsonParserProvider.get());
  }

  public static BillPayConfirmStringMapper_Factory create(
      Provider<GFJsonParser> jsonParserProvider) {
    return new BillPayConfirmStringMapper_Factory(jsonParserProvider);
  }

  public static BillPayConfirmStringMapper newInstance(GFJsonParser jsonParser) {
    return new BillPayConfirmStringMapper(jsonParser);
  }
}
