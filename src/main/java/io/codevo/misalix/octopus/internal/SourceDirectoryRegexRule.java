/*
 * A PushFilter that accepts only SOURCE_DIRECTORY_REGEX_MATCH rules and matches a package when any
 * of the rule's patterns matches its applicationInfo.sourceDir; null or empty inputs give false.
 */
package io.codevo.misalix.octopus.internal;

import java.util.regex.Pattern;

final class SourceDirectoryRegexRule extends PushFilter {
    public SourceDirectoryRegexRule() {
    }

    @Override
    public boolean matches3(PackageRecord packageRecord, MatchRule matchRule) {
        if (matchRule.getValues() != null && matchRule.getValues().size() != 0 && packageRecord != null && packageRecord.getPackageInfo() != null && packageRecord.getPackageInfo().applicationInfo != null) {
            final String sourceDir = packageRecord.getPackageInfo().applicationInfo.sourceDir;
            for (final String regex : matchRule.getValues()) {
                // matches() needs the whole path to fit, so base\.apk fails on /x/base.apk while
                // .*base\.apk succeeds; each pattern is compiled again on every call.
                if (Pattern.compile(regex).matcher(sourceDir).matches()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean accepts(MatchRule matchRule) {
        return PackageMatchRule.SOURCE_DIRECTORY_REGEX_MATCH.equals(matchRule.getType());
    }
}
