/*
 * Converts between model types by copying fields one to one: DataModel lists to AppRecord lists,
 * ItemGroup lists to DeviceInfoPayload lists, and DeviceInfo to DeviceInfo2. Each list method
 * calls its single-item counterpart, which maps nested lists and enums through helper methods. A
 * null input at any level yields null rather than an exception. Lists keep their input order and
 * size, and null elements come out as null. Enum conversions match constants by name and throw
 * IllegalArgumentException for any constant without a case.
 */
package io.codevo.misalix.octopus.internal;

import java.util.ArrayList;
import java.util.List;

public class ModelMapper3 implements OctopusMapper {

    // Rule için

    @Override
    public List<AppRecord> toRules(List<DataModel> value) {
        if ( value == null ) {
            return null;
        }

        // Presized to the input, with one output element per input element in the same order.
        List<AppRecord> list = new ArrayList<AppRecord>( value.size() );
        for ( DataModel app : value ) {
            list.add( toRule( app ) );
        }

        return list;
    }

    @Override
    public DeviceInfoPayload toSearchRuleDto(ItemGroup collectorGroup ) {
        if ( collectorGroup == null ) {
            return null;
        }

        DeviceInfoPayload payload = new DeviceInfoPayload();

        // Session id and type come from the group's owning AppRecord, not from the group itself; a
        // missing owner leaves both null.
        payload.setSessionId( getEntryName( collectorGroup ) );
        payload.setType( getEntryType( collectorGroup ) );
        // Each item is treated as a DeviceInfo and becomes a DeviceInfo2.
        payload.setItems( toRuleDtoList( collectorGroup.getItems() ) );

        return payload;
    }

    // DeviceInfo için

    @Override
    public DeviceInfo2 toCheckupInput(DeviceInfo deviceInfo ) {
        if ( deviceInfo == null ) {
            return null;
        }

        // Copies twelve fields unchanged, so a field added to both classes must also be added
        // here.
        DeviceInfo2 deviceInfoDto = new DeviceInfo2();

        deviceInfoDto.setDeviceModel( deviceInfo.getDeviceModel() );
        deviceInfoDto.setOsVersion( deviceInfo.getOsVersion() );
        deviceInfoDto.setFreeMemory( deviceInfo.getFreeMemory() );
        deviceInfoDto.setDiskTotal( deviceInfo.getDiskTotal() );
        deviceInfoDto.setBuildId( deviceInfo.getBuildId() );
        deviceInfoDto.setRooted( deviceInfo.getRooted() );
        deviceInfoDto.setManufacturer( deviceInfo.getManufacturer() );
        deviceInfoDto.setTotalMemory( deviceInfo.getTotalMemory() );
        deviceInfoDto.setEmulator( deviceInfo.getEmulator() );
        deviceInfoDto.setSerial( deviceInfo.getSerial() );
        deviceInfoDto.setTimezone( deviceInfo.getTimezone() );
        deviceInfoDto.setLocale( deviceInfo.getLocale() );

        return deviceInfoDto;
    }

    // Rule için
    @Override
    public AppRecord toRule(DataModel app ) {
        if ( app == null ) {
            return null;
        }

        AppRecord ruleDto = new AppRecord();

        // Field names differ between the two types: label becomes name, timestamp becomes version
        // and type becomes profile.
        ruleDto.setName( app.getLabel() );
        ruleDto.setVersion( app.getTimestamp() );
        ruleDto.setProfile( toRecordType( app.getType() ) );
        ruleDto.setItems( toSnapshotItems( app.getItems() ) );

        return ruleDto;
    }

    // Rule

    @Override
    public List<DeviceInfoPayload> toSearchRuleDtos(List<ItemGroup> value ) {
        if ( value == null ) {
            return null;
        }

        List<DeviceInfoPayload> list = new ArrayList<DeviceInfoPayload>( value.size() );
        for ( ItemGroup collectorGroup : value ) {
            list.add( toSearchRuleDto( collectorGroup ) );
        }

        return list;
    }

    /**
     * Raw list: each element is cast to TypedListData, so any other element type throws
     * ClassCastException.
     */
    public List toSnapshotItems(List items ) {
        if ( items == null ) {
            return null;
        }

        List list = new ArrayList( items.size() );
        for ( Object obj : items ) {
            TypedListData item = (TypedListData) obj;
            list.add( toSnapshotItem( item ) );
        }

        return list;
    }

    public MatchRule toSnapshotItem(TypedListData item ) {
        if ( item == null ) {
            return null;
        }

        MatchRule snapshotItem = new MatchRule();

        snapshotItem.setType( toRuleType( item.getType() ) );
        List list = item.getValues();
        if ( list != null ) {
            // Copies values into a new list, so later changes to the source list don't reach the
            // MatchRule, though the elements themselves are shared. A null list leaves values
            // unset.
            snapshotItem.setValues( new ArrayList( list ) );
        }

        return snapshotItem;
    }

