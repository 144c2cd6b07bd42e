/*
 * Supplies CountryMapper objects, which need no dependencies. create hands out one shared factory,
 * while get and newInstance construct a new mapper on each call.
 */
package com.dorvano.finance.gfcommon.countryselection.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CountryMapper_Factory implements Factory<CountryMapper> {
  @Override
  public CountryMapper get() {
    return newInstance();
  }

  public static CountryMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CountryMapper newInstance() {
    return new CountryMapper();
  }

  /**
   * The nested holder class defers creating the shared factory until create first touches
   * INSTANCE, and the language's class initialisation rules make that creation happen once.
   */
  public static final class InstanceHolder {
    public static final CountryMapper_Factory INSTANCE = new CountryMapper_Factory();

    public static CountryMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
