/*
 * Names a context and pins it to a span by begin and end offsets, with an integer priority.
 */
package com.belrotia.services.v4.checking;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContextInfo", propOrder = {
    "name",
    "beginOffset",
    "endOffset",
    "priority"
})
public class ContextInfo {

    // Required in the schema, but nothing in this class stops it from being null.
    @XmlElement(required = true)
    protected String name;
    // The three ints are primitives, so they are 0 until set and are always written out. Nothing
    // here relates beginOffset to endOffset.
    protected int beginOffset;
    protected int endOffset;
    protected int priority;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public int getBeginOffset() {
        return beginOffset;
    }

    public void setBeginOffset(int value) {
        this.beginOffset = value;
    }

    public int getEndOffset() {
        return endOffset;
    }

    public void setEndOffset(int value) {
        this.endOffset = value;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int value) {
        this.priority = value;
    }

}
