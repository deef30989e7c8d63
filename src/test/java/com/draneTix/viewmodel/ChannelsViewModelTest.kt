/*
 * Creates ChannelsViewModel directly, under a plain Application rather than the app's own class.
 * It observes the LiveData returned by getDataRepository(), which is filled from the backend at
 * StandInBackend.baseUrl. The main looper is idled until a response arrives or ten seconds pass,
 * and then the first channel of the first category is checked.
 */
package com.draneTix.viewmodel

import android.app.Application
import android.os.Looper
import app.api.StandInBackend
import com.draneTix.model.ChannelsResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The other version's channels page reads the channel categories of the backend the program uses. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChannelsViewModelTest {

    @Test
    fun categoriesWithTheirChannelsAndServers() {
        StandInBackend.baseUrl
        var response: ChannelsResponse? = null
        ChannelsViewModel().getDataRepository().observeForever { response = it }
        val end = System.currentTimeMillis() + 10_000
        // No sleep in this loop, so it spins on idle(); if the response is still null after ten
        // seconds, the !! on the next line throws.
        while (response == null && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
        val channel = response!!.all!![0].channels!![0]
        assertEquals("Sport One HD", channel.name)
        // The server URL must be the backend base followed by redirect/sport1/hd.m3u8.
        assertEquals(StandInBackend.baseUrl + "redirect/sport1/hd.m3u8", channel.sources!![0].servers!![0].secureUrl)
    }
}
