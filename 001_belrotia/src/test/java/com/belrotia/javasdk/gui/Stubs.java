/*
 * Creates dynamic-proxy stubs of interfaces for tests. Named methods answer fixed values, and all
 * others answer a neutral value chosen by their return type.
 */
package com.belrotia.javasdk.gui;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-ins of interfaces for tests: named methods answer the given values, the others a neutral value
 * (false, 0, "", an empty collection, a stand-in of the returned interface).
 */
public final class Stubs {

    private Stubs() {
    }

    /**
     * namesAndAnswers alternates method names and answers, so an odd length makes
     * namesAndAnswers[i + 1] throw ArrayIndexOutOfBoundsException. Matching is by method name
     * only, so overloads share one answer.
     */
    public static <T> T stub(final Class<T> type, final Object... namesAndAnswers) {
        final Map<String, Object> answers = new HashMap<String, Object>();
        for (int i = 0; i < namesAndAnswers.length; i += 2) {
            answers.put((String) namesAndAnswers[i], namesAndAnswers[i + 1]);
        }
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            final String name = method.getName();
            // Given answers are checked first, so a stub can even override equals or hashCode.
            if (answers.containsKey(name)) {
                return answers.get(name);
            }
            if (name.equals("equals")) {
                return proxy == args[0];
            }
            if (name.equals("hashCode")) {
                return System.identityHashCode(proxy);
            }
            return neutral(method.getReturnType(), type.getSimpleName());
        }));
    }

    private static Object neutral(final Class<?> type, final String stubName) {
        if (type == boolean.class) {
            return false;
        }
        if (type == int.class || type == long.class || type == double.class) {
            // Other primitive types, such as char or float, fall through to null. Returning null
            // there throws a NullPointerException when the proxy unboxes it.
            return type == int.class ? (Object) 0 : type == long.class ? (Object) 0L : (Object) 0d;
        }
        if (type == String.class) {
            // A String return gives the stubbed interface's simple name, e.g. "Flag" for a Flag
            // stub, even for a nested stub.
            return stubName;
        }
        if (type == List.class) {
            return new ArrayList<Object>();
        }
        if (type == Set.class) {
            return new HashSet<Object>();
        }
        if (type == Map.class) {
            return new HashMap<Object, Object>();
        }
        // An interface return type gets a fresh nested stub with no answers on each call, so
        // chained calls do not return null.
        return type.isInterface() ? stub(type) : null;
    }
}
