/*
 * Builds a LoanConfirmInstallmentStringMapper by taking a GFJsonParser from parserProvider on
 * every get() and passing it to the mapper's constructor.
 */
package com.dorvano.finance.gfloans.domain.mapper.installment;

import com.dorvano.finance.gfcore.manager.GFJsonParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope or qualifier is recorded, and nothing is cached here, so each get() yields a new
 * mapper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoanConfirmInstallmentStringMapper_Factory implements Factory<LoanConfirmInstallmentStringMapper> {
  public final Provider<GFJsonParser> parserProvider;

  public LoanConfirmInstallmentStringMapper_Factory(Provider<GFJsonParser> parserProvider) {
    this.parserProvider = parserProvider;
  }

  @Override
  public LoanConfirmInstallmentStringMapper get() {
    return newInstance(parserProvider.get());
  }

  public static LoanConfirmInstallmentStringMapper_Factory create(
      Provider<GFJsonParser> parserProvider) {
    return new LoanConfirmInstallmentStringMapper_Factory(parserProvider);
  }

  /**
   * Takes the parser directly, so a mapper can be built without going through a Provider.
   */
  public static LoanConfirmInstallmentStringMapper newInstance(GFJsonParser parser) {
    return new LoanConfirmInstallmentStringMapper(parser);
  }
}
