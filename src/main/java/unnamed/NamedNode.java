/*
 * Result2 node carrying a name that is set in the constructor and returned by getName.
 */
package unnamed;

public class NamedNode extends Result2 {

    public String name;

    public NamedNode(NodeParent parent, String name) {
        super(parent);
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
