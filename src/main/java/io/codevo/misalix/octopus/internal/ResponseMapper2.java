/*
 * MapStruct mapper converting DeviceInfo3 to DeviceInfo2, with INSTANCE bound to the ModelMapper2
 * implementation.
 */
package io.codevo.misalix.octopus.internal;

import org.mapstruct.Mapper;

@Mapper
public interface ResponseMapper2 {

    ResponseMapper2 INSTANCE = new ModelMapper2();

    DeviceInfo2 map(DeviceInfo3 model);
}
