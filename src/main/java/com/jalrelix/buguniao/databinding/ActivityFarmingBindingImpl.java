/*
 * Builds the concrete binding for activity_farming by walking the inflated hierarchy once and
 * handing the collected views and nested bindings to the abstract parent. The layout holds no
 * variables or expressions, so rebinding here only means clearing dirty bits. Invalidation,
 * pending checks, lifecycle owners and execution are passed on to the app bar and voice playback
 * bindings. A change reported by either child comes in through onFieldChange and sets that child's
 * bit, and executeBindings clears the bits and runs both children.
 */
package com.jalrelix.buguniao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrelix.buguniao.R;

public class ActivityFarmingBindingImpl extends ActivityFarmingBinding {

    /**
     * Each setIncludes call names the slot of the parent view and the slot where the include's
     * binding is stored. The app bar sits in slot 0 and lands in slot 2; the voice playback layout
     * sits in slot 1 and lands in slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_layout"},
            new int[] {2},
            new int[] {R.layout.app_bar_layout});
        sIncludes.setIncludes(1, 
            new String[] {"voice_playback_layout"},
            new int[] {3},
            new int[] {R.layout.voice_playback_layout});
        // Id-based slots 4 to 17. The constructor casts each slot to a fixed widget type, so a
        // renumbered entry must be matched there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.land, 4);
        sViewsWithIds.put(R.id.landRV, 5);
        sViewsWithIds.put(R.id.btnTime, 6);
        sViewsWithIds.put(R.id.time, 7);
        sViewsWithIds.put(R.id.material, 8);
        sViewsWithIds.put(R.id.materialRV, 9);
        sViewsWithIds.put(R.id.btnUser, 10);
        sViewsWithIds.put(R.id.tvUser, 11);
        sViewsWithIds.put(R.id.img, 12);
        sViewsWithIds.put(R.id.imgRV, 13);
        sViewsWithIds.put(R.id.btnVoice, 14);
        sViewsWithIds.put(R.id.voiceHint, 15);
        sViewsWithIds.put(R.id.remark, 16);
        sViewsWithIds.put(R.id.submit, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityFarmingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 18 entries, the same count given to sIncludes, filled from layout
        // tags, sViewsWithIds and newly bound includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityFarmingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the app bar and 1 for voice playback, the ids
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.jalrelix.buguniao.databinding.AppBarLayoutBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.EditText) bindings[16]
            , (com.hjq.shape.view.ShapeButton) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (com.jalrelix.buguniao.databinding.VoicePlaybackLayoutBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes each child route its rebind requests through this binding.
        setContainedBinding(this.appBar);
        setContainedBinding(this.voicePlay);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit for the layout itself; plain assignment also replaces the
                // starting value of -1.
                mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        voicePlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own bits are read under the lock; the children are asked only when those are
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // With no variables in the layout, any id is reported as handled and nothing is kept.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so both includes observe against the same owner as this binding.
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
        // Ids other than 0 and 1 are reported as not handled.
        return false;
    }
    private boolean onChangeAppBar(com.jalrelix.buguniao.databinding.AppBarLayoutBinding AppBar, int fieldId) {
        // Only BR._all, the child object as a whole, marks this binding dirty. Other field ids
        // return false.
        if (fieldId == com.jalrelix.buguniao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoicePlay(com.jalrelix.buguniao.databinding.VoicePlaybackLayoutBinding VoicePlay, int fieldId) {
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
            // Cleared before the children run, so a change flagged during their pass leaves a bit
            // set for the next one.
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
