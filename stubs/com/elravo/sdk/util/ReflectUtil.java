// Stand-in for the closed Noah ad SDK (internal class): static calls and fields by reflection.
package com.elravo.sdk.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectUtil {
    public static Object invokeStatic(String cls, String name, Class<?>[] types, Object[] args) throws Exception {
        Method m = Class.forName(cls).getDeclaredMethod(name, types);
        m.setAccessible(true);
        return m.invoke(null, args);
    }

    public static Object invokeStatic(String cls, String name, Object[] args) throws Exception {
        Class<?>[] types = new Class<?>[args.length];
        for (int i = 0; i < args.length; i++) types[i] = args[i].getClass();
        return invokeStatic(cls, name, types, args);
    }

    public static void setStaticField(Class<?> cls, String name, Object value) {
        try {
            Field f = cls.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
