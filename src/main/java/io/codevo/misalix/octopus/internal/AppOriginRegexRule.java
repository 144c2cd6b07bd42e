package io.codevo.misalix.octopus.internal;

import java.util.regex.Pattern;

public class AppOriginRegexRule extends PushFilter {
    @Override
    public boolean matches3(PackageRecord packageDetailsRepresentation, MatchRule matchRule) {
        if (CollectionUtils2.isEmpty(matchRule.getValues())) {
            return false;
        }
        final String pattern = (String) matchRule.getValues().get(0);
        final String origin = packageDetailsRepresentation.getOrigin();
        final String nonNullOrigin = origin == null ? "" : origin;
        return Pattern.compile(pattern).matcher(nonNullOrigin).matches();
    }

    @Override
    public boolean accepts(MatchRule matchRule) {
        return PackageMatchRule.APP_ORIGIN_REGEX_MATCH.equals(matchRule.getType());
    }
}
