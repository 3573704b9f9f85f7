/*
 * Fills a message row: title, send time and description come from the message bean, and the click
 * listener is attached to the root layout. Each setter records a dirty bit and requests a rebind,
 * and executeBindings applies only the groups whose bits are set. With no includes and no id-only
 * views, every view is located through its binding tag.
 */
package com.sellero.recovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MessageItemBindingImpl extends MessageItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has neither included layouts nor views looked up by id
        // alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.TextView description;

    public MessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the root layout, 1 the title, 2 the send time and 3 the
        // description, as the next constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // description is the only view held by this class rather than by MessageItemBinding.
        this.description = (android.widget.TextView) bindings[3];
        this.description.setTag(null);
        this.sendTime.setTag(null);
        this.title.setTag(null);
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the refresh-everything bit and is present in both masks, 0x6 and 0x5.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 16 or 3 returns false.
        if (16 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setMessage((com.sellero.recovery.beans.MessageListRootBean.MessageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x1 marks the listener. Through mask 0x5, only the root's click listener is
            // rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.sellero.recovery.beans.MessageListRootBean.MessageBean Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x2 marks the message. Since 0x2 & 0x6 is nonzero, all three texts refresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits under the lock keeps any change made during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String messageDescription = null;
        java.lang.String messageSendTime = null;
        com.sellero.recovery.beans.MessageListRootBean.MessageBean message = mMessage;
        java.lang.String messageTitle = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null message, all three strings stay null and the text views are cleared.
                if (message != null) {
                    // read message.description
                    messageDescription = message.getDescription();
                    // read message.sendTime
                    messageSendTime = message.getSendTime();
                    // read message.title
                    messageTitle = message.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, messageDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendTime, messageSendTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, messageTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null listener leaves the row with no click listener.
            this.mboundView0.setOnClickListener(onClickListener);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
