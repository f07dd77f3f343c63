/**
 * Sets the shared service namespace as this package's default XML namespace for JAXB.
 */
@XmlSchema(namespace = "http://belrotia.com/")
package com.belrotia.services.v3.core;

import javax.xml.bind.annotation.XmlSchema;
