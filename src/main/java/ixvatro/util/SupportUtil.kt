/*
 * Both reads follow one shape. From API 33 the typed Bundle call checks the type. Before it, the
 * untyped value is tested with isInstance and only then cast, so a value of another class under
 * the key yields null rather than a ClassCastException.
 */
package ixvatro.util

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Bundle reads that pick the typed API from Android 13 (API 33) on and the older untyped one
 * before it. A missing value or one of another type gives null.
 */
class SupportUtil {
    companion object {
        @JvmStatic
        fun <T : Serializable> getSerializable(bundle: Bundle, key: String, clazz: Class<T>): T? {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(key, clazz)
            } else {
                // Example: a String stored under key, read with clazz Date, fails isInstance and
                // gives null.
                @Suppress("DEPRECATION")
                bundle.getSerializable(key)?.let { if (clazz.isInstance(it)) clazz.cast(it) else null }
            }
        }

        @JvmStatic
        fun <T : Parcelable> getParcelable(bundle: Bundle, key: String, clazz: Class<T>): T? {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(key, clazz)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(key)?.let { if (clazz.isInstance(it)) clazz.cast(it) else null }
            }
        }

        /**
         * Kotlin extension shorthand that passes this bundle to getParcelable.
         */
        fun <T : Parcelable> Bundle.getParcelableWithType(key: String, clazz: Class<T>): T? {
            return getParcelable(this, key, clazz)
        }
    }
}
