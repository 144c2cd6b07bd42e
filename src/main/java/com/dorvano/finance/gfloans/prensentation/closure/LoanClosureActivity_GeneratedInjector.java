/*
 * Entry point installed in the activity component. Hilt_LoanClosureActivity casts that component
 * to this type and calls injectActivity to fill the activity's injected fields.
 */
package com.dorvano.finance.gfloans.prensentation.closure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = LoanClosureActivity.class
)
public interface LoanClosureActivity_GeneratedInjector {
    void injectActivity(LoanClosureActivity loanClosureActivity);
}
