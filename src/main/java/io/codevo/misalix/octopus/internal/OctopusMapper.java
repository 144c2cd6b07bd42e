/*
 * Declares MapStruct mappings between model and payload types, one method for a single element and
 * one for a list of each type; callers use INSTANCE, which is a ModelMapper3.
 */
package io.codevo.misalix.octopus.internal;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper
public interface OctopusMapper {
    OctopusMapper INSTANCE = new ModelMapper3();

    /**
     * The nested searchRule.ruleId and searchRule.reportType of the source fill the top-level
     * ruleId and reportType of the result.
     */
    @Mappings({@Mapping(source = "searchRule.ruleId", target = "ruleId"), @Mapping(source = "searchRule.reportType", target = "reportType")})
    DeviceInfoPayload toSearchRuleDto(ItemGroup model);

    List<DeviceInfoPayload> toSearchRuleDtos(List<ItemGroup> models);

    AppRecord toRule(DataModel dataModel);

    List<AppRecord> toRules(List<DataModel> dataModels);

    DeviceInfo2 toCheckupInput(EmptyTask input);

}
