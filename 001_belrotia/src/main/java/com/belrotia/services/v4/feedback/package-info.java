/**
 * Sets the default XML namespace for the JAXB types declared in this package.
 */
@XmlSchema(namespace = "http://belrotia.com/")
package com.belrotia.services.v4.feedback;

import javax.xml.bind.annotation.XmlSchema;
