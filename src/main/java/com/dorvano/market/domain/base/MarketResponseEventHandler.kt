/*
 * A suspending handler that turns a response into a result, or null.
 */
package com.dorvano.market.domain.base

abstract class MarketResponseEventHandler<Response, Type> {
    abstract suspend operator fun invoke(data: Response): Type?
}
