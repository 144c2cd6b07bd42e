/*
 * Passes the given tension straight to the platform OvershootInterpolator unchanged.
 */
package com.dorvano.core.util

import android.view.animation.OvershootInterpolator

class CustomOvershoot(tension: Float) : OvershootInterpolator(tension)
