package com.alsarex.faceschool.model;

import android.text.TextUtils;

import com.alsarex.faceschool.R;

import java.math.BigDecimal;
import java.util.List;

import org.galdara.item.Item;

/**
 * Meal item for a home order list: name, time, repast type, amount fields and a list of foods. The
 * food names are joined lazily into a display string the first time getMealFoods finds none.
 */
public class Meal extends Item {
    private String mealName;
    /**
     * Has no setter in this class; dealMealInfo only reads it.
     */
    private List<Food> mealVOList;
    /**
     * Kept separately from amountCNY; neither is derived from the other here.
     */
    private int amount;
    private String amountCNY;
    private String mealTime;
    private int repastType;
    private String repastTypeName;
    private String mealFoods;

    /**
     * Joins food names in list order with "、"; e.g. foods "rice", "soup" give "rice、soup". A null
     * list leaves mealFoods unchanged, and a null name appends the text "null".
     */
    private void dealMealInfo() {
        if (null != mealVOList) {
            StringBuffer sb = new StringBuffer();
            int index = 0;
            BigDecimal amount = new BigDecimal(0);
            for (Food food : mealVOList) {
                // The separator goes before every name except the first, so there is no leading or
                // trailing separator.
                if (index > 0) {
                    sb.append("、");
                }
                sb.append(food.getFoodName());
                index++;
            }
            mealFoods = sb.toString();
        }
    }

    public int getAmount() {
        return amount;
    }

    public String getAmountCNY() {
        return amountCNY;
    }

    public String getMealFoods() {
        // Recomputes only while the cached string is null or empty; an empty food list yields ""
        // and so is rebuilt on every call.
        if (TextUtils.isEmpty(mealFoods)) {
            dealMealInfo();
        }
        return mealFoods;
    }

    public String getMealName() {
        return mealName;
    }

    public String getMealTime() {
        return mealTime;
    }

    public int getRepastType() {
        return repastType;
    }

    public String getRepastTypeName() {
        return repastTypeName;
    }

    @Override
    public int getVariableId() {
        // Uses binding id 14, not the 12 used by the home-screen items.
        return 14;
    }

    @Override
    public int initContentView() {
        return R.layout.layout_home_order_item;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setAmountCNY(String amountCNY) {
        this.amountCNY = amountCNY;
    }

    public void setMealName(String mealName) {
        this.mealName = mealName;
    }

    public void setMealTime(String mealTime) {
        this.mealTime = mealTime;
    }

    public void setRepastType(int repastType) {
        this.repastType = repastType;
    }

    public void setRepastTypeName(String repastTypeName) {
        this.repastTypeName = repastTypeName;
    }
}
