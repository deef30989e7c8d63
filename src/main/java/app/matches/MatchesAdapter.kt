/*
 * Binds a mixed list of section headers, match entries and ad views into a RecyclerView, and picks
 * each row's kind from the element's runtime class. getItemViewType maps that class to 0, 1 or 2,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the element back and
 * fills the holder. Match rows share a SharedPreferences store keyed by match id. Both the bell
 * icon's state and its click handler read and write that store, so a stored non-empty value marks
 * a match as having a reminder.
 */
package app.matches

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.FrameContainerBinding
import app.binding.MatchesItemBinding
import app.binding.MatchesSectionItemBinding
import app.home.PrefsHelper
import app.playersinfo.TextViewFonts
import app.util.ToastHelper
import com.google.android.gms.ads.AdView
import com.draneTix.R
import com.draneTix.data.model.MatchesItem
import com.draneTix.data.model.MatchesSectionItem
import com.draneTix.utils.scheduleNotification.CreateAlarmBroadcast
import com.draneTix.utils.scheduleNotification.LaunchNotificationService
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * items holds objects of any type, and their order is the display order. Any element that is
 * neither a MatchesSectionItem nor a MatchesItem is later cast to AdView.
 */
class MatchesAdapter(
  private val context: Context,
  val items: ArrayList<Any>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  inner class SectionHolder(val binding: MatchesSectionItemBinding) :
    RecyclerView.ViewHolder(binding.root)

  inner class MatchHolder(val binding: MatchesItemBinding) :
    RecyclerView.ViewHolder(binding.root)

  inner class AdHolder(val binding: FrameContainerBinding) :
    RecyclerView.ViewHolder(binding.root)

  private val alarmReceiver = CreateAlarmBroadcast() // Local instance for alarm management

  /**
   * The checks run in order: a section item gives 0, a match item gives 1, and every other element
   * falls to 2, the ad row.
   */
  override fun getItemViewType(position: Int): Int =
    when {
      items[position] is MatchesSectionItem -> 0
      items[position] is MatchesItem -> 1
      else -> 2
    }

  /**
   * The viewType codes must match those from getItemViewType. Any value other than 0 or 1 inflates
   * the ad container.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
    when (viewType) {
      0 -> SectionHolder(
        DataBindingUtil.inflate(
          LayoutInflater.from(parent.context),
          R.layout.item_matches_section,
          parent,
          false
        )
      )
      1 -> MatchHolder(
        DataBindingUtil.inflate(
          LayoutInflater.from(parent.context),
          R.layout.item_matches_list,
          parent,
          false
        )
      )
      else -> AdHolder(
        DataBindingUtil.inflate(
          LayoutInflater.from(parent.context),
          R.layout.banner_ad_container,
          parent,
          false
        )
      )
    }

  override fun getItemCount(): Int = items.size

  /**
   * Each branch casts items[position] to the type that the holder implies, so the holder kind and
   * the list element must agree.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (holder) {
      is SectionHolder -> {
        holder.binding.matchesSectionItem = items[position] as MatchesSectionItem
        // executePendingBindings applies the bound item in this pass rather than on the next
        // frame, so the header text is set before its font is changed.
        holder.binding.executePendingBindings()
        TextViewFonts.setFont(
          holder.binding.txtHeader,
          context,
          R.font.din_meduim
        )
      }

      is MatchHolder -> {
        holder.binding.matchesItem = items[position] as MatchesItem
        holder.binding.executePendingBindings()
        TextViewFonts.setFont(
          holder.binding.club1Name,
          context,
          R.font.din_meduim
        )
        TextViewFonts.setFont(
          holder.binding.club1Goals,
          context,
          R.font.din_meduim
        )
        TextViewFonts.setFont(
          holder.binding.club2Name,
          context,
          R.font.din_meduim
        )

        TextViewFonts.setFont(
          holder.binding.club2Goals,
          context,
          R.font.din_meduim
        )

        // The lambda captures position at bind time and passes it, with the item, to the listener.
        // clickListener must be set before any match row is tapped.
        holder.binding.root.setOnClickListener {
          clickListener!!.onItemClick(holder.binding.root, position, items[position] as MatchesItem)
        }
        // statusCode sets the status color. Code 0 shows a reformatted time in black, while 1 and
        // any other value only change the color and keep the bound text.
        when ((items[position] as MatchesItem).statusCode) {
          0 -> {
            val timeString = (items[position] as MatchesItem).statusText
            // Parsing and formatting with the same English "h:mm a" pattern normalizes the text,
            // so "7:5 PM" becomes "7:05 PM". If the text does not parse, the ParseException is
            // caught and the original text is shown unchanged.
            val inputFormat = "h:mm a"

            val sdf = SimpleDateFormat(inputFormat, Locale.ENGLISH)

            var resultString = timeString
            try {
              val date = sdf.parse(resultString)
              resultString = sdf.format(date)!!
            } catch (e: ParseException) {
              e.printStackTrace()
            }
            holder.binding.status.text = resultString
            holder.binding.status.setTextColor(Color.parseColor("#000000"))

          }
         1 ->
          holder.binding.status.setTextColor(Color.parseColor("#32B768"))

        else ->
          holder.binding.status.setTextColor(Color.parseColor("#4B0473"))

        }
        TextViewFonts.setFont(
          holder.binding.status,
          context,
          R.font.din_meduim
        )

        // Entries without a second club: hide its views and the scores, collapse its container
        if ((items[position] as MatchesItem).team2Image!!.isEmpty()) {

          // team2Image must not be null here. When it is empty, club2's container weight drops to
          // 0 and its width is fixed at 120 pixels, so club1's name, aligned to the end, takes up
          // the row.
          holder.binding.club1Goals.visibility = View.GONE
          holder.binding.club2Goals.visibility = View.GONE
          holder.binding.club2Logo.visibility = View.GONE
          holder.binding.club2Name.visibility = View.INVISIBLE
          holder.binding.centerView.visibility = View.GONE
          holder.binding.club1Name.gravity = Gravity.END or Gravity.CENTER_VERTICAL


          (holder.binding.club2Container.layoutParams as LinearLayout.LayoutParams).weight = 0f
          (holder.binding.club2Container.layoutParams as LinearLayout.LayoutParams).width =120
        } else {
          // Every view hidden above is restored here, because a recycled holder may still carry
          // the collapsed state of an earlier single-club row. Weight 1 with width 0 lets the two
          // containers share the space evenly.
          holder.binding.club1Goals.visibility = View.VISIBLE
          holder.binding.club2Goals.visibility = View.VISIBLE
          holder.binding.club2Logo.visibility = View.VISIBLE
          holder.binding.club2Name.visibility = View.VISIBLE
          holder.binding.centerView.visibility = View.VISIBLE
          (holder.binding.club2Container.layoutParams as LinearLayout.LayoutParams).weight = 1f
          (holder.binding.club2Container.layoutParams as LinearLayout.LayoutParams).width =0

          holder.binding.club1Name.gravity = Gravity.CENTER



        }

        // A non-empty goalsUrl overrides the status set above with a link-colored background and
        // the see-goals text, whatever the statusCode.
        if ((items[position] as MatchesItem).goalsUrl != null) {

          if ((items[position] as MatchesItem).goalsUrl!!.isNotEmpty()) {
            holder.binding.status.setBackgroundResource(R.color.links)

            holder.binding.status.setText(R.string.see_goals)
          }
        }

        // Only whether a value is stored under the match id matters. The bell shows as on only
        // when a value exists and statusCode is below 2, so a match with code 2 or higher shows as
        // off even if an entry is left over.
        val prefs = context.getSharedPreferences("AppPrefStore", Context.MODE_PRIVATE)

        val key = (items[position] as MatchesItem).id.toString()
        val regId: String = prefs.getString(key, "")!!
        val hasAlarm = regId.isNotEmpty()
        holder.binding.statusIcon.setImageResource(
          if (hasAlarm && (items[position] as MatchesItem).statusCode < 2) R.drawable.ic_alerton else R.drawable.ic_alert
        )

        // Tapping the bell toggles a reminder only when statusCode is 0. For any other code it
        // shows the default message and changes nothing.
        holder.binding.statusIcon.setOnClickListener {
          var msg = "لايمكن تشغيل اشعارات لمباراة بدأت بالفعل او انتهت."
          if ((items[position] as MatchesItem).statusCode == 0) {
            msg = "سيتم أشعارك وقت المباراه"

            val prefs = context.getSharedPreferences(
              "AppPrefStore",
              Context.MODE_PRIVATE
            )

            val key = (items[position] as MatchesItem).id.toString()
            val regId: String = prefs.getString(key, "")!!
            // To cancel, the PendingIntent is rebuilt with the match id as its request code and
            // CreateAlarmBroadcast as its target, so it matches the one made for that match. The
            // prefs entry is then removed, so later binds show the off icon.
            if (regId.isNotEmpty()) {
              (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(
                PendingIntent.getBroadcast(
                  context,
                  (items[position] as MatchesItem).id,
                  Intent(context, CreateAlarmBroadcast::class.java),
                  PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
              )
              holder.binding.statusIcon.setImageResource(R.drawable.ic_alert)
              val editor = prefs.edit()
              editor.remove(key)
              editor.apply()
              msg = "تم إيقاف اشعار المباراة"

            } else {
              // To schedule, the match id, its date-time, a once schedule and a message built from
              // both team titles go to LaunchNotificationService. The id is then stored under its
              // own key, so the bell reads as on.
              val item = items[position] as MatchesItem
              val intent = Intent(
                context,
                LaunchNotificationService::class.java
              )
              intent.putExtra("id", item.id)
              intent.putExtra("date", item.matchDateTime)
              intent.putExtra("schedule", "once")
              intent.putExtra("msg", "الان بث مباشر لمباراة ${item.teamTitle} ضد ${item.team2Title}")
              context.startService(intent)

              PrefsHelper.saveString(prefs, (items[position] as MatchesItem).id.toString(), (items[position] as MatchesItem).id.toString())

              PrefsHelper.saveString(prefs, key, (items[position] as MatchesItem).id.toString())

              holder.binding.statusIcon.setImageResource(R.drawable.ic_alerton)
            }
          }
          // The toast shows whichever message the branches above left in msg.
          with(ToastHelper) { context.toast(msg, Toast.LENGTH_SHORT) }
        }
      }

      is AdHolder -> {
        // The AdView instance itself is the list element. A View can have only one parent and
        // addView throws otherwise, so the ad is detached from any earlier parent and the
        // container is emptied first.
        val adView = items[position] as AdView
        val adContainer = holder.binding.adCardView

        if (adContainer.childCount > 0) {
          adContainer.removeAllViews()
        }
        adView.parent?.let { parent ->
          (parent as ViewGroup).removeView(adView)
        }
        adContainer.addView(adView)
      }
    }
  }

  /**
   * Callback for taps on match rows. It receives the row's root view, the position captured at
   * bind time and the match item.
   */
  interface MatchClickListener {
    fun onItemClick(v: View?, position: Int, matchesItem: MatchesItem)
  }


  var clickListener: MatchesAdapter.MatchClickListener? = null

}
