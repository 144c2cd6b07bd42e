package unnamed;

import java.io.IOException;

/**
 * Thrown while reading a message when a required field is missing or holds a value of the wrong
 * kind.
 */
public class ParseException2 extends IOException {
    public ParseException2(String message) {
        super(message);
    }
}
