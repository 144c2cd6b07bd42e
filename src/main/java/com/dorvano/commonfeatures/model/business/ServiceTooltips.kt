/*
 * Holds an optional header tooltip and an optional content tooltip together.
 */
package com.dorvano.commonfeatures.model.business

data class ServiceTooltips(val header: ToolTip?, val content: ToolTip?)
