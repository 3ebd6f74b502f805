/*
 * Concrete binding for the land-list layout. It maps the four bound views plus the root, registers
 * the included app bar as a child binding, and tracks pending rebinds in mDirtyFlags. The public
 * constructor fills a five-slot array through mapBindings, and the private constructor casts the
 * slots into the superclass fields and then calls invalidateAll. Rebinds clear the flags and
 * delegate to the app bar, since the layout itself has no variables or expressions.
 */
package com.jalrelix.buguniao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLandBindingImpl extends ActivityLandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots. 0 is the root LinearLayout, 1 is the included app bar, and 2 to 4 are
        // recyclerView, add and save.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout"},
            new int[] {1},
            new int[] {com.jalrelix.buguniao.R.layout.app_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalrelix.buguniao.R.id.recyclerView, 2);
        sViewsWithIds.put(com.jalrelix.buguniao.R.id.add, 3);
        sViewsWithIds.put(com.jalrelix.buguniao.R.id.save, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 must match the IncludedLayouts size, so any new id index has to grow both.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the app bar observable slot 0. add and save are both
        // ShapeButton casts, so they are told apart only by index: add is bindings[3] and save is
        // bindings[4].
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeButton) bindings[3]
            , (com.jalrelix.buguniao.databinding.AppBarLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.hjq.shape.view.ShapeButton) bindings[4]
            );
        // Registers appBar as a child so its changes reach onFieldChange as slot 0.
        setContainedBinding(this.appBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the mapping tag from the root, and setRootTag then stores this binding on root
        // so bind can return it later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and queues the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1, the invalidate-all flag, by assignment, which discards any earlier
                // bits.
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        // Only schedules the rebind. executeBindings runs later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Dirty if the child app bar still has pending bindings, even when this binding's own
        // flags are zero.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables in the layout, any id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout follows the same lifecycle owner.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The app bar in slot 0 is the only observed field. All other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.jalrelix.buguniao.databinding.AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.jalrelix.buguniao.databinding.AppBarLayoutBinding AppBar, int fieldId) {
        // Field ids other than BR._all leave the flags alone and return false.
        if (fieldId == com.jalrelix.buguniao.BR._all) {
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
            // Flags reset before the child runs, so a change made during the pass marks them
            // again.
            mDirtyFlags = 0;
        }
        // Applies the app bar's pending bindings. This layout binds nothing itself.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
