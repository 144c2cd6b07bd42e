/*
 * An entry point that Hilt adds to the activity component. Hilt_PromosShopListActivity.inject
 * casts the component to it and calls its single method to inject the activity's fields.
 */
package com.dorvano.local.promoshoplist.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = PromosShopListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PromosShopListActivity_GeneratedInjector {
    void injectPromosShopListActivity(PromosShopListActivity promosShopListActivity);
}
