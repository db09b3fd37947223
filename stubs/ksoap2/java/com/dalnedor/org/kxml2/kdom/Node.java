// Stand-in for the kxml2 DOM (com.dalnedor.org.kxml2), which can't be had.
package com.dalnedor.org.kxml2.kdom;

import java.util.ArrayList;
import java.util.List;

/** A node with children: elements and text. */
public class Node {
    protected final List<Object> children = new ArrayList<>();

    public void addChild(Object child) { children.add(child); }

    public Object getChild(int index) { return children.get(index); }

    public int getChildCount() { return children.size(); }

    /** The concatenated text children. */
    public String getText() {
        StringBuilder text = new StringBuilder();
        for (Object child : children) if (child instanceof String) text.append(child);
        return text.toString();
    }
}
