/*
 * Turns the key/value entries of a PropertiesAdapter into an object of a configuration type. It
 * walks that type's property methods through reflection and hands the values it collects, with
 * their file provenance, to ConfigurationProxy.createProxy. Each property's declared return type
 * picks one path: a nested configuration or raw adapter read from the property's sub-properties, a
 * map built from sub-properties or from top-level keys named in the value, a collection split from
 * one string, or a scalar parsed by deserializeScalar. Most problems are appended to the caller's
 * propertyIssuesOut set and the value is left out, while an unsupported return type throws
 * UnsupportedOperationException. Names handled during the walk go into one set that the final
 * unknown-key scan checks, so mapped keys must be added to it before that scan runs.
 */
package com.belrotia.util.configuration.ser;

import belrotia.Configuration;
import belrotia.IgnoreUnknownKeys;
import belrotia.InvalidTypeIssue;
import belrotia.PropertyValueIssue;
import belrotia.DeprecatedPropertyIssue;
import belrotia.PropertyMessageIssue;
import belrotia.RecommendedPropertyIssue;
import belrotia.RequiredPropertyIssue;
import belrotia.UnknownPropertyIssue;
import belrotia.FileProvenance;
import belrotia.Provenance;
import belrotia.DefaultImplementations;
import belrotia.ListSeparator;
import belrotia.Ignored;
import belrotia.MappedKeys;
import belrotia.StringSplitter;
import belrotia.PropertiesAdapter;
import belrotia.NestedProperties;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import belrotia.ListFactory;
import belrotia.MapFactory;
import belrotia.SetFactory;

