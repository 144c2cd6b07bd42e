package com.dorvano.getirmoov.feature.home.state

/**
 * Interaction state of the where-to search view; Idle until it first becomes Active or Inactive.
 */
enum class MoovInteractionState {
    Idle,
    Active,
    Inactive
}
