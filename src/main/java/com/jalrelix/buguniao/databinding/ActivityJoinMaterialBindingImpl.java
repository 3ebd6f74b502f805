/*
 * Concrete binding for the join-material layout. It locates the form's views, links in the
 * included app bar binding, and keeps a dirty-flag word that schedules rebinds. The public
 * constructor asks mapBindings to fill a sixteen-slot array from sIncludes and sViewsWithIds, and
 * the private constructor casts the slots into the superclass fields and starts the first bind.
 * invalidateAll and app bar changes set bits in mDirtyFlags, and executeBindings clears them and
 * then runs the app bar's pending bindings. Because the layout has no variables or expressions,
 * the rebind does nothing to this layout's own views.
 */
package com.jalrelix.buguniao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityJoinMaterialBindingImpl extends ActivityJoinMaterialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots. 0 is the root LinearLayout, 1 is the included app bar, and 2 to 15 are
        // the fourteen views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The app bar include sits directly under the view at index 0 and is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout"},
            new int[] {1},
            new int[] {com.jalrelix.buguniao.R.layout.app_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalrelix.buguniao.R.id.type, 2);
        sViewsWithIds.put(com.jalrelix.buguniao.R.id.select, 3);
        sViewsWithIds.put(com.jalrelix.buguniao.R.id.material, 4);
        sViewsWithIds.put(com.jalrelix.buguniao.R.id.again, 5);
        sViewsWithIds.put(com.jalrelix.buguniao.R.id.name, 6);
        sViewsWithIds.put(com.jalrelix.buguniao.R.id.factory, 7);
        sViewsWithIds.put(com.jalrelix.buguniao.R.id.specs, 8);
        sViewsWithIds.put(com.jalrelix.buguniao.R.id.number, 9);
        sViewsWithIds.put(com.jalrelix.buguniao.R.id.pack, 10);
        sViewsWithIds.put(com.jalrelix.buguniao.R.id.joinType, 11);
        sViewsWithIds.put(com.jalrelix.buguniao.R.id.time, 12);
        sViewsWithIds.put(com.jalrelix.buguniao.R.id.rv, 13);
        sViewsWithIds.put(com.jalrelix.buguniao.R.id.remark, 14);
        sViewsWithIds.put(com.jalrelix.buguniao.R.id.save, 15);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityJoinMaterialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must equal the IncludedLayouts size of 16. An id mapped to 16 or above
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityJoinMaterialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 of the one local field is for the app bar. Arguments are in superclass parameter
        // order: again comes first as bindings[5] because R.id.again was mapped to 5, and save is
        // bindings[15].
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (com.jalrelix.buguniao.databinding.AppBarLayoutBinding) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.hjq.shape.view.ShapeButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        // Makes appBar report its changes to this binding as localFieldId 0.
        setContainedBinding(this.appBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the root's tag used during mapping, and setRootTag then records this binding on
        // root for later lookups.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer set every bit of mDirtyFlags, and this call replaces that value
        // with 0x2 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment sets only bit 1, the invalidate-all flag, and discards bit 0 if
                // it was pending.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the app bar's views.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one taken where the flags are written, so a concurrent write is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true while the app bar still has work, even when this binding's flags are zero.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id reports success without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the app bar, is observed. Every other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.jalrelix.buguniao.databinding.AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.jalrelix.buguniao.databinding.AppBarLayoutBinding AppBar, int fieldId) {
        // Only BR._all marks bit 0 and asks for a rebind.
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
            // Clearing happens before the child runs, so any change that comes in meanwhile marks
            // the flags again.
            mDirtyFlags = 0;
        }
        // Runs the app bar's pending bindings. This layout has none of its own to apply.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
