/*
 * Bus event of type user_visible carrying one integer value, which toString prints in braces.
 */
package unnamed;

public class UserVisibleUpdate extends BusEvent {

    public int value;

    public UserVisibleUpdate(int value) {
        this.value = value;
    }

    @Override
    public String getType() {
        return "user_visible";
    }

    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "user_visible {" + value + "}";
    }
}
