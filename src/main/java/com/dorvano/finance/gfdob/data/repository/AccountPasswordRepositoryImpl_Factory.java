/*
 * Creates AccountPasswordRepositoryImpl instances around an AccountPasswordDataSource drawn from a
 * stored provider. create() and the constructor only hold the provider; get() resolves it and
 * calls newInstance, which invokes the constructor directly.
 */
package com.dorvano.finance.gfdob.data.repository;

import com.dorvano.finance.gfdob.data.datasource.AccountPasswordDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is recorded as metadata only and get() below keeps no instance, so any
 * one-per-retained-activity sharing has to come from whatever wraps this factory.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class AccountPasswordRepositoryImpl_Factory implements Factory<AccountPasswordRepositoryImpl> {
  public final Provider<AccountPasswordDataSource> accountPasswordDataSourceProvider;

  public AccountPasswordRepositoryImpl_Factory(
      Provider<AccountPasswordDataSource> accountPasswordDataSourceProvider) {
    this.accountPasswordDataSourceProvider = accountPasswordDataSourceProvider;
  }

  @Override
  public AccountPasswordRepositoryImpl get() {
    return newInstance(accountPasswordDataSourceProvider.get());
  }

  public static AccountPasswordRepositoryImpl_Factory create(
      Provider<AccountPasswordDataSource> accountPasswordDataSourceProvider) {
    return new AccountPasswordRepositoryImpl_Factory(accountPasswordDataSourceProvider);
  }

  public static AccountPasswordRepositoryImpl newInstance(
      AccountPasswordDataSource accountPasswordDataSource) {
    return new AccountPasswordRepositoryImpl(accountPasswordDataSource);
  }
}
