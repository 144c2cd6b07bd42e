/*
 * Supplies ShouldShowInitialKeyboardUseCase, which takes no dependencies. One shared factory
 * object serves every request, while each get() still constructs a new use case.
 */
package com.dorvano.getirartisan.feature.artisansearch.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShouldShowInitialKeyboardUseCase_Factory implements Factory<ShouldShowInitialKeyboardUseCase> {
  @Override
  public ShouldShowInitialKeyboardUseCase get() {
    return newInstance();
  }

  public static ShouldShowInitialKeyboardUseCase_Factory create() {
    // Returns the single INSTANCE instead of allocating a new factory, because a factory with no
    // state needs only one copy.
    return InstanceHolder.instance();
  }

  public static ShouldShowInitialKeyboardUseCase newInstance() {
    return new ShouldShowInitialKeyboardUseCase();
  }

  public static final class InstanceHolder {
    public static final ShouldShowInitialKeyboardUseCase_Factory INSTANCE = new ShouldShowInitialKeyboardUseCase_Factory();

    public static ShouldShowInitialKeyboardUseCase_Factory instance() {
      return INSTANCE;
    }
  }
}
