/*
 * Retrofit declarations of the backend endpoints, built through ApiClient's Retrofit. Paths
 * resolve against its base URL, replies are parsed by Gson, and each reply is wrapped in an rx
 * Observable that makes the call when subscribed.
 */
package com.draneTix.viewmodel

import com.draneTix.model.ChannelsResponse
import com.draneTix.model.ChatsGroupsResponse
import com.draneTix.model.EventsResponse
import com.draneTix.model.ExternalAdsResponse
import com.draneTix.model.MatchChannelResponse
import com.draneTix.model.MatchCommentaryResponse
import com.draneTix.model.MatchesResponse
import com.draneTix.model.NewApkResponse
import com.draneTix.model.SocialLoginResponse
import com.draneTix.model.TokenResponse
import com.draneTix.view.messenger.setUsernameDialog.AccessTokenObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import rx.Observable

/** The backend calls of the bottom-navigation screens. */
interface ApiInterface {
    /**
     * Declares no parameters, so the POST carries an empty body.
     */
    @POST("token")
    fun getToken(): Observable<TokenResponse?>

    /**
     * A null version leaves the query parameter out, since Retrofit skips null query values.
     */
    @GET("apk_version")
    fun getApkVersion(@Query("version") version: String?): Observable<NewApkResponse>

    @GET("channels")
    fun getChannels(): Observable<ChannelsResponse>

    @GET("chats_groups")
    fun getChatsGroups(): Observable<ChatsGroupsResponse>

    /**
     * Sent as the date query parameter, exactly as the caller formats it.
     */
    @GET("matches")
    fun getHomeMatches(@Query("date") date: String): Observable<MatchesResponse>

    /**
     * Each match call sends the id as a query parameter, for example match_channels?id=12.
     */
    @GET("match_channels")
    fun getMatcheChannels(@Query("id") id: Int): Observable<MatchChannelResponse>

    @GET("match_events")
    fun getMatcheEvents(@Query("id") id: Int): Observable<EventsResponse>

    @GET("match_lineup")
    fun getMatcheLineup(@Query("id") id: Int): Observable<MatchCommentaryResponse>

    @GET("external_ads")
    fun getExternalAds(): Observable<ExternalAdsResponse?>

    /**
     * The Gson converter writes the body as {"access_token": "<token>"}, taking the key from
     * AccessTokenObject's annotation.
     */
    @POST("login/facebook")
    fun loginSocialFacebook(@Body accessToken: AccessTokenObject): Observable<SocialLoginResponse>

    @POST("login/google")
    fun loginSocialGoogle(@Body accessToken: AccessTokenObject): Observable<SocialLoginResponse>
}
