/*
 * Declares the entry point that the activity component uses to inject an
 * ApplicableProductsActivity's fields; because it is installed in ActivityComponent, that
 * component implements it.
 */
package com.dorvano.finance.gfcards.ui.applicableProducts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ApplicableProductsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ApplicableProductsActivity_GeneratedInjector {
  void injectApplicableProductsActivity(ApplicableProductsActivity applicableProductsActivity);
}
