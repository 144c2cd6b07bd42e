/*
 * Declares one top-level mutable list of untyped items, shared process-wide.
 */
package com.dorvano.food.feature.foodsearchtab.adapter

var items: ArrayList<Any> = arrayListOf()
