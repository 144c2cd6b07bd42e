/*
 * Supplies a new LongDefault of 0 on each getSource call, tagged with a decoded key.
 */
package io.codevo.misalix.octopus.internal;

public class ZeroLongCase implements ProviderFactory<Long> {

    @Override
    public Provider2<Long> getSource() {
        return new LongDefault(0L);
    }

    @Override
    public String getTag() {
        return (String) LookupKeys.stringKey20.decrypt();
    }
}
