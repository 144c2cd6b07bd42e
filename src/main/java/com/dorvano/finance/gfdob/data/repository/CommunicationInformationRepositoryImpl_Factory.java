/*
 * Supplies CommunicationInformationRepositoryImpl objects, each built on the
 * CommunicationInformationDataSource that the held provider returns when get() runs. Construction
 * goes through the static newInstance, so get() and any direct caller share one path to the
 * repository constructor.
 */
package com.dorvano.finance.gfdob.data.repository;

import com.dorvano.finance.gfdob.data.datasource.CommunicationInformationDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is metadata for the surrounding graph; this factory returns a new repository on every
 * get().
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class CommunicationInformationRepositoryImpl_Factory implements Factory<CommunicationInformationRepositoryImpl> {
  public final Provider<CommunicationInformationDataSource> communicationInformationDataSourceProvider;

  public CommunicationInformationRepositoryImpl_Factory(
      Provider<CommunicationInformationDataSource> communicationInformationDataSourceProvider) {
    this.communicationInformationDataSourceProvider = communicationInformationDataSourceProvider;
  }

  @Override
  public CommunicationInformationRepositoryImpl get() {
    return newInstance(communicationInformationDataSourceProvider.get());
  }

  public static CommunicationInformationRepositoryImpl_Factory create(
      Provider<CommunicationInformationDataSource> communicationInformationDataSourceProvider) {
    return new CommunicationInformationRepositoryImpl_Factory(communicationInformationDataSourceProvider);
  }

  /**
   * The argument goes straight to the constructor without any null check.
   */
  public static CommunicationInformationRepositoryImpl newInstance(
      CommunicationInformationDataSource communicationInformationDataSource) {
    return new CommunicationInformationRepositoryImpl(communicationInformationDataSource);
  }
}
