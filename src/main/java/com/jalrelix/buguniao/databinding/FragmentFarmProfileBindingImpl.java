/*
 * Builds the fragment_farm_profile binding, which holds two included empty_layout bindings
 * alongside seven plain views. The include table puts the children at slots 1 and 2 under the
 * root, and the id table puts the views at slots 3 to 9. The constructor links both children with
 * setContainedBinding. After that, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each handle this binding's own flags and pass the same call on to both children.
 */
package com.jalrelix.buguniao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrelix.buguniao.R;

/** Slot 0 is the root; 10 slots in all. */
public class FragmentFarmProfileBindingImpl extends FragmentFarmProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Index 0 places both includes inside the root view; names, slots and layouts are parallel
        // arrays, so slot 1 becomes emptyVideo and slot 2 becomes emptyBanner.
        sIncludes.setIncludes(0,
            new String[] {"empty_layout", "empty_layout"},
            new int[] {1, 2},
            new int[] {R.layout.empty_layout, R.layout.empty_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoLayout, 3);
        sViewsWithIds.put(R.id.videoImageView, 4);
        sViewsWithIds.put(R.id.play, 5);
        sViewsWithIds.put(R.id.summary, 6);
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.toComplete, 8);
        sViewsWithIds.put(R.id.phone, 9);
    }

    public FragmentFarmProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFarmProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local field slots, ids 0 and 1, which are the only ids onFieldChange accepts.
        super(bindingComponent, root, 2
            , (com.youth.banner.Banner) bindings[7]
            , (com.jalrelix.buguniao.databinding.EmptyLayoutBinding) bindings[2]
            , (com.jalrelix.buguniao.databinding.EmptyLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Makes this binding the container of each child, so a rebind request from a child goes
        // through this binding.
        setContainedBinding(this.emptyVideo);
        setContainedBinding(this.emptyBanner);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is bit 2, one above the field bits 0x1 and 0x2, so a full invalidation stays
            // distinct from a single field change.
            mDirtyFlags = 0x4L;
        }
        emptyVideo.invalidateAll();
        emptyBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked after this binding's own flag, so a pending child also makes the
        // parent pending.
        if (emptyVideo.hasPendingBindings()) {
            return true;
        }
        if (emptyBanner.hasPendingBindings()) {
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
        // Children get the same owner, so their lifecycle-bound updates start and stop together
        // with the parent's.
        emptyVideo.setLifecycleOwner(lifecycleOwner);
        emptyBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field ids 0 and 1 with the BR._all change are handled; for example localFieldId 1
        // sets 1L << 1 = 0x2 and returns true.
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
        // The flags are cleared first, and then each child runs its own pending bind.
        executeBindingsOn(emptyVideo);
        executeBindingsOn(emptyBanner);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
