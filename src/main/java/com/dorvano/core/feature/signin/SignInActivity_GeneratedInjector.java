/*
 * Entry point installed in the activity component: Hilt_SignInActivity.inject() casts the
 * component to this interface and calls injectSignInActivity to set the activity's fields.
 */
package com.dorvano.core.feature.signin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SignInActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SignInActivity_GeneratedInjector {
  void injectSignInActivity(SignInActivity signInActivity);
}
