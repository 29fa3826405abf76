/*
 * Gives a platform DialogFragment its own AndroidX Lifecycle and saves selected fields across
 * recreation. A LifecycleRegistry, created by whichever of onCreate or getLifecycle runs first, is
 * moved to CREATED, STARTED and DESTROYED from the matching callbacks. Fields of the runtime class
 * marked with PopSavedField are read by reflection in onSaveInstanceState and stored in the Bundle
 * under their field names, and onCreate reads them back through restoreInstanceState when a saved
 * Bundle arrives. Save and restore each choose the Bundle type through an if-chain, so the two
 * chains must stay in step.
 */
package com.yt.hjsk.normalbus.weights.dialogfragment

import android.app.DialogFragment
import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import java.lang.reflect.AccessibleObject

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

import timber.log.Timber

open class BasePopup : DialogFragment(), LifecycleOwner {
    /**
     * The registry is nullable and created lazily so that getLifecycle, which can be called before
     * onCreate, and onCreate share one registry.
     */
    protected var lifecycleRegistry: LifecycleRegistry? = null
    companion object{
        const val TAG = "【BasePopup】=";
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (lifecycleRegistry == null) {
            lifecycleRegistry = LifecycleRegistry(this)
        }
        // This is set on every onCreate; with no saved Bundle, the annotated fields keep their
        // initial values.
        lifecycleRegistry?.currentState = Lifecycle.State.CREATED;
        if (savedInstanceState != null) {
            restoreInstanceState(savedInstanceState);
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // javaClass is the runtime subclass, and declaredFields lists only the fields declared on
        // it, not those on its superclasses, so annotated fields must sit on the concrete class.
        val superClass = javaClass;
        val declaredFields = superClass.declaredFields
        // Opening private fields in one call lets the field[this] reads below proceed without
        // IllegalAccessException.
        AccessibleObject.setAccessible(declaredFields, true)
        for (field in declaredFields) {
            val annotations = field.declaredAnnotations
            for (annotation in annotations) {
                if (annotation is PopSavedField) {
                    try {
                        val value = field[this]
                        // Null fields are skipped and leave no key, so restore then receives the
                        // Bundle default for that type, such as 0, false or null.
                        if (value != null) {
                            val fieldName = field.name
                            // field[this] boxes primitives, so a Kotlin Int field matches is Int.
                            // String is tested before CharSequence, so strings go through
                            // putString. The first matching branch wins, and a value that matches
                            // none is not saved.
                            if (value is Int) {
                                outState.putInt(fieldName, field.getInt(this))
                            } else if (value is String) {
                                outState.putString(fieldName, field[this] as String)
                            } else if (value is Long) {
                                outState.putLong(fieldName, field.getLong(this))
                            } else if (value is Short) {
                                outState.putShort(fieldName, field.getShort(this))
                            } else if (value is Boolean) {
                                outState.putBoolean(fieldName, field.getBoolean(this))
                            } else if (value is Byte) {
                                outState.putByte(fieldName, field.getByte(this))
                            } else if (value is Char) {
                                outState.putChar(fieldName, field.getChar(this))
                            } else if (value is CharSequence) {
                                outState.putCharSequence(fieldName, field[this] as CharSequence)
                            } else if (value is Float) {
                                outState.putFloat(fieldName, field.getFloat(this))
                            } else if (value is Double) {
                                outState.putDouble(fieldName, field.getDouble(this))
                            } else if (value is Array<*>) {
                                outState.putStringArray(fieldName, field[this] as Array<String>)
                            } else if (value is Parcelable) {
                                outState.putParcelable(fieldName, field[this] as Parcelable)
                            } else if (value is Bundle) {
                                outState.putBundle(fieldName, field[this] as Bundle)
                            }
                        }
                    } catch (e: IllegalArgumentException) {
                        // Each failure is logged and the loop moves on, so one bad field does not
                        // stop the others or the super call.
                        Timber.d(e.message)
                    } catch (e: IllegalAccessException) {
                        Timber.d(e.message)
                    } catch (e: Exception) {
                        Timber.d(e.message)
                    }
                }
            }
        }
        // This runs after the custom keys are written, so the same Bundle also carries the
        // DialogFragment's own state.
        super.onSaveInstanceState(outState)
    }
    /**
     * The getter is chosen by the field's declared type rather than by the stored value, so a key
     * missing from the Bundle still writes a default: an Int field becomes 0 and a String field
     * becomes null.
     */
    private fun restoreInstanceState(savedInstanceState: Bundle) {
        val superClass = javaClass;
        val declaredFields = superClass.declaredFields
        AccessibleObject.setAccessible(declaredFields, true)
        for (field in declaredFields) {
            val annotations = field.declaredAnnotations
            for (annotation in annotations) {
                if (annotation is PopSavedField) {
                    try {
                        val fieldName = field.name
                        val fieldClassType = field.type
                        // Comparing against both the boxed and the primitive class lets fields
                        // declared as either int or Integer enter this branch.
                        if (fieldClassType == Int::class.java || fieldClassType == Int::class.javaPrimitiveType) {
                            field.setInt(this, savedInstanceState.getInt(fieldName))
                        } else if (String::class.java!!.isAssignableFrom(fieldClassType)) {
                            field[this] = savedInstanceState.getString(fieldName)
                        } else if (fieldClassType == Long::class.java || fieldClassType == Long::class.javaPrimitiveType) {
                            field.setLong(this, savedInstanceState.getLong(fieldName))
                        } else if (fieldClassType == Short::class.java || fieldClassType == Short::class.javaPrimitiveType) {
                            field.setShort(this, savedInstanceState.getShort(fieldName))
                        } else if (fieldClassType == Boolean::class.java || fieldClassType == Boolean::class.javaPrimitiveType) {
                            field.setBoolean(this, savedInstanceState.getBoolean(fieldName))
                        } else if (fieldClassType == Byte::class.java || fieldClassType == Byte::class.javaPrimitiveType) {
                            field.setByte(this, savedInstanceState.getByte(fieldName))
                        } else if (fieldClassType == Char::class.java || fieldClassType == Char::class.javaPrimitiveType) {
                            field.setChar(this, savedInstanceState.getChar(fieldName))
                        } else if (CharSequence::class.java!!.isAssignableFrom(fieldClassType)) {
                            field[this] = savedInstanceState.getCharSequence(fieldName)
                        } else if (fieldClassType == Float::class.java || fieldClassType == Float::class.javaPrimitiveType) {
                            field.setFloat(this, savedInstanceState.getFloat(fieldName))
                        } else if (fieldClassType == Double::class.java || fieldClassType == Double::class.javaPrimitiveType) {
                            field.setDouble(this, savedInstanceState.getDouble(fieldName))
                        } else if (Array<String>::class.java.isAssignableFrom(fieldClassType)) {
                            field[this] = savedInstanceState.getStringArray(fieldName)
                        } else if (Parcelable::class.java!!.isAssignableFrom(fieldClassType)) {
                            field[this] = savedInstanceState.getParcelable(fieldName)
                        } else if (Bundle::class.java!!.isAssignableFrom(fieldClassType)) {
                            field[this] = savedInstanceState.getBundle(fieldName)
                        }
                    } catch (e: IllegalArgumentException) {
                        Timber.d(e.message)
                    } catch (e: IllegalAccessException) {
                        Timber.d(e.message)
                    } catch (e: Exception) {
                        Timber.d(e.message)
                    }
                }
            }
        }
    }

    /**
     * RUNTIME retention keeps the marker visible to declaredAnnotations during save and restore;
     * with a shorter retention, no field would be found.
     */
    @Target(AnnotationTarget.FIELD) // 可注解在字段上
    @Retention(AnnotationRetention.RUNTIME) // 运行时
    annotation class PopSavedField

    /**
     * The registry is created here if this is called before onCreate; otherwise the existing
     * instance is returned.
     */
    override fun getLifecycle(): Lifecycle {
        if (lifecycleRegistry == null) {
            lifecycleRegistry = LifecycleRegistry(this)
        }
        return lifecycleRegistry!!
    }

    override fun onStart() {
        super.onStart()
        // The state is set after super.onStart, so observers see STARTED once the fragment itself
        // has started. RESUMED is never set.
        lifecycleRegistry?.currentState = Lifecycle.State.STARTED;
    }

    override fun onDestroy() {
        // The state is set before super.onDestroy, so observers receive their stop and destroy
        // events while the fragment is still intact.
        lifecycleRegistry?.currentState = Lifecycle.State.DESTROYED;
        super.onDestroy()
    }
}
