/*
 * Binds a watch-channel screen whose only bound value is the header image URL. A static table
 * assigns each view id a slot in the array mapBindings fills, and the private constructor passes
 * those slots to the base in its parameter order. setImageUrl stores the URL, sets dirty bit 0x1,
 * notifies id 2 and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and
 * clears the bits under the lock, then loads the URL into headerImage when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draneTix.R;

import com.draneTix.utils.Util;

public class WatchChannelBinding extends WatchBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 31 come from view ids. Slot 1 is not listed; it holds the header image, found
        // through its binding tag. Slot 0 is the root.
        sViewsWithIds.put(R.id.imageView3, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.relativeLayout, 4);
        sViewsWithIds.put(R.id.txt_header, 5);
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.textView2, 8);
        sViewsWithIds.put(R.id.sourcesDropdown, 9);
        sViewsWithIds.put(R.id.sourceIcon, 10);
        sViewsWithIds.put(R.id.sourceTitle, 11);
        sViewsWithIds.put(R.id.textView3, 12);
        sViewsWithIds.put(R.id.qualityDropdown, 13);
        sViewsWithIds.put(R.id.qualityIcon, 14);
        sViewsWithIds.put(R.id.qualityTitle, 15);
        sViewsWithIds.put(R.id.view, 16);
        sViewsWithIds.put(R.id.textView5, 17);
        sViewsWithIds.put(R.id.textView7, 18);
        sViewsWithIds.put(R.id.textView10, 19);
        sViewsWithIds.put(R.id.textView8, 20);
        sViewsWithIds.put(R.id.textView12,  21);
        sViewsWithIds.put(R.id.textView11, 22);
        sViewsWithIds.put(R.id.textView13, 23);
        sViewsWithIds.put(R.id.textView15, 24);
        sViewsWithIds.put(R.id.textView14, 25);
        sViewsWithIds.put(R.id.textView16, 26);
        sViewsWithIds.put(R.id.textView18,27);
        sViewsWithIds.put(R.id.textView17, 28);
        sViewsWithIds.put(R.id.textView19, 29);
        sViewsWithIds.put(R.id.group2, 30);
        sViewsWithIds.put(R.id.watchChannelButton, 31);
    }

    public WatchChannelBinding(DataBindingComponent bindingComponent, View root) {
        // 32 slots: the root, the tagged header image and the 30 views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }

    private WatchChannelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument, slot 1, is the header image. The rest follow the base constructor's
        // parameters one for one, so that list and this call must change together.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.Group) bindings[30]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.view.View) bindings[4]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[16]
                , (android.widget.Button) bindings[31]
        );
        // Only the header image and the root carried a binding tag, so only they are cleared.
        this.headerImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The full-refresh bit makes the first pass call the image loader, even with a null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 2, the id setImageUrl notifies, is accepted; other ids return false.
        if (variableId != 2) return false;
        setImageUrl((String) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a setImageUrl that races with this pass pending for
            // the next one.
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = this.imageUrl;

        // For example, setImageUrl on a fresh binding leaves 0x3: the mask matches, and the loader
        // runs once with the new URL.
        if ((dirtyFlags & 0x3L) != 0) {

            Util.loadImage(this.headerImage, imageUrl, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setImageUrl(String imageUrl) {

        // The URL is stored before the bit is set, so the pass that sees the bit also reads the
        // new URL.
        this.imageUrl = imageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
/* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
