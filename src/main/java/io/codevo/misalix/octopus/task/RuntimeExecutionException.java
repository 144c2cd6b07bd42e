package io.codevo.misalix.octopus.task;

/**
 * Unchecked wrapper that keeps the original exception as its cause.
 */
public class RuntimeExecutionException extends RuntimeException{

    public RuntimeExecutionException(Throwable cause)
    {
        super(cause);
    }
}
