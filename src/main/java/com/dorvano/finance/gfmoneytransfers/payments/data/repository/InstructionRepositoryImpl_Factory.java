/*
 * Supplies InstructionRepositoryImpl instances to Dagger, building one per get() call from an
 * InstructionDataSource taken from the stored provider.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.repository;

import com.dorvano.finance.gfmoneytransfers.payments.data.datasource.InstructionDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstructionRepositoryImpl_Factory implements Factory<InstructionRepositoryImpl> {
  public final Provider<InstructionDataSource> instructionDataSourceProvider;

  /**
   * Only stores the provider; no data source is requested until get() runs.
   */
  public InstructionRepositoryImpl_Factory(
      Provider<InstructionDataSource> instructionDataSourceProvider) {
    this.instructionDataSourceProvider = instructionDataSourceProvider;
  }

  @Override
  public InstructionRepositoryImpl get() {
    // Asks the provider on every call, so a new repository is built even if the same data source
    // comes back each time.
    return newInstance(instructionDataSourceProvider.get());
  }

  public static InstructionRepositoryImpl_Factory create(
      Provider<InstructionDataSource> instructionDataSourceProvider) {
    return new InstructionRepositoryImpl_Factory(instructionDataSourceProvider);
  }

  /**
   * Direct constructor call for code that has a data source in hand rather than a provider.
   */
  public static InstructionRepositoryImpl newInstance(
      InstructionDataSource instructionDataSource) {
    return new InstructionRepositoryImpl(instructionDataSource);
  }
}
