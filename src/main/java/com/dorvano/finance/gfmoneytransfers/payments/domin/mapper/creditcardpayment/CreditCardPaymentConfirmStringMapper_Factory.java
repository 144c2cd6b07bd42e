/*
 * Creates CreditCardPaymentConfirmStringMapper objects for Dagger; get fetches a GFJsonParser from
 * the held provider at call time and passes it to newInstance, which calls the constructor
 * directly, so the parser is resolved for each mapper and not when the factory is built.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.creditcardpayment;

import com.dorvano.finance.gfcore.manager.GFJsonParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditCardPaymentConfirmStringMapper_Factory implements Factory<CreditCardPaymentConfirmStringMapper> {
  public final Provider<GFJsonParser> jsonParserProvider;

  public CreditCardPaymentConfirmStringMapper_Factory(Provider<GFJsonParser> jsonParserProvider) {
    this.jsonParserProvider = jsonParserProvider;
  }

  @Override
  public CreditCardPaymentConfirmStringMapper get() {
    // Nothing is kept between calls, so each call returns a new mapper and asks the provider for a
    // parser again.
    return newInstance(jsonParserProvider.get());
  }

  public static CreditCardPaymentConfirmStringMapper_Factory create(
      Provider<GFJsonParser> jsonParserProvider) {
    return new CreditCardPaymentConfirmStringMapper_Factory(jsonParserProvider);
  }

  public static CreditCardPaymentConfirmStringMapper newInstance(GFJsonParser jsonParser) {
    return new CreditCardPaymentConfirmStringMapper(jsonParser);
  }
}
