/*
 * Builds requirement declarations on the properties of a configuration interface without needing
 * any configuration values. proxyOf returns a dynamic proxy whose getters record a PropertyRef
 * with PropertyArgs and return null or a primitive default. requireThat and values then fetch
 * those recorded references through PropertyArgs.of and wrap them in a Subject or a Values. Their
 * must and are methods produce Requirement objects that describe themselves as text. Each getter
 * must be called on the proxy directly as the argument, so that its reference is the one recorded
 * for that argument. The conditions made here carry only a name, which the descriptions print.
 */
package com.belrotia.util.configuration;

import belrotia.Condition;
import belrotia.Primitives;
import belrotia.PropertyArgs;
import belrotia.PropertyRef;
import belrotia.Requirement;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.hamcrest.Description;
import org.hamcrest.StringDescription;

/**
 * Declares requirements on the properties of a configuration interface. The properties are referenced by calling
 * their getters on a recording proxy, e.g. {@code requireThat(me.file()).must(fileCondition().existsIfNotNull())}.
 */
public final class Requirements {

    private Requirements() {
    }

    /** A named condition. */
    private static final class NamedCondition implements Condition {
        /**
         * Text that toString returns, which Subject and Values put after "must be" or "are" in
         * their descriptions.
         */
        private final String name;

        NamedCondition(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * @return a proxy whose getters record a reference to their property (see {@link PropertyArgs#of}) and return
     *         null (or the default of a primitive type)
     */
    public static <T> T proxyOf(final Class<T> configInterface) {
        final Object proxy = Proxy.newProxyInstance(configInterface.getClassLoader(), new Class<?>[] { configInterface },
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        // Object's own methods are answered here without recording anything. That
                        // keeps printing, hashing or comparing the proxy from leaving a stray
                        // property reference. equals compares identity, and toString gives
                        // "template of" plus the interface's simple name.
                        if (method.getDeclaringClass() == Object.class) {
                            return method.getName().equals("equals") ? proxy == args[0]
                                    : method.getName().equals("hashCode") ? System.identityHashCode(proxy)
                                            : "template of " + configInterface.getSimpleName();
                        }
                        // Every other interface method records a reference keyed by the interface
                        // and the method name. The call's arguments are ignored.
                        PropertyArgs.record(new PropertyRef<Object>(configInterface, method.getName()));
                        // Returning the primitive default matters, because returning null for an
                        // int or boolean getter would throw a NullPointerException when the proxy
                        // unboxes it.
                        return Primitives.defaultValues.get(method.getReturnType());
                    }
                });
        // The cast cannot fail, since the proxy implements exactly configInterface.
        return configInterface.cast(proxy);
    }

    /** Same as {@link #proxyOf(Class)}. */
    public static <T> T template(Class<T> configInterface) {
        return proxyOf(configInterface);
    }

    /**
     * The argument's value is ignored. Only the reference that PropertyArgs.of matches to it
     * counts, so the getter call must come straight before this one.
     */
    public static Subject requireThat(Object property) {
        return new Subject(PropertyArgs.of(property));
    }

    public static Values values(Object... properties) {
        final PropertyRef<?>[] references = new PropertyRef<?>[properties.length];
        // the references were recorded in argument order, so they are taken back last first
        for (int i = properties.length - 1; i >= 0; i--) {
            // Example: for values(me.a(), me.b()), i = 1 takes b's reference first and i = 0 takes
            // a's, so the array still ends up in argument order.
            references[i] = PropertyArgs.of(properties[i]);
        }
        return new Values(references);
    }

    /**
     * Meant for groups of properties, as in values(...).are(mutuallyExclusive()).
     */
    public static Condition mutuallyExclusive() {
        return new NamedCondition("mutually exclusive");
    }

    public static FileConditions fileCondition() {
        return new FileConditions();
    }

    public static final class FileConditions {
        public Condition existsIfNotNull() {
            return new NamedCondition("an existing file if set");
        }
    }

    public static final class Subject {
        private final PropertyRef<?> reference;

        Subject(PropertyRef<?> reference) {
            this.reference = reference;
        }

        /**
         * The description is built when getDescription is called, from the inherited
         * requiredByPropertyName and the condition's name, e.g. "... must be an existing file if
         * set".
         */
        public Requirement must(final Condition condition) {
            return new Requirement(reference) {
                @Override
                public Description getDescription() {
                    return new StringDescription().appendText(requiredByPropertyName + " must be " + condition);
                }
            };
        }
    }

    public static final class Values {
        private final PropertyRef<?>[] references;

        Values(PropertyRef<?>[] references) {
            this.references = references;
        }

        /**
         * The Requirement is tied to the first reference only, while the description lists all of
         * them via Arrays.toString. At least one property is needed, because with none
         * references[0] throws ArrayIndexOutOfBoundsException.
         */
        public Requirement are(final Condition condition) {
            return new Requirement(references[0]) {
                @Override
                public Description getDescription() {
                    return new StringDescription().appendText(Arrays.toString(references) + " are " + condition);
                }
            };
        }
    }
}
