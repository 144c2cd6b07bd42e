/*
 * Parser that wraps the first of the split parts in a StringResult and falls back to a null-valued
 * StringResult, which has a null tag and isEnabled() false.
 */
package io.codevo.misalix.octopus.internal;

public class ResultFactory extends Provider2.ParserBase<Loggable2>
{
    @Override
    public Loggable2 toJson()
    {
        return new StringResult( null );
    }

    @Override
    public Loggable2 parseParts( String[] parts )
    {
        try
        {
            // An empty array (index out of bounds) or a null one both land in the catch and yield
            // the null-valued default.
            return new StringResult( parts[ 0 ] );
        }
        catch( Exception e )
        {
            return toJson();
        }
    }

    public static final class StringResult implements Loggable2
    {
        public final String value;

        public StringResult( String value )
        {
            this.value = value;
        }

        @Override
        public String getTag() {
            return value;
        }

        @Override
        public boolean isEnabled() {
            return value != null;
        }
    }
}
