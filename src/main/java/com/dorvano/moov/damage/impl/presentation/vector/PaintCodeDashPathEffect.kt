/*
 * Caches one DashPathEffect with a two-entry dash and gap pattern. A new effect is built only when
 * dash, gap or phase differs from the previous call.
 */
package com.dorvano.moov.damage.impl.presentation.vector

import android.graphics.DashPathEffect

class PaintCodeDashPathEffect {
	private var lastDash = 0.0f
	private var lastGap = 0.0f
	private var lastPhase = 0.0f
	private var cachedDashPathEffect: DashPathEffect? = null

	fun obtainDashPathEffect(dash: Float, gap: Float, phase: Float): DashPathEffect? {
		// The stored values start at 0, so a first call with 0, 0 and 0 builds nothing and returns
		// null.
		if (lastDash != dash || lastGap != gap || lastPhase != phase) {
			lastDash = dash
			lastGap = gap
			lastPhase = phase
			cachedDashPathEffect = DashPathEffect(floatArrayOf(dash, gap), phase)
		}
		return cachedDashPathEffect
	}
}
