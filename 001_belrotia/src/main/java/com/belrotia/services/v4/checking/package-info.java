/**
 * Sets the default XML namespace that JAXB uses for types and elements declared in this package.
 */
@XmlSchema(namespace = "http://belrotia.com/")
package com.belrotia.services.v4.checking;

import javax.xml.bind.annotation.XmlSchema;
