/*
 * Keeps a process-wide, in-memory map of shared objects, reached through the single instance
 * returned by getInstance(). Models are keyed by their fully qualified class name, so one object
 * per class is kept, and a later putModel of the same class replaces the earlier one. Other values
 * use caller-chosen string keys in the same map, so those keys can collide with class names. Null
 * models and values are never stored.
 */
package com.android.base.helper;

import androidx.collection.ArrayMap;

import com.android.base.utils.Str;

import java.util.Map;

public class RAMModels {

    private Map<String, Object> models = new ArrayMap<>();

    private RAMModels() {
    }

    public void putModel(Object model) {
        if (model != null) {
            models.put(model.getClass().getName(), model);
        }
    }

    /**
     * Keys the object by simple class name plus hashCode, so several objects of one class can
     * coexist. getModel cannot find them, since it looks up the fully qualified name.
     */
    public void putModelByHash(Object model) {
        if (model != null) {
            models.put(model.getClass().getSimpleName() + model.hashCode(), model);
        }
    }

    public <M> M getModel(Class<M> model) {
        try {
            String key = model.getName();
            return (M) models.get(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void remove(Class model) {
        if (model != null) {
            models.remove(model.getName());
        }
    }

    /**
     * Removes one entry whose value equals the object, whatever its key; if the object is stored
     * under several keys, only one entry goes.
     */
    public void remove(Object model) {
        if (models.containsValue(model)) {
            models.values().remove(model);
        }
    }

    public void putValue(String key, Object value) {
        if (Str.notEmpty(key) && value != null) {
            models.put(key, value);
        }
    }

    public <V> V getValue(String key) {
        try {
            return (V) models.get(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The String cast is checked here, so a stored non-String is caught and yields null, as does a
     * missing key or a key for which Str.empty holds.
     */
    public String getValueString(String key) {
        if (Str.empty(key)) {
            return null;
        } else {
            try {
                if (models.containsKey(key)) {
                    return (String) models.get(key);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Returns false, never null, when Str.empty(key) holds, the key is missing or the value isn't
     * a Boolean, so callers can't tell false from absent.
     */
    public Boolean getValueBoolean(String key) {
        if (Str.empty(key)) {
            return false;
        } else {
            try {
                if (models.containsKey(key)) {
                    return (Boolean) models.get(key);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    }

    public void removeValue(String key) {
        if (key != null) {
            models.remove(key);
        }
    }

    public void clear() {
        models.clear();
    }

    /**
     * Returns the live backing map, so changes made through it affect every user of the shared
     * instance.
     */
    public Map getAll() {
        return models;
    }

    public static RAMModels getInstance() {
        return RAMModels.Holder.instance;
    }

    /**
     * The holder class is initialized on the first getInstance() call, which creates the single
     * instance lazily under the JVM's class-initialization locking.
     */
    private static final class Holder {

        private static final RAMModels instance = new RAMModels();
    }
}
