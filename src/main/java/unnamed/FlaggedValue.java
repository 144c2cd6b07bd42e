/*
 * Pairs a string value with a boolean flag, both public and first set by the constructor.
 */
package unnamed;

public class FlaggedValue {

    public String value;
    public boolean flag;

    public FlaggedValue(String value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }

    public String getValue() {
        return this.value;
    }

    public boolean getFlag() {
        return this.flag;
    }
}
