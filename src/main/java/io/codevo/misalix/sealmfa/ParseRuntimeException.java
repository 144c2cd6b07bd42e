/*
 * Unchecked exception that carries only a message string and no cause.
 */
package io.codevo.misalix.sealmfa;

public class ParseRuntimeException extends RuntimeException {
    public ParseRuntimeException(String string){
        super(string);
    }
}
