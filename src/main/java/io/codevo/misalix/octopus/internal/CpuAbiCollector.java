/*
 * Integrity check that reports the device's primary CPU ABI, read from Build.CPU_ABI, through the
 * callback under the check name held in CodeKeys.firstKey.
 */
package io.codevo.misalix.octopus.internal;

import android.os.Build;

@RuntimeAnnotation
public class CpuAbiCollector implements IntegrityCheck
{
    @Override
    public void check( io.codevo.misalix.octopus.internal.IntegrityCheck.IntegrityCallback integrityCallback )
            throws Exception
    {
        integrityCallback.onSuccess( new ValueHolder<>( Build.CPU_ABI ) );
    }

    @Override
    public String getCheckName()
    {
        return (String) CodeKeys.firstKey.get();
    }
}
