/*
 * Builds a TableRetrofitInterceptor from a user token, the current language, a flow of location
 * pairs and a device type. get() resolves only the location flow and the device type. The token
 * and language providers are passed through unresolved, so when to read them is left to the
 * interceptor.
 */
package com.dorvano.table.apiimpl.retrofit.config.interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Pair;

import kotlinx.coroutines.flow.Flow;

@ScopeMetadata
@QualifierMetadata({
  "com.dorvano.table.di.UserToken",
  "com.dorvano.table.di.CurrentLanguage",
  "com.dorvano.table.di.CurrentUserLocationFlow",
  "com.dorvano.table.di.DeviceType"
})
@DaggerGenerated
public final class TableRetrofitInterceptor_Factory implements Factory<TableRetrofitInterceptor> {
  // Handed to the interceptor as a Provider rather than a String, so no token is read while the
  // interceptor is constructed.
  public final Provider<String> userTokenProvider;

  public final Provider<String> currentLanguageProvider;

  // The flow emits pairs of two Doubles. get() fetches the Flow object once per instance, and
  // collecting it is left to the interceptor.
  public final Provider<Flow<Pair<Double, Double>>> currentUserLocationFlowProvider;

  public final Provider<String> deviceTypeProvider;

  public TableRetrofitInterceptor_Factory(Provider<String> userTokenProvider,
      Provider<String> currentLanguageProvider,
      Provider<Flow<Pair<Double, Double>>> currentUserLocationFlowProvider,
      Provider<String> deviceTypeProvider) {
    this.userTokenProvider = userTokenProvider;
    this.currentLanguageProvider = currentLanguageProvider;
    this.currentUserLocationFlowProvider = currentUserLocationFlowProvider;
    this.deviceTypeProvider = deviceTypeProvider;
  }

  @Override
  public TableRetrofitInterceptor get() {
    // Only the last two providers are called here, so a failure in either aborts construction.
    // Failures of the token or language providers can surface only later, when the interceptor
    // calls them.
    return newInstance(userTokenProvider, currentLanguageProvider, currentUserLocationFlowProvider.get(), deviceTypeProvider.get());
  }

  public static TableRetrofitInterceptor_Factory create(Provider<String> userTokenProvider,
      Provider<String> currentLanguageProvider,
      Provider<Flow<Pair<Double, Double>>> currentUserLocationFlowProvider,
      Provider<String> deviceTypeProvider) {
    return new TableRetrofitInterceptor_Factory(userTokenProvider, currentLanguageProvider, currentUserLocationFlowProvider, deviceTypeProvider);
  }

  // The parameters mirror the constructor: two Providers followed by two resolved values. Direct
  // callers must therefore wrap the token and language in Providers too.
  public static TableRetrofitInterceptor newInstance(Provider<String> userToken,
      Provider<String> currentLanguage, Flow<Pair<Double, Double>> currentUserLocationFlow,
      String deviceType) {
    return new TableRetrofitInterceptor(userToken, currentLanguage, currentUserLocationFlow, deviceType);
  }
}
