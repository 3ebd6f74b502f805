/*
 * Concrete binding for activity_about: the public constructor collects the layout's views into an
 * 8-slot array through mapBindings and the static include and id tables, then passes them on to
 * the superclass fields and schedules a first rebind. No variables are held, so a rebind only
 * forwards to the included app-bar binding through executeBindingsOn. mDirtyFlags, read and
 * written under synchronized(this), records pending work: bit 0 for a change reported by the app
 * bar and bit 1 for a full invalidation. executeBindings clears it, and hasPendingBindings checks
 * it together with the app bar's own state.
 */
package com.jalrelix.buguniao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrelix.buguniao.BR;
import com.jalrelix.buguniao.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 8 slots match the bindings array: index 0 is the root, 1 is the include and 2 to 7
        // are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include found under the root (slot 0) is stored in slot 1 and inflated from
        // app_bar_layout.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout"},
            new int[] {1},
            new int[] {com.jalrelix.buguniao.R.layout.app_bar_layout});
        // Maps each view id to its slot; for example R.id.privacy lands in bindings[2], which the
        // constructor passes as the privacy argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.privacy, 2);
        sViewsWithIds.put(R.id.userAgreement, 3);
        sViewsWithIds.put(R.id.contact, 4);
        sViewsWithIds.put(R.id.updateMobile, 5);
        sViewsWithIds.put(R.id.cancel, 6);
        sViewsWithIds.put(R.id.version, 7);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass parameters follow alphabetical field order, not slot order, which is why the
        // indices look shuffled: cancel comes from bindings[6] and version from bindings[7].
        super(bindingComponent, root, 1
            , (com.jalrelix.buguniao.databinding.AppBarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Makes this the app bar's containing binding, so a rebind the app bar requests is routed
        // through this binding.
        this.setContainedBinding(this.appBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding in the root's tag, which is how a later bind on the same view finds
        // it again.
        setRootTag(root);
        // The field starts as all ones, but this call resets it to 0x2 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1; bit 0 is reserved for app-bar change events, and the app bar
                // itself is invalidated directly below.
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The app bar can have work pending even while this binding's own flags are clear.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This binding holds no variable, so the value is ignored and true is returned for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the app bar, the only local field (the count of 1 passed in the
                // constructor).
                return onChangeAppBar((com.jalrelix.buguniao.databinding.AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.jalrelix.buguniao.databinding.AppBarLayoutBinding AppBar, int fieldId) {
        // Only a whole-object change (BR._all, which is 0) marks bit 0; any other field id is
        // reported as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the work means a change that arrives during the pass sets the flags
            // again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the app bar's pending bindings now rather than in a separate pass of its own.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
