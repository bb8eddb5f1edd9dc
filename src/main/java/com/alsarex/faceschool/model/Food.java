/*
 * Plain data holder for one food line: its name, order count and two unit price values. All are
 * kept as strings, with no parsing or checks; Meal.dealMealInfo reads only the food name.
 */
package com.alsarex.faceschool.model;

public class Food {
    private String orderNums;
    private String unitPrice;
    private String foodName;
    private String unitPriceCNY;

    public String getFoodName() {
        return foodName;
    }

    public String getOrderNums() {
        return orderNums;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getUnitPriceCNY() {
        return unitPriceCNY;
    }

    public void setFoodName(String foodName) {
        this.foodName = foodName;
    }

    public void setOrderNums(String orderNums) {
        this.orderNums = orderNums;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setUnitPriceCNY(String unitPriceCNY) {
        this.unitPriceCNY = unitPriceCNY;
    }
}
