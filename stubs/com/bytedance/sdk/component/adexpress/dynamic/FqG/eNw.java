/** Stand-in for the Pangle ads SDK (not served here): a node of a dynamic ad layout. */
package com.bytedance.sdk.component.adexpress.dynamic.FqG;

/**
 * A node of a dynamic ad layout, with its name and its parent node.
 */
public class eNw {
    private final String name;
    private final eNw parent;

    public eNw(String name, eNw parent) {
        this.name = name;
        this.parent = parent;
    }

    /** The parent node, or null at the root. */
    public eNw pR() {
        return parent;
    }

    /** The node's name. */
    public String IVU() {
        return name;
    }
}
