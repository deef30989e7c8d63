/*
 * A click swaps which check mark is visible and posts OptionEvent(1) on the default EventBus.
 */
package app.popup

import android.view.View
import android.widget.ImageView
import event.OptionEvent
import org.greenrobot.eventbus.EventBus

/** The popup's first option (standings): moves the check to it and asks for the standings. */
class FirstOptionClickListener(private val otherCheck: ImageView, private val check: ImageView) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        otherCheck.visibility = View.INVISIBLE
        check.visibility = View.VISIBLE
        // The 1 is what tells subscribers this was the first option; SecondOptionClickListener
        // posts 2 instead.
        EventBus.getDefault().post(OptionEvent(1))
    }
}
