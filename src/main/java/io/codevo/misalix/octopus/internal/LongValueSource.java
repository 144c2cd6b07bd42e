package io.codevo.misalix.octopus.internal;

/**
 * Simple model that returns result as long value
 */
public class LongValueSource implements TaggedSource<Long> {

    @Override
    public String getTag() {
        return (String) LookupKeys.stringKey13.decrypt();
    }

    @Override
    public Provider2<Long> getSource() {
        // A new LongDefault built with null is returned on every call.
        return new LongDefault(null);
    }
}
