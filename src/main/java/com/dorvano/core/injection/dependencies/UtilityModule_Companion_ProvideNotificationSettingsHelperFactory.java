/*
 * Hands out a NotificationSettingsHelper taken from
 * UtilityModule.Companion.provideNotificationSettingsHelper(), which needs no inputs. get() and
 * the static provideNotificationSettingsHelper() return the same value, and because the factory
 * holds no fields, create() reuses the single instance kept by InstanceHolder.
 */
package com.dorvano.core.injection.dependencies;

import com.dorvano.core.util.helper.NotificationSettingsHelper;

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
public final class UtilityModule_Companion_ProvideNotificationSettingsHelperFactory implements Factory<NotificationSettingsHelper> {
  @Override
  public NotificationSettingsHelper get() {
    return provideNotificationSettingsHelper();
  }

  public static UtilityModule_Companion_ProvideNotificationSettingsHelperFactory create() {
    return InstanceHolder.getInstance();
  }

  // Any null returned by the module raises NullPointerException in checkNotNullFromProvides. The
  // Singleton scope is only recorded as metadata, and no instance is cached here.
  public static NotificationSettingsHelper provideNotificationSettingsHelper() {
    return Preconditions.checkNotNullFromProvides(UtilityModule.Companion.provideNotificationSettingsHelper());
  }

  // Holding INSTANCE in a nested class defers building it until this class is first initialized by
  // the JVM.
  public static final class InstanceHolder {
    public static final UtilityModule_Companion_ProvideNotificationSettingsHelperFactory INSTANCE = new UtilityModule_Companion_ProvideNotificationSettingsHelperFactory();

    public static UtilityModule_Companion_ProvideNotificationSettingsHelperFactory getInstance() {
      return INSTANCE;
    }
  }
}
