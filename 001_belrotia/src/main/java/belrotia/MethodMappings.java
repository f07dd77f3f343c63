package belrotia;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps methods that an interface and its super-interfaces declare more than once to one canonical method.
 */
public final class MethodMappings {

    private MethodMappings() {
    }

    /** @return the methods declared by the interface and all its super-interfaces */
    public static List<Method> methodsOf(Class<?> type) {
        // Super-interfaces are walked recursively; one reached by two paths is listed twice, which
        // only repeats the same entry in buildMapping.
        final List<Method> result = new ArrayList<Method>(Arrays.asList(type.getDeclaredMethods()));
        for (Class<?> superInterface : type.getInterfaces()) {
            result.addAll(methodsOf(superInterface));
        }
        return result;
    }

    /**
     * @return each method mapped to the method of the same signature declared in the most specific interface
     */
    public static Map<Method, Method> buildMapping(List<Method> methods) {
        final Map<String, Method> canonicalBySignature = new HashMap<String, Method>();
        for (Method method : methods) {
            // Return types are left out, e.g. a no-argument method "size" gives the signature
            // "size[]".
            final String signature = method.getName() + Arrays.toString(method.getParameterTypes());
            final Method known = canonicalBySignature.get(signature);
            // A method replaces the known one when declared in the same or a more specific
            // interface; between unrelated interfaces the first one seen stays.
            if (known == null || known.getDeclaringClass().isAssignableFrom(method.getDeclaringClass())) {
                canonicalBySignature.put(signature, method);
            }
        }
        final Map<Method, Method> result = new HashMap<Method, Method>();
        for (Method method : methods) {
            result.put(method, canonicalBySignature.get(method.getName() + Arrays.toString(method.getParameterTypes())));
        }
        return result;
    }
}
