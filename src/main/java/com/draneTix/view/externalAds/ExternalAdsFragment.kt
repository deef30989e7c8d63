/*
 * Fetches a remote list of key–value ad settings. If the settings switch the ad on and give both
 * an image URL and a link, the image is shown in the fragment's ad area, and a tap opens the link
 * with an ACTION_VIEW intent. onCreateView inflates the binding, and onViewCreated builds the API
 * service and starts the request. The subscriber's onNext reduces the items to three values, and
 * bindExternalAdToScreen then updates the views. On an error, or when the settings are incomplete,
 * the ad area is left untouched.
 */
package com.draneTix.view.externalAds

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.draneTix.R
import com.draneTix.databinding.ExternalAdsFragmentBinding
import com.draneTix.model.ExternalAdsResponse
import com.draneTix.viewmodel.ApiClient
import com.draneTix.viewmodel.ApiInterface

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ExternalAdsFragment : Fragment() {
    lateinit var binding: ExternalAdsFragmentBinding
    private var apiService: ApiInterface? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.external_ads_fragment, container , false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val apiClient = ApiClient.getClient()
        // If getClient returns null, apiService stays null and getExternalAds does nothing,
        // because every step of its call chain is a null-safe call.
        apiService = apiClient?.create(ApiInterface::class.java)

        getExternalAds()
    }


    fun getExternalAds() {

        val call = apiService?.getExternalAds()
        // The request runs on a new thread and results come back on the main thread, so onNext may
        // change views directly.
        call?.subscribeOn(Schedulers.newThread())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Subscriber<ExternalAdsResponse>() {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {

                }

                // Keys are matched exactly, and a repeated key keeps its last value. Example:
                // status "1", image "a.png" and link "b" show the ad, while status "0" or a
                // missing image shows nothing.
                override fun onNext(adsModel: ExternalAdsResponse?) {
                    var isOn = false
                    var imageUrl: String? = null
                    var adUrl: String? = null
                    if (adsModel?.items != null) {
                        for (item in adsModel.items!!) {
                            if (item.key == null) continue
                            when (item.key) {
                                "mobile_ad_status" -> isOn = item.value.equals("1")
                                "mobile_ad2image" -> imageUrl = item.value
                                "mobile_ad2" -> adUrl = item.value
                            }
                        }
                    }

                    // The text "null", in any letter case, counts as missing, so an item whose
                    // value is "NULL" never leads to an ad being shown.
                    if (isOn && !imageUrl.isNullOrEmpty() && !adUrl.isNullOrEmpty() && !imageUrl.equals(
                            "null",
                            ignoreCase = true
                        ) && !adUrl.equals("null", ignoreCase = true)
                    ) {
                        bindExternalAdToScreen(imageUrl!!, adUrl!!)
                    }


                }

            })
    }





    fun bindExternalAdToScreen(adImage: String, adUrl: String) {
        // If the fragment is detached by the time the response arrives, context is null and
        // nothing is bound or made visible.
        val ctx = context ?: return
        binding.betAds.visibility = View.VISIBLE
        if (adImage.contains("gif")) {
            Glide.with(ctx)
                .load(adImage)
                .into(binding.betGifAd)
        }
        else {
            Glide.with(ctx)
                .load(adImage)
                .into(binding.betGifAd)
        }


        // The tap opens adUrl in whatever app handles an ACTION_VIEW intent for that URI.
        binding.betGifAd.setOnClickListener{
            val urlIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(adUrl)
            )
            startActivity(urlIntent)
        }
    }




}
