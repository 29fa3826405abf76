/*
 * Null-tolerant helpers over arrays, lists and sets: emptiness checks, joining elements into text,
 * bounded element access, in-place add and replace, and membership tests. concat, words and lines
 * all delegate to join, which skips null elements, while joinEvenNull keeps them as empty text;
 * list overloads pass through safe and toArray first. Membership tests rely on Obj.equal or
 * Obj.equalEvenNull, which decide whether null elements can match.
 */
package com.android.base.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Arr {

  /**
   * @return lst == null ? new ArrayList<T>() : lst;
   */
  public static <T> List<T> safe(List<T> lst) {
    // Returns the caller's own list when it is non-null, so changes to the result reach it; only a
    // null input yields a new, unattached ArrayList.
    return lst == null ? new ArrayList<T>() : lst;
  }

  /**
   * @return param == null 或所有元素为null
   */
  public static boolean allNull(Object... param) {
    // A null array counts as all-null, and an empty array, such as allNull() with no arguments,
    // also returns true because the loop finds nothing.
    if (param == null) return true;
    for (Object o : param) {
      if (o != null) return false;
    }
    return true;
  }

  /**
   * @return param != null 且含有null元素
   */
  public static boolean anyNull(Object... param) {
    // The opposite convention to allNull: a null or empty array holds no null element, so both
    // return false.
    if (param == null) return false;
    for (Object o : param) {
      if (o == null) return true;
    }
    return false;
  }

  /**
   * @return param == null || param.length == 0;
   */
  public static boolean empty(Object[] param) {
    return param == null || param.length == 0;
  }

  /**
   * @return param == null || param.size() == 0;
   */
  public static <T> boolean empty(List<T> param) {
    return param == null || param.size() == 0;
  }

  public static <T> boolean empty(Set<T> param) {
    return param == null || param.size() == 0;
  }

  public static boolean any(Object[] param) {
    return !empty(param);
  }

  public static <T> boolean any(List<T> param) {
    return !empty(param);
  }

  public static <T> boolean any(Set<T> param) {
    return !empty(param);
  }

  /**
   * join(",", true, false) => true,false
   */
  public static String join(String delim, String... args) {
    if (empty(args)) return "";
    delim = Str.safe(delim);
    StringBuilder sbuf = new StringBuilder();
    for (String arg : args) {
      if (arg != null) {
        sbuf.append(delim).append(arg);
      }
    }
    // Each kept element was prefixed with delim, so the leading delim is cut off; e.g. join(",",
    // "a", null, "b") builds ",a,b" and returns "a,b". When every element is null the buffer stays
    // empty and the result is "".
    return delim.length() <= sbuf.length() ? sbuf.substring(delim.length()) : "";
  }

  /**
   * Elements are rendered through StringBuilder.append, i.e. their toString, so join(",", true,
   * false) gives "true,false".
   */
  public static String join(String delim, Object... args) {
    if (empty(args)) return "";
    delim = Str.safe(delim);
    StringBuilder sbuf = new StringBuilder();
    for (Object arg : args) {
      if (arg != null) {
        sbuf.append(delim).append(arg);
      }
    }
    return delim.length() <= sbuf.length() ? sbuf.substring(delim.length()) : "";
  }

  public static <T> String join(String delim, List<T> lst) {
    return join(delim, safe(lst).toArray());
  }

  public static String joinEvenNull(String delim, Object... args) {
    if (empty(args)) return "";
    delim = Str.safe(delim);
    StringBuilder sbuf = new StringBuilder();
    for (Object arg : args) {
      // Null elements keep their slot as empty text, so joinEvenNull(",", null, "a") builds ",,a"
      // and returns ",a".
      sbuf.append(delim).append(Str.safe(arg));
    }
    return sbuf.substring(delim.length());
  }

  public static <T> String joinEvenNull(String delim, List<T> lst) {
    return joinEvenNull(delim, safe(lst).toArray());
  }


  /**
   * concat(true, false) => truefalse
   */
  public static String concat(Object... args) {
    return join("", args);
  }

  public static <T> String concat(List<T> lst) {
    return join("", lst);
  }

  /**
   * words(true, false) => true false
   */
  public static String words(Object... args) {
    return join(" ", args);
  }

  public static <T> String words(List<T> lst) {
    return words(safe(lst).toArray());
  }

  /**
   * lines(true, false) => true\nfalse
   */
  public static String lines(Object... args) {
    return join("\n", args);
  }

  public static <T> String lines(List<T> lst) {
    return lines(safe(lst).toArray());
  }

  /**
   * firstNonnull(true) => true
   * firstNonnull(true, null) => true
   * firstNonnull(null, true) => true
   * firstNonnull(null, null) => null
   */
  public static <T> T firstNonnull(T... args) {
    if (args == null) {
      return null;
    }
    for (T arg : args) {
      if (arg != null) {
        return arg;
      }
    }
    return null;
  }

  public static <T> T first(List<T> lst) {
    return any(lst) ? lst.get(0) : null;
  }

  public static <T> T last(List<T> lst) {
    return any(lst) ? lst.get(lst.size() - 1) : null;
  }

  /**
   * Negative or out-of-range positions and a null list all return null, which a caller cannot tell
   * apart from a stored null element.
   */
  public static <T> T get(List<T> lst, int pos) {
    if (lst == null || pos < 0 || pos >= lst.size()) {
      return null;
    }
    return lst.get(pos);
  }

  public static <T> List<T> add(List<T> target, List<T> param) {
    if (target == null) {
      return null;
    }
    if (param != null) {
      target.addAll(param);
    }
    return target;
  }

  public static <T> List<T> addS(List<T> target, List<T> param) {
    if (target == null) {
      // For a null target this returns a new empty list without param's elements, so the caller
      // gets a non-null list but nothing is copied.
      return new ArrayList<T>();
    }
    return add(target, param);
  }

  public static <T> List<T> replace(List<T> target, List<T> param) {
    if (target == null) return null;
    // Target is cleared before copying, so if param is the same list as target the result is
    // empty.
    target.clear();
    if (param != null) target.addAll(param);
    return target;
  }

  public static <T> List<T> replaceS(List<T> target, List<T> param) {
    if (target == null) return new ArrayList<T>();
    return replace(target, param);
  }

  public static int size(List<?> target) {
    return target == null ? 0 : target.size();
  }

  /**
   * Obj.equal is false whenever the element is null, so null elements never match and
   * include(list, null) is always false.
   */
  public static <T> boolean include(List<T> target, T obj) {
    if (target != null) {
      for (int i = 0; i < target.size(); i++) {
        if (Obj.equal(target.get(i), obj)) return true;
      }
    }
    return false;
  }

  public static <T> boolean includeEvenNull(List<T> target, T obj) {
    if (target != null) {
      for (int i = 0; i < target.size(); i++) {
        if (Obj.equalEvenNull(target.get(i), obj)) return true;
      }
    }
    return false;
  }

  /**
   * Argument order differs from the list form: the value to find comes first, then the candidates.
   */
  public static boolean include(Object obj, Object... arr) {
    if (arr != null) {
      for (int i = 0; i < arr.length; i++) {
        if (Obj.equal(arr[i], obj)) return true;
      }
    }
    return false;
  }

  public static boolean includeEvenNull(Object obj, Object... arr) {
    if (arr != null) {
      for (int i = 0; i < arr.length; i++) {
        if (Obj.equalEvenNull(arr[i], obj)) return true;
      }
    }
    return false;
  }
}
