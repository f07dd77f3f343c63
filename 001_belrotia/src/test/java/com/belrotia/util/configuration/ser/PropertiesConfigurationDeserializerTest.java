/*
 * Deserializes a properties text into an instance of the ServerConfig interface and checks
 * defaults, an alias, list splitting, an excluded setter, and the issues collected for bad,
 * unknown and missing properties.
 */
package com.belrotia.util.configuration.ser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import belrotia.Alias;
import belrotia.ConfigProperties;
import belrotia.Configuration;
import belrotia.Excluded;
import belrotia.ListSeparator;
import belrotia.OptionalProperty;
import belrotia.PropertyValueIssue;
import belrotia.RequiredProperty;
import belrotia.RequiredPropertyIssue;
import belrotia.UnknownPropertyIssue;

import com.belrotia.util.configuration.err.PropertyIssue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class PropertiesConfigurationDeserializerTest {

    public interface ServerConfig extends Configuration {
        /**
         * The text sets no port, and the test expects port() to return this constant.
         */
        Integer port = 8080;

        @OptionalProperty
        Integer port();

        @OptionalProperty
        @Alias(value = "server_name", keepName = true)
        String name();

        @OptionalProperty
        @ListSeparator(";")
        List<String> hosts();

        @OptionalProperty
        Integer timeout();

        @RequiredProperty
        String user();

        /**
         * Calling setPort(9090) changes what port() returns afterwards.
         */
        @Excluded
        void setPort(Integer port);
    }

    @Test
    public void readsPropertiesIntoTheInterfaceAndReportsIssues() throws Exception {
        // "soon" is not an integer, so timeout() is null and a value issue is added. "colour" is
        // not a property of the interface, so it adds an unknown-property issue, and the missing
        // user adds a required-property issue.
        String text = "# server\nserver_name = alpha\nhosts = a, b; c\ntimeout = soon\ncolour = red\n";
        Set<PropertyIssue> issues = new HashSet<PropertyIssue>();

        ServerConfig config = PropertiesConfigurationDeserializer.getInstance().deserialize(
                ConfigProperties.load(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8))),
                ServerConfig.class, issues);

        assertEquals(Integer.valueOf(8080), config.port());
        assertEquals("alpha", config.name());
        assertEquals(Arrays.asList("a, b", "c"), config.hosts());
        assertNull(config.timeout());
        config.setPort(9090);
        assertEquals(Integer.valueOf(9090), config.port());

        // Only the issue classes are compared, and the size check of 3 makes sure there is exactly
        // one issue of each kind.
        Set<Class<?>> issueTypes = new HashSet<Class<?>>();
        for (PropertyIssue issue : issues) {
            issueTypes.add(issue.getClass());
        }
        assertEquals(new HashSet<Class<?>>(Arrays.asList(PropertyValueIssue.class, UnknownPropertyIssue.class,
                RequiredPropertyIssue.class)), issueTypes);
        assertEquals(3, issues.size());
    }
}
