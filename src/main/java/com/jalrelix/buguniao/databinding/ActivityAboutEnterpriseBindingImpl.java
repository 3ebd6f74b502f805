/*
 * Concrete binding for activity_about_enterprise: construction fills an 8-slot array with
 * mapBindings, guided by a static include table (the app bar) and a view-id table, then passes the
 * slots on to the superclass fields. A dirty bitmask guarded by synchronized(this) decides when
 * work is pending: bit 1 is set on full invalidation and bit 0 when the app bar reports a
 * whole-object change. executeBindings clears the mask and runs only the app bar's bindings,
 * because no variables are declared here. The constructor ends with invalidateAll, so a first pass
 * is always scheduled.
 */
package com.jalrelix.buguniao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrelix.buguniao.BR;
import com.jalrelix.buguniao.R;

public class ActivityAboutEnterpriseBindingImpl extends ActivityAboutEnterpriseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Array size 8: the root at 0, the app-bar include at 1 and six id-tagged views at 2 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits directly under the root (parent slot 0), is stored at slot 1 and uses
        // app_bar_layout.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout"},
            new int[] {1},
            new int[] {com.jalrelix.buguniao.R.layout.app_bar_layout});
        // Id-to-slot table; e.g. R.id.location maps to 4, so bindings[4] becomes the location
        // field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.phone, 3);
        sViewsWithIds.put(R.id.location, 4);
        sViewsWithIds.put(R.id.rv1, 5);
        sViewsWithIds.put(R.id.rv2, 6);
        sViewsWithIds.put(R.id.save, 7);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityAboutEnterpriseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAboutEnterpriseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are fed in alphabetical field order: location is the second argument although it
        // sits at bindings[4], and name and phone follow from slots 2 and 3.
        super(bindingComponent, root, 1
            , (com.jalrelix.buguniao.databinding.AppBarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.hjq.shape.view.ShapeButton) bindings[7]
            );
        // Registers this as the app bar's container so the app bar's rebind requests are routed
        // through this binding.
        this.setContainedBinding(this.appBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's view tag now that mapBindings has finished reading it.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so a later bind on that view finds it again.
        setRootTag(root);
        // Replaces the initial all-ones mask with 0x2 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask rather than OR-ing into it, leaving bit 0 for app-bar change
                // events.
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation so the included layout is rebound too.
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
        // Pending work in the included app bar counts as pending for this binding as well.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this binding; every id is accepted and the value is dropped.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding observes the same lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the app bar; any other id falls through to false.
                return onChangeAppBar((com.jalrelix.buguniao.databinding.AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.jalrelix.buguniao.databinding.AppBarLayoutBinding AppBar, int fieldId) {
        // A fieldId of BR._all (0) means the whole app-bar binding changed; narrower field ids are
        // ignored.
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
            // Resets under the lock before the work, so a change during the pass re-marks the
            // mask.
            mDirtyFlags = 0;
        }
        // Binds the included app bar immediately as part of this pass.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
