/*
 * Connects the inflated add-crop layout to typed view fields and keeps the included app bar
 * binding in step with it. The static tables give mapBindings 14 slots: slot 0 is the root
 * LinearLayout, slot 1 the included app_bar_layout, and slots 2 to 13 the views found by id. The
 * private constructor casts those slots into the superclass fields. Rebinding runs on one flag
 * word guarded by synchronized(this): invalidateAll and app bar notifications set bits, and
 * hasPendingBindings reads them along with the app bar's state. executeBindings clears them and
 * forwards the work to the app bar, since this layout binds no expressions of its own.
 */
package com.jalrelix.buguniao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrelix.buguniao.R;

public class ActivityAddCropBindingImpl extends ActivityAddCropBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count must equal the length passed to mapBindings below (14); the include sits
        // inside the view in slot 0 and its binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout"},
            new int[] {1},
            new int[] {R.layout.app_bar_layout});
        // Maps each view id to a fixed slot in the bindings array; the private constructor reads
        // these same slot numbers, so a renumbering here must be mirrored there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.type, 4);
        sViewsWithIds.put(R.id.plantingTime, 5);
        sViewsWithIds.put(R.id.area, 6);
        sViewsWithIds.put(R.id.img, 7);
        sViewsWithIds.put(R.id.add, 8);
        sViewsWithIds.put(R.id.variety, 9);
        sViewsWithIds.put(R.id.expectedTime, 10);
        sViewsWithIds.put(R.id.yield, 11);
        sViewsWithIds.put(R.id.number, 12);
        sViewsWithIds.put(R.id.save, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x2
     * before any bind runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddCropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAddCropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the app bar at local id 0. Views are
        // passed in the superclass parameter order, not slot order, so add is read from slot 8 and
        // the app bar from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (com.jalrelix.buguniao.databinding.AppBarLayoutBinding) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (com.hjq.shape.view.ShapeButton) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            );
        // Registers this binding as the container of the app bar binding, so rebind requests from
        // the app bar are routed through this one.
        setContainedBinding(this.appBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // the layout declares no variables, so every variable is accepted
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
                return onChangeAppBar((com.jalrelix.buguniao.databinding.AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.jalrelix.buguniao.databinding.AppBarLayoutBinding AppBar, int fieldId) {
        // Only BR._all marks the app bar as changed. Any other id is ignored and reports no
        // change.
        if (fieldId == com.jalrelix.buguniao.BR._all) {
            synchronized(this) {
                    // OR-ing keeps an already set 0x2 bit, so an app bar change never hides a
                    // pending full invalidation.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the work runs, so a change reported while the app bar binds
        // sets a fresh bit and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
