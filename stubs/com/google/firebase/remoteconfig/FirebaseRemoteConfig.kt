// Stand-in for Firebase Remote Config, which Maven Central does not serve: a small working
// replacement. It keeps the defaults the app sets; fetchAndActivate activates what its server side
// (serverValues, empty until something fills it) holds; the getters return typed values as the
// real one does, activated values first, then the defaults, then false, 0 or "".
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    private var defaults: Map<String, Any> = emptyMap()
    private var activated: Map<String, Any> = emptyMap()

    /**
     * The settings are ignored, so minimumFetchIntervalInSeconds never stops a fetch here;
     * Firebase instead serves cached values within that interval.
     */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        this.defaults = HashMap(defaults)
        return Tasks.forResult(null)
    }

    /** Answers whether the fetched values differed from the active ones and were activated. */
    fun fetchAndActivate(): Task<Boolean> {
        val fetched = HashMap(serverValues)
        if (fetched == activated) return Tasks.forResult(false)
        activated = fetched
        return Tasks.forResult(true)
    }

    fun getBoolean(key: String): Boolean =
        value(key)?.toString()?.trim()?.lowercase() in setOf("1", "true", "t", "yes", "y", "on")

    fun getLong(key: String): Long = value(key)?.toString()?.trim()?.toLongOrNull() ?: 0L

    fun getString(key: String): String = value(key)?.toString() ?: ""

    private fun value(key: String): Any? = activated[key] ?: defaults[key]

    companion object {
        /** The server side: the parameters a fetch returns. */
        val serverValues: MutableMap<String, Any> = HashMap()

        private val INSTANCE = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = INSTANCE
    }
}
