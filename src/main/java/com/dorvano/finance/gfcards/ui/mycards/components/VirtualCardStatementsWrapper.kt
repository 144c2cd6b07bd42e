/*
 * Holds an optional list of deep link URIs as a navigation wrapper.
 */
package com.dorvano.finance.gfcards.ui.mycards.components

import android.net.Uri

import com.dorvano.finance.gfcards.GFNavigationWrapper

/**
 * The list defaults to null when no links are given.
 */
data class VirtualCardStatementsWrapper(
    val deeplink: List<Uri>? =null,
) : GFNavigationWrapper
