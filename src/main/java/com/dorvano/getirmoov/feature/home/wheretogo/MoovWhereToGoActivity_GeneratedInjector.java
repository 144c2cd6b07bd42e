package com.dorvano.getirmoov.feature.home.wheretogo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects the fields of {@link MoovWhereToGoActivity}.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MoovWhereToGoActivity.class
)
public interface MoovWhereToGoActivity_GeneratedInjector {
  /**
   * Implemented by the generated ActivityComponent. It fills moovNavigator before the activity can
   * use it.
   */
  void inject(MoovWhereToGoActivity moovWhereToGoActivity);
}
