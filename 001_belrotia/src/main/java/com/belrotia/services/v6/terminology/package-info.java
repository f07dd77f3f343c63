/**
 * Sets the default XML namespace that JAXB uses for this package's types.
 */
@XmlSchema(namespace = "http://belrotia.com/")
package com.belrotia.services.v6.terminology;

import javax.xml.bind.annotation.XmlSchema;
