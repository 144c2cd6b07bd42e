/*
 * Declares the activity-level injection entry point: installed in ActivityComponent, its inject
 * method supplies an AccountActivity's injected members.
 */
package com.dorvano.finance.gfacc.account.ui.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountActivity_GeneratedInjector {
  void inject(AccountActivity accountActivity);
}
