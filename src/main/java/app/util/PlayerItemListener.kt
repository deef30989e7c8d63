package app.util

import android.util.Log
import android.view.View
import app.matchdetail.formation.FormationAdapter
import com.draneTix.data.model.MatchDetailsSpare
import app.browser.v8_2
import app.browser.w8_2
import app.util.b2_2
import app.util.s_2
import m7.g_2
import n7.j_2
import n7.k_2
import n7.m_2
import org.json.JSONException

/**
 * Spare-item clicks are accepted and ignored; the object also satisfies b2_2 through a().
 */
object PlayerItemListener : FormationAdapter.OnSpareClickListener, b2_2 {
    /**
     * Retrieves the value for the key from the activated config, notifying the registered
     * listeners, or else from the default config. If neither has it, returns an empty value.
     *
     * @param key The key for the parameter.
     */
    fun g_2.getValue(key: String): m_2 {
        val handler = this.h
        val activeConfig = k_2.a(handler.c)
        // A JSONException from getString counts as "not stored", so the lookup falls through to
        // the default config.
        val storedString: String? = if (activeConfig != null) {
            try {
                activeConfig.b.getString(key)
            } catch (e: JSONException) {
                null
            }
        } else {
            null
        }
        if (storedString != null) {
            val config = k_2.a(handler.c)
            if (config != null) {
                // Iterating under the collection's own lock stops concurrent changes from breaking
                // the loop. Each listener gets one task before the value is returned.
                synchronized(handler.a) {
                    for (listener in handler.a) {
                        handler.b.execute(j_2(listener, key, config))
                    }
                }
            }
            // value source 2: activated config
            return m_2(storedString, 2)
        }
        val defaultConfig = k_2.a(handler.d)
        var stringResult: String? = null
        if (defaultConfig != null) {
            try {
                stringResult = defaultConfig.b.getString(key)
            } catch (e: JSONException) {
            }
        }
        return if (stringResult != null) {
            // value source 1: default config
            m_2(stringResult, 1)
        } else {
            // This is reached only when neither config holds the key; the result is an empty
            // string with source 0.
            Log.w(
                "FirebaseRemoteConfig", String.format(
                    "No value of type '%s' exists for parameter key '%s'.",
                    "FirebaseRemoteConfigValue", key
                )
            )
            // value source 0: static empty value
            m_2("", 0)
        }
    }

    override fun a(): Any {
        val flags = s_2.a
        return (w8_2.f.a() as v8_2).f0()
    }

    override fun onSpareClick(v: View?, pos: Int, model: MatchDetailsSpare?) {
    }
}
