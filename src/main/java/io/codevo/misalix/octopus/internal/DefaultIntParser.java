package io.codevo.misalix.octopus.internal;

public class DefaultIntParser extends ResultParser.ParserBase < ThreatFlags > {

    /**
     * This default is returned whenever parsing fails.
     */
    @Override
    public ThreatFlags toJson() {
        return new ThreatFlags(8);
    }

    /**
     * Only the first part is read. A missing or non-numeric part gives the default.
     */
    @Override
    public ThreatFlags parseParts(String[] parts) {
        try {
            int value = Integer.parseInt(parts[0]);
            return new ThreatFlags(value);
        } catch (Exception e) {
            return toJson();
        }
    }

}
