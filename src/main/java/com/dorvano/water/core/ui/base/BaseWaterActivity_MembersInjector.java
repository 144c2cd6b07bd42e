/*
 * Binds four dependencies into a BaseWaterActivity through Dagger. The constructor or create
 * stores one provider per dependency. injectMembers then asks each provider for a value and passes
 * it to a matching static setter, which writes the activity's field directly. The setters are
 * public and static, so code that already holds a value can set one field without a provider.
 */
package com.dorvano.water.core.ui.base;

import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.water.api.WaterApi;
import com.zaltario.util.theme.ThemePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseWaterActivity_MembersInjector implements MembersInjector<BaseWaterActivity> {
  /**
   * Providers are kept instead of resolved values. Each injectMembers call asks them again, so
   * whether two activities share an instance depends on how the provider is scoped.
   */
  public final Provider<ThemePreferenceProvider> themePreferenceProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<WaterApi> waterApiProvider;

  public BaseWaterActivity_MembersInjector(Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<Logger> loggerProvider,
      Provider<WaterApi> waterApiProvider) {
    this.themePreferenceProvider = themePreferenceProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.loggerProvider = loggerProvider;
    this.waterApiProvider = waterApiProvider;
  }

  /**
   * Does the same as the constructor. Providers are not checked here, so a null provider fails
   * only when injectMembers calls get on it.
   */
  public static MembersInjector<BaseWaterActivity> create(
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<Logger> loggerProvider,
      Provider<WaterApi> waterApiProvider) {
    return new BaseWaterActivity_MembersInjector(themePreferenceProvider, resourceHelperProvider, loggerProvider, waterApiProvider);
  }

  /**
   * Fields are filled in the order the providers are declared. If one get throws, the fields
   * before it are already set and the ones after it stay unset.
   */
  @Override
  public void injectMembers(BaseWaterActivity instance) {
    injectThemePreferenceProvider(instance, themePreferenceProvider.get());
    injectResourceHelper(instance, resourceHelperProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectWaterApi(instance, waterApiProvider.get());
  }

  /**
   * The annotation names the target field by its fully qualified name. The assignment writes that
   * field directly, so the field must stay non-private and non-final for this class to compile.
   */
  @InjectedFieldSignature("com.dorvano.water.core.ui.base.BaseWaterActivity.themePreferenceProvider")
  public static void injectThemePreferenceProvider(BaseWaterActivity instance,
      ThemePreferenceProvider themePreferenceProvider) {
    instance.themePreferenceProvider = themePreferenceProvider;
  }

  @InjectedFieldSignature("com.dorvano.water.core.ui.base.BaseWaterActivity.resourceHelper")
  public static void injectResourceHelper(BaseWaterActivity instance,
      ResourceHelper resourceHelper) {
    instance.resourceHelper = resourceHelper;
  }

  @InjectedFieldSignature("com.dorvano.water.core.ui.base.BaseWaterActivity.logger")
  public static void injectLogger(BaseWaterActivity instance, Logger logger) {
    instance.logger = logger;
  }

  @InjectedFieldSignature("com.dorvano.water.core.ui.base.BaseWaterActivity.waterApi")
  public static void injectWaterApi(BaseWaterActivity instance, WaterApi waterApi) {
    instance.waterApi = waterApi;
  }
}
