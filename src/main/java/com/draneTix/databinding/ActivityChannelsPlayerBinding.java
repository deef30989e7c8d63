/*
 * Maps three slots: the root at 0, the included content_web_player_for_finished_match's own
 * binding at 1 and the R.id.toolbar view at 2. Both tables feed mapBindings in the public
 * constructor, and the private constructor casts slots 1 and 2 into fields.
 */
package com.draneTix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.draneTix.R;

/**
 * Binding of activity_channels_player: the toolbar and the two panes of content_web_player_for_finished_match.
 */
public class ActivityChannelsPlayerBinding extends ViewsBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

    static {
        // Include row 0 attaches the layout inside slot 0, the root, and puts that layout's
        // binding in slot 1.
        sIncludes.setIncludes(0, new String[] {"content_web_player_for_finished_match"}, new int[] {1}, new int[] {R.layout.content_web_player_for_finished_match});
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    public final ContentWebPlayerForFinishedMatchBinding contentMain;
    public final Toolbar toolbar;

    public ActivityChannelsPlayerBinding(DataBindingComponent bindingComponent, View root) {
        // Count 3 covers slots 0 to 2: the root, the include and the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityChannelsPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // For an include, mapBindings stores a binding object rather than a View, hence the cast
        // to ContentWebPlayerForFinishedMatchBinding.
        contentMain = (ContentWebPlayerForFinishedMatchBinding) bindings[1];
        toolbar = (Toolbar) bindings[2];
    }
}
