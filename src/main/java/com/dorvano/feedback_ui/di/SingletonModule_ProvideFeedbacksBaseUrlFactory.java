/*
 * Supplies the FeedbacksBaseUrl-qualified String, which SingletonModule derives from the
 * SharedPreferences obtained through the injected provider. Nothing is cached here, so every get()
 * fetches the preferences from the provider and calls the module again.
 */
package com.dorvano.feedback_ui.di;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.dorvano.feedback.common.di.FeedbacksBaseUrl")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SingletonModule_ProvideFeedbacksBaseUrlFactory implements Factory<String> {
  public final SingletonModule module;

  public final Provider<SharedPreferences> preferencesProvider;

  public SingletonModule_ProvideFeedbacksBaseUrlFactory(SingletonModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public String get() {
    // The preferences are fetched before the module method runs, so an exception from the provider
    // means the module is never called.
    return provideFeedbacksBaseUrl(module, preferencesProvider.get());
  }

  public static SingletonModule_ProvideFeedbacksBaseUrlFactory create(SingletonModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new SingletonModule_ProvideFeedbacksBaseUrlFactory(module, preferencesProvider);
  }

  public static String provideFeedbacksBaseUrl(SingletonModule instance,
      SharedPreferences preferences) {
    // checkNotNullFromProvides turns a null URL into a NullPointerException rather than passing
    // null on to the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedbacksBaseUrl(preferences));
  }
}
