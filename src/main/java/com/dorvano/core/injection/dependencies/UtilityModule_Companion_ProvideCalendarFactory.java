/*
 * Supplies a Calendar from UtilityModule's companion without any dependencies. create returns a
 * single shared factory held in InstanceHolder.
 */
package com.dorvano.core.injection.dependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Calendar;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UtilityModule_Companion_ProvideCalendarFactory implements Factory<Calendar> {
  /**
   * Each call goes back to the companion method, so this factory keeps no Calendar of its own
   * between calls.
   */
  @Override
  public Calendar get() {
    return provideCalendar();
  }

  public static UtilityModule_Companion_ProvideCalendarFactory create() {
    return InstanceHolder.instance();
  }

  public static Calendar provideCalendar() {
    // A null Calendar from the companion is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(UtilityModule.Companion.provideCalendar());
  }

  /**
   * Lazily holds the one factory instance. Java's class initialisation creates it once, on the
   * first call to instance().
   */
  public static final class InstanceHolder {
    public static final UtilityModule_Companion_ProvideCalendarFactory INSTANCE = new UtilityModule_Companion_ProvideCalendarFactory();

    public static UtilityModule_Companion_ProvideCalendarFactory instance() {
      return INSTANCE;
    }
  }
}
