package io.codevo.misalix.octopus.internal;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public interface ItemMapper {
    /**
     * Shared instance for callers; it is a ModelConverter, not a generated mapper.
     */
    ItemMapper INSTANCE = new ModelConverter();

    List<ServerSettings> toDtoList(List<JsonPayload> jsonObjects);

    ServerSettings convert(JsonPayload jsonPayload);


    class ItemConverter {

        /**
         * Arguments are matched by position, so this order must follow the DeviceInfoPayload2
         * constructor. The last argument is always null.
         */
        public static DeviceInfoPayload2 toDto(ServerSettings serverSettings) {
            return new DeviceInfoPayload2(
                    serverSettings.getName(), serverSettings.getLabel(), serverSettings.getStartTime(),
                    serverSettings.getEndTime(), serverSettings.getExpiresAt(), serverSettings.getCount(),
                    serverSettings.getCode(), serverSettings.getTimeout(), serverSettings.isEnabled(),
                    serverSettings.isDebug(), serverSettings.isTracking(), serverSettings.isSecure(),
                    serverSettings.getRegion(),serverSettings.isVerified(), serverSettings.getToken(),null

            );
        }

        public static List<DeviceInfoPayload2> toDtoList(List<ServerSettings> serverSettings) {

            // A null list maps to null, not to an empty list. An empty list maps to a new empty
            // list.
            if (serverSettings == null) {
                return null;
            }
            List<DeviceInfoPayload2> deviceInfoPayloadList = new ArrayList<>();
            for (ServerSettings settings : serverSettings) {
                deviceInfoPayloadList.add(toDto(settings));
            }
            return deviceInfoPayloadList;
        }

    }


}
