/*
 * Entry point installed in the fragment component; the food fragment's base class casts its
 * component to this interface and calls the one method to fill the fragment's fields.
 */
package com.dorvano.core.feature.livesupport;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LiveSupportCategoryFoodFragment.class
)
public interface LiveSupportCategoryFoodFragment_GeneratedInjector {
  void injectLiveSupportCategoryFoodFragment(
      LiveSupportCategoryFoodFragment liveSupportCategoryFragment);
}
