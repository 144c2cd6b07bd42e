/*
 * Per-country phone settings; setData passes limit, key and trunkPrefix into the phone-number
 * input filters.
 */
package com.dorvano.local.ui.customview.giftinginput

class Country(    val flag: String,
                  val code: String,
                  val limit: Int,
                  val format: String,
                  val key: String,
                  var trunkPrefix: String?)
