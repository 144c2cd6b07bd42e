package io.codevo.misalix.sealmfa

/**
 * Represents a chained handler that implements the [Hook] interface and
 * extends the [BaseHandler] class. It allows chaining multiple handlers together
 * in a chain of responsibility pattern.
 *
 * @property next an optional [Hook] instance that represents the next handler in the chain
 *
 * @constructor Creates a new [ChainedHandler] instance with an optional [Hook] instance.
 *
 */
class ChainedHandler(next: Hook? = null) : BaseHandler(next) {

    /**
     * Passes the input to the next handler in the chain, if present.
     *
     * @param input the input to be processed
     * @return the result of the next handler, or the input itself when there is
     * no next handler or it returns null
     */
    override fun processInput(input: Any?): Any? {
        // With no next handler the input is returned unchanged.
        var output = input
        this.next?.let {
            // A null result from the next handler passes the input through unchanged instead of
            // dropping it.
            output = it.processInput(output) ?: input
        }
        return output
    }


    /**
     * Returns true, indicating that this handler is a chained handler.
     *
     * @return true, indicating that this handler is a chained handler.
     */
    override fun isChained(): Boolean = true


    /**
     * Passes the output to the next handler in the chain, if present.
     *
     * @param output the output to be processed
     * @return the result of the next handler, or the output itself when there is
     * no next handler or it returns null
     */
    override fun processOutput(output: Any?): Any? {
        var result = output

        this@ChainedHandler.next?.let {
            // As with input, a null from the next handler keeps the original output.
            result = it.processOutput(result) ?: output
        }

        return result
    }
}
