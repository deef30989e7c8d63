/*
 * Turns a list of match events into RecyclerView rows, choosing one of eight row layouts from the
 * event type and from whether the event's team matches teamId. getItemViewType sorts each position
 * into a view-type code. onCreateViewHolder inflates the data-binding layout for that code and
 * wraps it in the matching holder class. onBindViewHolder dispatches on the holder class to put
 * the event into the binding and apply the medium font. The adapter reads modelList directly, so
 * whoever changes that list must call a notify method afterwards for the rows to update.
 */
package app.matchDetail.events

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.EventItemBinding
import app.binding.EventRowBinding
import app.binding.GoalLeftItemBinding
import app.binding.RedCardRightItemBinding
import app.binding.YellowCardRightItemBinding
import app.binding.SubstRightItemBinding
import app.binding.RedCardLeftItemBinding
import app.binding.SubstitutionBinding
import com.draneTix.R
import com.draneTix.data.model.MatchDetailsEvent

/**
 * teamId decides the side: an event whose team id equals it gets a left view type, and every other
 * event gets a right one. With the default of 0, events with a null or 0 team id go left.
 */
class EventsAdapter(
    val context: Context,
    var teamId: Int = 0,
    fromLocalId: Int = 0,
    var modelList: ArrayList<MatchDetailsEvent>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These view-type codes are returned by getItemViewType and matched in onCreateViewHolder, and
     * they must stay distinct because RecyclerView caches and reuses holders per code. CARD is the
     * type string, compared ignoring case, that marks a yellow-card event.
     */
    companion object {
        const val CARD = "yellowcard"
        const val CARD_LEFT = 0
        const val CARD_RIGHT = 1
        const val RED_CARD_LEFT = 2
        const val RED_CARD_Right = 3
        const val LEFT_GOAL = 4
        const val RIGHT_GOAL = 5
        const val LEFT_SUBSET = 6
        const val RIGHT_SUBSET = 7
    }

    override fun getItemViewType(position: Int): Int {
        // A null type becomes an empty string, which matches none of the known names and so falls
        // through to a red-card view type.
        val event = modelList[position].type ?: ""
        // A null team id counts as 0, so while teamId is 0 such events land on the left side.
        val teamIdFromEvent: Int? = modelList[position].teamId ?: 0
        return if (teamIdFromEvent == teamId) {
            // Matching ignores case, so "Goal" and "GOAL" both give LEFT_GOAL. Any type other than
            // goal, subst or yellowcard, for example an unknown string, is treated as a red card.
            when {
                event.equals("goal", true) -> LEFT_GOAL
                event.equals("subst", true) -> LEFT_SUBSET
                event.equals(CARD, true) -> CARD_LEFT
                else -> RED_CARD_LEFT
            }
        } else {
            // The other side uses the same rules: type "subst" with team id 7, while the adapter's
            // teamId is 0, gives RIGHT_SUBSET (7).
            when {
                event.equals("goal", true) -> RIGHT_GOAL
                event.equals("subst", true) -> RIGHT_SUBSET
                event.equals(CARD, true) -> CARD_RIGHT
                else -> RED_CARD_Right
            }
        }
    }

    /**
     * The branch is picked by the holder's class, which onCreateViewHolder chose from the view
     * type, so each binding here belongs to the layout inflated for that row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is YellowCardLeftHolder -> {
                // Setting the variable and then calling executePendingBindings applies the event
                // to the views at once instead of on the next frame, so a recycled row does not
                // briefly show the previous event's values.
                val row: EventItemBinding = holder.binding
                row.event = modelList[position]
                row.executePendingBindings()
                // The typeface is loaded again on every bind through ResourcesCompat.getFont,
                // using the adapter's context.
                row.text1.typeface = ResourcesCompat.getFont(
                    context,
                    R.font.din_meduim
                )
            }
            is RedCardLeftHolder -> {
                val row: RedCardLeftItemBinding = holder.binding
                row.event = modelList[position]
                row.executePendingBindings()
                row.text1.typeface = ResourcesCompat.getFont(
                    context,
                    R.font.din_meduim
                )
            }
            is GoalLeftHolder -> {
                val row = holder.binding
                row.event = modelList[position]
                row.executePendingBindings()
                row.text1.typeface = ResourcesCompat.getFont(
                    context,
                    R.font.din_meduim
                )
            }
            is SubstLeftHolder -> {
                val row = holder.binding
                row.event = modelList[position]
                row.executePendingBindings()
                row.text1.typeface = ResourcesCompat.getFont(
                    context,
                    R.font.din_meduim
                )
                // Substitution rows have three text views, and each one gets the medium font.
                row.text2.typeface = ResourcesCompat.getFont(
                    context,
                    R.font.din_meduim
                )
                row.text3.typeface = ResourcesCompat.getFont(
                    context,
                    R.font.din_meduim
                )
            }
            is YellowCardRightHolder -> {
                val row = holder.binding
                // This layout's binding variable is named matchDetailsEvent rather than event, so
                // the model is assigned under that name.
                row.matchDetailsEvent = modelList[position]
                row.executePendingBindings()
                row.text1.typeface = ResourcesCompat.getFont(
                    context,
                    R.font.din_meduim
                )
            }
            is RedCardRightHolder -> {
                val row = holder.binding
                row.event = modelList[position]
                row.executePendingBindings()
                row.text1.typeface = ResourcesCompat.getFont(
                    context,
                    R.font.din_meduim
                )
            }
            is GoalRightHolder -> {
                val row = holder.binding
                row.event = modelList[position]
                row.executePendingBindings()
                row.text1.typeface = ResourcesCompat.getFont(
                    context,
                    R.font.din_meduim
                )
            }
            is SubstRightHolder -> {
                val row = holder.binding
                row.event = modelList[position]
                row.executePendingBindings()
                row.text1.typeface = ResourcesCompat.getFont(
                    context,
                    R.font.din_meduim
                )
                row.text2.typeface = ResourcesCompat.getFont(
                    context,
                    R.font.din_meduim
                )
                row.text3.typeface = ResourcesCompat.getFont(
                    context,
                    R.font.din_meduim
                )
            }
        }
    }

    /**
     * The row count follows the current size of modelList, and an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return modelList.size
    }

    /**
     * Maps each code from getItemViewType to its layout and holder. Inflating with attachToRoot
     * false leaves it to RecyclerView to add the view to parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == CARD_LEFT) {
            val binding: EventItemBinding = DataBindingUtil
                .inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_event_left_yellow_card,
                    parent,
                    false
                )
            YellowCardLeftHolder(
                binding
            )
        } else if (viewType == RED_CARD_LEFT) {
            val binding: RedCardLeftItemBinding = DataBindingUtil
                .inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_event_left_red_card,
                    parent,
                    false
                )
            RedCardLeftHolder(
                binding
            )
        } else if (viewType == LEFT_SUBSET) {
            val binding: SubstitutionBinding = DataBindingUtil
                .inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_event_left_subset,
                    parent,
                    false
                )
            SubstLeftHolder(
                binding
            )
        } else if (viewType == LEFT_GOAL) {
            val binding: GoalLeftItemBinding = DataBindingUtil
                .inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_event_left_goal,
                    parent,
                    false
                )
            GoalLeftHolder(
                binding
            )
        } else if (viewType == CARD_RIGHT) {
            val binding: YellowCardRightItemBinding = DataBindingUtil
                .inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_event_right_yellow_card,
                    parent,
                    false
                )
            YellowCardRightHolder(
                binding
            )
        } else if (viewType == RED_CARD_Right) {
            val binding: RedCardRightItemBinding = DataBindingUtil
                .inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_event_right_red_card,
                    parent,
                    false
                )
            RedCardRightHolder(
                binding
            )
        } else if (viewType == RIGHT_SUBSET) {
            val binding: SubstRightItemBinding = DataBindingUtil
                .inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_event_right_subset,
                    parent,
                    false
                )
            SubstRightHolder(
                binding
            )
        } else {
            // The final else serves RIGHT_GOAL and any code not listed above, inflating the
            // right-goal layout into a GoalRightHolder.
            val binding: EventRowBinding = DataBindingUtil
                .inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_event_right_goal,
                    parent,
                    false
                )
            GoalRightHolder(
                binding
            )
        }
    }

    /**
     * Each holder keeps only its binding, so that onBindViewHolder can reach the typed views; the
     * binding's root becomes the item view.
     */
    inner class YellowCardLeftHolder(val binding: EventItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class YellowCardRightHolder(val binding: YellowCardRightItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class RedCardLeftHolder(val binding: RedCardLeftItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class RedCardRightHolder(val binding: RedCardRightItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class GoalLeftHolder(val binding: GoalLeftItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class GoalRightHolder(val binding: EventRowBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class SubstLeftHolder(val binding: SubstitutionBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class SubstRightHolder(val binding: SubstRightItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
