/*
 * Pairs a wrapped display title with a Boolean named id.
 */
package com.dorvano.finance.gfloans.prensentation.components

import com.dorvano.finance.gfcore.wrapper.TextWrapper

data class OptionItem(val title: TextWrapper, val id: Boolean)
