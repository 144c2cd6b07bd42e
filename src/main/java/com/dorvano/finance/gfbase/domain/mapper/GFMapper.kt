/*
 * Declares a one-way conversion from a response type R to a model type M.
 */
package com.dorvano.finance.gfbase.domain.mapper

interface GFMapper<R, M> {
    fun map(response: R): M
}
