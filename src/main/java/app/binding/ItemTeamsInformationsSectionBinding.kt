/*
 * Section header row binding. The secondary constructor asks mapBindings for two slots, and the
 * primary constructor reads the text view from slot 1. init then tags the root with this binding
 * and schedules a first pass. Setting header stores the model, raises flag 0x1 and requests a
 * rebind. executeBindings clears the flags and writes the group name.
 */
package app.binding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.draneTix.R
import model.HeaderModel

/**
 * Binds a HeaderModel's group name to txtHeader (item_teams_informations_section): slot 0 is the
 * root, slot 1 the header text.
 */
class ItemTeamsInformationsSectionBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    mappedBindings: Array<Any?>
) : ViewDataBinding(bindingComponent, root, 0) {

    @JvmField
    val txtHeader: TextView = mappedBindings[1] as TextView

    @JvmField
    var mDirtyFlags: Long = -1

    var header: HeaderModel? = null
        set(value) {
            field = value
            // The flag is raised only after field is assigned, so the scheduled pass reads the new
            // header.
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
            requestRebind()
        }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null)
    )

    /**
     * init runs after txtHeader's initializer because it comes later in the class body, so
     * txtHeader is already assigned when its tag is cleared here.
     */
    init {
        root.tag = null
        txtHeader.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 2 }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    /**
     * Every id is refused, so header can only be set through its property.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0 }
        // The text is written on every pass without checking the flags. A null header or group
        // sets the text to null.
        TextViewBindingAdapter.setText(txtHeader, header?.group)
    }
}
