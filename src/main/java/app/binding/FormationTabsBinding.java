/*
 * Holds handles to a formation screen's tab strip, its ViewPager2 and a text view.
 * FormationTabsBindingImpl locates the views and hands them over by constructor position: tl
 * becomes formationTabLayout, vp becomes pager and tv becomes text1.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FormationTabsBinding extends ViewDataBinding {

    public FormationTabsBinding(Object bindingComponent, View v, int localFieldCount, TabLayout tl, ViewPager2 vp, RelativeLayout rl, LinearLayout ll1, TextView tv) {
        super(bindingComponent, v, localFieldCount);
        this.formationTabLayout = tl;
        this.pager = vp;
        this.text1 = tv;
    }

    public final TabLayout formationTabLayout;
    public final ViewPager2 pager;
    public final TextView text1;
}
