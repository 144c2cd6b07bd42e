package io.codevo.misalix.octopus.internal;

/**
 * Pairs a decrypted tag with a new SizeParser on each getSource call.
 */
public class ClientFactory implements TaggedSource<MetricSource> {
    @Override
    public String getTag() {
        return (String) TagKeys.stringKey8.decrypt();
    }

    @Override
    public ResultParser<MetricSource> getSource() {
        return new SizeParser();
    }
}
