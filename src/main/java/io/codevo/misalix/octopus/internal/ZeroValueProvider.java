package io.codevo.misalix.octopus.internal;

/**
 * Each getSource call wraps the same boxed zero in a new IntegerResult.
 */
public class ZeroValueProvider implements ProviderFactory<Integer> {

    public final Integer zero = Integer.valueOf(0);

    @Override
    public Provider2<Integer> getSource() {
        return new IntegerResult(zero);
    }

    @Override
    public String getTag() {
        return (String) LookupKeys.stringKey3.decrypt();
    }
}
