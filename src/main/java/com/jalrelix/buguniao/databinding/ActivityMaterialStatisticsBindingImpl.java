/*
 * Wires the material statistics layout, which has a ConstraintLayout root, to the typed fields of
 * its parent class. It keeps two included bindings, the app bar and the empty view, in step with
 * this one. Static tables tell mapBindings where each identified view and each include lands in a
 * thirteen-slot array. The constructor casts those slots into the parent's fields, registers both
 * includes as contained bindings and forces a first rebind. mDirtyFlags, guarded by this object's
 * lock, holds 0x1 for an app bar change, 0x2 for an empty-view change and 0x4 for the whole
 * layout.
 */
package com.jalrelix.buguniao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrelix.buguniao.R;

public class ActivityMaterialStatisticsBindingImpl extends ActivityMaterialStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root, 1 and 2 are the includes, and 3 to 12 are the views
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Names, slots and layout ids line up by position, so app_bar_layout goes to slot 1 and
        // empty_layout to slot 2. Both are children of slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout", "empty_layout"},
            new int[] {1, 2},
            new int[] {R.layout.app_bar_layout, R.layout.empty_layout});
        // Keys are view ids and values are the slots the constructor reads back; each slot appears
        // once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.view2, 4);
        sViewsWithIds.put(R.id.type, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.cardView, 7);
        sViewsWithIds.put(R.id.rv, 8);
        sViewsWithIds.put(R.id.linearLayout, 9);
        sViewsWithIds.put(R.id.textView, 10);
        sViewsWithIds.put(R.id.inSum, 11);
        sViewsWithIds.put(R.id.outSum, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMaterialStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 matches the size of the tables above, so every mapped slot fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMaterialStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields; onFieldChange treats field 0 as appBar and field 1
        // as empty. The casts read the slots set in the static block, for example the recycler
        // view from slot 8.
        super(bindingComponent, root, 2
            , (com.jalrelix.buguniao.databinding.AppBarLayoutBinding) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.jalrelix.buguniao.databinding.EmptyLayoutBinding) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        setContainedBinding(this.appBar);
        setContainedBinding(this.empty);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used to find the root; setRootTag then attaches this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor ends by setting the whole-layout bit and scheduling a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x4 alone; each include then resets its own
                // state through its own invalidateAll.
                mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        empty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while this layout or either include still has work. For example, 0x2 left by
            // an empty-view change stays set until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (empty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        empty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is appBar and field 1 is empty. Any other id is ignored and reported as
        // unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.jalrelix.buguniao.databinding.AppBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeEmpty((com.jalrelix.buguniao.databinding.EmptyLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.jalrelix.buguniao.databinding.AppBarLayoutBinding AppBar, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; a change to a single property
        // returns false.
        if (fieldId == com.jalrelix.buguniao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmpty(com.jalrelix.buguniao.databinding.EmptyLayoutBinding Empty, int fieldId) {
        // Same rule for the empty include, using bit 0x2. For example, 0x4 becomes 0x6.
        if (fieldId == com.jalrelix.buguniao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means changes that arrive while the includes run set new bits for
            // another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
        // The app bar is executed before the empty view.
        executeBindingsOn(empty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): empty
        flag 2 (0x4L): null
    flag mapping end*/
}
