/*
 * Holds typed handles to a match details screen: five expandable rows, each with a LinearLayout,
 * an icon and a title, plus a scroll container, a button, a progress bar, a text view and a
 * divider view. MatchDetailsBindingImpl finds them and passes them in by position.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class MatchDetailsBinding  extends ViewDataBinding {

    /**
     * Parameters are grouped by type, not by row, so their numbering must line up: ll0 to ll4
     * become dropdown1 to dropdown5, iv0 to iv4 become icon1 to icon5, and tv7 to tv11 become
     * title1 to title5. Of the text views, only tv0 (text00) and tv7 to tv11 are stored; nsv0 is
     * mainView, b is mainView2 and v0 is divider.
     */
    public MatchDetailsBinding(Object bindingComponent, View v, int localFieldCount,
                               LinearLayout ll0, LinearLayout ll1, LinearLayout ll2, LinearLayout ll3,
                               LinearLayout ll4, ImageView iv0, ImageView iv1, ImageView iv2,
                               ImageView iv3, ImageView iv4, NestedScrollView nsv0, Button b, ProgressBar progressBar,
                               TextView tv0, TextView tv1, TextView tv2, TextView tv3, TextView tv4,
                               TextView tv5, TextView tv6, TextView tv7, TextView tv8, TextView tv9,
                               TextView tv10, TextView tv11,
                               View v0) {
        super(bindingComponent, v, localFieldCount);
        this.dropdown1 = ll0;
        this.dropdown2 = ll1;
        this.dropdown3 = ll2;
        this.dropdown4 = ll3;
        this.dropdown5 = ll4;
        this.icon1 = iv0;
        this.icon2 = iv1;
        this.icon3 = iv2;
        this.icon4 = iv3;
        this.icon5 = iv4;
        this.mainView = nsv0;
        this.mainView2 = b;
        this.progress = progressBar;
        this.text00 = tv0;
        this.title1 = tv7;
        this.title2 = tv8;
        this.title3 = tv9;
        this.title4 = tv10;
        this.title5 = tv11;
        this.divider = v0;
    }
    public final LinearLayout dropdown1;
    public final LinearLayout dropdown2;
    public final LinearLayout dropdown3;
    public final LinearLayout dropdown4;
    public final LinearLayout dropdown5;
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView icon3;
    public final ImageView icon4;
    public final ImageView icon5;
    public final NestedScrollView mainView;
    public final Button mainView2;
    public final ProgressBar progress;
    public final TextView text00;
    public final TextView title1;
    public final TextView title2;
    public final TextView title3;
    public final TextView title4;
    public final TextView title5;
    public final View divider;
}
