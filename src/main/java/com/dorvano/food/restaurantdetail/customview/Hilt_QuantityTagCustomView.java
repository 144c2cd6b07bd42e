/*
 * Base view that gives a ConstraintLayout subclass Hilt field injection. The constructor calls
 * inject, which gets the component from a lazily built ViewComponentManager, casts it to the
 * QuantityTagCustomView injector interface and passes this view in. The injected flag limits
 * injection to one run per instance.
 */
package com.dorvano.food.restaurantdetail.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_QuantityTagCustomView extends ConstraintLayout implements GeneratedComponentManagerHolder {

    public ViewComponentManager componentManager;

    public boolean injected;

    public Hilt_QuantityTagCustomView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Injection runs inside the superclass constructor, so injected fields are already set
        // when the subclass constructor body starts.
        inject();
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((QuantityTagCustomView_GeneratedInjector) generatedComponent()).injectQuantityTagCustomView((QuantityTagCustomView) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewComponentManager componentManager() {
        // Built on first use and then cached, so later calls reuse the same manager and its
        // component.
        if (this.componentManager == null) {
            this.componentManager = createComponentManager();
        }
        return this.componentManager;
    }

    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

}
