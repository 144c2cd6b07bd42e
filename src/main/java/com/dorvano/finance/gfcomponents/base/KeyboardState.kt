/*
 * Two values telling whether the on-screen keyboard is shown.
 */
package com.dorvano.finance.gfcomponents.base

enum class KeyboardState { Opened, Closed }
