/**
 * Default namespace for XML elements bound from this package's classes.
 */
@XmlSchema(namespace = "http://belrotia.com/")
package com.belrotia.services.v4.user;

import javax.xml.bind.annotation.XmlSchema;
