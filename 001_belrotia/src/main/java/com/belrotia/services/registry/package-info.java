/**
 * Binds this package's JAXB types to one XML namespace with namespace-qualified local elements.
 */
@XmlSchema(namespace = "http://belrotia.com/", elementFormDefault = XmlNsForm.QUALIFIED)
package com.belrotia.services.registry;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
