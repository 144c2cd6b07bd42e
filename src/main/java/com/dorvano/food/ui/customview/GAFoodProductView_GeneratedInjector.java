/*
 * The Hilt entry point in the view component; its inject method fills the injected fields of
 * GAFoodProductView instances.
 */
package com.dorvano.food.ui.customview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GAFoodProductView.class
)
@GeneratedEntryPoint
@InstallIn({ViewComponent.class})
public interface GAFoodProductView_GeneratedInjector {
    void inject(GAFoodProductView gAFoodProductView);
}
