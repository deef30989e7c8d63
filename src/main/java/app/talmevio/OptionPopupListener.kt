/*
 * Opens a two-option popup for a tapped view and marks which option is current from the activity's
 * option text. Each tap builds a new popup window from the inflated layout, positions it from the
 * view's coordinates, hides one check icon, sets both labels' font and gives each option row a
 * listener holding both check icons.
 */
package app.talmevio

import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.popup.FirstOptionClickListener
import app.popup.SecondOptionClickListener
import com.draneTix.R
import com.draneTix.newUI.championDetails.TalmeVioActivity

class OptionPopupListener(private val activity: TalmeVioActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentText = activity.binding.optionText.text.toString()
        val context = view.context
        val popupView = LayoutInflater.from(context).inflate(R.layout.popup_menu, null)
        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,  true
        )

        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        // With a background set, outside touches dismiss the window.
        popupWindow.setBackgroundDrawable(BitmapDrawable())

        // The offset grows with the view's x: a view at x = 30 gives -240, and y = 100 places the
        // popup at 350 from the top.
        var  xTransition =  -(view.x.toInt() *8)

        // You can adjust x and y to position the popup as needed
        popupWindow.showAtLocation(view, Gravity.TOP, xTransition, view.y.toInt()  + 250 )

        val firstCheck = popupView.findViewById<ImageView>(R.id.first_check_icon)
        val secondCheck = popupView.findViewById<ImageView>(R.id.second_check_ic)

        // A match, ignoring case, keeps only the first check visible; any other text keeps only
        // the second.
        if (currentText.equals("ترتيب الفرق", true))
            secondCheck.visibility = View.INVISIBLE
        else
            firstCheck.visibility = View.INVISIBLE

        val firstOptionText = popupView.findViewById<TextView>(R.id.first_option_text)
        val secondOptionText = popupView.findViewById<TextView>(R.id.second_option_text)

        firstOptionText.typeface = ResourcesCompat.getFont(context, R.font.din_meduim)
        secondOptionText.typeface = ResourcesCompat.getFont(context, R.font.din_meduim)

        val firstOption = popupView.findViewById<LinearLayout>(R.id.first_option)
        val secondOption = popupView.findViewById<LinearLayout>(R.id.second_option)

        // Each listener gets the other option's check icon first, then its own.
        firstOption.setOnClickListener(
            FirstOptionClickListener(
                secondCheck,
                firstCheck
            )
        )

        secondOption.setOnClickListener(
            SecondOptionClickListener(
                firstCheck,
                secondCheck
            )
        )

        popupWindow.showAsDropDown(view)
    }
}
