/*
 * Checked exception that only wraps a cause, with or without a message, adding no fields.
 */
package io.codevo.misalix.octopus.internal;

public class IntegrityException extends Exception
{
    public IntegrityException( Throwable cause )
    {
        super( cause );
    }

    public IntegrityException( String message, Throwable cause )
    {
        super( message, cause );
    }
}
