/*
 * Declares a MapStruct mapper from ScanResultPayload to ReportRecord2, with a shared
 * DefaultModelMapper instance. ModelConverter turns each ReportRecord2 into a NamedRangeRule built
 * from its name, tags, start time and end time.
 */
package io.codevo.misalix.octopus.internal;

import java.util.LinkedList;
import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public interface ModelMapper {

    ModelMapper instance = new DefaultModelMapper();

    List<ReportRecord2> toTargetList(List<ScanResultPayload> source);

    ReportRecord2 toTarget(ScanResultPayload source);

    class ModelConverter {

        public static NamedRangeRule toResult(ReportRecord2 target) {
            return new NamedRangeRule(target.getName(), target.getTags(), target.getStartTime(), target.getEndTime());
        }

        public static List<NamedRangeRule> toResultList(List<ReportRecord2> targets) {
            // A null list maps to null, not to an empty list. Every element must be non-null,
            // because toResult calls its getters.
            if (targets == null)
                return null;

            List<NamedRangeRule> list = new LinkedList<>();

            for (ReportRecord2 record : targets)
                list.add(toResult(record));

            return list;
        }
    }
}
