/*
 * Declares the activity-scoped entry point the component uses to inject CategoryListActivity.
 * Hilt_CategoryListActivity casts its component to it and calls inject.
 */
package com.dorvano.getirartisan.feature.verticals.category;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CategoryListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CategoryListActivity_GeneratedInjector {
  void inject(CategoryListActivity activity);
}
