/*
 * Binds one match row: a MatchesItem supplies two team titles, logos, scores and a status text,
 * and executeBindings copies them into views found once by mapBindings. The setters and
 * invalidateAll only raise bits in mDirtyFlags under a lock and call requestRebind. Later,
 * executeBindings takes and clears those bits and writes the views when bit 1 (item changed) or
 * bit 2 (full refresh) is set. Both logos get one width chosen from the second team's image path.
 * Both score views share one visibility chosen from the first team's score and the status code.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.draneTix.utils.Util
import com.draneTix.R
import com.draneTix.data.model.MatchesItem

/**
 * Slots 1 to 10 of the mapped view array feed the parent's view fields in the order the parent
 * declares them; slot 0 is the root layout, which is handled in init.
 */
class ItemMatchesListBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    mappedBindings: Array<Any?>
) :
    MatchesItemBinding(
        bindingComponent,
        root,
        0,
        mappedBindings[8] as TextView?,
        mappedBindings[4] as TextView?,
        mappedBindings[3] as ImageView?,
        mappedBindings[2] as TextView?,
        mappedBindings[9] as LinearLayout?,
        mappedBindings[5] as TextView?,
        mappedBindings[6] as ImageView?,
        mappedBindings[7] as TextView?,
        mappedBindings[10] as ImageView?,
        mappedBindings[1] as TextView?
    ) {
    /**
     * Pending-update bits: 1 means the item changed and 2 means rebind everything; -1 starts with
     * every bit set. Every read and write goes through synchronized(this).
     */
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * Eleven views are mapped under root, and sViewsWithIds supplies the three that are looked up
     * by resource id, at slots 8 to 10.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            11,
            null,
            sViewsWithIds
        )!!
    ) {
    }

    init {

        // Clears the tags that mapBindings used to locate these views, so their tag slots are
        // empty afterwards.
        club1Goals!!.tag = null
        club1Logo!!.tag = null
        club1Name!!.tag = null
        club2Goals!!.tag = null
        club2Logo!!.tag = null
        club2Name!!.tag = null
        val rootLayout = mappedBindings[0] as LinearLayout?
        rootLayout!!.tag = null
        status!!.tag = null

        // Stores this binding on the root under R.id.dataBinding so it can be fetched back from
        // the view.
        root.setTag(R.id.dataBinding, this)

        // Schedules the first full bind.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ors: any earlier bits are replaced by the full-refresh bit,
            // which still passes every 0x3 check.
            mDirtyFlags = 2
        }
        requestRebind()
    }


    // 3 is the id setMatchesItem notifies.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != 3) return false
        setMatchesItem(variable as MatchesItem?)
        return true
    }

    /**
     * No observable fields are tracked, so a field change never causes a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Stays true until executeBindings has taken the bits.
            return mDirtyFlags != 0L
        }
    }

    override fun setMatchesItem(matchesItem: MatchesItem?) {
        // The reference is stored before the flag is raised, so the next executeBindings reads the
        // new item.
        this.mMatchesItem = matchesItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(3)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        var mTeam2Result: String? = null
        var mTeamImage: String? = null
        var mTeam2Image: String? = null
        var mStatusText: String? = null
        var mTeam2Title: String? = null
        var mTeamResult: String? = null
        var mTeamTitle: String? = null
        // Snapshot and clear under the lock: a setter that runs while views are being written
        // raises new bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        var status: Int
        var hideResults = false
        var isTeamResultZero = false
        var team2ImageWidth = 0f
        // Read once so that every view in this pass comes from the same item.
        val matchesItem = this.matchesItem
        if (dirtyFlags and 0x3L != 0L) {
            var teamResultValue: String? = null
            var team2ResultValue: String? = null

            // With a null item the titles, images and status stay null, so those views are cleared
            // and both logos get width 100.
            if (matchesItem != null) {
                mTeam2Title = matchesItem.team2Title
                mTeamImage = matchesItem.teamImage
                team2ResultValue = matchesItem.team2Result
                teamResultValue = matchesItem.teamResult
                mTeam2Image = matchesItem.team2Image
                mStatusText = matchesItem.statusText
                mTeamTitle = matchesItem.teamTitle
            }
            // Same text as String.valueOf: "null" for a missing value
            mTeam2Result = team2ResultValue.toString()
            mTeamResult = teamResultValue.toString()

            // Only a non-null empty path counts as empty; a null path gives false.
            var team2ImageEmpty = false
            val team2ImagePath = mTeam2Image
            if (team2ImagePath != null) {
                team2ImageEmpty = team2ImagePath.isEmpty()
            }
            // Bits 0x10/0x20 and 0x40/0x80 record which branch was taken; of these only 0x80 is
            // read later.
            if (dirtyFlags and 0x3L != 0L) {
                if (team2ImageEmpty) {
                    dirtyFlags = dirtyFlags or 0x20L
                } else {
                    dirtyFlags = dirtyFlags or 0x10L
                }
            }
            // Example: teamResult "0" sets 0x80, so statusCode decides hiding below; teamResult
            // "2", or a missing value that became "null", sets 0x40.
            isTeamResultZero = mTeamResult == "0"
            if (dirtyFlags and 0x3L != 0L) {
                if (isTeamResultZero) {
                    dirtyFlags = dirtyFlags or 0x80L
                } else {
                    dirtyFlags = dirtyFlags or 0x40L
                }
            }
            // Example: team2Image "" gives 250 px, while "a.png" or null gives 100 px; the width
            // is applied to both logos.
            team2ImageWidth =
                if (team2ImageEmpty) 250f else 100f
        }
        // Reached only when teamResult is "0". A null item would read statusCode as 0, but it
        // cannot get here because its score text is "null".
        if (dirtyFlags and 0x80L != 0L) {
            status = matchesItem?.statusCode ?: 0
            hideResults =
                status == 0
        }
        var mTeamResultVisibility: Int
        if (dirtyFlags and 0x3L != 0L) {
            if (!isTeamResultZero) {
                hideResults = false
            }
            if (dirtyFlags and 0x3L != 0L) {
                if (hideResults) {
                    dirtyFlags = dirtyFlags or 0x8L
                } else {
                    dirtyFlags = dirtyFlags or 0x4L
                }
            }
            // The result views become INVISIBLE only when teamResult is "0" and statusCode is 0.
            // They keep their space. In every other case they are VISIBLE.
            mTeamResultVisibility = if (hideResults) View.INVISIBLE else View.VISIBLE
        } else {
            // Without an item change or full refresh this value goes unused, because the write
            // block below is skipped.
            mTeamResultVisibility = View.VISIBLE
        }
        // All seven bound views are rewritten together on each pass, even if only one value
        // changed.
        if (dirtyFlags and 0x3L != 0L) {
            this.club1Goals!!.visibility = mTeamResultVisibility
            TextViewBindingAdapter.setText(this.club1Goals!!, mTeamResult)
            val teamImageView: View = this.club1Logo!!
            // The layout params are edited and set back so that the new width triggers a relayout
            // of the logo.
            val layoutParams: ViewGroup.LayoutParams = teamImageView.layoutParams
            val imageWidth = team2ImageWidth.toInt()
            layoutParams.width = imageWidth
            teamImageView.layoutParams = layoutParams
            Util.loadImage(this.club1Logo, mTeamImage, 0)
            TextViewBindingAdapter.setText(this.club1Name!!, mTeamTitle)
            this.club2Goals!!.visibility = mTeamResultVisibility
            TextViewBindingAdapter.setText(this.club2Goals!!, mTeam2Result)
            val team2ImageView: View = this.club2Logo!!
            val layoutParams1: ViewGroup.LayoutParams = team2ImageView.layoutParams
            layoutParams1.width = imageWidth
            team2ImageView.layoutParams = layoutParams1
            Util.loadImage(this.club2Logo, mTeam2Image, 0)
            TextViewBindingAdapter.setText(this.club2Name!!, mTeam2Title)
            TextViewBindingAdapter.setText(this.status!!, mStatusText)
        }
    }


    /**
     * Maps resource ids to slots in the mapped view array. It is shared by every instance and
     * filled once when the class initialises.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.center_view, 8)
            sViewsWithIds.put(R.id.club2_container, 9)
            sViewsWithIds.put(R.id.notification_action, 10)
        }
    }

}
