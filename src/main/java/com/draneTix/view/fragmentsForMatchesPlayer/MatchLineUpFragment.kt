/*
 * Shows a match's lineups and date. onViewCreated builds the view model through a factory keyed by
 * an integer position read from the arguments, then loadData observes its data. Each non-null
 * response fills the date labels and appends one line per player to the two lineup views, while a
 * null response shows a network-error toast. The view model must exist before loadData runs, since
 * loadData reads it.
 */
package com.draneTix.view.fragmentsForMatchesPlayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.draneTix.R
import com.draneTix.databinding.FragmentTeamsPlayersBinding
import com.draneTix.model.MatchCommentaryResponse
import com.draneTix.utils.Util
import com.draneTix.viewmodel.CustomMatcheLineUpViewModelFactory
import com.draneTix.viewmodel.MatcheLineUpViewModel

class MatchLineUpFragment : Fragment() {
    lateinit var binding: FragmentTeamsPlayersBinding
    private lateinit var viewmodel: MatcheLineUpViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,  savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_teams_players, container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the string argument under the key shown and parses it; a missing bundle or value
        // gives 0, and a non-numeric string makes toInt throw.
        val position:Int= arguments?.getString("")?.toInt()?:0
        viewmodel = ViewModelProviders.of(this, CustomMatcheLineUpViewModelFactory(position))
            .get(MatcheLineUpViewModel::class.java)
        loadData()
    }

    fun loadData(){
        viewmodel.dataRepository.observe(viewLifecycleOwner, object : Observer<MatchCommentaryResponse?> {
            override fun onChanged(response: MatchCommentaryResponse?) {
                if (response != null) {
                    setupUI(response)
                    binding.setResponse(response)
                }else{
                    Toast.makeText(activity, "There network problem try again", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        })
    }

    private fun setupUI(loadedData: MatchCommentaryResponse?) {
        val date = Util.manipulateDateWithYearFormat(loadedData?.items?.matchDateTime, activity!!)
        // The formatted date is split on single spaces, with the first piece going to status0 and
        // the second to status; for example, "12/05/2020 18:30" puts "12/05/2020" in status0 and
        // "18:30" in status.
        binding.status0.text = date?.split(' ')?.get(0) ?: ""
        binding.status.text = date?.split(' ')?.get(1) ?: ""

            // Team 1 lines put the number before the name, and team 2 lines put the name before
            // the number, each followed by a blank line.
            loadedData?.items?.teamC?.forEach{
                binding.team1LineUp.append("${it.number}  ${it.name}\n\n")
            }

            loadedData?.items?.team2C?.forEach {
                binding.team2LineUp.append("${it.name}  ${it.number}\n\n")
            }

    }

}
