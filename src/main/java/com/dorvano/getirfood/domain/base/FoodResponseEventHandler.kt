/*
 * Suspending base handler, called like a function, that maps a response into a result of another
 * type.
 */
package com.dorvano.getirfood.domain.base

abstract class FoodResponseEventHandler<in Response, out Type> {
    abstract suspend operator fun invoke(data: Response): Type
}
