/*
 * Converts scan result payloads into NamedRangeRule models through static helpers nested inside an
 * interface annotated for MapStruct.
 */
package io.codevo.misalix.octopus.internal;

import java.util.LinkedList;
import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public interface EntityMapper {

    class EntityMappers {
        public static NamedRangeRule toModel(ScanResultPayload payload) {
            // Copies the name, the labels and the two timestamps by position, so the argument
            // order must match the NamedRangeRule constructor.
            return new NamedRangeRule(payload.getName(), payload.getLabels(),
                    payload.getCreatedAt(), payload.getExpiresAt());
        }

        public static List<NamedRangeRule> toModelList(List<ScanResultPayload> statements) {
            // A null input gives null, and an empty list gives a new empty LinkedList; otherwise
            // there is one model per payload, in the same order.
            if (statements == null) {
                return null;
            }

            List<NamedRangeRule> list = new LinkedList<>();
            for (ScanResultPayload statement : statements) {
                list.add(toModel(statement));
            }
            return list;
        }
    }
}
