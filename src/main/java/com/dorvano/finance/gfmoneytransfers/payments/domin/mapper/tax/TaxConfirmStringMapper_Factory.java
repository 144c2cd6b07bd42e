/*
 * Supplies TaxConfirmStringMapper to Dagger: get takes a GFJsonParser from its provider and passes
 * it to newInstance, which builds the mapper, and create wraps a provider in a new factory without
 * resolving it.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.tax;

import com.dorvano.finance.gfcore.manager.GFJsonParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaxConfirmStringMapper_Factory implements Factory<TaxConfirmStringMapper> {
  public final Provider<GFJsonParser> jsonParserProvider;

  public TaxConfirmStringMapper_Factory(Provider<GFJsonParser> jsonParserProvider) {
    this.jsonParserProvider = jsonParserProvider;
  }

  @Override
  public TaxConfirmStringMapper get() {
    // Each call makes a new mapper; this class stores no instance between calls.
    return newInstance(jsonParserProvider.get());
  }

  public static TaxConfirmStringMapper_Factory create(Provider<GFJsonParser> jsonParserProvider) {
    return new TaxConfirmStringMapper_Factory(jsonParserProvider);
  }

  public static TaxConfirmStringMapper newInstance(GFJsonParser jsonParser) {
    return new TaxConfirmStringMapper(jsonParser);
  }
}
