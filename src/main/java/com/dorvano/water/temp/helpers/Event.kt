/*
 * Wraps a value that getContentIfNotHandled hands out once, then returns null.
 */
package com.dorvano.water.temp.helpers

open class Event<out T:Any?>(private val content: T) {
	var handled = false
		private set

	fun getContentIfNotHandled(): T? {
		return if (handled) {
			null
		} else {
			handled = true
			content
		}
	}
}