import com.belrotia.util.Logging;
import com.belrotia.util.configuration.ann.PropertyHelper;
import com.belrotia.util.configuration.err.PropertyIssue;
import com.belrotia.util.configuration.proxy.ConfigurationProxy;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PropertiesConfigurationDeserializer
{

    /**
     * The JVM initializes this holder on the first call to getInstance, so the single instance is
     * created lazily and exactly once without explicit locking.
     */
    static class InstanceHolder
    {

        private InstanceHolder()
        {

        }

        static PropertiesConfigurationDeserializer INSTANCE = new PropertiesConfigurationDeserializer();
    }

    public static PropertiesConfigurationDeserializer getInstance()
    {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Lookup table parsePrimitive uses to find the class it constructs from a primitive return
     * type's string. It starts from DefaultImplementations.SUBSTITUTES and then maps List and Set
     * to ArrayList and HashSet. It is filled in an instance initializer of an anonymous HashMap
     * subclass, which is serializable through HashMap, hence the serialVersionUID.
     */
    private static final Map<Class<?>, Class<?>> typeMappings = new HashMap<Class<?>, Class<?>>()
    {
        private static final long serialVersionUID = 1L;

        {
            putAll(DefaultImplementations.SUBSTITUTES);
            put(List.class, ArrayList.class);
            put(Set.class, HashSet.class);

        }
    };

    /**
     * Reads every property method of clazz from propertiesAdapter and returns a proxy of clazz
     * serving the values found. It recurses for nested configuration properties and for
     * configuration-typed map values, and each level appends to the same propertyIssuesOut.
     * Properties that are missing, ignored or fail to parse get no entry in the value map handed
     * to the proxy.
     */
    public <T> T deserialize(PropertiesAdapter propertiesAdapter, Class<T> clazz,
            Set<PropertyIssue> propertyIssuesOut)
    {

        Multimap<Method, Method> requiredPropertiesByProperty = HashMultimap.create();
        // Parsed values keyed by property method; only non-null results are put here.
        Map<Method, Object> valueByMethodMap = MapFactory.create();
        // Keys consumed during the walk; any other key in the adapter that is not reserved is
        // reported as unknown at the end.
        Set<String> namesOfProcessedProperties = SetFactory.create();

        List<Method> properties = PropertyHelper.getProperties(clazz);

        // Read once and passed down so nested adapters, provenance entries and relative File
        // values all refer to the same source file.
        String sourceFileName = propertiesAdapter.getSourceFileName();

        Map<Method, Provenance> provenanceByMethodMap = MapFactory.create();

        for (Method property : properties)
        {
            List<String> propertyNames = SerializationHelper.getPropertyNames(property);

            boolean foundProperty = false;

            // Defaults to the first name, so a property absent under every alias still has a name
            // for the line lookup and for issue reporting.
            String tempEffectivePropertyName = propertyNames.get(0);

            // The first alias in list order that exists in the adapter wins, and any later alias
            // that also exists is logged and skipped. Example: names [timeout, wait] with both
            // keys present keeps timeout and warns about wait; with only wait present, wait is
            // used.
            for (String name : propertyNames)
            {
                if (propertiesAdapter.containsKey(name))
                {
                    if (foundProperty)
                    {
                        Logging.LOG
                                .warn(String
                                        .format("Property %s is skipped on deserialization from BelrotiaProperties, because a value for the preferred alias %s of that property appears in the properties file.",
                                                name, propertyNames.get(0)));
                        continue;
                    }
                    tempEffectivePropertyName = name;
                    foundProperty = true;
                }
            }

            String propertyName = tempEffectivePropertyName;

            // skip ignored properties

            Ignored ignore = property.getAnnotation(Ignored.class);

            // Ignored properties are dropped before their name is added to
            // namesOfProcessedProperties. A key present for one is therefore still reported by the
            // unknown-key scan unless the class has IgnoreUnknownKeys.
            if (ignore != null)
            {
                if (propertiesAdapter.containsKey(propertyName))
                {
                    Logging.LOG
                            .warn(String
                                    .format("Property %s is skipped on deserialization from BelrotiaProperties, because it is marked to be ignored.",
                                            propertyName));
                }
                continue;
            }

            // Looked up for every property, present or not; it is used only in the FileProvenance
            // entries below.
            int sourceLineNumberForProperty = propertiesAdapter.getLineNumber(propertyName);

            // Only the chosen alias is recorded here. A skipped alias key that also appears in the
            // adapter stays unrecognised for the final scan.
            namesOfProcessedProperties.add(propertyName);

            PropertyHelper.Availability availability = PropertyHelper.getAvailability(property);

            Class<?> returnType = property.getReturnType();

            // Unlike value errors, an unsupported return type is not recorded as an issue; the
            // exception ends the whole deserialization, including any enclosing recursive call.
            if (!SerializationHelper.isSupportedType(returnType))
            {
                throw new UnsupportedOperationException(
                                                        String
                                                                .format("Deserialization from type '%s' not implemented.",
                                                                        returnType.getSimpleName()));
            }

            Object value = null;

            // Nested configuration and raw adapter properties read all keys under this property's
            // name as their own adapter; an empty result counts as the property being absent.
            if (SerializationHelper.EspeciallyProcessedType.CONFIGURATION.getType()
                    .isAssignableFrom(returnType)
                    || PropertiesAdapter.class.isAssignableFrom(returnType))
            {

                PropertiesAdapter subProperties = propertiesAdapter.getSubProperties(propertyName);

                if (subProperties.isEmpty())
                {
                    // handle missing mandatory property
                    reportAvailabilityIssue(property, availability, propertyIssuesOut);
                }
                else
                {

                    // Deprecation is reported on this path only when sub-properties are present.
                    reportDeprecated(property, propertyIssuesOut);

                    // The recursive call reads the file name from the sub-adapter, so it must be
                    // set here for provenance and relative File resolution to work at the nested
                    // level.
                    subProperties.setSourceFileName(sourceFileName);

                    // A configuration type recurses and yields another proxy; a PropertiesAdapter
                    // type gets the sub-properties wrapped by NestedProperties.fromAdapter.
                    if (Configuration.class.isAssignableFrom(returnType))
                        value = deserialize(subProperties, returnType, propertyIssuesOut);
                    else
                        value = NestedProperties.fromAdapter(subProperties);

                    if (value != null)
                    {
                        // A nested block has no single string value, so the provenance records a
                        // fixed placeholder text instead.
                        provenanceByMethodMap.put(property, new FileProvenance(sourceFileName,
                                sourceLineNumberForProperty, propertyName, "<sub properties>"));
                    }
                }
            }
            else
            {
                // Maps come from one of two layouts. In both, the result is an adapter whose
                // top-level keys become the map keys, and no provenance entry is recorded for the
                // map.
                if (SerializationHelper.EspeciallyProcessedType.MAP.getType().isAssignableFrom(returnType))
                {
                    MappedKeys mapKeysPropertyNameAnnotation = property.getAnnotation(MappedKeys.class);

                    // deserialize a map whose keys are mapped to additional top-level entries.
                    PropertiesAdapter subProperties = new NestedProperties();
                    // With MappedKeys, this property's own value lists top-level keys, and the
                    // sub-properties of each listed key become one map entry. An empty or absent
                    // value leaves the map empty.
                    if (mapKeysPropertyNameAnnotation != null)
                    {
                        String mappedTopLevelPropertyKeyString = propertiesAdapter
                                .getValue(propertyName);

                        if (mappedTopLevelPropertyKeyString != null
                                && !mappedTopLevelPropertyKeyString.isEmpty())
                        {
                            subProperties = deserializeMappedSubProperties(propertiesAdapter,
                                    namesOfProcessedProperties, mappedTopLevelPropertyKeyString,
                                    propertyIssuesOut, property);
                        }
                    }
                    else
                    {
                        // deserialize a map whose keys are defined as sub properties of this property.
                        if (propertiesAdapter.getTopLevelKeys().contains(propertyName))
                        {
                            subProperties = propertiesAdapter.getSubProperties(propertyName);

                            if (subProperties.isEmpty())
                            {
                                propertyIssuesOut
                                        .add(new PropertyValueIssue(
                                                                    property,
                                                                    propertiesAdapter
                                                                            .getValue(propertyName),
                                                                    new IllegalArgumentException(
                                                                            "The property is map-valued but cannot be deserialized to a map because there are no keys.")));
                            }
                        }

                    }

                    // Reports Required or Recommended when no entries were found, and reports
                    // deprecation whether or not entries were found. An empty map already flagged
                    // above can therefore also produce an availability issue.
                    reportPropertyIssues(propertyIssuesOut, property, availability, subProperties);

                    // createMap also returns null for empty input; this check only skips computing
                    // the separator.
                    if (!subProperties.isEmpty())
                    {
                        // The separator is used to split collection-valued map entries such as
                        // List values.
                        String listElementSeparatorPattern = getListElementSeparator(
                                propertiesAdapter, property);
                        value = createMap(property, returnType, subProperties, sourceFileName,
                                propertyIssuesOut, listElementSeparatorPattern);
                    }
                }
                else if (propertiesAdapter.containsKey(propertyName))
                {

                    // Deprecation is reported on this path only when the key is present in the
                    // adapter.
                    reportDeprecated(property, propertyIssuesOut);

                    String propertyStringValue = propertiesAdapter.getValue(propertyName);
                    // Collection types are split from one string, using the ListSeparator
                    // annotation or else the adapter's default separator.
                    if (SerializationHelper.EspeciallyProcessedType.COLLECTION.getType()
                            .isAssignableFrom(returnType))
                    {
                        String separatorPattern = getListElementSeparator(propertiesAdapter,
                                property);
                        value = deserializeList(property, returnType, propertyStringValue,
                                separatorPattern, sourceFileName, propertyIssuesOut);
                    }
                    else
                    {
                        value = deserializeScalar(property, returnType, propertyStringValue,
                                sourceFileName, propertyIssuesOut);
                    }

                    // Provenance keeps the raw string so the origin of the value can be shown
                    // together with its line number.
                    if (value != null)
                    {
                        provenanceByMethodMap.put(property, new FileProvenance(sourceFileName,
                                sourceLineNumberForProperty, propertyName, propertyStringValue));
                    }
                }
                else
                {
                    // handle missing mandatory property
                    reportAvailabilityIssue(property, availability, propertyIssuesOut);
                }
            }

            // A null result means the property is absent or failed to parse; it is left out of the
            // value map rather than stored as null.
            if (value != null)
            {
                valueByMethodMap.put(property, value);
            }
        }

        for (Method property : requiredPropertiesByProperty.keySet())
        {
            for (Method requiredProperty : requiredPropertiesByProperty.get(property))
            {
                if (!valueByMethodMap.containsKey(requiredProperty))
                {
                    propertyIssuesOut.add(new RequiredPropertyIssue(requiredProperty));
                }
            }
        }

        // The IgnoreUnknownKeys annotation on the configuration type turns off the unknown-key
        // report.
        boolean ignorePropertiesThatAreNotPartOfThisConfig = clazz
                .isAnnotationPresent(IgnoreUnknownKeys.class);

        if (!ignorePropertiesThatAreNotPartOfThisConfig)
        {
            // check if there are unrecognized properties:
            for (String key : propertiesAdapter.getAllKeys())
            {
                // Keys the adapter declares reserved are never reported.
                if (!propertiesAdapter.isReserved(key) && !namesOfProcessedProperties.contains(key))
                {
                    propertyIssuesOut.add(new UnknownPropertyIssue(key, clazz.getSimpleName()));
                }
            }
        }

        // Both maps are handed over with the type; only properties with a non-null value appear in
        // either, and map-valued ones appear only in valueByMethodMap.
        return ConfigurationProxy.createProxy(valueByMethodMap, provenanceByMethodMap, clazz);
    }

    /**
     * Splits the MappedKeys property value with the adapter's own separator, not a ListSeparator
     * annotation, and gathers the sub-properties of the listed keys. Every listed key is marked
     * processed, including keys that had no sub-properties and were reported as issues, so the
     * scan in deserialize does not also report them as unknown.
     */
    private NestedProperties deserializeMappedSubProperties(PropertiesAdapter propertiesAdapter,
            Set<String> namesOfProcessedProperties, String mappedTopLevelPropertyKeyString,
            Set<PropertyIssue> propertyIssuesOut, Method property)
    {

        List<String> mappedTopLevelPropertyKeys = StringSplitter.split(mappedTopLevelPropertyKeyString,
                Collections.<String> emptyList(), propertiesAdapter.getSeparator());

        NestedProperties allMappedSubProperties = collectMappedSubProperties(propertiesAdapter,
                mappedTopLevelPropertyKeys, propertyIssuesOut, property);

        namesOfProcessedProperties.addAll(mappedTopLevelPropertyKeys);

        return allMappedSubProperties;
    }

    /**
     * Builds one NestedProperties that holds each listed key's sub-adapter under that key.
     * Example: keys [alpha, beta] where only alpha has entries below it gives an adapter
     * containing alpha, plus one PropertyValueIssue naming beta. A key listed twice is put twice
     * under the same name, or reported twice if it is missing.
     */
    private NestedProperties collectMappedSubProperties(PropertiesAdapter propertiesAdapter,
            List<String> mappedTopLevelPropertyKeys, Set<PropertyIssue> propertyIssuesOut,
            Method property)
    {
        NestedProperties allMappedSubProperties = new NestedProperties();
        for (String mappedKey : mappedTopLevelPropertyKeys)
        {
            PropertiesAdapter mappedSubProperties = propertiesAdapter.getSubProperties(mappedKey);
            if (!mappedSubProperties.isEmpty())
            {
                allMappedSubProperties.put(mappedKey, mappedSubProperties);
            }
            else
            {
                propertyIssuesOut
                        .add(new PropertyValueIssue(
                                                    property,
                                                    mappedKey,
                                                    new IllegalArgumentException(
                                                            String
                                                                    .format(
                                                                            "Property %s requires a key %s to be configured on top-level. This key was not found.",
                                                                            property.getName(),
                                                                            mappedKey))));
            }
        }
        return allMappedSubProperties;
    }

    /**
     * Used for map properties: availability is checked only when subProperties is empty, while
     * deprecation is always reported.
     */
    private void reportPropertyIssues(Set<PropertyIssue> propertyIssuesOut, Method property,
            PropertyHelper.Availability availability, PropertiesAdapter subProperties)
    {
        if (subProperties.isEmpty())
        {
            reportAvailabilityIssue(property, availability, propertyIssuesOut);
        }

        reportDeprecated(property, propertyIssuesOut);
    }

    /**
     * A per-property ListSeparator annotation overrides the adapter-wide separator; the result is
     * passed on as the splitting pattern for StringSplitter.
     */
    private String getListElementSeparator(PropertiesAdapter propertiesAdapter, Method property)
    {
        ListSeparator separatorAnn = property.getAnnotation(ListSeparator.class);

        String separatorPattern;

        if (separatorAnn == null || separatorAnn.value() == null)
        {
            separatorPattern = propertiesAdapter.getSeparator();
        }
        else
        {
            separatorPattern = separatorAnn.value();
        }
        return separatorPattern;
    }

    /**
     * Checks the declared Map<K,V> type in a fixed order: the key type, then the value type, then
     * that collection values are typed. Each failed check records one issue and returns null
     * before any instance is made. Example: Map<String, List> fails the third check, while
     * Map<String, List<Integer>> passes, and each value string is later split into a list with
     * Integer elements.
     */
    Object createMap(Method property, Class<?> returnType, PropertiesAdapter subProperties,
            String sourceFileName, Set<PropertyIssue> propertyIssuesOut,
            String listElementSeparatorPattern)
    {
        if (subProperties.isEmpty())
        {
            return null;
        }

        // Index 0 holds the key type argument and index 1 the value type argument of the declared
        // return type.
        Type[] actualTypeArguments = getMapTypeArguments(property);

        Type keyTypeArgument = actualTypeArguments[0];
        Class<?> keyClass = getRawClass(keyTypeArgument);

        if (!SerializationHelper.isBasicType(keyClass))
        {
            reportInvalidMapType(
                                 property,
                                 subProperties,
                                 propertyIssuesOut,
                                 "%s is not a valid key type for a Map that is constructed via the Configuration Framework.",
                                 keyClass);

            return null;
        }

        Type valueTypeArgument = actualTypeArguments[1];
        Class<?> valueClass = getRawClass(valueTypeArgument);

        if (!SerializationHelper.isSerializableType(valueClass))
        {
            reportInvalidMapType(
                                 property,
                                 subProperties,
                                 propertyIssuesOut,
                                 "%s is not a valid value type for a Map that is constructed via the Configuration Framework.",
                                 valueClass);
            return null;
        }

        if (isUntypedCollection(valueTypeArgument, valueClass))
        {
            propertyIssuesOut
                    .add(new PropertyValueIssue(
                                                property,
                                                subProperties.toString(),
                                                new IllegalArgumentException(
                                                        "Untyped collections are not supported as values in maps in the configuration framework.")));
            return null;
        }

        Map<Object, Object> map = createMapInstance(property, returnType, propertyIssuesOut,
                subProperties.toString());

        if (map == null)
        {
            // The instance could not be created. With assertions enabled, the assert below throws
            // AssertionError after the issue has been recorded.
            String msg = String
                    .format(
                            "Could not create map instance. Check if the requested return type %s is supported.",
                            returnType.toString());
            propertyIssuesOut.add(new PropertyValueIssue(property, subProperties.toString(),
                    new IllegalArgumentException(msg)));
            assert false : msg;
            return null;
        }

        fillMap(property, subProperties, sourceFileName, propertyIssuesOut,
                listElementSeparatorPattern, keyClass, valueTypeArgument, valueClass, map);
        return map;
    }

    /**
     * Adds one entry per top-level key of subProperties. The key string is parsed as keyClass. The
     * value is built by recursion for configuration types, by splitting the key's value for
     * collections, or by scalar parsing otherwise. An exception thrown for a key records an issue
     * built from the exception's cause and skips that key. A parse that only records an issue and
     * returns null still stores the key, with a null value.
     */
    private void fillMap(Method property, PropertiesAdapter subProperties, String sourceFileName,
            Set<PropertyIssue> propertyIssuesOut, String listElementSeparatorPattern,
            Class<?> keyClass, Type valueTypeArgument, Class<?> valueClass,
            Map<Object, Object> map)
    {
        for (String keyString : subProperties.getTopLevelKeys())
        {
            Object key = null;

            try
            {
                key = deserializeScalar(property, keyClass, keyString, sourceFileName, propertyIssuesOut);

            }
            catch (Exception e)
            {
                propertyIssuesOut.add(new PropertyValueIssue(property, subProperties.toString(), e
                        .getCause()));
                continue;
            }

            Object value = null;

            if (SerializationHelper.EspeciallyProcessedType.CONFIGURATION.getType()
                    .isAssignableFrom(valueClass))
            {
                // Configuration values are read from the keys nested under the map key, not from
                // the key's own value.
                PropertiesAdapter subSubProps = subProperties.getSubProperties(keyString);

                try
                {
                    value = deserialize(subSubProps, valueClass,
                            propertyIssuesOut);
                }
                catch (Exception e)
                {
                    propertyIssuesOut.add(new PropertyValueIssue(property, subSubProps.toString(),
                            e.getCause()));
                    continue;
                }
            }
            else if (SerializationHelper.EspeciallyProcessedType.COLLECTION.getType()
                    .isAssignableFrom(valueClass))
            {
                try
                {
                    // The cast holds because createMap has already rejected collection value types
                    // without type arguments.
                    Type collectionValueType = (((ParameterizedType) valueTypeArgument)
                            .getActualTypeArguments())[0];

                    value = deserializeCollectionElements(property, valueClass,
                            subProperties.getValue(keyString), listElementSeparatorPattern,
                            sourceFileName, propertyIssuesOut, collectionValueType);
                }
                catch (Exception e)
                {
                    propertyIssuesOut.add(new PropertyValueIssue(property, subProperties.toString(),
                            e.getCause()));
                    continue;
                }
            }
            else
            {
                try
                {
                    value = deserializeScalar(property, valueClass,
                            subProperties.getValue(keyString), sourceFileName, propertyIssuesOut);
                }
                catch (Exception e)
                {
                    propertyIssuesOut.add(new PropertyValueIssue(property, subProperties.toString(),
                            e.getCause()));
                    continue;
                }
            }

            map.put(key, value);
        }
    }

    /**
     * Picks the concrete class from DefaultImplementations.MAP_IMPLEMENTATIONS by the declared
     * return type and instantiates it through ReflectionHelper. If instantiation fails it records
     * an issue and returns null, and createMap then reports the null again, naming the requested
     * type.
     */
    private Map<Object, Object> createMapInstance(Method property, Class<?> returnType,
            Set<PropertyIssue> propertyIssuesOut, String stringRepresentationOfSubProperties)
    {
        Map<Object, Object> map = null;

        @SuppressWarnings("unchecked")
        Class<? extends Map<Object, Object>> implClass = (Class<? extends Map<Object, Object>>) DefaultImplementations.MAP_IMPLEMENTATIONS
                .get(returnType);

        try
        {
            map = ReflectionHelper.newInstance(implClass);
        }
        catch (ReflectionHelper.WrappedReflectionException e)
        {
            // With assertions enabled this throws AssertionError before the issue below is
            // recorded.
            assert false;
            propertyIssuesOut.add(new PropertyValueIssue(property,
                    stringRepresentationOfSubProperties, e.getCause()));
            assert map == null;
        }

        return map;
    }

    /**
     * True for a collection value type written without type arguments, such as the List in
     * Map<String, List>; for Map<String, List<String>> it is false.
     */
    private boolean isUntypedCollection(Type valueTypeArgument, Class<?> valueClass)
    {
        return SerializationHelper.EspeciallyProcessedType.COLLECTION.getType().isAssignableFrom(
                valueClass)
                && !isParameterizedType(valueTypeArgument);
    }

    /**
     * With assertions enabled, the assert throws AssertionError before the issue is added;
     * otherwise only the issue with the formatted message is recorded. msgTxt must hold one %s,
     * which is filled with the class's simple name.
     */
    private void reportInvalidMapType(Method property, PropertiesAdapter subProperties,
            Set<PropertyIssue> propertyIssuesOut, String msgTxt, final Class<?> classe)
    {
        String msg = String.format(msgTxt, classe.getSimpleName());
        assert false : msg;
        propertyIssuesOut.add(new PropertyValueIssue(property, subProperties.toString(),
                new IllegalArgumentException(msg)));
    }

    /**
     * Reads K and V of the declared Map<K, V> return type. The two asserts check the shape only
     * when assertions are enabled; otherwise a raw Map return type fails the cast with
     * ClassCastException.
     */
    private Type[] getMapTypeArguments(Method property)
    {
        Type genericReturnType = property.getGenericReturnType();
        assert (genericReturnType instanceof ParameterizedType);
        ParameterizedType paraType = (ParameterizedType) genericReturnType;
        Type[] actualTypeArguments = paraType.getActualTypeArguments();
        assert (actualTypeArguments.length == 2);
        return actualTypeArguments;
    }

    /**
     * Requires at least one actual type argument, so a raw generic type does not count.
     */
    private boolean isParameterizedType(Type valueTypeArgument)
    {
        return valueTypeArgument instanceof ParameterizedType
                && ((ParameterizedType) valueTypeArgument).getActualTypeArguments().length > 0;
    }

    /**
     * Plain classes are returned as they are, and parameterized types give their raw class;
     * wildcards, type variables and generic array types give null.
     */
    private Class<?> getRawClass(Type typeArgument)
    {
        if (typeArgument instanceof Class<?>)
        {
            return (Class<?>) typeArgument;
        }
        else if (typeArgument instanceof ParameterizedType)
        {
            return (Class<?>) (((ParameterizedType) typeArgument).getRawType());
        }
        else
            return null;
    }

    /**
     * java.lang.Deprecated has runtime retention, so the annotation can be seen here through
     * reflection.
     */
    private void reportDeprecated(Method property, Set<PropertyIssue> propertyIssuesOut)
    {
        if (property.getAnnotation(Deprecated.class) != null)
        {
            propertyIssuesOut.add(new DeprecatedPropertyIssue(property));
        }
    }

    /**
     * Availability values other than Required and Recommended record nothing.
     */
    private void reportAvailabilityIssue(Method property, PropertyHelper.Availability availability,
            Set<PropertyIssue> propertyIssuesOut)
    {
        switch (availability)
        {
        case Required:
            propertyIssuesOut.add(new RequiredPropertyIssue(property));
            break;
        case Recommended:
            propertyIssuesOut.add(new RecommendedPropertyIssue(property));
            break;
        default:
            break;
        }
    }

    /**
     * Parses one string into returnType using the first branch that matches, so the order matters.
     * Primitives come first, then the BASIC_TYPES set via valueOf, then dedicated parsing for
     * Character, String, enums, File, Charset and URI, and only then any type with a String
     * constructor. File and URI have String constructors of their own, but their earlier branches
     * give relative path resolution and URI issue reporting. A type that matches no branch throws
     * UnsupportedOperationException.
     */
    private Object deserializeScalar(Method property, Class<?> returnType,
            String propertyStringValue, String sourceFileName, Set<PropertyIssue> propertyIssuesOut)
    {

        Object temp = null;

        if (returnType.isPrimitive())
        {
            temp = parsePrimitive(property, returnType, propertyStringValue, propertyIssuesOut);
        }
        else if (isSupportedType(returnType))
        {
            temp = parseValueOf(property, returnType, propertyStringValue, propertyIssuesOut);
        }
        else if (Character.class.isAssignableFrom(returnType))
        {
            temp = parseCharacter(property, propertyStringValue, propertyIssuesOut);
        }
        else if (String.class.isAssignableFrom(returnType))
        {
            temp = propertyStringValue;
        }
        else if (Enum.class.isAssignableFrom(returnType))
        {
            temp = parseEnum(property, returnType, propertyStringValue, propertyIssuesOut);

        }
        else if (File.class.isAssignableFrom(returnType))
        {
            temp = parseFile(propertyStringValue, sourceFileName);
        }
        else if (Charset.class.isAssignableFrom(returnType))
        {
            temp = parseCharset(propertyStringValue);
        }

        else if (URI.class.isAssignableFrom(returnType))
        {

            temp = parseUri(property, propertyStringValue, propertyIssuesOut);
        }
        else if (SerializationHelper.hasStringConstructor(returnType))
        {
            temp = parseObject(property, returnType, propertyStringValue, propertyIssuesOut);
        }
        else
        {
            throw new UnsupportedOperationException(
                                                    String
                                                            .format("Deserialization from type '%s' not implemented.",
                                                                    returnType.getSimpleName()));
        }

        Object value = temp;
        return value;

    }

    /**
     * An empty or null string yields null with no issue; a malformed one records a
     * PropertyMessageIssue and also yields null.
     */
    private Object parseUri(Method property, String propertyStringValue,
            Set<PropertyIssue> propertyIssuesOut)
    {
        if (propertyStringValue != null && !propertyStringValue.isEmpty())
        {
            try
            {
                return new URI(propertyStringValue);
            }
            catch (URISyntaxException e)
            {
                propertyIssuesOut.add(new PropertyMessageIssue("Could not create URI from '"
                        + propertyStringValue + "'", property));
            }
        }
        return null;
    }

    /**
     * Only the first character is kept: "abc" gives 'a' plus an issue noting the extra characters.
     * An empty or null string gives null.
     */
    private Object parseCharacter(Method property, String propertyStringValue,
            Set<PropertyIssue> propertyIssuesOut)
    {
        if (propertyStringValue != null && propertyStringValue.length() != 0)
        {
            if (propertyStringValue.length() > 1)
            {
                propertyIssuesOut
                        .add(new PropertyMessageIssue(
                                                      "More than one character was assigned to a character property. Only the first character is used, the rest is ignored. The assigned string value was "
                                                              + propertyStringValue, property));
            }
            return (Character) (propertyStringValue.charAt(0));
        }
        return null;
    }

    /**
     * An unknown or illegal charset name makes Charset.forName throw an unchecked exception. It is
     * not caught here and reaches the caller.
     */
    private Object parseCharset(String propertyStringValue)
    {
        if (propertyStringValue != null && propertyStringValue.length() != 0)
        {
            return Charset.forName(propertyStringValue);
        }
        return null;
    }

    /**
     * A relative path is resolved against the directory of the source file, so "data/in.txt" read
     * from "/etc/app/app.properties" becomes "/etc/app/data/in.txt". Absolute paths, and any path
     * when no source file name is known, are returned unchanged. If the source name has no parent
     * directory, getParent gives null and the File constructor then uses the child path alone.
     */
    private File parseFile(String propertyStringValue, String sourceFileName)
    {
        if (propertyStringValue != null && propertyStringValue.length() != 0)
        {
            File file = new File(propertyStringValue);

            if (!file.isAbsolute() && sourceFileName != null && !sourceFileName.isEmpty())
            {
                return new File(new File(sourceFileName).getParent(), file.getPath());
            }
            return file;
        }
        return null;
    }

    /**
     * Checks that the declared collection type has a type argument and passes the first one on as
     * the element type. A raw collection type records an InvalidTypeIssue and yields null.
     */
    private Object deserializeList(Method property, Class<?> returnType,
            String propertyStringValue, String listElementSeparatorPattern, String sourceFileName,
            Set<PropertyIssue> propertyIssuesOut)
    {

        Type genericReturnType = property.getGenericReturnType();

        if (!(genericReturnType instanceof ParameterizedType))
        {
            propertyIssuesOut.add(new InvalidTypeIssue(property, "type is not parameterized"));
            return null;
        }

        ParameterizedType parameterizedReturnType = (ParameterizedType) genericReturnType;

        Type[] actualTypeArguments = parameterizedReturnType.getActualTypeArguments();

        if (actualTypeArguments.length == 0)
        {
            propertyIssuesOut.add(new InvalidTypeIssue(property,
                    "parameterized type has no actual type argument"));
            return null;
        }

        Type elementTypeArgument = actualTypeArguments[0];
        return deserializeCollectionElements(property, returnType, propertyStringValue,
                listElementSeparatorPattern, sourceFileName, propertyIssuesOut,
                elementTypeArgument);
    }

    /**
     * Element types must be plain classes, so List<List<String>> is rejected with an
     * InvalidTypeIssue. The string is split by StringSplitter with the given pattern, the concrete
     * class is taken from DefaultImplementations.COLLECTION_IMPLEMENTATIONS by returnType, and
     * each piece is parsed with deserializeScalar. Elements that parse to null are dropped, so a
     * bad element shortens the collection instead of failing it.
     */
    private Object deserializeCollectionElements(Method property, Class<?> returnType,
            String propertyStringValue, String listElementSeparatorPattern, String sourceFileName,
            Set<PropertyIssue> propertyIssuesOut, Type elementTypeArgument)
    {
        if (!(elementTypeArgument instanceof Class<?>))
        {
            propertyIssuesOut.add(new InvalidTypeIssue(property,
                    "cannot handle parameterized element type "
                            + elementTypeArgument.toString()));
            return null;
        }

        Class<?> elementType = (Class<?>) elementTypeArgument;

        @SuppressWarnings("unchecked")
        Collection<Object> value = null;

        List<String> stringList = StringSplitter.split(propertyStringValue, ListFactory.create(),
                listElementSeparatorPattern);

        @SuppressWarnings("unchecked")
        Class<? extends Collection<Object>> implClass = (Class<? extends Collection<Object>>) DefaultImplementations.COLLECTION_IMPLEMENTATIONS
                .get(returnType);

        try
        {
            value = ReflectionHelper.newInstance(implClass);

            for (String string : stringList)
            {
                Object element = deserializeScalar(property, elementType, string, sourceFileName,
                        propertyIssuesOut);
                if (element != null)
                {
                    value.add(element);
                }
            }
        }
        catch (ReflectionHelper.WrappedReflectionException e)
        {
            // If instantiation fails, value is still null, so null is returned along with the
            // issue.
            propertyIssuesOut.add(new PropertyValueIssue(property, propertyStringValue, e
                    .getCause()));
        }
        return value;
    }

    /**
     * Tries a case-insensitive match first and passes the exact constant name to valueOf. If
     * matchEnumName finds no unique match, the raw string is passed, so only an exact-case name
     * can still succeed. Example: for constants Fast and FAST, "fast" matches both, falls back and
     * fails with an issue, while "FAST" also falls back but then matches exactly.
     */
    private Object parseEnum(Method property, Class<?> returnType, String propertyStringValue,
            Set<PropertyIssue> propertyIssuesOut)
    {
        Object temp = null;

        try
        {
            String nameWithFixedCase = matchEnumName(returnType, propertyStringValue);

            if (nameWithFixedCase != null)
            {
                temp = ReflectionHelper.invokeStaticMethod(returnType, "valueOf", returnType,
                        nameWithFixedCase);
            }
            else
                temp = ReflectionHelper.invokeStaticMethod(returnType, "valueOf", returnType,
                        propertyStringValue);

        }
        catch (ReflectionHelper.WrappedReflectionException e)
        {
            propertyIssuesOut.add(new PropertyValueIssue(property, propertyStringValue, e
                    .getCause()));
        }

        return temp;
    }

    /**
     * Uses the String constructor found by SerializationHelper, made accessible so non-public
     * constructors work too. Any exception, including one thrown inside the constructor, is
     * recorded as caught and gives null.
     */
    private Object parseObject(Method property, Class<?> returnType, String propertyStringValue,
            Set<PropertyIssue> propertyIssuesOut)
    {

        Object newInstance = null;

        try
        {
            Constructor<?> constructor = SerializationHelper.findStringConstructor(returnType);

            constructor.setAccessible(true);
            newInstance = constructor.newInstance(propertyStringValue);

        }
        catch (Exception e)
        {
            propertyIssuesOut.add(new PropertyValueIssue(property, propertyStringValue, e));
            newInstance = null;
        }

        return newInstance;
    }

    /**
     * Returns the declared name of the only constant equal to the string ignoring case. It returns
     * null when there is no such constant or more than one. A null string matches nothing, because
     * equalsIgnoreCase returns false for null.
     */
    String matchEnumName(Class<?> returnType, String propertyStringValue)
            throws ReflectionHelper.WrappedReflectionException
    {
        @SuppressWarnings("unchecked")
        Enum<?>[] enumValues = (Enum<?>[]) ReflectionHelper.invokeStaticMethod(returnType, "values");

        String nameWithFixedCase = null;
        int matchCount = 0;

        for (Enum<?> enumValue : enumValues)
        {
            if (enumValue.name().equalsIgnoreCase(propertyStringValue))
            {
                nameWithFixedCase = enumValue.name();
                matchCount += 1;
            }
        }

        if (matchCount == 1)
            return nameWithFixedCase;

        return null;
    }

    /**
     * Calls the type's static valueOf with the string; a failure records the cause as an issue and
     * gives null.
     */
    private Object parseValueOf(Method property, Class<?> returnType, String propertyStringValue,
            Set<PropertyIssue> propertyIssuesOut)
    {
        Object temp = null;
        try
        {
            temp = ReflectionHelper
                    .invokeStaticMethod(returnType, "valueOf", propertyStringValue);
        }
        catch (ReflectionHelper.WrappedReflectionException e)
        {
            propertyIssuesOut.add(new PropertyValueIssue(property, propertyStringValue, e
                    .getCause()));
        }
        Object value = temp;
        return value;
    }

    /**
     * Separate from SerializationHelper.isSupportedType used in deserialize; this only checks
     * membership in DefaultImplementations.BASIC_TYPES.
     */
    private boolean isSupportedType(Class<?> returnType)
    {
        return DefaultImplementations.BASIC_TYPES.contains(returnType);
    }

    /**
     * The class mapped to the primitive in typeMappings is constructed from the string through
     * ReflectionHelper. Character goes to parseCharacter instead, because it has no String
     * constructor. A failed construction records an issue and returns null, so the primitive
     * property is left absent.
     */
    private Object parsePrimitive(Method property, Class<?> returnType,
            String propertyStringValue, Set<PropertyIssue> propertyIssuesOut)
    {
        Class<?> wrapperType = typeMappings.get(returnType);

        Object temp = null;
        try
        {
            if (wrapperType != Character.class)
            {
                temp = ReflectionHelper.newInstance(wrapperType, propertyStringValue);
            }
            else
            {
                temp = parseCharacter(property, propertyStringValue, propertyIssuesOut);
            }
        }
        catch (ReflectionHelper.WrappedReflectionException e)
        {
            propertyIssuesOut.add(new PropertyValueIssue(property, propertyStringValue, e
                    .getCause()));
        }
        Object value = temp;
        return value;

    }
}
