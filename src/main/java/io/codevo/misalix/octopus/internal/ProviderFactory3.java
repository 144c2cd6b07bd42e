package io.codevo.misalix.octopus.internal;

/**
 * Source of {@link ThreatFlags} values, parsed by a {@link DefaultIntParser}
 * and stored under an encrypted tag.
 */
public class ProviderFactory3 implements TaggedSource<ThreatFlags> {

    @Override
    public ResultParser<ThreatFlags> getSource() {
        // A new parser is returned on each call. Nothing is cached between lookups.
        return new DefaultIntParser();
    }

    @Override
    public String getTag() {
        return (String) BusTopics.threatFlagsTag.decrypt();
    }
}
