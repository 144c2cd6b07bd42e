/*
 * Options nest OptionCategory lists that hold Options again, forming a tree; every field is
 * required and non-null.
 */
package com.dorvano.getirfood.domain.model.business

data class Option(val name: String,
                  val option: String,
                  val optionCategories: List<OptionCategory>,
                  val price: Int,
                  val product: String,
                  val statusMessage: String
)
