/*
 * Shows one match's event summary. The fragment inflates a data-bound layout, creates a view model
 * keyed by a match id read from its arguments, and observes that view model's response. When a
 * response arrives, setupUI writes the match date and time into two fields. It then fills two
 * side-by-side text columns, one per team, with sections built from the goal, penMiss, redcard,
 * subst, yellowcard and yellowred lists. Each section pads the shorter column with newlines so
 * headings and entries start on the same row. onCreateView must run before onViewCreated, which
 * must run before loadData, because each uses state the step before it assigns.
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
import com.draneTix.databinding.FragmentMatchSammaryBinding
import com.draneTix.model.EventsResponse
import com.draneTix.utils.Util
import com.draneTix.viewmodel.CustomMatcheEventsViewModelFactory
import com.draneTix.viewmodel.MatcheEventsViewModel

class MatchSamaryFragment : Fragment() {

    /**
     * Assigned in onCreateView; being lateinit, reading it any earlier throws.
     */
    lateinit var binding : FragmentMatchSammaryBinding
    /**
     * Assigned in onViewCreated before loadData, which is its only reader.
     */
    private lateinit var viewmodel: MatcheEventsViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_match_sammary,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments or a missing value fall back to id 0; a value that is present must
        // parse as an integer or toInt throws.
        var matchId = arguments?.getString("")?.toInt() ?:0
        // The factory hands the match id to the view model; scoping the provider to this fragment
        // returns the same instance across configuration changes.
        viewmodel = ViewModelProviders.of(this, CustomMatcheEventsViewModelFactory(matchId)).get(
            MatcheEventsViewModel::class.java)

        // Called only after viewmodel is set, since loadData reads it.
        loadData()

    }

    fun loadData() {
        // Observing with viewLifecycleOwner ties the subscription to the view's lifetime, so
        // callbacks stop once the view is destroyed. A null value is treated as a failed load and
        // shows a toast without touching the columns.
        viewmodel.dataRepository.observe(viewLifecycleOwner, Observer<EventsResponse>() {
            if (it != null) {
                setupUI(it)
                // The response goes to the layout's data binding after the column text has been
                // built by hand.
                binding.response = it
            }else{
                Toast.makeText(activity,"There network problem try again",Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Every section follows the same order: read both teams' lists, write the heading into the
     * second column, align the first column to it, append the first team's entries, pad, append
     * the second team's entries, then pad again. Alignment compares TextView line counts, which
     * count displayed lines rather than entries.
     */
    private fun setupUI(loadedData: EventsResponse?) {

        // activity!! requires the fragment to be attached when this runs.
        var dateString = Util.manipulateDateWithYearFormat(loadedData?.items?.matchDateTime,activity!!)
        // The formatted string is split on spaces; the first part goes to status0 and the second
        // to status, so the string needs at least one space.
        binding.status0.text = dateString?.split(' ')?.get(0) ?: ""
        binding.status.text = dateString?.split(' ')?.get(1) ?: ""

        val team1List = loadedData?.items?.goal?.team
        val team2List = loadedData?.items?.goal?.team2

        // Drawn when either team has entries; a null list on one side just skips its forEach.
        if (!team1List.isNullOrEmpty() || !team2List.isNullOrEmpty()) {

            //        team2
            binding.team2LineUp.append("")
            binding.team2LineUp.append("\n\n")


            // Adds lineCount − 1 newlines to the first column; if the second column shows 3 lines
            // after its header, the first gets 2, so both columns reach the same row.
            for (index in 1..binding.team2LineUp.lineCount - 1) {
                binding.team1LineUp.append("\n")
            }
            team1List?.forEach {
                // Each entry is the minute in quotes, two spaces, the name and a blank line, so it
                // takes at least two lines.
                binding.team1LineUp.append("'" + it.minute + "'  " + it.name + "\n\n")
            }

            // Pads the first column up to the second before the second team's entries go in; with
            // 5 lines against 8, the range 5..7 adds 3 newlines.
            if (binding.team1LineUp.lineCount <binding.team2LineUp.lineCount){
                for (index in binding.team1LineUp.lineCount..binding.team2LineUp.lineCount - 1) {
                    binding.team1LineUp.append("\n")
                }
            }
            team2List?.forEach {
                binding.team2LineUp.append("'" + it.minute + "'  " + it.name + "\n\n")
            }

            // Only pads when the first team's entries ran longer than the second's.
            if (binding.team2LineUp.lineCount < binding.team1LineUp.lineCount) {
                for (index in binding.team2LineUp.lineCount..binding.team1LineUp.lineCount - 1) {
                    binding.team2LineUp.append("\n")
                }
            }
        }


        val penMisstTeam1List = loadedData?.items?.penMiss?.team
        val penMisstTeam2List = loadedData?.items?.penMiss?.team2

        if (!penMisstTeam1List.isNullOrEmpty() || !penMisstTeam2List.isNullOrEmpty()) {

            //        team2
            binding.team2LineUp.append("\n\n\n")
            binding.team2LineUp.append("ضربات الترجيح الضائعة")
            binding.team2LineUp.append("\n\n")


            // A negative difference gives an empty range, so nothing is added when the first
            // column is already longer; with 12 lines against 9, three newlines are added.
            for (index in 0 until binding.team2LineUp.lineCount - binding.team1LineUp.lineCount) {
                binding.team1LineUp.append("\n")
            }
            penMisstTeam1List?.forEach {
                // Same entry format as the goal section, so rows pair up line for line.
                binding.team1LineUp.append("'" + it.minute + "'  " + it.name + "\n\n")
            }

            if (binding.team1LineUp.lineCount <binding.team2LineUp.lineCount){
                for (index in binding.team1LineUp.lineCount..binding.team2LineUp.lineCount - 1) {
                    binding.team1LineUp.append("\n")
                }
            }
            penMisstTeam2List?.forEach {
                binding.team2LineUp.append("'" + it.minute + "'  " + it.name + "\n\n")
            }

            if (binding.team2LineUp.lineCount < binding.team1LineUp.lineCount) {
                for (index in binding.team2LineUp.lineCount..binding.team1LineUp.lineCount - 1) {
                    binding.team2LineUp.append("\n")
                }
            }
        }

        // Repeats the same heading, align, append and pad order. Changing one section's padding
        // without the others shifts every later section out of line.
        val redCardTeam1List = loadedData?.items?.redcard?.team
        val redCardTeam2List = loadedData?.items?.redcard?.team2

        if (!redCardTeam1List.isNullOrEmpty() || !redCardTeam2List.isNullOrEmpty()) {


            //        team2
            binding.team2LineUp.append("\n\n\n")
            binding.team2LineUp.append("كارت احمر")
            binding.team2LineUp.append("\n\n")


            // The difference is taken after the heading lines were appended, so the first column
            // lines up with the row below the heading.
            for (index in 0 until binding.team2LineUp.lineCount - binding.team1LineUp.lineCount) {
                binding.team1LineUp.append("\n")
            }
            redCardTeam1List?.forEach {
                binding.team1LineUp.append("'" + it.minute + "'  " + it.name + "\n\n")
            }

            if (binding.team1LineUp.lineCount <binding.team2LineUp.lineCount){
                for (index in binding.team1LineUp.lineCount..binding.team2LineUp.lineCount - 1) {
                    binding.team1LineUp.append("\n")
                }
            }
            redCardTeam2List?.forEach {
                binding.team2LineUp.append("'" + it.minute + "'  " + it.name + "\n\n")
            }

            if (binding.team2LineUp.lineCount < binding.team1LineUp.lineCount) {
                for (index in binding.team2LineUp.lineCount..binding.team1LineUp.lineCount - 1) {
                    binding.team2LineUp.append("\n")
                }
            }
        }

        // The header lines written for this section still count toward the alignment below.
        val substTeam1List = loadedData?.items?.subst?.team
        val substTeam2List = loadedData?.items?.subst?.team2

        if (!substTeam1List.isNullOrEmpty() || !substTeam2List.isNullOrEmpty()) {

            //        team2
            binding.team2LineUp.append("\n\n\n")
            binding.team2LineUp.append("")
            binding.team2LineUp.append("\n\n")


            for (index in 0 until binding.team2LineUp.lineCount - binding.team1LineUp.lineCount) {
                binding.team1LineUp.append("\n")
            }
            substTeam1List?.forEach {
                binding.team1LineUp.append("'" + it.minute + "'  " + it.name + "\n\n")
            }

            if (binding.team1LineUp.lineCount < binding.team2LineUp.lineCount) {
                for (index in binding.team1LineUp.lineCount..binding.team2LineUp.lineCount - 1) {
                    binding.team1LineUp.append("\n")
                }
            }
            substTeam2List?.forEach {
                binding.team2LineUp.append("'" + it.minute + "'  " + it.name + "\n\n")
            }

            if (binding.team2LineUp.lineCount < binding.team1LineUp.lineCount) {
                for (index in binding.team2LineUp.lineCount..binding.team1LineUp.lineCount - 1) {
                    binding.team2LineUp.append("\n")
                }
            }
        }

        // Yellowcard lists, handled in the same order as the sections above.
        val yellowCardTeam1List = loadedData?.items?.yellowcard?.team
        val yellowCardTeam2List = loadedData?.items?.yellowcard?.team2

        if (!yellowCardTeam1List.isNullOrEmpty() || !yellowCardTeam2List.isNullOrEmpty()) {

            //        team2
            binding.team2LineUp.append("\n\n\n")
            binding.team2LineUp.append("كارت اصفر")
            binding.team2LineUp.append("\n\n")


            for (index in 0 until binding.team2LineUp.lineCount - binding.team1LineUp.lineCount) {
                binding.team1LineUp.append("\n")
            }
            yellowCardTeam1List?.forEach {
                binding.team1LineUp.append("'" + it.minute + "'  " + it.name + "\n\n")
            }

            if (binding.team1LineUp.lineCount < binding.team2LineUp.lineCount) {
                for (index in binding.team1LineUp.lineCount..binding.team2LineUp.lineCount - 1) {
                    binding.team1LineUp.append("\n")
                }
            }
            yellowCardTeam2List?.forEach {
                binding.team2LineUp.append("'" + it.minute + "'  " + it.name + "\n\n")
            }

            if (binding.team2LineUp.lineCount < binding.team1LineUp.lineCount) {
                for (index in binding.team2LineUp.lineCount..binding.team1LineUp.lineCount - 1) {
                    binding.team2LineUp.append("\n")
                }
            }
        }


        // The yellowred section is last; nothing pads after it, so the second column may end
        // longer than the first.
        val yellowRedCardTeam1List = loadedData?.items?.yellowred?.team
        val yellowRedCardTeam2List = loadedData?.items?.yellowred?.team2

        if (!yellowRedCardTeam1List.isNullOrEmpty() || !yellowRedCardTeam2List.isNullOrEmpty()) {

            //        team2
            binding.team2LineUp.append("\n\n\n")
            binding.team2LineUp.append("كارت اصفر ثم احمر")
            binding.team2LineUp.append("\n\n")


            for (index in 0 until binding.team2LineUp.lineCount - binding.team1LineUp.lineCount) {
                binding.team1LineUp.append("\n")
            }
            yellowRedCardTeam1List?.forEach {
                binding.team1LineUp.append("'" + it.minute + "'  " + it.name + "\n\n")
            }

            if (binding.team1LineUp.lineCount < binding.team2LineUp.lineCount) {
                for (index in binding.team1LineUp.lineCount..binding.team2LineUp.lineCount - 1) {
                    binding.team1LineUp.append("\n")
                }
            }
            yellowRedCardTeam2List?.forEach {
                binding.team2LineUp.append("'" + it.minute + "'  " + it.name + "\n\n")
            }

            // Only the second column is ever padded here; the first stays as its entries left it.
            if (binding.team2LineUp.lineCount < binding.team1LineUp.lineCount) {
                for (index in binding.team2LineUp.lineCount..binding.team1LineUp.lineCount - 1) {
                    binding.team2LineUp.append("\n")
                }
            }
        }


    }


}
