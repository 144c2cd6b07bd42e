/*
 * Supplies a BooleanCheck2 parser constructed with false, tagged with the string held in
 * StringKeys4.stringKey4.
 */
package io.codevo.misalix.octopus.internal;

public class FlagProvider
        implements TaggedSource<Boolean> {

    @Override
    public ResultParser<Boolean> getSource() {
        return new BooleanCheck2(false);
    }

    @Override
    public String getTag() {
        return (String) StringKeys4.stringKey4.get();
    }
}
