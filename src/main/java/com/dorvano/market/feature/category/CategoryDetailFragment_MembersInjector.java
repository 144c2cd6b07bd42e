/*
 * Sets the logger and accessibilityHelper fields of a CategoryDetailFragment: injectMembers draws
 * one value from each held provider and hands it to the matching static setter, logger first and
 * the accessibility helper second.
 */
package com.dorvano.market.feature.category;

import com.dorvano.common.util.helper.AccessibilityHelper;
import com.dorvano.core.providers.logger.loggerapi.Logger;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CategoryDetailFragment_MembersInjector implements MembersInjector<CategoryDetailFragment> {
  /**
   * Held, not resolved: no logger or helper is fetched until injectMembers runs.
   */
  public final Provider<Logger> loggerProvider;

  public final Provider<AccessibilityHelper> accessibilityHelperProvider;

  public CategoryDetailFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<AccessibilityHelper> accessibilityHelperProvider) {
    this.loggerProvider = loggerProvider;
    this.accessibilityHelperProvider = accessibilityHelperProvider;
  }

  public static MembersInjector<CategoryDetailFragment> create(Provider<Logger> loggerProvider,
      Provider<AccessibilityHelper> accessibilityHelperProvider) {
    return new CategoryDetailFragment_MembersInjector(loggerProvider, accessibilityHelperProvider);
  }

  @Override
  public void injectMembers(CategoryDetailFragment instance) {
    // Order matters when a provider fails: a throw from loggerProvider stops injection before the
    // accessibility helper is fetched or set.
    injectLogger(instance, loggerProvider.get());
    injectAccessibilityHelper(instance, accessibilityHelperProvider.get());
  }

  /**
   * Static setters assign fields directly, so both target fields must be reachable from this
   * package; each annotation names the exact field written.
   */
  @InjectedFieldSignature("com.dorvano.market.feature.category.CategoryDetailFragment.logger")
  public static void injectLogger(CategoryDetailFragment instance, Logger logger) {
    instance.logger = logger;
  }

  @InjectedFieldSignature("com.dorvano.market.feature.category.CategoryDetailFragment.accessibilityHelper")
  public static void injectAccessibilityHelper(CategoryDetailFragment instance,
      AccessibilityHelper accessibilityHelper) {
    instance.accessibilityHelper = accessibilityHelper;
  }
}
