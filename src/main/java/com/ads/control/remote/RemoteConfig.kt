/*
 * Wraps Firebase Remote Config in a lazily created shared instance. init binds the client, loads
 * in-app defaults and starts a fetch, and then the getters read values by the key constants in the
 * companion.
 */
package com.ads.control.remote

import android.util.Log
import com.ads.control.R
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

class RemoteConfig {
    private val isTest = true
    private var remoteConfig: FirebaseRemoteConfig? = null

    /**
     * Defaults from R.xml.config_remote are set before fetchAndActivate, so reads return those
     * values until a fetch activates server values.
     */
    fun init() {
        remoteConfig = Firebase.remoteConfig
        remoteConfig?.apply {
            setConfigSettingsAsync(
                remoteConfigSettings {
                }
            )
            setDefaultsAsync(R.xml.config_remote)
        }
        remoteConfig?.fetchAndActivate()?.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                task.result
            }
        }
    }

    /**
     * Reads the value as a string and parses it. init must have run and the value must be a
     * decimal integer, or the call throws.
     */
    fun getInt(key: String): Int {
        return remoteConfig?.getString(key)?.toInt()!!
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return remoteConfig?.getLong(key) ?: defaultValue
    }

    fun getBoolean(key: String): Boolean {
        return remoteConfig?.getBoolean(key)!!
    }

    /**
     * While isTest is true, this always returns defaultValue and never reads the remote value.
     */
    fun getAdsId(key: String, defaultValue: String): String {
        if (!isTest) {
            Log.e("XXX", remoteConfig?.getString(key) ?: defaultValue)
            return remoteConfig?.getString(key) ?: defaultValue
        }
        return defaultValue
    }

    companion object {
        private var instance: RemoteConfig? = null

        fun getInstance(): RemoteConfig {
            if (instance == null) instance = RemoteConfig()
            return instance!!
        }
        const val ADS_BANNER = "admob_banner_id"
        const val ADS_INTER = "admob_inter_id"
        const val ADS_NATIVE = "admob_native_id"
        const val ADS_OPEN = "admob_open_id"
        const val CAN_SHOW_ADS = "can_show_ads"
        const val TIME_SHOW_ADS = "time_show_ads"
        const val DEFAULT_SHOW_ADS = 20L
    }
}
