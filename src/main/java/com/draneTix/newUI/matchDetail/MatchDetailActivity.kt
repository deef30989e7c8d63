/*
 * Shows one match's details by hosting MatchDetailFragment, forwarding the MatchesItem received
 * under the "model" intent extra as the fragment's arguments under the same key. Each time the
 * activity starts, it lays its content out behind a transparent status bar.
 */
package com.draneTix.newUI.matchDetail

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import app.matchDetail.sourceData.BaseActivity
import app.matchDetail.sourceData.MatchDetailFragment
import app.binding.FragmentContainerBinding
import com.draneTix.R
import com.draneTix.data.model.MatchesItem

class MatchDetailActivity : BaseActivity<FragmentContainerBinding>(){

    private var matchesItem: MatchesItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is missing, this is null, and the null is still passed on to the fragment.
        matchesItem = intent.getParcelableExtra("model")
        val binding: FragmentContainerBinding = DataBindingUtil.setContentView(this, R.layout.activity_match_detail)
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if(savedInstanceState == null){
            val bundle = Bundle().apply {
                putParcelable("model", matchesItem)
            }
            supportFragmentManager.commit{
                setReorderingAllowed(true)
                add(R.id.fragment_container_view, MatchDetailFragment::class.java, bundle)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val window = window
        val decorView = window.decorView
        val uiOptions =  (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN )
        decorView.systemUiVisibility = uiOptions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = Color.TRANSPARENT
        }
    }

}
