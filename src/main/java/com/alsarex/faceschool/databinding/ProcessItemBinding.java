/*
 * Binds a Process model to one approval-step row: approver name, status text and colour, position,
 * time, remark, a status icon background and a bottom divider. setProcess and invalidateAll raise
 * dirty bits and request a rebind. executeBindings snapshots and clears them under the lock, reads
 * eight model properties, derives four visibility or resource choices, and writes all ten view
 * updates together. An empty position or remark collapses that view, and the last row hides its
 * divider.
 */
package com.alsarex.faceschool.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.alsarex.faceschool.R;

public class ProcessItemBinding extends com.alsarex.faceschool.databinding.ProcessItemBindingBase
    {

        @Nullable
        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds = null;
        @NonNull
        private final android.support.constraint.ConstraintLayout rootLayout;
                @NonNull
        private final android.view.View lastDivider;
                @NonNull
        private final android.widget.TextView remarkText;
                @NonNull
        private final android.widget.TextView approvalTimeText;

        public ProcessItemBinding (@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // 8 slots: the root in 0, status icon in 1, approval name in 2, position in 3,
            // approval time in 4, status text in 5, remark in 6 and last divider in 7.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        }
        private ProcessItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The status icon, position, approval name and status views go to the base's public
            // fields from slots 1, 3, 2 and 5; 0 local fields means no model field is observed.
            super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                );
            // Each of the eight mapped views has its tag reset to null once it has been placed.
            this.statusIcon.setTag(null);
            this.positionText.setTag(null);
            this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.approvalTimeText = (android.widget.TextView) bindings[4];
            this.approvalTimeText.setTag(null);
            this.remarkText = (android.widget.TextView) bindings[6];
            this.remarkText.setTag(null);
            this.lastDivider = (android.view.View) bindings[7];
            this.lastDivider.setTag(null);
            this.approvalNameText.setTag(null);
            this.approvalStatusText.setTag(null);
            setRootTag(root);
            // Marks everything dirty so the first pass fills every view even before a Process is
            // set.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Overwrites instead of OR-ing; 0x1 and 0x2 are tested together through the
                    // 0x3 mask, so either bit gives a full pass.
                    mDirtyFlags = 0x2L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                return mDirtyFlags != 0;
            }
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            // This binding answers to id 12, not 14 as the other row bindings here do; a Process
            // sent under 14 is refused with false, and a value of another type under 12 throws
            // ClassCastException.
            if (12 == variableId) {
                setProcess((com.alsarex.faceschool.model.Process) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        public void setProcess(@Nullable com.alsarex.faceschool.model.Process process) {
            this.process = process;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Always false: edits inside the Process show only after setProcess or invalidateAll.
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            // Copying and clearing the flags under the lock lets a setter called during this pass
            // schedule its own rebind.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            java.lang.String processApprovalName = null;
            java.lang.String processPositionName = null;
            int androidXmlDataBindingProcessPositionTrimLengthEq0ViewGONEViewVISIBLE = 0;
            java.lang.String processRemark = null;
            int processApprovalStatus = 0;
            int androidXmlDataBindingProcessLastViewGONEViewVISIBLE = 0;
            java.lang.String processApprovalTime = null;
            java.lang.String processApprovalStatusDesc = null;
            boolean processLast = false;
            int processRemarkTrimLengthEq0ViewGONEViewVISIBLE = 0;
            boolean processApprovalStatusEq1 = false;
            com.alsarex.faceschool.model.Process process = this.process;
            java.lang.String processColor = null;
            boolean processPositionTrimLengthEq0 = false;
            boolean processRemarkTrimLengthEq0 = false;
            int processApprovalStatusIconRes = 0;

            if ((dirtyFlags & 0x3L) != 0) {



                    // A null model leaves every string null, status 0 and last false, which makes
                    // the position and remark views GONE, selects icon_process_agree and shows the
                    // divider.
                    if (process != null) {
                        // read process.approvalName
                        processApprovalName = process.getApprovalName();
                        // read process.remark
                        processRemark = process.getRemark();
                        // read process.approvalTime
                        processApprovalTime = process.getApprovalTime();
                        // read process.color
                        processColor = process.getColor();
                        // read process.approvalStatus
                        processApprovalStatus = process.getApprovalStatus();
                        // read process.approvalStatusDesc
                        processApprovalStatusDesc = process.getApprovalStatusDesc();
                        // read process.last
                        processLast = process.isLast();
                        // read process.positionName
                        processPositionName = process.getPositionName();
                    }
                if((dirtyFlags & 0x3L) != 0) {
                    if(processLast) {
                            // These branch bits are set only on the local flag copy and record
                            // which side of each test was taken.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }



                    // read TextUtils.isEmpty(process.remark)
                    processRemarkTrimLengthEq0 = TextUtils.isEmpty(processRemark);
                    // read (process.approvalStatus) == (1)
                    processApprovalStatusEq1 = (processApprovalStatus) == (1);
                    // read (process.last) ? View.GONE : View.VISIBLE
                    androidXmlDataBindingProcessLastViewGONEViewVISIBLE = ((processLast) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read TextUtils.isEmpty(process.positionName)
                    processPositionTrimLengthEq0 = TextUtils.isEmpty(processPositionName);
                // TextUtils.isEmpty is true only for null or length 0, so a remark of a single
                // space counts as text and keeps the remark view visible.
                if((dirtyFlags & 0x3L) != 0) {
                    if(processRemarkTrimLengthEq0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // Status 1 selects shape_bg_oval_dark_gray for the icon; every other value,
                    // including 0 and 2, selects icon_process_agree.
                    if(processApprovalStatusEq1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // The same test applies to positionName: null or "" hides the position view,
                    // and anything else shows it.
                    if(processPositionTrimLengthEq0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read (process.approvalStatus) == (1) ? @drawable/shape_bg_oval_dark_gray : @mipmap/icon_process_agree
                    processApprovalStatusIconRes = ((processApprovalStatusEq1) ? (R.drawable.shape_bg_oval_dark_gray) : (R.mipmap.icon_process_agree));
                    // read TextUtils.isEmpty(process.remark) ? View.GONE : View.VISIBLE
                    processRemarkTrimLengthEq0ViewGONEViewVISIBLE = ((processRemarkTrimLengthEq0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read TextUtils.isEmpty(process.positionName) ? View.GONE : View.VISIBLE
                    androidXmlDataBindingProcessPositionTrimLengthEq0ViewGONEViewVISIBLE = ((processPositionTrimLengthEq0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x3L) != 0) {

                    org.galdara.widget.binding.ViewBindingAdapters.setBackgroundResource(this.statusIcon, processApprovalStatusIconRes);
                // The position text is written even when the next line hides the view.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.positionText, processPositionName);
                this.positionText.setVisibility(androidXmlDataBindingProcessPositionTrimLengthEq0ViewGONEViewVISIBLE);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.approvalTimeText, processApprovalTime);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, processRemark);
                this.remarkText.setVisibility(processRemarkTrimLengthEq0ViewGONEViewVISIBLE);
            this.lastDivider.setVisibility(androidXmlDataBindingProcessLastViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.approvalNameText, processApprovalName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.approvalStatusText, processApprovalStatusDesc);
            // process.color is passed as a string, unchanged, to setTextColor; a null model passes
            // null.
            org.galdara.widget.textview.TextViewBindingAdapters.setTextColor(this.approvalStatusText, processColor);
            }
        }
        /**
         * Every bit starts set so the binding is pending at once; the constructor's invalidateAll
         * leaves only 0x2.
         */
        private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): process
            flag 1 (0x2L): null
        flag mapping end*/
    }
