package io.codevo.misalix.octopus.internal;

class AppOriginFilter extends PushFilter {

    public AppOriginFilter() {}

    @Override
    public boolean matches3(PackageRecord pkgInfo, MatchRule rule) {

        // Both a null origin and an empty origin count as unknown and match.
        return	pkgInfo.getOrigin() == null || "".equals(pkgInfo.getOrigin());
    }

    @Override
    public boolean accepts(MatchRule rule) {

        return PackageMatchRule.APP_ORIGIN_UNKNOWN.equals(rule.getType());
    }

}
