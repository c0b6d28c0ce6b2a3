/*
 * Keeps one process-wide application Context in a companion field. The system fills it when it
 * creates this provider, setContext can fill it, and otherwise it is found by reflection on the
 * current application. getApplicationContext returns the cached value when one is present. If not,
 * it tries reflection, caches any Context it gets, and returns null instead of throwing when the
 * lookup fails. The provider serves no data: its query and change methods return null or zero.
 */
package io.trtc.tuikit.atomicxcore.impl.common

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import kotlin.jvm.JvmStatic

class ContextProvider : ContentProvider() {
    companion object {
        /**
         * Volatile so a Context cached on one thread is seen by callers on other threads.
         */
        @Volatile
        private var mApplicationContext: Context? = null

        @JvmStatic
        fun getApplicationContext(): Context? {
            mApplicationContext?.let {
                android.util.Log.i("[ContextProvider]", "getApplicationContext.hit_cache")
                return it
            }
            android.util.Log.w("[ContextProvider]", "getApplicationContext.cache_miss try_reflection")
            // Fall back to ActivityThread.currentActivityThread().getApplication() via reflection
            return try {
                val activityThreadClass = Class.forName("android.app.ActivityThread")
                val method = activityThreadClass.getMethod("currentActivityThread")
                method.isAccessible = true
                val activityThread = method.invoke(null)
                val application = activityThreadClass.getMethod("getApplication").invoke(activityThread)
                // The is-check also sends a null result from getApplication into the else branch,
                // so nothing is cached.
                if (application is Context) {
                    mApplicationContext = application
                    android.util.Log.i("[ContextProvider]", "getApplicationContext.reflection_success")
                    application
                } else {
                    android.util.Log.e("[ContextProvider]", "getApplicationContext.reflection_returned_null")
                    null
                }
            } catch (e: Throwable) {
                android.util.Log.e("[ContextProvider]", "getApplicationContext.reflection_failed err=${e.message}")
                null
            }
        }

        @JvmStatic
        fun setContext(context: Context?) {
            // Only the first non-null context is kept, and later calls never replace it; onCreate,
            // by contrast, overwrites whatever is cached.
            if (context != null && mApplicationContext == null) {
                mApplicationContext = context.applicationContext
                android.util.Log.i("[ContextProvider]", "setContext.cached_via_setContext")
            }
        }
    }

    override fun onCreate(): Boolean {
        // Stores the application context, not the provider's own context; if context is null, the
        // cache is reset to null.
        mApplicationContext = context?.applicationContext
        android.util.Log.i("[ContextProvider]", "onCreate.fired_by_system context_cached=${mApplicationContext != null}")
        return false
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int = 0
}
