/*
 * Factory that returns a new PassThroughStringParser on each getSource call and names itself with
 * a decoded string constant.
 */
package io.codevo.misalix.octopus.internal;

public class StringProvider implements ProviderFactory<String> {

    @Override
    public Provider2<String> getSource() {
        return new PassThroughStringParser();
    }

    @Override
    public String getTag() {
        return (String) LookupKeys.stringKey16.decrypt();
    }
}
