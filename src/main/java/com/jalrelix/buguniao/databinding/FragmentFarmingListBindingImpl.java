/*
 * Builds the fragment_farming_list binding from an inflated root. A static id-to-slot table tells
 * mapBindings where to put each found view in a six-slot array, and the private constructor casts
 * those slots into the parent's fields. A dirty-flag long, guarded by this, records whether a
 * rebind is pending; invalidateAll sets it and executeBindings clears it without writing to any
 * view.
 */
package com.jalrelix.buguniao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrelix.buguniao.R;

/** Slot 0 is the root; 6 slots in all. */
public class FragmentFarmingListBindingImpl extends FragmentFarmingListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must match the indices read in the private constructor: land goes to
        // slot 1 and is read as the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.land, 1);
        sViewsWithIds.put(R.id.type, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.swipe, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }

    public FragmentFarmingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFarmingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: rv is read from slot 5
        // and swipe from slot 4. If a slot holds a view of another type, the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Becomes all ones (-1) as soon as the superclass constructor returns. The constructor's
     * invalidateAll then sets it to 1, so hasPendingBindings reports true until executeBindings
     * sets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
