/*
 * Dagger Factory for CustomTransferConfirmStringMapper. Each get call pulls a GFJsonParser from
 * the held provider and hands it to newInstance, which calls the mapper constructor. create only
 * wraps the provider. newInstance can be used to build a mapper straight from a parser.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.customtransfer;

import com.dorvano.finance.gfcore.manager.GFJsonParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomTransferConfirmStringMapper_Factory implements Factory<CustomTransferConfirmStringMapper> {
  public final Provider<GFJsonParser> parserProvider;

  public CustomTransferConfirmStringMapper_Factory(Provider<GFJsonParser> parserProvider) {
    this.parserProvider = parserProvider;
  }

  @Override
  public CustomTransferConfirmStringMapper get() {
    // A fresh mapper is built on every call, and no instance is kept by the factory.
    return newInstance(parserProvider.get());
  }

  public static CustomTransferConfirmStringMapper_Factory create(
      Provider<GFJsonParser> parserProvider) {
    return new CustomTransferConfirmStringMapper_Factory(parserProvider);
  }

  public static CustomTransferConfirmStringMapper newInstance(GFJsonParser parser) {
    return new CustomTransferConfirmStringMapper(parser);
  }
}
