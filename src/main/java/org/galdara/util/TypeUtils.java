package org.galdara.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeUtils {

    /**
     * The type argument at index of the nearest parameterized superclass, e.g. LoginResponse for a
     * class declared as LoginRequest extends PostRequest&lt;LoginResponse&gt;.
     */
    public static Type getActualTypeArgument(Class<?> clazz, int index) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                return ((ParameterizedType) type).getActualTypeArguments()[index];
            }
        }
        throw new IllegalArgumentException(clazz + " has no type argument");
    }
}
