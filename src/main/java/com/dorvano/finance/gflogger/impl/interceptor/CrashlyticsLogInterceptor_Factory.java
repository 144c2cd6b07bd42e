/*
 * Supplies CrashlyticsLogInterceptor instances, which need no dependencies. create() always
 * returns the one shared factory held by InstanceHolder, while each get() still constructs a new
 * interceptor through newInstance.
 */
package com.dorvano.finance.gflogger.impl.interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class CrashlyticsLogInterceptor_Factory implements Factory<CrashlyticsLogInterceptor> {
  @Override
  public CrashlyticsLogInterceptor get() {
    return newInstance();
  }

  public static CrashlyticsLogInterceptor_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CrashlyticsLogInterceptor newInstance() {
    return new CrashlyticsLogInterceptor();
  }

  /**
   * The holder class is initialised on its first access, so the shared factory is created lazily
   * and exactly once under the JVM's class-initialisation guarantee.
   */
  public static final class InstanceHolder {
    public static final CrashlyticsLogInterceptor_Factory INSTANCE = new CrashlyticsLogInterceptor_Factory();

    public static CrashlyticsLogInterceptor_Factory getInstance() {
      return INSTANCE;
    }
  }
}
