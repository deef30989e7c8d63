/*
 * Shows the match settings screen: onCreate inflates the bound layout, sets up the toolbar through
 * Util, reads the "id" and "isIndividual" extras from the launching intent, then puts a
 * MatchSettingActivityFragment carrying both into the container.
 */
package com.draneTix.view.settingMatch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.draneTix.R
import com.draneTix.databinding.ActivityMatchSettingBinding
import com.draneTix.utils.Util

class MatchSettingActivity : AppCompatActivity(){

    lateinit var binding: ActivityMatchSettingBinding
    lateinit var matchID:String
    var isIndividual:Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding  = DataBindingUtil.setContentView(this, R.layout.activity_match_setting)
        Util.manipulateToolbar(this, binding.toolbar, 0,true){}

        // The !! throws if the launching intent has no "id" string extra.
        matchID = intent.getStringExtra("id")!!
        isIndividual = intent.getBooleanExtra("isIndividual",false)

        // Runs after isIndividual is read, since addFragment copies that field into the fragment's
        // arguments.
        addFragment(matchID)
    }


fun addFragment(matchID: String) {
    val bundle = Bundle()
    bundle.putString("id", matchID)
    bundle.putBoolean("isIndividual", isIndividual)
    val frag = MatchSettingActivityFragment()
    frag.arguments = bundle
    val ft = supportFragmentManager.beginTransaction()
    ft.replace(R.id.container, frag).commit()
}

}
