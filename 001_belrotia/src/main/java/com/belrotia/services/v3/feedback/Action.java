package com.belrotia.services.v3.feedback;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *       Defines the action that is to be mapped to the feedback. Possible values:
 *       reject: only makes sense for the document itself. reject(document) = clear its permanently.
 *       accept: only makes sense for the document itself. accept(document) = clear it now, but keep it in the listing
 *       edit: uses replacement (suggestion) as the text to change. Only makes sense for the document itself. !Not implemented yet!
 *       comment: free text to characterize some element in a document. Can work on a sentence, token, term-based, flag, document, etc.
 *     
 */
@XmlType(name = "Action")
@XmlEnum
public enum Action {

    @XmlEnumValue("reject")
    REJECT("reject"),
    @XmlEnumValue("accept")
    ACCEPT("accept"),
    @XmlEnumValue("edit")
    EDIT("edit"),
    @XmlEnumValue("comment")
    COMMENT("comment");
    /**
     * The string, not the constant name, is what travels in XML. Changing it breaks matching with
     * values coming from the other side.
     */
    private final String value;

    Action(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The lookup by XML value is case-sensitive. Unknown or null input throws
     * IllegalArgumentException carrying that input as its message.
     */
    public static Action fromValue(String v) {
        for (Action c: Action.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
