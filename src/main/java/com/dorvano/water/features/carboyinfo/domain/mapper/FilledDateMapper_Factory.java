/*
 * Produces FilledDateMapper objects, which need no dependencies, so the factory holds no state and
 * create returns one shared factory.
 */
package com.dorvano.water.features.carboyinfo.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilledDateMapper_Factory implements Factory<FilledDateMapper> {
  @Override
  public FilledDateMapper get() {
    return newInstance();
  }

  public static FilledDateMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static FilledDateMapper newInstance() {
    return new FilledDateMapper();
  }

  /**
   * As a nested holder, it has INSTANCE created on first access under Java's class-initialization
   * rules, with no explicit locking.
   */
  public static final class InstanceHolder {
    public static final FilledDateMapper_Factory INSTANCE = new FilledDateMapper_Factory();

    public static FilledDateMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
