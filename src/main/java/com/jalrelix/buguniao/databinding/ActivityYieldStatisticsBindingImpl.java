/*
 * Finds the yield statistics views in an inflated tree and drives the two included layouts.
 * mapBindings fills an 8-slot array, the private constructor casts the slots into the parent's
 * fields, and invalidateAll marks everything dirty. executeBindings later clears the flags and
 * runs the included bindings' pending work, setting no view values of its own.
 */
package com.jalrelix.buguniao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrelix.buguniao.R;

/** Slot 0 is the root; 8 slots in all. */
public class ActivityYieldStatisticsBindingImpl extends ActivityYieldStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains two included layouts whose bindings land in slots 1 and 2;
        // the three arrays are matched by position.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"app_bar_layout", "empty_layout"},
            new int[] {1, 2},
            new int[] {R.layout.app_bar_layout, R.layout.empty_layout});
        // Views found by id go to slots 3 to 7, e.g. R.id.rv to slot 5, which the private
        // constructor casts to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.sum1, 6);
        sViewsWithIds.put(R.id.sum2, 7);
    }

    public ActivityYieldStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityYieldStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, which bounds the ids onFieldChange accepts; arguments follow
        // the parent's parameter order, not slot order.
        super(bindingComponent, root, 2
            , (com.jalrelix.buguniao.databinding.AppBarLayoutBinding) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.jalrelix.buguniao.databinding.EmptyLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Attaches the included bindings to this one before invalidateAll below, which invalidates
        // them in turn.
        setContainedBinding(this.appBar);
        setContainedBinding(this.empty);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the full-rebind flag, above bits 0 and 1 that onFieldChange uses.
            mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        empty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        empty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only ids 0 and 1 with BR._all count; e.g. localFieldId 1 sets bit 0x2, while id 2 or any
        // other fieldId returns false and leaves the flags alone.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == com.jalrelix.buguniao.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
        executeBindingsOn(empty);
    }
    /**
     * Starts as all ones, so pending work is reported until the constructor's invalidateAll
     * narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
