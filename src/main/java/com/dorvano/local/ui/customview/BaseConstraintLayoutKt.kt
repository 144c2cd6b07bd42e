/*
 * Shorthand for view-binding inflate functions: inflater, parent, attach-to-parent flag.
 */
package com.dorvano.local.ui.customview

import android.view.LayoutInflater
import android.view.ViewGroup

typealias Inflate<T> = (LayoutInflater, ViewGroup, Boolean) -> T
