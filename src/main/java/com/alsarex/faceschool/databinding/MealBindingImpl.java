/*
 * Binds a Meal's name and time into two TextViews through setTextWithAspectRatio. The meal is not
 * observed, so only setMeal and invalidateAll mark this binding dirty. Each pass rebinds both
 * texts, and a null meal leaves both values null.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import org.galdara.widget.textview.TextViewBindingAdapters;

public class MealBindingImpl extends MealBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout layoutRoot;
    // dirty flags of the pending bindings
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MealBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MealBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the meal is a plain object, so changes inside it show up only after
        // setMeal or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.layoutRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textName.setTag(null);
        this.textTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 so the first pass runs the 0x3-masked bindings even before any meal is
                // set.
                mDirtyFlags = 0x2L;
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
        // Only the meal variable id is accepted; any other id returns false.
        if (14 == variableId) {
            setMeal((com.alsarex.faceschool.model.Meal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMeal(@Nullable com.alsarex.faceschool.model.Meal Meal) {
        this.meal = Meal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no field is registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock so that a setMeal during the pass queues another
            // rebind.
            mDirtyFlags = 0;
        }
        com.alsarex.faceschool.model.Meal meal = this.meal;
        java.lang.String mealMealTime = null;
        java.lang.String mealMealName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null meal leaves both strings null, which are still bound below.
                if (meal != null) {
                    // read meal.mealName
                    mealMealName = meal.getMealName();
                    // read meal.mealTime
                    mealMealTime = meal.getMealTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are set together even if only one changed, because a single bit covers
            // the whole meal.
            TextViewBindingAdapters.setTextWithAspectRatio(this.textName, mealMealName, 0f);
            TextViewBindingAdapters.setTextWithAspectRatio(this.textTime, mealMealTime, 0f);
        }
    }
}
