/*
 * An ArrayList of Record with both standard constructors, whose get simply returns the superclass
 * result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public class ReList extends ArrayList<Record> {
    public ReList() {
        super();
    }
    public ReList(Collection<? extends Record> list) {
        super(list);
    }
    @Override
    public Record get(int index) {
        return super.get(index);
    }
}
