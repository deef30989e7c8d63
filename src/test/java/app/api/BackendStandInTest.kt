/*
 * Checks the app's repository layer against the local Python server. One test asks for matches on
 * two days, and the other drives MatchDetailViewModel to an error for an unknown match. Both share
 * one Retrofit client and one ChampionRepository, built once per class after StandInBackend has
 * pointed backend.url at the server.
 */
package app.api

import android.app.Application
import android.os.Looper
import app.modules.NetworkModule
import app.net.BackendRetrofitBuilder
import app.network.OkHttpClientFactory
import app.repository.ChampionRepository
import app.repository.MainRepository
import app.util.AppContextHolder
import com.draneTix.newUI.matchDetail.MatchDetailViewModel
import com.draneTix.utils.ResourceStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The app's Retrofit client, built as AppComponent.retrofit() builds it, against stubs/backend/server.py. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendStandInTest {

    companion object {
        private lateinit var retrofit: retrofit2.Retrofit
        private lateinit var repository: ChampionRepository

        @BeforeClass @JvmStatic
        fun buildClient() {
            // Read only for its side effect: it starts the server and sets backend.url before
            // NetworkModule resolves the base URL below.
            StandInBackend.baseUrl
            val module = NetworkModule()
            retrofit = BackendRetrofitBuilder.createRetrofit(
                module, OkHttpClientFactory.createClient(module), module.baseUrl("https://backend.example/"))
            repository = ChampionRepository(ApiRepositoryImpl(retrofit.create(ApiService::class.java)))
        }
    }

    private fun day(offset: Int): String {
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        calendar.add(Calendar.DAY_OF_YEAR, offset)
        // Pattern dd/M/yyy gives a two-digit day, a month without padding and the full year, since
        // only a two-letter y shortens the year.
        return SimpleDateFormat("dd/M/yyy", Locale.ENGLISH).format(calendar.time) // as MatchesTabSelectedListener sends it
    }

    @Test
    fun matchesOfTheRequestedDayOnly() = runBlocking {
        val sections = repository.getMatches(day(-2)).body()!!.items!!
        assertEquals(listOf(1, 2), sections.map { it.id })
        val matches = sections.flatMap { it.matches }
        assertEquals(listOf("2:1", "1:0"), matches.map { it.teamResult + ":" + it.team2Result })
        assertTrue(matches.all { it.statusCode == 2 && it.channels[0].servers.isNotEmpty() })
        // A day without matches gives an empty list, not null.
        assertEquals(emptyList<Any>(), repository.getMatches(day(30)).body()!!.items)
    }

    @Test
    fun unknownMatchEndsAsError() {
        val viewModel = MatchDetailViewModel(repository, AppContextHolder(RuntimeEnvironment.getApplication()),
            MainRepository(IpRepositoryImpl(retrofit.create(IpApiService::class.java))))
        viewModel.requestData("999")
        // Polls the main looper for up to ten seconds while the state is LOADING, so posted
        // results can reach detailsState.
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.detailsState.value.status == ResourceStatus.LOADING && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(ResourceStatus.ERROR, viewModel.detailsState.value.status)
        assertTrue(viewModel.detailsState.value.message!!.contains("404"))
    }
}
