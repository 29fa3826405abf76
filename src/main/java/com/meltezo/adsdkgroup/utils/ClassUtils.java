/*
 * Reads a field's value by name through reflection, searching the object's class and then each
 * superclass, so private and inherited fields can both be read.
 */
package com.meltezo.adsdkgroup.utils;

import java.lang.reflect.Field;

public class ClassUtils {

    //获取对象指定的私有变量的值
    public static Object getPropertyValue(Object of, String fieldValue) throws IllegalAccessException {
        Field tmp;
        Object tmpMethod = null;
        // Returns null both when no class in the hierarchy declares the field and when the field
        // holds null; of must not be null.
        tmp = getField(of.getClass(), fieldValue);

        if (tmp == null) {
            return null;
        } else {
            tmp.setAccessible(true);
            tmpMethod = tmp.get(of);
        }

        return tmpMethod;

    }

    /**
     * Recurses up getSuperclass until the name is found or the search passes Object, whose
     * superclass is null, which ends it with null.
     */
    public static Field getField(Class<?> target, String name) {

        if (target == null) {
            return null;
        }
        try {
            //尝试从本类中获取  包括公用和非公用
            Field field=target.getDeclaredField(name);
            return field;
        } catch (NoSuchFieldException e) {
            //从父类中找找看
            return getField(target.getSuperclass(), name);
        }
    }


}
