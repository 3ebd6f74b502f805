/*
 * Concrete binding for the inventory-manage layout. It finds the views once, wires in the included
 * app bar binding, and passes invalidation, lifecycle and rebind work on to that child. The public
 * constructor has mapBindings walk the root and fill an eight-slot array whose indices come from
 * sIncludes and sViewsWithIds, and the private constructor casts those slots into the superclass
 * fields. After that, mDirtyFlags tracks pending work: invalidateAll or an app bar change sets
 * bits, and executeBindings clears them and runs the app bar's bindings.
 */
package com.jalrelix.buguniao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityInventoryManageBindingImpl extends ActivityInventoryManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots. Index 0 is the root LinearLayout, 1 is the included app bar, and 2 to 7 are
        // the views with ids listed below. The include is declared on the view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout"},
            new int[] {1},
            new int[] {com.jalrelix.buguniao.R.layout.app_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalrelix.buguniao.R.id.guideline, 2);
        sViewsWithIds.put(com.jalrelix.buguniao.R.id.sort, 3);
        sViewsWithIds.put(com.jalrelix.buguniao.R.id.type, 4);
        sViewsWithIds.put(com.jalrelix.buguniao.R.id.swipe, 5);
        sViewsWithIds.put(com.jalrelix.buguniao.R.id.recyclerView, 6);
        sViewsWithIds.put(com.jalrelix.buguniao.R.id.add, 7);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityInventoryManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 matches the size of sIncludes, so every index used in sViewsWithIds must
        // stay below 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityInventoryManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the app bar binding. Arguments
        // follow the superclass parameter order, not array order: add is bindings[7] because
        // R.id.add was mapped to 7.
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeButton) bindings[7]
            , (com.jalrelix.buguniao.databinding.AppBarLayoutBinding) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Registers appBar as a child, so its changes come back through onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.appBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to identify the root. setRootTag then stores this
        // binding on root so that bind can find it later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the invalidate-all flag in the mapping below. Assignment rather than OR
                // replaces any bits already set.
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either this binding's flags or the app bar's own bindings are dirty.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so that the included layout uses the same owner as this one.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.jalrelix.buguniao.databinding.AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.jalrelix.buguniao.databinding.AppBarLayoutBinding AppBar, int fieldId) {
        // Only BR._all sets bit 0 and requests a rebind. Other ids are ignored.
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
            // Flags are cleared under the lock before the child runs, so a change that arrives
            // during the bind sets them again for a later pass.
            mDirtyFlags = 0;
        }
        // Only the child binding has work to do, because this layout binds no expressions of its
        // own.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
