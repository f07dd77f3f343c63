package com.belrotia.services.v5.checking;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Begin and end offsets are kept in two separate lists. Nothing here checks that they have equal
 * length or that each begin is before its end.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "offsets", propOrder = {
    "beginOffset",
    "endOffset"
})
public class Offsets {

    // Entries are boxed Integers, so a list may hold null. Unboxing a null entry throws.
    @XmlElement(type = Integer.class)
    protected List<Integer> beginOffset;
    @XmlElement(type = Integer.class)
    protected List<Integer> endOffset;

    /**
     * Gets the value of the beginOffset property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the beginOffset property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBeginOffset().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Integer }
     * 
     * 
     */
    public List<Integer> getBeginOffset() {
        if (beginOffset == null) {
            // Created on first access, so this getter never returns null.
            beginOffset = new ArrayList<Integer>();
        }
        return this.beginOffset;
    }

    /**
     * Gets the value of the endOffset property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the endOffset property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEndOffset().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Integer }
     * 
     * 
     */
    public List<Integer> getEndOffset() {
        if (endOffset == null) {
            // Created on first access. It is independent of the beginOffset list.
            endOffset = new ArrayList<Integer>();
        }
        return this.endOffset;
    }

}
