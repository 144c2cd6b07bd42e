/*
 * Groups Options under a name; each Option may nest further categories.
 */
package com.dorvano.getirfood.domain.model.business

data class OptionCategory(
        val name: String,
        val optionCategory: String,
        val options: List<Option>
)
