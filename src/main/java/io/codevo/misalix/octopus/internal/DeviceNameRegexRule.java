package io.codevo.misalix.octopus.internal;

import java.util.regex.Pattern;

public final class DeviceNameRegexRule extends PushFilter {

    /**
     * True when the label fully matches any one of the rule's patterns. A null label never
     * matches. Each pattern is compiled again on every call.
     */
    @Override
    public boolean matches3(PackageRecord packageDetailsRepresentation, MatchRule matchRule) {
        final String selectedDeviceName = packageDetailsRepresentation.getLabel();
        if (selectedDeviceName == null) {
            return false;
        }
        for (final String pattern : matchRule.getValues()) {
            if (Pattern.matches(pattern, selectedDeviceName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean accepts(MatchRule matchRule) {
        return PackageMatchRule.LABEL_REGEX_MATCH.equals(matchRule.getType());
    }
}
