/*
 * Header plus the selectable options of an objection section; options are null when the response
 * had none.
 */
package com.dorvano.getirtaxi.domain.model.objection

data class ObjectionSectionDetail(val header: String?, val options: List<OptionDetail>?)
