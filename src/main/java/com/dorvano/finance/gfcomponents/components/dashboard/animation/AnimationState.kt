/*
 * Lists the dashboard animation phases: idle, two transitions and two resting states.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.animation

enum class AnimationState {
    Idle,
    Expanding,
    Collapsing,
    Expanded,
    Collapsed
}
