/**
 * Sets the default XML namespace for this package's schema-bound types.
 */
@XmlSchema(namespace = "http://belrotia.com/")
package com.belrotia.services.v5.checking;

import javax.xml.bind.annotation.XmlSchema;
