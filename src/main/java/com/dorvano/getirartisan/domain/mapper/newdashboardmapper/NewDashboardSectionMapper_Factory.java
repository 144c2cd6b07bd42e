/*
 * Builds NewDashboardSectionMapper instances from two providers, one for
 * NewDashboardSectionDataMapper and one for NewDashboardSeeAllMapper. Each get call resolves both
 * providers and hands the results to newInstance, which calls the constructor, so a section mapper
 * always sits on top of a section data mapper and a see-all mapper.
 */
package com.dorvano.getirartisan.domain.mapper.newdashboardmapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewDashboardSectionMapper_Factory implements Factory<NewDashboardSectionMapper> {
    public final Provider<NewDashboardSectionDataMapper> sectionDataMapperProvider;

    public final Provider<NewDashboardSeeAllMapper> seeAllMapperProvider;

    public NewDashboardSectionMapper_Factory(
            Provider<NewDashboardSectionDataMapper> sectionDataMapperProvider,
            Provider<NewDashboardSeeAllMapper> seeAllMapperProvider) {
        this.sectionDataMapperProvider = sectionDataMapperProvider;
        this.seeAllMapperProvider = seeAllMapperProvider;
    }

    @Override
    public NewDashboardSectionMapper get() {
        // Resolves the section data mapper before the see-all mapper, since Java evaluates
        // arguments left to right, and returns a new section mapper on every call.
        return newInstance(sectionDataMapperProvider.get(), seeAllMapperProvider.get());
    }

    public static NewDashboardSectionMapper_Factory create(
            Provider<NewDashboardSectionDataMapper> sectionDataMapperProvider,
            Provider<NewDashboardSeeAllMapper> seeAllMapperProvider) {
        return new NewDashboardSectionMapper_Factory(sectionDataMapperProvider, seeAllMapperProvider);
    }

    public static NewDashboardSectionMapper newInstance(
            NewDashboardSectionDataMapper sectionDataMapper,
            NewDashboardSeeAllMapper seeAllMapper) {
        return new NewDashboardSectionMapper(sectionDataMapper, seeAllMapper);
    }
}
