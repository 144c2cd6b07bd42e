/*
 * Push filter that tests a PackageRecord's package name against a MatchRule's values, either as
 * exact strings or as regular expressions, depending on the rule type. accepts tells callers which
 * rule types this filter handles, and matches3 applies them.
 */
package io.codevo.misalix.octopus.internal;

import android.content.pm.PackageInfo;

import java.util.regex.Pattern;

public class PackageNameRule extends PushFilter {

    @Override
    public boolean matches3(PackageRecord record, MatchRule rule) {

        PackageInfo packageInfo = record.getPackageInfo();
        // A record without package info never matches.
        if (packageInfo == null) {
            return false;
        }

        String packageName = packageInfo.packageName;
        switch (rule.getType()) {
            case PACKAGE_NAME_REGEX_MATCH: {
                return matchesRegex(packageName, rule);
            }
            case PACKAGE_NAME_MATCH: {
                return matchesExactly(packageName, rule);
            }
        }

        return false;
    }

    @Override
    public boolean accepts(MatchRule rule) {
        switch (rule.getType()) {
            case PACKAGE_NAME_REGEX_MATCH: {
                return true;
            }
            case PACKAGE_NAME_MATCH: {
                return true;
            }
        }

        return false;
    }

    public final boolean matchesExactly(String packageName, MatchRule rule) {

        // One equal value is enough; an empty value list never matches.
        for (String pkgName : rule.getValues()) {
            if (packageName.equals(pkgName)) {
                return true;
            }
        }

        return false;
    }

    public final boolean matchesRegex(String packageName, MatchRule rule) {

        for (String pkgName : rule.getValues()) {
            // Pattern.matches requires the whole name to match, so the value com\.foo matches
            // com.foo but not com.foo.bar; the pattern is compiled again on every call, and an
            // invalid value throws PatternSyntaxException.
            if (Pattern.matches(pkgName, packageName)) {
                return true;
            }
        }

        return false;
    }

}
