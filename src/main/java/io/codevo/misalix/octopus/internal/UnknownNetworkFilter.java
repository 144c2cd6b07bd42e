/*
 * Push filter that takes only rules of type PackageMatchRule.UNKNOWN and returns false from
 * matches3 for every package record and rule.
 */
package io.codevo.misalix.octopus.internal;

class UnknownNetworkFilter extends PushFilter {

    public UnknownNetworkFilter() {

    }

    @Override
    public boolean matches3(PackageRecord packageRecord, MatchRule rule) {

        return false;
    }

    @Override
    public boolean accepts(MatchRule rule) {
        return PackageMatchRule.UNKNOWN.equals(rule.getType());
    }
}
