/*
 * Wires the inflated add-crops layout into the fields of ActivityAddCropsBinding and relays
 * rebinding to the included app bar. mapBindings fills 15 slots from the static tables: slot 0 the
 * root LinearLayout, slot 1 the app bar binding, and slots 2 to 14 the views found by id. A single
 * dirty-flag word, touched only under synchronized(this), records a full invalidation (0x2) or an
 * app bar change (0x1). executeBindings resets it and runs only the app bar's bindings, since this
 * layout declares no expressions.
 */
package com.jalrelix.buguniao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrelix.buguniao.R;

public class ActivityAddCropsBindingImpl extends ActivityAddCropsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots, the same count passed to mapBindings; the app bar include lives under
        // slot 0 and fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout"},
            new int[] {1},
            new int[] {R.layout.app_bar_layout});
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
        // The next label takes the last slot, 14, which is why the table and mapBindings need 15
        // slots.
        sViewsWithIds.put(R.id.next, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityAddCropsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAddCropsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order rather than slot order: next is read from slot 14
        // and number from slot 12. The leading 1 is the single observed field, the app bar.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (com.jalrelix.buguniao.databinding.AppBarLayoutBinding) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (com.hjq.shape.view.ShapeButton) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            );
        setContainedBinding(this.appBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a rebind is due, because executeBindings never tests
                // individual bits; 0x2 is simply the full-invalidation bit.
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
        // Example: after construction the flags are 0x2, so this returns true; once
        // executeBindings has run they are 0 and the result rests on the app bar alone.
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
        // BR._all is the only id treated as an app bar change; all others return false.
        if (fieldId == com.jalrelix.buguniao.BR._all) {
            synchronized(this) {
                    // Setting bit 0x1 with OR leaves a pending 0x2 in place, so nothing already
                    // scheduled is dropped.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset happens before the app bar binds, so a notification arriving during that work
            // leaves a bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
