/*
 * Concrete binding for activity_about_farm: its public constructor asks mapBindings to gather
 * thirteen slots from the root view, the static tables route the app-bar include to slot 1 and
 * eleven id-tagged views to slots 2 to 12, and the private constructor hands them to the
 * superclass in alphabetical field order. Rebinding is tracked in mDirtyFlags under
 * synchronized(this): invalidateAll sets bit 1 and onChangeAppBar sets bit 0. hasPendingBindings
 * reports either bit or pending app-bar work. executeBindings clears the mask and binds only the
 * app bar, since no variables are stored. A first pass is requested from the constructor.
 */
package com.jalrelix.buguniao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrelix.buguniao.BR;
import com.jalrelix.buguniao.R;

public class ActivityAboutFarmBindingImpl extends ActivityAboutFarmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: root at 0, include at 1 and views at 2 to 12, matching the count passed
        // to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include is a direct child of slot 0 (the root), takes slot 1 and is inflated from
        // app_bar_layout.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout"},
            new int[] {1},
            new int[] {com.jalrelix.buguniao.R.layout.app_bar_layout});
        // Slot table for views found by id; for example R.id.business maps to 10 and businessDel
        // to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.location, 3);
        sViewsWithIds.put(R.id.summary, 4);
        sViewsWithIds.put(R.id.img, 5);
        sViewsWithIds.put(R.id.play, 6);
        sViewsWithIds.put(R.id.delete, 7);
        sViewsWithIds.put(R.id.rv, 8);
        sViewsWithIds.put(R.id.linearLayout, 9);
        sViewsWithIds.put(R.id.business, 10);
        sViewsWithIds.put(R.id.businessDel, 11);
        sViewsWithIds.put(R.id.save, 12);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityAboutFarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAboutFarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow alphabetical field order, so slots come out of sequence: business
        // (bindings[10]) is second, right after the app bar, while name (bindings[2]) is eighth.
        super(bindingComponent, root, 1
            , (com.jalrelix.buguniao.databinding.AppBarLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.hjq.shape.view.ShapeButton) bindings[12]
            , (android.widget.EditText) bindings[4]
            );
        // Makes this binding the app bar's container so the app bar's rebind requests pass through
        // here.
        this.setContainedBinding(this.appBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag served only to locate it during mapping and is cleared afterwards.
        this.rootLayout.setTag(null);
        // Tags the root with this binding, letting a later bind on the same view return it.
        setRootTag(root);
        // Overrides the initial all-ones mask with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier app-bar bit is dropped; the app bar is
                // invalidated separately just below.
                mDirtyFlags = 0x2L;
        }
        // Invalidation cascades so the included binding also refreshes on the next pass.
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
        // Included bindings are checked too; work pending only in the app bar still counts.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable exists to set here, so any id yields true and the value is discarded.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the app bar, is observed; other ids return false.
                return onChangeAppBar((com.jalrelix.buguniao.databinding.AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.jalrelix.buguniao.databinding.AppBarLayoutBinding AppBar, int fieldId) {
        // Reacts only to BR._all (0), meaning the whole app-bar binding changed; a specific field
        // id leaves the mask unchanged.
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
            // Reset happens before the work so a change during the pass sets a fresh bit and is
            // not lost.
            mDirtyFlags = 0;
        }
        // Executes the app bar's pending bindings inside this binding's pass.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
