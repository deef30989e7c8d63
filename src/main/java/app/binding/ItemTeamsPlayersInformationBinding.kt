/*
 * Binds one top-scorer card: a ChampionDetailsTopscore supplies position, goals, player name and
 * image, and team name. setItem stores the item, raises bit 1 of mDirtyFlags under a lock,
 * notifies id 5 and requests a rebind; invalidateAll instead replaces the flags with 2.
 * executeBindings takes and clears the bits. When either bit is set, it reads the item with its
 * nested player and team, writes four texts, and loads or clears the player image with Glide.
 */
package app.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.draneTix.R
import com.draneTix.data.model.ChampionDetailsTopscore

/**
 * Slots 1 to 5 of the six mapped views feed the parent's fields, and slot 0 is the CardView root.
 * The casts are non-null, so a missing view throws here.
 */
class ItemTeamsPlayersInformationBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    mappedBindings: Array<Any?>
) :
    PlayersItemBinding(
        bindingComponent,
        root,
        0,
        mappedBindings[5] as ImageView,
        mappedBindings[4] as TextView,
        mappedBindings[3] as TextView,
        mappedBindings[2] as TextView,
        mappedBindings[1] as TextView
    ) {
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * No id lookup table is passed, so all six views are located by mapBindings without resource
     * ids.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null)
    )

    init {
        (mappedBindings[0] as CardView).tag = null
        playerImage.tag = null
        posText.tag = null
        playerNameText.tag = null
        teamNameText.tag = null
        goalsText.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with the full-refresh bit.
            mDirtyFlags = 2
        }
        requestRebind()
    }


    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setItem(Item: ChampionDetailsTopscore?) {
        // The item is stored before the flag is raised, so the coming pass sees it.
        this.item = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(5)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Snapshot and reset under the lock; bits raised while views are being written cause
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        var itemPos: Int? = null
        var itemPos1: Int? = null
        var itemPlayerName: String? = null
        var itemPlayerImagePath: String? = null
        var itemTeamNameAr: String? = null
        val item = this.item
        val dirtyFlagsFinal = dirtyFlags
        // Runs when the item changed (bit 1) or on a full refresh (bit 2).
        if (dirtyFlagsFinal and 0x3L != 0L) {
            run {
                val Item = item

                // A null item, player or team leaves its values null, so the matching views are
                // cleared.
                if (Item != null) {
                    // goals is held in itemPos and shown in goalsText; pos is held in itemPos1 and
                    // shown in posText.
                    itemPos = Item.goals
                    itemPos1 = Item.pos
                }
                val itemFinal = item

                if (itemFinal != null) {
                    val itemPlayer = itemFinal.player

                    if (itemPlayer != null) {
                        itemPlayerImagePath = itemPlayer.imagePath
                        itemPlayerName = itemPlayer.nameAr
                    }
                    val itemTeamInItem = itemFinal.team

                    if (itemTeamInItem != null) {
                        itemTeamNameAr = itemTeamInItem.nameAr
                    }
                }
            }
        }
        // Null numbers stay null instead of becoming text; for example, goals 7 becomes "7".
        val itemPosString = itemPos?.toString()
        val itemPos1String = itemPos1?.toString()
        if (dirtyFlagsFinal and 0x3L != 0L) {
            val imagePath = itemPlayerImagePath
            // Load the player image only when a path is set
            if (!(imagePath == null || imagePath.length == 0)) {
                // Loads the path with a colour placeholder and 30 px rounded corners, and caches
                // both source and transformed data on disk.
                val requestBuilder = com.bumptech.glide.Glide.with(playerImage.context).load(imagePath)
                requestBuilder.thumbnail(0.1f)
                requestBuilder.placeholder(R.color.colorBackground)
                    .transform(com.bumptech.glide.load.resource.bitmap.RoundedCorners(30))
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .into(playerImage)
            } else {
                // Clearing cancels any load still headed for this view and removes the old
                // picture, so a rebound card shows no previous player's image.
                com.bumptech.glide.Glide.with(playerImage.context).clear(playerImage)
                playerImage.setImageDrawable(null)
            }

            TextViewBindingAdapter.setText(posText, itemPos1String)
            TextViewBindingAdapter.setText(playerNameText, itemPlayerName)
            TextViewBindingAdapter.setText(teamNameText, itemTeamNameAr)
            TextViewBindingAdapter.setText(goalsText, itemPosString)
        }
    }


}
