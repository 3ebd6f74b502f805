/*
 * Concrete binding for activity_farming_detailed. The constructor walks the inflated views once,
 * fills a 15-slot array and passes the typed entries to the abstract parent. The app bar and voice
 * playback includes receive all the forwarded work. This class keeps a dirty bit for each include
 * plus one for itself, and passes invalidation, pending checks, lifecycle owners and execution on
 * to them. No variables exist, so setVariable stores nothing.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrelix.buguniao.R;

public class ActivityFarmingDetailedBindingImpl extends ActivityFarmingDetailedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root holding the app bar include, whose binding goes to slot 2. Slot 1
        // holds the voice playback include, stored in slot 3. The count of 15 matches the one
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout"},
            new int[] {2},
            new int[] {R.layout.app_bar_layout});
        sIncludes.setIncludes(1, 
            new String[] {"voice_playback_layout"},
            new int[] {3},
            new int[] {R.layout.voice_playback_layout});
        // Slots 4 to 14 are found by view id; each number is the index the constructor casts back
        // to a widget type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.landName, 4);
        sViewsWithIds.put(R.id.crops, 5);
        sViewsWithIds.put(R.id.btnTime, 6);
        sViewsWithIds.put(R.id.time, 7);
        sViewsWithIds.put(R.id.material, 8);
        sViewsWithIds.put(R.id.materialRV, 9);
        sViewsWithIds.put(R.id.user, 10);
        sViewsWithIds.put(R.id.img, 11);
        sViewsWithIds.put(R.id.imgRV, 12);
        sViewsWithIds.put(R.id.btnVoice, 13);
        sViewsWithIds.put(R.id.remark, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityFarmingDetailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Produces the 15-entry array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityFarmingDetailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields, numbered 0 for the app bar and 1 for voice playback, as in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.jalrelix.buguniao.databinding.AppBarLayoutBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.hjq.shape.view.ShapeButton) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.jalrelix.buguniao.databinding.VoicePlaybackLayoutBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the binding tag this container carried for mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.appBar);
        // Ties the child to this binding so its rebind requests go through here.
        setContainedBinding(this.voicePlay);
        // Attaches this binding to the root view so it can be found from it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for the layout itself; assigning it discards the initial -1 and
                // any child bits.
                mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        voicePlay.invalidateAll();
        // One scheduled pass covers this binding, and its executeBindings then runs both includes.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this binding.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (voicePlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id returns true though nothing is stored, as the layout has none.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        voicePlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.jalrelix.buguniao.databinding.AppBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVoicePlay((com.jalrelix.buguniao.databinding.VoicePlaybackLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.jalrelix.buguniao.databinding.AppBarLayoutBinding AppBar, int fieldId) {
        // Only BR._all counts as a change. Anything else is reported as not handled.
        if (fieldId == com.jalrelix.buguniao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoicePlay(com.jalrelix.buguniao.databinding.VoicePlaybackLayoutBinding VoicePlay, int fieldId) {
        // Same BR._all rule as the app bar handler, with its own bit 0x2.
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
            // Clearing first means a bit set while the includes run survives into the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
        executeBindingsOn(voicePlay);
    }
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): voicePlay
        flag 2 (0x4L): null
    flag mapping end*/
}
