/**
 * Binds this package's JAXB types to the given XML namespace.
 */
@XmlSchema(namespace = "http://belrotia.com/")
package com.belrotia.services.v3.feedback;

import javax.xml.bind.annotation.XmlSchema;