    /**
     * Example: DataType2.APP_INFO gives ObservationKind.APP_INFO.
     */
    public ObservationKind toRecordType(DataType2 dataType ) {
        if ( dataType == null ) {
            return null;
        }

        ObservationKind snapshotType;

        switch ( dataType ) {
            case UNKNOWN:
                snapshotType = ObservationKind.UNKNOWN;
                break;
            case COUNT:
                snapshotType = ObservationKind.COUNT;
                break;
            case OBSERVATION:
                snapshotType = ObservationKind.OBSERVATION;
                break;
            case APP_INFO:
                snapshotType = ObservationKind.APP_INFO;
                break;
            default:
                // Reached for any DataType2 constant without a case above.
                throw new IllegalArgumentException( "Unexpected enum constant: " + dataType );
        }

        return snapshotType;
    }

    /**
     * Maps each of the fifteen listed MatchRuleType constants to the PackageMatchRule of the same
     * name, for example CERTIFICATE_SHA1_HEX_MATCH to CERTIFICATE_SHA1_HEX_MATCH. Any other
     * constant throws.
     */
    public PackageMatchRule toRuleType(MatchRuleType item ) {
        if ( item == null ) {
            return null;
        }

        PackageMatchRule ruleType;

        switch ( item ) {
            case UNKNOWN:
                ruleType = PackageMatchRule.UNKNOWN;
                break;
            case USES_PERMISSION:
                ruleType = PackageMatchRule.USES_PERMISSION;
                break;
            case APP_ORIGIN_UNKNOWN:
                ruleType = PackageMatchRule.APP_ORIGIN_UNKNOWN;
                break;
            case APP_ORIGIN_REGEX_MATCH:
                ruleType = PackageMatchRule.APP_ORIGIN_REGEX_MATCH;
                break;
            case SOURCE_DIRECTORY_REGEX_MATCH:
                ruleType = PackageMatchRule.SOURCE_DIRECTORY_REGEX_MATCH;
                break;
            case CERTIFICATE_ISSUER_REGEX_MATCH:
                ruleType = PackageMatchRule.CERTIFICATE_ISSUER_REGEX_MATCH;
                break;
            case CERTIFICATE_SUBJECT_REGEX_MATCH:
                ruleType = PackageMatchRule.CERTIFICATE_SUBJECT_REGEX_MATCH;
                break;
            case TARGET_SDK_LOWER_OR_EQUAL_TO:
                ruleType = PackageMatchRule.TARGET_SDK_LOWER_OR_EQUAL_TO;
                break;
            case TARGET_SDK_HIGHER_OR_EQUAL_TO:
                ruleType = PackageMatchRule.TARGET_SDK_HIGHER_OR_EQUAL_TO;
                break;
            case HAS_ACCESSIBILITY_SERVICE:
                ruleType = PackageMatchRule.HAS_ACCESSIBILITY_SERVICE;
                break;
            case LABEL_REGEX_MATCH:
                ruleType = PackageMatchRule.LABEL_REGEX_MATCH;
                break;
            case PACKAGE_NAME_MATCH:
                ruleType = PackageMatchRule.PACKAGE_NAME_MATCH;
                break;
            case PACKAGE_NAME_REGEX_MATCH:
                ruleType = PackageMatchRule.PACKAGE_NAME_REGEX_MATCH;
                break;
            case CERTIFICATE_SHA256_B64_MATCH:
                ruleType = PackageMatchRule.CERTIFICATE_SHA256_B64_MATCH;
                break;
            case CERTIFICATE_SHA1_HEX_MATCH:
                ruleType = PackageMatchRule.CERTIFICATE_SHA1_HEX_MATCH;
                break;
            default:
                throw new IllegalArgumentException( "Unexpected enum constant: " + item );
        }

        return ruleType;
    }

    /**
     * Walks from the group to its owner to the owner's name, returning null at the first missing
     * link.
     */
    public final String getEntryName(ItemGroup group) {
        if ( group == null ) {
            return null;
        }
        AppRecord rule = group.getOwner();
        if ( rule == null ) {
            return null;
        }
        String name = rule.getName();
        if ( name == null ) {
            return null;
        }
        return name;
    }

    // DeviceInfo için
    public List toRuleDtoList(List value ) {
        if ( value == null ) {
            return null;
        }

        List list = new ArrayList( value.size() );
        for ( Object obj : value ) {
            // Follows the same raw-list pattern as toSnapshotItems, so every element must be a
            // DeviceInfo.
            DeviceInfo threatInfo = (DeviceInfo) obj;
            list.add( toCheckupInput( threatInfo ) );
        }

        return list;
    }

    /**
     * Uses the same null-safe walk as getEntryName, ending at the owner's profile.
     */
    public final ObservationKind getEntryType(ItemGroup group) {
        if ( group == null ) {
            return null;
        }
        AppRecord rule = group.getOwner();
        if ( rule == null ) {
            return null;
        }
        ObservationKind profile = rule.getProfile();
        if ( profile == null ) {
            return null;
        }
        return profile;
    }
}
