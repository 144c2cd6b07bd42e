/*
 * Dagger factory for CardDetectionFailMapper, which has no dependencies. create hands out one
 * shared factory object, while every get call builds a new mapper through the no-argument
 * constructor.
 */
package com.dorvano.finance.gfbank.impl.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardDetectionFailMapper_Factory implements Factory<CardDetectionFailMapper> {
  @Override
  public CardDetectionFailMapper get() {
    return newInstance();
  }

  public static CardDetectionFailMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardDetectionFailMapper newInstance() {
    return new CardDetectionFailMapper();
  }

  /**
   * The nested holder delays creating the shared factory until create first reads INSTANCE. The
   * JVM runs that class initialization once, so every later call to create returns the same
   * object.
   */
  public static final class InstanceHolder {
    public static final CardDetectionFailMapper_Factory INSTANCE = new CardDetectionFailMapper_Factory();
  }
}
