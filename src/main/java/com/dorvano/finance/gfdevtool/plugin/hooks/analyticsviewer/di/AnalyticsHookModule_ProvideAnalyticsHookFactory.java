/*
 * Supplies the AnalyticsViewerHook binding to Dagger by delegating to the module's single
 * INSTANCE. Both get() and the static provider route through one null-checked call. The factory
 * holds no state, so one shared object serves every caller.
 */
package com.dorvano.finance.gfdevtool.plugin.hooks.analyticsviewer.di;

import com.dorvano.finance.gflogger.devtool.AnalyticsViewerHook;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsHookModule_ProvideAnalyticsHookFactory implements Factory<AnalyticsViewerHook> {
  @Override
  public AnalyticsViewerHook get() {
    return provideAnalyticsHook();
  }

  public static AnalyticsHookModule_ProvideAnalyticsHookFactory create() {
    return InstanceHolder.getInstance();
  }

  public static AnalyticsViewerHook provideAnalyticsHook() {
    // Throws a NullPointerException if the module returns null, so injection sites never receive a
    // null hook.
    return Preconditions.checkNotNullFromProvides(AnalyticsHookModule.INSTANCE. provideAnalyticsHook());
  }

  // INSTANCE is built during class initialization, the first time InstanceHolder is used, such as
  // through create().
  public static final class InstanceHolder {
    public static final AnalyticsHookModule_ProvideAnalyticsHookFactory INSTANCE = new AnalyticsHookModule_ProvideAnalyticsHookFactory();

    public static AnalyticsHookModule_ProvideAnalyticsHookFactory getInstance() {
      return INSTANCE;
    }
  }
}
