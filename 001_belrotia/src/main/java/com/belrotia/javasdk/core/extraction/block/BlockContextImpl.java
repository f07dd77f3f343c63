/*
 * Value describing a block's enclosing context: a name, a nesting depth and an attribute map.
 * Equality and hashing use all three fields, while ordering uses only depth, then name.
 */
package com.belrotia.javasdk.core.extraction.block;

import com.google.common.base.Strings;

import com.belrotia.javasdk.api.extraction.documents.block.BlockContext;

import java.util.Collections;
import java.util.Map;

public class BlockContextImpl implements BlockContext {

    private final String contextName;

    private final int nestingDepth;

    private final Map<String, String> attributes;

    public BlockContextImpl(String contextName, int nestingDepth) {
        // Without attributes, the context gets an empty map rather than null.
        this(contextName, nestingDepth, Collections.<String,String>emptyMap());
    }

    public BlockContextImpl(String contextName, int nestingDepth, Map<String, String> attributes) {
        // A null name is stored as the empty string, so getName never returns null.
        this.contextName = Strings.nullToEmpty(contextName);
        this.nestingDepth = nestingDepth;
        // The map is kept as passed, so later changes by the caller show through getAttributeMap
        // and change what equals and hashCode see.
        this.attributes = attributes;
    }

    @Override
    public String getName() {
        return contextName;
    }

    @Override
    public int getNestingDepth() {
        return nestingDepth;
    }

    @Override
    public Map<String, String> getAttributeMap() {
        return attributes;
    }

    @Override
    public int compareTo(BlockContext o) {
        // Orders shallower contexts first and breaks ties by name; for example, depth 2 against
        // depth 5 gives -3. Attributes are not compared, so two contexts with equal depth and name
        // compare as 0 even when equals returns false.
        if (nestingDepth == o.getNestingDepth()) {
            return contextName.compareTo(o.getName());
        }
        return nestingDepth - o.getNestingDepth();
    }

    @Override
    public int hashCode() {
        // Combines attributes, name and depth with the usual 31 multiplier, covering the same
        // fields that equals checks.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((attributes == null) ? 0 : attributes.hashCode());
        result = prime * result + ((contextName == null) ? 0 : contextName.hashCode());
        result = prime * result + nestingDepth;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        BlockContextImpl other = (BlockContextImpl) obj;
        if (attributes == null) {
            if (other.attributes != null)
                return false;
        } else if (!attributes.equals(other.attributes))
            return false;
        if (contextName == null) {
            if (other.contextName != null)
                return false;
        } else if (!contextName.equals(other.contextName))
            return false;
        if (nestingDepth != other.nestingDepth)
            return false;
        return true;
    }

    @Override
    public String toString() {
        return "BlockContextImpl [contextName=" + contextName + ", nestingDepth=" + nestingDepth + ", attributes="
            + attributes + "]";
    }
}
