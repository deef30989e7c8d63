/*
 * Holds the typed views of a watch screen, plus the image URL that a subclass binds to the header
 * image. The subclass maps the layout and passes the views one by one through the long
 * constructor, and this class keeps the views it exposes in final fields. setImageUrl is left to
 * the subclass, which marks the binding dirty when the URL changes.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class WatchBindingBase extends ViewDataBinding {

    /**
     * Read by the subclass during a rebind. Assigning it directly, without setImageUrl, sets no
     * dirty bit, so the header image is not reloaded.
     */
    public String imageUrl;

    public final ImageView headerImage;

    public final Group watchGroup;

    public final LinearLayout qualityDropdown;

    public final ImageView qualityIcon;

    public final TextView qualityTitle;

    public final View relativeLayout;

    public final ImageView sourceIcon;

    public final TextView sourceTitle;

    public final LinearLayout sourcesDropdown;

    public final TextView titleText;

    /**
     * Each of these is assigned from the constructor parameter of the same name.
     */
    public final TextView sourceLabel, qualityLabel, statusText;

    public final TextView infoText,infoText2,infoText3, infoText4;
    public final View divider;

    public final Button watchChannelButton;

    /**
     * The parameter order is fixed by the subclass call, which passes array slots by position.
     * Many parameters share the TextView type, so reordering them here still compiles but binds
     * the wrong views.
     */
    public WatchBindingBase(Object bindingComponent, View root, int localFieldCount,
                               ImageView headerImage, Group watchGroup,
                               ImageView moreOptionsMatch, ImageView star, LinearLayout qualityDropdown,
                               ImageView qualityIcon, TextView qualityTitle,
                               View relativeLayout, ImageView sourceIcon,
                               TextView sourceTitle, LinearLayout sourcesDropdown,
                               TextView textView, TextView textView10,
                               TextView titleText, TextView sourceLabel, TextView qualityLabel,
                               TextView textView14, TextView textView15, TextView textView16,
                               TextView statusText, TextView textView18, TextView infoText2,
                               TextView infoText3, TextView infoText, TextView textView5, TextView textView7,
                               TextView textView8, TextView infoText4,
                               TextView txtHeader, View divider, Button watchChannelButton) {
        super(bindingComponent, root, localFieldCount);
        this.headerImage = headerImage;
        this.watchGroup = watchGroup;
        this.qualityDropdown = qualityDropdown;
        this.qualityIcon = qualityIcon;
        this.qualityTitle = qualityTitle;
        this.relativeLayout = relativeLayout;
        this.sourceIcon = sourceIcon;
        this.sourceTitle = sourceTitle;
        this.sourcesDropdown = sourcesDropdown;
        this.titleText = titleText;
        this.sourceLabel = sourceLabel;
        this.qualityLabel = qualityLabel;
        this.statusText = statusText;
        this.infoText2 = infoText2;
        this.infoText3 = infoText3;
        this.infoText = infoText;
        this.infoText4 = infoText4;
        this.divider = divider;
        this.watchChannelButton = watchChannelButton;
    }

    public abstract void setImageUrl(String imageUrl);

}
