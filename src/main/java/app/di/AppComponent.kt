/*
 * Builds the app's dependency graph by hand: a root component that lazily creates shared
 * networking singletons, an activity-level component that maps view model class names to factory
 * providers, and a fragment-level component that reuses that map. Network objects flow from OkHttp
 * clients into two Retrofit instances, then into service proxies and repository wrappers, which
 * ActivityProvider hands to view model factories. Each shared singleton lives in a volatile field
 * that starts as a MemoizedSentinel and is filled once under a lock on that sentinel. Components
 * are built in order: Builder, then ActivityBuilder with an activity, then FragmentBuilder with a
 * fragment.
 */
package app.di

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.api.ApiRepository
import app.api.ApiRepositoryImpl
import app.api.ApiService
import app.api.IpApiService
import app.api.IpRepository
import app.api.IpRepositoryImpl
import dagger.hilt.android.internal.builders.ActivityComponentBuilder as ActivitySubcomponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder as FragmentSubcomponentBuilder
import app.builders.ServiceSubcomponentBuilder
import app.channels.detail.ChannelsDetailFragment
import app.channelsettings.SettingsFragment
import app.context.AppModule
import app.matchdetail.formation.FormationFragment
import app.home.HomeFragment
import app.matchDetail.events.EventsTabFragment
import app.matchdetail.source.MatchSourceTab
import app.modules.NetworkModule
import app.network.OkHttpClientFactory
import app.net.RetrofitServiceBuilder
import app.net.BackendRetrofitBuilder
import app.repository.ChampionRepository
import app.repository.MainRepository
import app.util.AppContextHolder
import androidx.hilt.lifecycle.ViewModelAssistedFactory
import androidx.hilt.lifecycle.HiltViewModelFactory
import com.draneTix.App
import com.draneTix.newUI.championDetails.TalmeVioActivity
import com.draneTix.newUI.championDetails.TalmeVioViewModelFactory
import com.draneTix.newUI.channelDetails.ChannelDetailActivity
import com.draneTix.newUI.channelSetting.ChannelSettingActivity
import app.channelsettings.ChannelSettingFragment
import app.channelsettings.ChannelSettingViewModelFactory
import com.draneTix.newUI.home.HomeActivity
import app.champions.ChampionsViewModelFactory
import app.champions.InjectableFragment
import app.channels.ChannelsTabFragment
import com.draneTix.newUI.home.channels_tab.ChannelsViewModelFactory
import app.matches.ApkVersionViewModelFactory
import app.matches.MatchesTabFragment
import app.matches.MatchesViewModelFactory
import com.draneTix.newUI.matchDetail.MatchDetailActivity
import app.matchDetail.sourceData.MatchDetailFragment
import com.draneTix.newUI.matchDetail.MatchDetailViewModelFactory
import dagger.internal.DoubleCheck
import dagger.internal.MapBuilder
import dagger.internal.MemoizedSentinel
import dagger.internal.Preconditions
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import veldano.TeamsInformationFragment
import java.util.Collections

/**
 * Holds the two modules for its whole life: appModule supplies the Context, and networkModule is
 * passed to every Retrofit and client factory call. Instances come only from Builder.build, since
 * the constructor is private.
 */
