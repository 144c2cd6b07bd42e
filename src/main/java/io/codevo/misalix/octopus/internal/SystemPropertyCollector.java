/*
 * Integrity check that reads two JVM system properties, named by HeaderKeys2 entries, and reports
 * them joined by a colon, or a null value when the first is empty.
 */
package io.codevo.misalix.octopus.internal;

@CheckMarker2
public class SystemPropertyCollector implements IntegrityCheck
{
    @Override
    public void check( io.codevo.misalix.octopus.internal.IntegrityCheck.IntegrityCallback callback )
            throws Exception {
        String property = System.getProperty( (String) HeaderKeys2.keyB.get() );
        if( StringUtils.isNotEmpty( property ) ) {
            // Reported as "<first property>:<second property>"
            property += ":" + System.getProperty( (String) HeaderKeys2.keyC.get() );
            // A missing second property is concatenated as the text null, so the result becomes
            // "x:null" when only the first is set.
            callback.onSuccess( new ValueHolder<>( property ) );
        } else {
            callback.onSuccess( new ValueHolder<String>( null ) );
        }
    }

    @Override
    public String getCheckName() {
        return (String) HeaderKeys2.keyA.get();
    }
}
