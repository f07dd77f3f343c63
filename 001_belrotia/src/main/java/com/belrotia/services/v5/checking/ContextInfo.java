/*
 * Describes a named context as a required name plus three repeatable integer elements for begin
 * offsets, end offsets and priorities. JAXB binds the fields directly in that order. Each list
 * getter creates its list on first use and returns the live instance.
 */
package com.belrotia.services.v5.checking;

import java.util.ArrayList;
import java.util.List;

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

    @XmlElement(required = true)
    protected String name;
    // type = Integer.class makes each entry its own integer element, and the list may hold any
    // number of them, including none.
    @XmlElement(type = Integer.class)
    protected List<Integer> beginOffset;
    @XmlElement(type = Integer.class)
    protected List<Integer> endOffset;
    @XmlElement(type = Integer.class)
    protected List<Integer> priority;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    // Never returns null; since no setter exists, add offsets to the returned list.
    public List<Integer> getBeginOffset() {
        if (beginOffset == null) {
            beginOffset = new ArrayList<Integer>();
        }
        return this.beginOffset;
    }


    // Same lazy creation as the begin offsets; callers fill the returned list in place.
    public List<Integer> getEndOffset() {
        if (endOffset == null) {
            endOffset = new ArrayList<Integer>();
        }
        return this.endOffset;
    }


    // Lazily created like the offset lists and returned live for callers to fill.
    public List<Integer> getPriority() {
        if (priority == null) {
            priority = new ArrayList<Integer>();
        }
        return this.priority;
    }

}