class AppComponent private constructor(
    val appModule: AppModule,
    val networkModule: NetworkModule,
) : ComponentBase() {

    // Lazily created singletons; a MemoizedSentinel marks a value that is not created yet.
    @Volatile
    var appContext: Any? = MemoizedSentinel()

    /**
     * Caches the Retrofit-created ApiService proxy, not the ApiRepositoryImpl that getApiService
     * returns; that wrapper is cached separately in repository.
     */
    @Volatile
    var apiService: Any? = MemoizedSentinel()

    /**
     * Null until contextProviderOf first runs; it holds a provider object rather than the context,
     * so it needs no sentinel.
     */
    @Volatile
    var contextProvider: Provider<AppContextHolder>? = null

    /**
     * Retrofit for the IP lookup service, built on the okHttp client rather than the factory-made
     * client.
     */
    @Volatile
    var ipRetrofit: Any? = MemoizedSentinel()

    /**
     * IpApiService proxy created from ipRetrofit and read by getIpService.
     */
    @Volatile
    var ipService: Any? = MemoizedSentinel()

    /**
     * IpRepositoryImpl shared by every MainRepository that ActivityProvider id 5 creates.
     */
    @Volatile
    var ipServiceRepository: Any? = MemoizedSentinel()

    /**
     * Retrofit for the backend base URL, built on okHttpClientFromFactory.
     */
    @Volatile
    var liveRetrofit: Any? = MemoizedSentinel()

    /**
     * Client built from a bare OkHttpClient.Builder; only ipRetrofit uses it.
     */
    @Volatile
    var okHttp: Any? = MemoizedSentinel()

    /**
     * Client made by OkHttpClientFactory from networkModule; it is filled only inside retrofit().
     */
    @Volatile
    var okHttpClientFromFactory: Any? = MemoizedSentinel()

    /**
     * ApiRepositoryImpl shared by every ChampionRepository that ActivityProvider id 1 creates.
     */
    @Volatile
    var repository: Any? = MemoizedSentinel()

    /**
     * Creates the provider without a lock. If two threads race, each may build its own
     * ApplicationContextProvider, but both read the same appContext field, so they still hand out
     * one AppContextHolder.
     */
    fun contextProviderOf(): Provider<AppContextHolder> {
        var _contextProvider: Provider<AppContextHolder>? = contextProvider
        if (_contextProvider == null) {
            _contextProvider = ApplicationContextProvider(0)
            contextProvider = _contextProvider
        }
        return _contextProvider
    }

    /**
     * Returns a new ApiRepositoryImpl on every call, while the ApiService proxy inside it is
     * created once. Example: thread A finds sentinel S, locks S, still sees S, builds the proxy
     * from retrofit() and stores it. Thread B, blocked on S meanwhile, re-reads apiService after A
     * releases the lock, finds the proxy and skips creation.
     */
    fun getApiService(): ApiRepositoryImpl {
        var localVar: Any? = apiService
        if (localVar is MemoizedSentinel) {
            localVar = synchronized(localVar) {
                var value: Any? = apiService
                if (value is MemoizedSentinel) {
                    val retrofit = retrofit()
                    value = retrofit.create(ApiService::class.java)
                    Preconditions.checkNotNull(
                        value,
                        "Cannot return null from a non-@Nullable @Provides method"
                    )
                    // Rejects the case where building the value re-entered this getter and already
                    // stored a different instance. The field is written only after this check
                    // passes.
                    DoubleCheck.reentrantCheck(
                        apiService,
                        value
                    )
                    apiService = value
                }
                value
            }
        }
        // The cast holds because the field holds either the sentinel or the proxy, and the
        // sentinel branch always replaces localVar.
        return ApiRepositoryImpl(localVar as ApiService)
    }

    /**
     * Same pattern as getApiService for the IP service: one IpApiService proxy from ipRetrofit,
     * wrapped in a fresh IpRepositoryImpl per call.
     */
    fun getIpService(): IpRepositoryImpl {
        var localVar: Any? = ipService
        if (localVar is MemoizedSentinel) {
            localVar = synchronized(localVar) {
                var value: Any? = ipService
                if (value is MemoizedSentinel) {
                    val retrofit = ipRetrofit()
                    value = retrofit.create(IpApiService::class.java)
                    Preconditions.checkNotNull(
                        value,
                        "Cannot return null from a non-@Nullable @Provides method"
                    )
                    DoubleCheck.reentrantCheck(
                        ipService,
                        value
                    )
                    ipService = value
                }
                value
            }
        }
        return IpRepositoryImpl(localVar as IpApiService)
    }

    /**
     * Builds a client with plain OkHttp defaults, so networkModule does not shape it; ipRetrofit
     * is its caller.
     */
    fun okHttpClient(): OkHttpClient {
        var okHttpClientOrBuilder: Any? = okHttp
        if (okHttpClientOrBuilder is MemoizedSentinel)
            okHttpClientOrBuilder = synchronized(okHttpClientOrBuilder) {
                var value: Any? = okHttp
                if (value is MemoizedSentinel) {
                    val client = OkHttpClient.Builder().build()
                    DoubleCheck.reentrantCheck(
                        okHttp,
                        client
                    )
                    okHttp = client
                    value = client
                }
                value
            }
        return okHttpClientOrBuilder as OkHttpClient
    }

    /**
     * Locks two sentinels in a fixed order, liveRetrofit's and then okHttpClientFromFactory's,
     * because the factory client is created on demand only while the backend Retrofit is being
     * built.
     */
    fun retrofit(): Retrofit {
        var retrofitOrBuilder: Any? = liveRetrofit
        if (retrofitOrBuilder is MemoizedSentinel) {
            retrofitOrBuilder = synchronized(retrofitOrBuilder) {
                var value: Any? = liveRetrofit
                if (value is MemoizedSentinel) {
                    var client: Any? = okHttpClientFromFactory
                    if (client is MemoizedSentinel) {
                        // The inner double check lets a later caller reuse the client if it was
                        // stored while this thread waited.
                        client = synchronized(client) {
                            var currentClient: Any? = okHttpClientFromFactory
                            if (currentClient is MemoizedSentinel) {
                                currentClient = OkHttpClientFactory.createClient(networkModule)
                                DoubleCheck.reentrantCheck(
                                    okHttpClientFromFactory,
                                    currentClient
                                )
                                okHttpClientFromFactory = currentClient
                            }
                            currentClient
                        }
                    }
                    // Unlike ipRetrofit, this one uses the factory-made client, and its base URL
                    // string is passed through networkModule.baseUrl.
                    value = BackendRetrofitBuilder.createRetrofit(
                        networkModule,
                        client as OkHttpClient,
                        networkModule.baseUrl("https://backend.example/")
                    )
                    DoubleCheck.reentrantCheck(
                        liveRetrofit,
                        value
                    )
                    liveRetrofit = value
                }
                value
            }
        }
        return retrofitOrBuilder as Retrofit
    }

    /**
     * Builds the IP Retrofit from the default client via okHttpClient(), which takes its own lock
     * on the okHttp sentinel while this method holds the ipRetrofit sentinel.
     */
    fun ipRetrofit(): Retrofit {
        var retrofitOrBuilder: Any? = ipRetrofit
        if (retrofitOrBuilder is MemoizedSentinel) {
            retrofitOrBuilder = synchronized(retrofitOrBuilder) {
                var value: Any? = ipRetrofit
                if (value is MemoizedSentinel) {
                    value = RetrofitServiceBuilder.createRetrofit(
                        networkModule,
                        this@AppComponent.okHttpClient(),
                        networkModule.baseUrl("http://ip-api.com/")
                    )
                    DoubleCheck.reentrantCheck(
                        ipRetrofit,
                        value
                    )
                    ipRetrofit = value
                }
                value
            }
        }
        return retrofitOrBuilder as Retrofit
    }

    /**
     * Does nothing with the App instance; no members are set on it here.
     */
    override fun application(application: App) {}

    /**
     * Returns a fresh ServiceBuilder on each call; ServiceBuilder adds no members to the interface
     * it implements.
     */
    override fun serviceComponentBuilder(): ServiceSubcomponentBuilder = ServiceBuilder()

    /**
     * The constructor id is ignored; every instance yields the same lazily created
     * AppContextHolder through the component's appContext field.
     */
    inner class ApplicationContextProvider<T>(@Suppress("UNUSED_PARAMETER") id: Int) : Provider<T> {

        override fun get(): T {
            val component = this@AppComponent
            var holder: Any? = component.appContext
            if (holder is MemoizedSentinel) {
                holder = synchronized(holder) {
                    var value: Any? = component.appContext
                    if (value is MemoizedSentinel) {
                        // If appModule.context is null, checkNotNull throws NullPointerException
                        // with the message below before anything is stored.
                        val context: Context = component.appModule.context
                        Preconditions.checkNotNull(
                            context,
                            "Cannot return null from a non-@Nullable @Provides method"
                        )
                        value = AppContextHolder(context)
                        DoubleCheck.reentrantCheck(
                            component.appContext,
                            value
                        )
                        component.appContext = value
                    }
                    value
                }
            }
            // The unchecked cast is sound only while T is AppContextHolder, as contextProviderOf
            // declares.
            @Suppress("UNCHECKED_CAST")
            return holder as T
        }
    }

    /**
     * Wraps the activity-level builder; each activityComponentBuilder call returns a fresh
     * ActivityBuilder.
     */
    inner class ActivityComponentBuilder : ActivityComponentBase() {

        override fun activityComponentBuilder(): ActivitySubcomponentBuilder = ActivityBuilder()

        /**
         * There is one instance per built activity. Its provider fields cache ActivityProvider
         * objects so that repeated viewModelMap calls reuse them, while the singletons those
         * providers reach stay in AppComponent.
         */
        inner class ActivityComponent(val activity: Activity) : ServiceComponentBase() {

            // Each provider field below holds the ActivityProvider for one id and is created on
            // first use without a lock.
            @Volatile
            var apkVersionViewModelProvider: Provider<ApkVersionViewModelFactory>? = null

            @Volatile
            var talmeVioViewModelProvider: Provider<TalmeVioViewModelFactory>? = null

            @Volatile
            var championsViewModelFactoryProvider: Provider<ChampionsViewModelFactory>? = null

            @Volatile
            var channelSettingViewModelProvider: Provider<ChannelSettingViewModelFactory>? = null

            @Volatile
            var channelsViewModelProvider: Provider<ChannelsViewModelFactory>? = null

            // Shared by ids 4 and 7, which both lazily create ActivityProvider(5) here.
            @Volatile
            var mainRepositoryProvider: Provider<MainRepository>? = null

            @Volatile
            var matchDetailViewModelProvider: Provider<MatchDetailViewModelFactory>? = null

            @Volatile
            var matchesViewModelProvider: Provider<MatchesViewModelFactory>? = null

            // Holds ActivityProvider(1) and is read through repository().
            @Volatile
            var repositoryProvider: Provider<ChampionRepository>? = null

            // Returns a one-element set: a HiltViewModelFactory that looks up view models in
            // viewModelMap, with a SavedStateViewModelFactory seeded with the activity's intent
            // extras as its delegate.
            override fun activityViewModelFactories(): Set<ViewModelProvider.Factory> {
                val currentActivity = activity
                // The application context of appModule must be an Application, or this cast throws
                // ClassCastException.
                val application = this@AppComponent.appModule.context.applicationContext as Application
                Preconditions.checkNotNull(
                    application,
                    "Cannot return null from a non-@Nullable @Provides method"
                )
                val map = this@ActivityComponent.viewModelMap()
                // The activity must be a ComponentActivity, since it serves as the saved state
                // owner; any other Activity throws ClassCastException here.
                val componentActivity = currentActivity as ComponentActivity
                // A null intent yields null default arguments instead of a crash.
                val extras: Bundle?
                if (currentActivity.intent != null) {
                    extras = currentActivity.intent.extras
                } else {
                    extras = null
                }
                val delegate = SavedStateViewModelFactory(application, componentActivity, extras)
                return Collections.singleton<ViewModelProvider.Factory>(
                    HiltViewModelFactory(componentActivity, extras, delegate, map)
                )
            }

            // Keys are the view model class names; values create their factories.
            @Suppress("UNCHECKED_CAST")
            fun viewModelMap(): Map<String, Provider<ViewModelAssistedFactory<out ViewModel>>> {
                // Capacity 7 matches the seven put calls below. Ids 1 and 5 are left out because
                // they build repositories, not view model factories.
                val tmpMapBuilder: MapBuilder<String, Provider<*>> = MapBuilder.newMapBuilder(7)
                var apkVersionProvider = apkVersionViewModelProvider
                if (apkVersionProvider == null) {
                    apkVersionProvider = ActivityProvider(0)
                    apkVersionViewModelProvider = apkVersionProvider
                }
                // The key must equal the fully qualified view model class name that
                // HiltViewModelFactory looks up, so a renamed or moved class needs its key changed
                // too.
                tmpMapBuilder.put(
                    "com.draneTix.newUI.home.matches_tab.ApkVersionViewModel",
                    apkVersionProvider
                )
                var talmeVioProvider = talmeVioViewModelProvider
                if (talmeVioProvider == null) {
                    talmeVioProvider = ActivityProvider(2)
                    talmeVioViewModelProvider = talmeVioProvider
                }
                tmpMapBuilder.put(
                    "com.draneTix.newUI.championDetails.TalmeVioViewModel",
                    talmeVioProvider
                )
                var championsProvider = championsViewModelFactoryProvider
                if (championsProvider == null) {
                    championsProvider = ActivityProvider(3)
                    championsViewModelFactoryProvider = championsProvider
                }
                tmpMapBuilder.put(
                    "com.draneTix.newUI.home.champions_tab.ChampionsViewModel",
                    championsProvider
                )
                var channelSettingProvider = channelSettingViewModelProvider
                if (channelSettingProvider == null) {
                    channelSettingProvider = ActivityProvider(4)
                    channelSettingViewModelProvider = channelSettingProvider
                }
                tmpMapBuilder.put(
                    "com.draneTix.newUI.channelSetting.ChannelSettingViewModel",
                    channelSettingProvider
                )
                var channelsProvider = channelsViewModelProvider
                if (channelsProvider == null) {
                    channelsProvider = ActivityProvider(6)
                    channelsViewModelProvider = channelsProvider
                }
                tmpMapBuilder.put(
                    "com.draneTix.newUI.home.channels_tab.ChannelsViewModel",
                    channelsProvider
                )
                var matchDetailProvider = matchDetailViewModelProvider
                if (matchDetailProvider == null) {
                    matchDetailProvider = ActivityProvider(7)
                    matchDetailViewModelProvider = matchDetailProvider
                }
                tmpMapBuilder.put(
                    "com.draneTix.newUI.matchDetail.MatchDetailViewModel",
                    matchDetailProvider
                )
                var matchesProvider = matchesViewModelProvider
                if (matchesProvider == null) {
                    matchesProvider = ActivityProvider(8)
                    matchesViewModelProvider = matchesProvider
                }
                tmpMapBuilder.put(
                    "com.draneTix.newUI.home.matches_tab.MatchesViewModel",
                    matchesProvider
                )
                // The unchecked cast only relabels the value type and is not checked at runtime.
                // Example: the key ending in MatchDetailViewModel maps to ActivityProvider(7),
                // whose get builds a MatchDetailViewModelFactory from repository(),
                // contextProviderOf() and the id 5 provider.
                return tmpMapBuilder.build() as Map<String, Provider<ViewModelAssistedFactory<out ViewModel>>>
            }

            // The inject methods here are empty, so these calls set nothing on the activities
            // passed in.
            override fun injectHomeActivity(activity: HomeActivity) {}

            override fun injectTalmeVioActivity(activity: TalmeVioActivity) {}

            override fun injectMatchDetailActivity(activity: MatchDetailActivity) {}

            override fun injectChannelSettingActivity(activity: ChannelSettingActivity) {}

            override fun fragmentComponentBuilder(): FragmentSubcomponentBuilder = FragmentBuilder()

            override fun injectChannelDetailActivity(activity: ChannelDetailActivity) {}

            // Hands out the provider rather than a repository, so each get yields a new
            // ChampionRepository while all of them share the cached ApiRepositoryImpl.
            fun repository(): Provider<ChampionRepository> {
                var provider = repositoryProvider
                if (provider == null) {
                    provider = ActivityProvider(1)
                    repositoryProvider = provider
                }
                return provider
            }

            // Creates the binding selected by id.
            inner class ActivityProvider<T>(id: Int) : Provider<T> {

                /**
                 * Selects the branch in get. An id outside 0 to 8 throws AssertionError only when
                 * get is called, not at construction.
                 */
                val id: Int = id

                @Suppress("UNCHECKED_CAST")
                override fun get(): T {
                    when (this@ActivityProvider.id) {
                        0 -> {
                            return ApkVersionViewModelFactory(
                                        this@ActivityComponent.repository(),
                                        this@AppComponent.contextProviderOf()
                                    ) as T
                        }
                        // Memoizes the ApiRepositoryImpl in AppComponent.repository under a lock
                        // on its sentinel, then wraps it in a new ChampionRepository on each call.
                        // The first call runs getApiService, retrofit and the factory client in
                        // that order.
                        1 -> {
                            val component = this@AppComponent
                            var apiRepository: Any? = component.repository
                            if (apiRepository is MemoizedSentinel) {
                                apiRepository = synchronized(apiRepository) {
                                    var value: Any? = component.repository
                                    if (value is MemoizedSentinel) {
                                        val service = component.getApiService()
                                        DoubleCheck.reentrantCheck(component.repository, service)
                                        component.repository = service
                                        value = service
                                    }
                                    value
                                }
                            }
                            return ChampionRepository(
                                        apiRepository as ApiRepository
                                    ) as T
                        }
                        2 -> {
                            return TalmeVioViewModelFactory(
                                        this@ActivityComponent.repository(),
                                        this@AppComponent.contextProviderOf()
                                    ) as T
                        }
                        3 -> {
                            return ChampionsViewModelFactory(
                                        this@ActivityComponent.repository(),
                                        this@AppComponent.contextProviderOf()
                                    ) as T
                        }
                        // Reuses or creates the shared main repository provider, so ids 4 and 7
                        // give their factories the same ActivityProvider(5).
                        4 -> {
                            val activityComponent = this@ActivityComponent
                            var mainRepository = activityComponent.mainRepositoryProvider
                            if (mainRepository == null) {
                                mainRepository = ActivityProvider(5)
                                activityComponent.mainRepositoryProvider = mainRepository
                            }
                            return ChannelSettingViewModelFactory(
                                        mainRepository
                                    ) as T
                        }
                        // Mirrors id 1 for the IP side: one IpRepositoryImpl is cached in
                        // ipServiceRepository, first built via getIpService, ipRetrofit and
                        // okHttpClient, and a new MainRepository is returned per call.
                        5 -> {
                            val component = this@AppComponent
                            var ipRepository: Any? = component.ipServiceRepository
                            if (ipRepository is MemoizedSentinel) {
                                ipRepository = synchronized(ipRepository) {
                                    var value: Any? = component.ipServiceRepository
                                    if (value is MemoizedSentinel) {
                                        val service = component.getIpService()
                                        DoubleCheck.reentrantCheck(component.ipServiceRepository, service)
                                        component.ipServiceRepository = service
                                        value = service
                                    }
                                    value
                                }
                            }
                            return MainRepository(
                                        ipRepository as IpRepository
                                    ) as T
                        }
                        6 -> {
                            return ChannelsViewModelFactory(
                                        this@ActivityComponent.repository(),
                                        this@AppComponent.contextProviderOf()
                                    ) as T
                        }
                        // Both repositories are passed as providers, so their singletons are built
                        // only when the factory calls get on them.
                        7 -> {
                            val activityComponent = this@ActivityComponent
                            val championRepository = activityComponent.repository()
                            val contextHolder = this@AppComponent.contextProviderOf()
                            var mainRepository = activityComponent.mainRepositoryProvider
                            if (mainRepository == null) {
                                mainRepository = ActivityProvider(5)
                                activityComponent.mainRepositoryProvider = mainRepository
                            }
                            return MatchDetailViewModelFactory(
                                        championRepository,
                                        contextHolder,
                                        mainRepository
                                    ) as T
                        }
                        8 -> {
                            return MatchesViewModelFactory(
                                        this@ActivityComponent.repository(),
                                        this@AppComponent.contextProviderOf()
                                    ) as T
                        }
                        else -> throw AssertionError(this@ActivityProvider.id)
                    }
                }
            }

            // Fragment-level component, one per built fragment. It is nested in the activity
            // component so it can reach that component's providers.
            inner class FragmentComponentBuilder(val fragment: Fragment) : FragmentComponentBase() {

                /**
                 * Same shape as activityViewModelFactories, but the saved state owner is the
                 * fragment and the defaults come from its arguments, which may be null.
                 */
                override fun fragmentViewModelFactories(): Set<ViewModelProvider.Factory> {
                    val currentFragment = fragment
                    val application = this@AppComponent.appModule.context.applicationContext as Application
                    Preconditions.checkNotNull(
                        application,
                        "Cannot return null from a non-@Nullable @Provides method"
                    )
                    // Uses the enclosing activity component's map, so a view model key resolves to
                    // the same ActivityProvider instances for the activity and its fragments.
                    val map = this@ActivityComponent.viewModelMap()
                    val arguments: Bundle? = currentFragment.arguments
                    val delegate = SavedStateViewModelFactory(application, currentFragment, arguments)
                    return Collections.singleton<ViewModelProvider.Factory>(
                        HiltViewModelFactory(currentFragment, arguments, delegate, map)
                    )
                }

                /**
                 * Empty like the activity inject methods; these calls set nothing on the fragments
                 * passed in.
                 */
                override fun injectSettingsFragment(fragment: SettingsFragment) {}

                override fun injectInjectableFragment(fragment: InjectableFragment) {}

                override fun injectFormationFragment(fragment: FormationFragment) {}

                override fun injectEventsTabFragment(fragment: EventsTabFragment) {}

                override fun injectTeamsInformationFragment(fragment: TeamsInformationFragment) {}

                override fun injectMatchSourceTab(fragment: MatchSourceTab) {}

                override fun injectChannelsDetailFragment(fragment: ChannelsDetailFragment) {}

                override fun injectMatchesTabFragment(fragment: MatchesTabFragment) {}

                override fun injectChannelSettingFragment(fragment: ChannelSettingFragment) {}

                override fun injectHomeFragment(fragment: HomeFragment) {}

                override fun injectChannelsTabFragment(fragment: ChannelsTabFragment) {}

                override fun injectMatchDetailFragment(fragment: MatchDetailFragment) {}
            }

            // Stores the fragment until build. fragment() must be called first, or the !! in build
            // throws NullPointerException.
            inner class FragmentBuilder : FragmentSubcomponentBuilder {

                var fragment: Fragment? = null

                override fun fragment(fragment: Fragment) = apply { this.fragment = fragment }

                override fun build() = FragmentComponentBuilder(fragment!!)
            }
        }

        /**
         * Stores the activity until build. activity() must be called first, or the !! in build
         * throws NullPointerException.
         */
        inner class ActivityBuilder : ActivitySubcomponentBuilder {

            var activity: Activity? = null

            override fun activity(activity: Activity) = apply { this.activity = activity }

            override fun build() = ActivityComponent(activity!!)
        }
    }

    inner class ServiceBuilder : ServiceSubcomponentBuilder

    /**
     * Collects modules for AppComponent. Only appModule has a setter, so networkModule stays null
     * until build fills in a default.
     */
    class Builder {

        var appModule: AppModule? = null

        var networkModule: NetworkModule? = null

        fun appModule(appModule: AppModule): Builder {
            this@Builder.appModule = appModule
            return this@Builder
        }

        fun build(): ComponentBase {
            // Throws IllegalStateException if appModule was never set, so appModule(...) must run
            // before build.
            Preconditions.checkBuilderRequirement(
                appModule,
                AppModule::class.java
            )
            // A missing networkModule is replaced by a new NetworkModule() built with no
            // arguments.
            if (networkModule == null) {
                networkModule = NetworkModule()
            }
            return AppComponent(
                appModule!!,
                networkModule!!
            )
        }
    }

    companion object {

        /**
         * Each call starts a new, empty Builder.
         */
        fun builder(): Builder = Builder()
    }
}
