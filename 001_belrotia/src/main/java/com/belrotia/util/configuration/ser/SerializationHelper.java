/*
 * Decides which classes the configuration serializer accepts and under which names a property
 * method is known. matchesSupportedType tries three checks in order: exact membership in a direct
 * set, assignability to a class in a subclassable set, and a public constructor taking one String.
 * isSupportedType and isBasicType run that same check against different pairs of sets.
 * isSerializableType first refuses any Map type and otherwise defers to isSupportedType.
 */
package com.belrotia.util.configuration.ser;

import belrotia.Configuration;
import belrotia.Alias;
import belrotia.ListFactory;
import belrotia.TypeMappings;
import belrotia.Unit;
import belrotia.ConfigProperties;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class SerializationHelper {

	/**
	 * Pairs each category that gets its own handling with the class that stands for it; here only
	 * MAP's type is read, by isSerializableType.
	 */
	public enum EspeciallyProcessedType {
		CONFIGURATION(Configuration.class),
		MAP(Map.class),
		COLLECTION(Collection.class);

		private final Class<?> type;

		private EspeciallyProcessedType(Class<?> type) {
			this.type = type;
		}

		public Class<?> getType() {
			return type;
		}
	}

	public static List<String> getPropertyNames(Method property) {
		Alias alias = property.getAnnotation(Alias.class);
		if (alias != null) {
			if (alias.keepName()) {
				return ListFactory.of(property.getName(), alias.value());
			}
			else {
				return Collections.singletonList(alias.value());
			}
		}
		else {
			return Collections.singletonList(property.getName());
		}
	}


	private static final Set<Class<?>> directlySupportedTypes = new HashSet<Class<?>>(){
		private static final long serialVersionUID = 1L;
		{
			// Both the keys and the values of primitiveTypes are added, whereas valueTypes and
			// stringTypes contribute only their keys.
			addAll(TypeMappings.primitiveTypes.values());
			addAll(TypeMappings.primitiveTypes.keySet());
			addAll(TypeMappings.valueTypes.keySet());
			addAll(TypeMappings.stringTypes.keySet());
			add(String.class);
			add(File.class);
			add(ConfigProperties.class);
			add(Unit.class);
			add(Charset.class);
			add(URI.class);
		}
	};
	private static final Set<Class<?>> supportedSubclassableTypes = new HashSet<Class<?>>(){
		private static final long serialVersionUID = 1L;
		{
			add(Enum.class);
			add(Configuration.class);
		}
	};
	public static boolean isSupportedType(Class<?> clazz) {
		return matchesSupportedType(clazz, directlySupportedTypes, supportedSubclassableTypes);
	}
	
	private static boolean matchesSupportedType(Class<?> clazz, Set<Class<?>> directlySupportedTypes,
			Set<Class<?>> supportedSubclassableTypes) {
		if (directlySupportedTypes.contains(clazz))
			return true;

		// isAssignableFrom accepts the listed class itself and every subclass, so any enum or
		// Configuration subtype passes.
		for (Class<?> supportedType : supportedSubclassableTypes)
			if (supportedType.isAssignableFrom(clazz))
				return true;
		
		// Fallback for any class with a public String constructor; this also applies to
		// isBasicType, so such a class counts as basic too.
		if(hasStringConstructor(clazz))
			return true;

		return false;
	}
	

	/**
	 * Narrower sets for isBasicType: the values of primitiveTypes and String directly, and only
	 * enums by subclassing.
	 */
	private static final Set<Class<?>> basicDirectTypes = new HashSet<Class<?>>(){
		private static final long serialVersionUID = 1L;
		{
			addAll(TypeMappings.primitiveTypes.values());
			add(String.class);
		}
	};
	private static final Set<Class<?>> basicSubclassableTypes = new HashSet<Class<?>>(){
		private static final long serialVersionUID = 1L;
		{
			add(Enum.class);
		}
	};
	
	public static boolean isBasicType(Class<?> clazz) {
		return matchesSupportedType(clazz, basicDirectTypes, basicSubclassableTypes);
	}
	
	public static boolean isSerializableType(Class<?> clazz) {
		// Maps are refused before the general check, since Map is not in the supported sets but a
		// map class could still pass it through a String constructor.
		if(EspeciallyProcessedType.MAP.getType().isAssignableFrom(clazz))
			return false;
		else
			return isSupportedType(clazz);
	}
	

	static boolean hasStringConstructor(Class<?> clazz) {
		return findStringConstructor(clazz) != null;
	}
	
	
	/**
	 * Returns null instead of throwing when the class has no public String constructor or access
	 * to it is denied.
	 */
	static Constructor<?> findStringConstructor(Class<?> clazz) {
		try {
			return clazz.getConstructor(String.class);
		}
		catch (SecurityException e) {
			// Access to the constructor was denied.
		}
		catch (NoSuchMethodException e) {
			// No String constructor.
		}
		return null;
	}

}
