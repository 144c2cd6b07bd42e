/*
 * Dagger Factory for SwiftConfirmStringMapper. get reads a GFJsonParser from the stored provider
 * and passes it to newInstance, which constructs the mapper. create builds a factory around a
 * provider. newInstance builds a mapper from a parser directly.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.swift;

import com.dorvano.finance.gfcore.manager.GFJsonParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SwiftConfirmStringMapper_Factory implements Factory<SwiftConfirmStringMapper> {
  public final Provider<GFJsonParser> parserProvider;

  public SwiftConfirmStringMapper_Factory(Provider<GFJsonParser> parserProvider) {
    this.parserProvider = parserProvider;
  }

  @Override
  public SwiftConfirmStringMapper get() {
    // The factory keeps no instance, so repeated calls construct new mappers.
    return newInstance(parserProvider.get());
  }

  public static SwiftConfirmStringMapper_Factory create(Provider<GFJsonParser> parserProvider) {
    return new SwiftConfirmStringMapper_Factory(parserProvider);
  }

  public static SwiftConfirmStringMapper newInstance(GFJsonParser parser) {
    return new SwiftConfirmStringMapper(parser);
  }
}
