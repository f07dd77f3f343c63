/*
 * Summarises one flag category as XML attributes rather than child elements: its FlagType, a
 * required count and an optional url.
 */
package com.belrotia.services.v5.checking;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FlagResultDetails")
public class FlagResultDetails {

    @XmlAttribute
    protected FlagType type;
    /**
     * Primitive and required, so it is always written and reads 0 when unset.
     */
    @XmlAttribute(required = true)
    protected int count;
    /**
     * A null url leaves the attribute out of the output.
     */
    @XmlAttribute
    protected String url;


    public FlagType getType() {
        return type;
    }


    public void setType(FlagType value) {
        this.type = value;
    }


    public int getCount() {
        return count;
    }


    public void setCount(int value) {
        this.count = value;
    }


    public String getUrl() {
        return url;
    }


    public void setUrl(String value) {
        this.url = value;
    }

}
