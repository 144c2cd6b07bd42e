/*
 * Names four image load states: empty, loading, success and error.
 */
package com.dorvano.finance.gfcomponents.components.gfimage

enum class ImageStatus { Empty, Loading, Success, Error }
