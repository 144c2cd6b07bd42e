package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.octopus.integrityapi.IntegrityAPIPlatform;

public class IntegrityReportBuilder implements IdSource{

    public String version;
    public int platform;
    public String token;
    public String name;

    public IntegrityReportBuilder setPlatform(IntegrityAPIPlatform platform) {
        // Stores the platform's numeric value, not the enum.
        this.platform = platform.getValue();
        return this;
    }

    public IntegrityReportBuilder setVersion(String version) {
        this.version = version;
        return this;
    }

    public IntegrityReportBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public IntegrityReportBuilder setToken(String token) {
        this.token = token;
        return this;
    }
    @Override
    public String getId() {
        // The whole report serves as the id, so changing any field changes the id. An unset
        // platform is written as 0.
        return new JsonBuilder2()
                .put((String) InternalKeys.paramKey.decrypt(), name)
                .put((String) InternalKeys.cacheKey.decrypt(), version)
                .put((String) InternalKeys.sizeKey.decrypt(), token)
                .put((String) InternalKeys.hashKey.decrypt(), platform)
                .toString();
    }
}
