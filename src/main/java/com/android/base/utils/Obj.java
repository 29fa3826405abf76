package com.android.base.utils;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public final class Obj {

  /**
   * @return a不为null && a.equals(b); not a.equals(b)
   */
  public static boolean equal(Object a, Object b) {
    return a != null && a.equals(b);
  }

  /**
   * 与equal的区别: equalEvenNull(null, null) == true
   */
  public static boolean equalEvenNull(Object a, Object b) {
    return a == null && b == null || equal(a, b);
  }

  /**
   * check primary type has default value
   */
  public static boolean isDefaultValue(Object t) {
    if (t == null) {
      return false;
    } else {
      if (t instanceof Integer && (int) t == 0) {
        return true;
      } else if (t instanceof Long && 0l == (Long) t) {
        return true;
      } else if (t instanceof Double && 0.0 == (Double) t) {
        return true;
      } else if (t instanceof Float && 0.0f == (Float) t) {
        return true;
      } else if (t instanceof Boolean && !(Boolean) t) {
        return true;
      } else if (t instanceof Byte && (byte) t == 0) {
        return true;
      } else if (t instanceof Short && (short) t == 0) {
        return true;
      } else if (t instanceof Character && (char) t == '\u0000') {
        return true;
      } else {
        return false;
      }
    }
  }

  /**
   * get non-static, non-final declared fields of the specific class
   */
  public static List<Field> declaredFields(Class<?> clazz) {
    List<Field> fieldsLst = new LinkedList<>(Arrays.asList(clazz.getDeclaredFields()));
    for (int i = fieldsLst.size() - 1; i >= 0; i--) {
      int modifiers = fieldsLst.get(i).getModifiers();
      if (Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers)) {
        fieldsLst.remove(i);
      }
    }
    return fieldsLst;
  }

  /**
   * get non-static, non-final fields of the specific class and its superclasses
   */
  public static List<Field> fields(Class<?> clazz) {
    List<Field> result = new LinkedList<>();
    Class<?> parent = clazz.getSuperclass();
    if (parent != null) {
      result.addAll(fields(parent));
    }
    result.addAll(declaredFields(clazz));
    return result;
  }

  /**
   * get field of the class, searching superclasses as well
   */
  public static Field field(Class<?> clazz, String key) {
    Field field = null;
    if (clazz != null) {
      try {
        field = clazz.getDeclaredField(key);
      } catch (NoSuchFieldException e) {
        Class<?> parent = clazz.getSuperclass();
        if (parent != null) return field(parent, key);
      }
    }
    return field;
  }

  public static Field field(Object obj, String key) {
    return obj == null ? null : field(obj.getClass(), key);
  }

  public static <T> T getField(Object obj, Field field) {
    if (obj == null || field == null) {
      return null;
    }
    field.setAccessible(true);
    try {
      @SuppressWarnings("unchecked")
      T t = (T) field.get(obj);
      return t;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  public static <T> T getField(Object obj, String key) {
    return getField(obj, field(obj, key));
  }

  public static <T> T setField(T param, Field field, Object obj) {
    if (param != null && field != null) {
      field.setAccessible(true);
      try {
        field.set(param, obj);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return param;
  }

  public static <T> T setField(T param, String key, Object obj) {
    return setField(param, field(param, key), obj);
  }

  public static <T> T nevv(Class<T> clazz) {
    if (clazz == null) {
      return null;
    }
    try {
      return clazz.newInstance();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  public static void close(Closeable closeable) {
    try {
      if (closeable != null) {
        closeable.close();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
