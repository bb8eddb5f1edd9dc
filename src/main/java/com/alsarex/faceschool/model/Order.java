/*
 * Holds one order record as a list item: member, meal, amounts, status, payment, welfare and trade
 * fields, plus a nested list of ordered dishes. Besides plain accessors it builds several display
 * strings. getMoney picks an amount string by status, getWelfareFrom builds a sponsor sentence,
 * the two trade-number getters substitute "--" for empty values, and menuListToString joins dishes
 * into one line. Instances travel through an Android Parcel, where writeToParcel and the Parcel
 * constructor must stay in lockstep. The nested MenuListBean is parcelled inside it as a typed
 * list through its own CREATOR.
 */
package com.alsarex.faceschool.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alsarex.faceschool.R;

import java.util.List;

import org.galdara.item.Item;

/**
 * Overrides getVariableId and initContentView from the Item base to supply a fixed id and the row
 * layout. Because it implements Parcelable, it also needs the static CREATOR declared at the end.
 */
public class Order extends Item implements Parcelable {

    private int gender;
    private String memberId;
    private String memberName;
    private int repastType;
    private String repastTypeName;
    private String orderTime;
    /**
     * Amounts come in pairs, an int and a separate CNY string. Nothing in this class converts one
     * into the other, so a caller that changes one must also set its partner to keep them
     * consistent.
     */
    private int actualAmount;
    private String actualAmountCNY;
    private int shouldAmount;
    private String shouldAmountCNY;
    /**
     * getMoney reads status: 1, 2 and 3 select actualAmountCNY, 6 selects shouldAmountCNY, and any
     * other value yields an empty string.
     */
    private int status;
    private String statusName;
    private int paymentMethod;
    private String paymentMethodName;
    private String shopName;
    /**
     * May be null. The parcel round-trip keeps a null list null, and menuListToString returns an
     * empty string when handed null.
     */
    private List<MenuListBean> menuList;
    /**
     * Unlike actualAmount and shouldAmount, the refund amount is held only as Strings, with no int
     * counterpart.
     */
    private String refundAmount;
    private String refundAmountCNY;
    private String personalizedAvatar;
    /**
     * isK12 and retailEnable are kept as Strings, not booleans, and are only stored and returned
     * as-is.
     */
    private String isK12;
    private String retailEnable;
    private String lastTwoName;
    private String payTime;
    private String orderId;
    private String merchantId;
    /**
     * Both trade numbers are read through getters that replace null or empty with "--". The raw
     * value, possibly null, is what gets parcelled.
     */
    private String thirdTradeNo;
    private String tradeNo;
    private String headImgUrl;
    /**
     * Of the welfare fields, only welfareName and welfareSponsor feed a derived value, through
     * getWelfareFrom. The rest are stored and returned unchanged.
     */
    private int isWelfare;
    private int welfareType;
    private String welfareTypeName;
    private int welfareDiscountType;
    private String discountAmount;
    private String welfareFoodName;
    private String mealName;
    private String welfareName;
    private String welfareSponsor;
    private String orderAmountCNY;

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public int getRepastType() {
        return repastType;
    }

    public void setRepastType(int repastType) {
        this.repastType = repastType;
    }

    public String getRepastTypeName() {
        return repastTypeName;
    }

    public void setRepastTypeName(String repastTypeName) {
        this.repastTypeName = repastTypeName;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public int getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(int actualAmount) {
        this.actualAmount = actualAmount;
    }

    public String getActualAmountCNY() {
        return actualAmountCNY;
    }

    public void setActualAmountCNY(String actualAmountCNY) {
        this.actualAmountCNY = actualAmountCNY;
    }

    public int getShouldAmount() {
        return shouldAmount;
    }

    public void setShouldAmount(int shouldAmount) {
        this.shouldAmount = shouldAmount;
    }

    public String getShouldAmountCNY() {
        return shouldAmountCNY;
    }

    public void setShouldAmountCNY(String shouldAmountCNY) {
        this.shouldAmountCNY = shouldAmountCNY;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public int getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getPaymentMethodName() {
        return paymentMethodName;
    }

    public void setPaymentMethodName(String paymentMethodName) {
        this.paymentMethodName = paymentMethodName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public List<MenuListBean> getMenuList() {
        return menuList;
    }

    public void setMenuList(List<MenuListBean> menuList) {
        this.menuList = menuList;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getRefundAmountCNY() {
        return refundAmountCNY;
    }

    public void setRefundAmountCNY(String refundAmountCNY) {
        this.refundAmountCNY = refundAmountCNY;
    }

    public String getPersonalizedAvatar() {
        return personalizedAvatar;
    }

    public void setPersonalizedAvatar(String personalizedAvatar) {
        this.personalizedAvatar = personalizedAvatar;
    }

    public String getIsK12() {
        return isK12;
    }

    public void setIsK12(String isK12) {
        this.isK12 = isK12;
    }

    public String getLastTwoName() {
        return lastTwoName;
    }

    public void setLastTwoName(String lastTwoName) {
        this.lastTwoName = lastTwoName;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either yields the "--" placeholder and
     * any other value passes through. Example: "" gives "--", while "T1" stays "T1".
     */
    public String getThirdTradeNo() {
        return TextUtils.isEmpty(thirdTradeNo) ? "--" : thirdTradeNo;
    }

    public void setThirdTradeNo(String thirdTradeNo) {
        this.thirdTradeNo = thirdTradeNo;
    }

    /**
     * Applies the same "--" placeholder rule as getThirdTradeNo, here to tradeNo.
     */
    public String getTradeNo() {
        return TextUtils.isEmpty(tradeNo) ? "--" : tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public int getIsWelfare() {
        return isWelfare;
    }

    public void setIsWelfare(int isWelfare) {
        this.isWelfare = isWelfare;
    }

    public int getWelfareType() {
        return welfareType;
    }

    public void setWelfareType(int welfareType) {
        this.welfareType = welfareType;
    }

    public String getWelfareTypeName() {
        return welfareTypeName;
    }

    public void setWelfareTypeName(String welfareTypeName) {
        this.welfareTypeName = welfareTypeName;
    }

    public int getWelfareDiscountType() {
        return welfareDiscountType;
    }

    public void setWelfareDiscountType(int welfareDiscountType) {
        this.welfareDiscountType = welfareDiscountType;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getWelfareFoodName() {
        return welfareFoodName;
    }

    public void setWelfareFoodName(String welfareFoodName) {
        this.welfareFoodName = welfareFoodName;
    }

    public String getMealName() {
        return mealName;
    }

    public void setMealName(String mealName) {
        this.mealName = mealName;
    }

    public String getWelfareName() {
        return welfareName;
    }

    public void setWelfareName(String welfareName) {
        this.welfareName = welfareName;
    }

    public String getWelfareSponsor() {
        return welfareSponsor;
    }

    public void setWelfareSponsor(String welfareSponsor) {
        this.welfareSponsor = welfareSponsor;
    }

    public String getOrderAmountCNY() {
        return orderAmountCNY;
    }

    public void setOrderAmountCNY(String orderAmountCNY) {
        this.orderAmountCNY = orderAmountCNY;
    }

    public String getRetailEnable() {
        return retailEnable;
    }

    public void setRetailEnable(String retailEnable) {
        this.retailEnable = retailEnable;
    }

    /**
     * Builds a fixed Chinese sentence with welfareName wrapped in double quotes and welfareSponsor
     * after it. String concatenation turns a null field into the literal text "null", so both
     * fields should be set before this is shown.
     */
    public String getWelfareFrom() {
        return "本公益项目\"" + welfareName + "\"由" + welfareSponsor + "赞助";
    }

    /**
     * Chooses which amount string to show for the current status. A matched branch can still
     * return null if that field was never set. Only unmatched statuses, including the default 0 of
     * a new Order, get the empty string.
     */
    public String getMoney(){
        if (2 == status) {
            return actualAmountCNY;
        } else if (1 == status || 3 == status) {
            return actualAmountCNY;
        } else if (6 == status) {
            return shouldAmountCNY;
        }
        return "";
    }

    @Override
    public int getVariableId() {
        // Fixed id handed to the Item base. PayMode and PrePay return the same 14, while
        // MenuListBean and Process return 12.
        return 14;
    }


    @Override
    public int initContentView() {
        // Each Order renders with the order-list row layout, while MenuListBean uses its own food
        // row layout.
        return R.layout.layout_orderlist_item;
    }

    @Override
    public String toString() {
        // Covers only gender through menuList. Refund, trade, welfare and every later field are
        // left out of this text.
        return "Order{" +
                "gender=" + gender +
                ", memberId='" + memberId + '\'' +
                ", memberName='" + memberName + '\'' +
                ", repastType=" + repastType +
                ", repastTypeName='" + repastTypeName + '\'' +
                ", orderTime='" + orderTime + '\'' +
                ", actualAmount=" + actualAmount +
                ", actualAmountCNY='" + actualAmountCNY + '\'' +
                ", shouldAmount=" + shouldAmount +
                ", shouldAmountCNY='" + shouldAmountCNY + '\'' +
                ", status=" + status +
                ", statusName='" + statusName + '\'' +
                ", paymentMethod=" + paymentMethod +
                ", paymentMethodName='" + paymentMethodName + '\'' +
                ", shopName='" + shopName + '\'' +
                ", menuList=" + menuList +
                '}';
    }

    /**
     * Joins dishes as the food name, the letter x, then the count, with 、 between entries, and
     * skips entries whose foodName is null or empty. It works on the list passed in rather than
     * the menuList field, and returns "" for a null or empty list.
     */
    public String menuListToString(List<MenuListBean> menuList) {
        StringBuilder sb = new StringBuilder();
        if (menuList != null) {
            for (int i = 0; i < menuList.size(); i++) {
                MenuListBean bean = menuList.get(i);
                // With more than one entry, each non-last entry gets a trailing 、 and the last
                // gets none. The skip logic below makes sure no separator is left dangling.
                if (menuList.size() > 1) {
                    if (TextUtils.isEmpty(bean.getFoodName())) {
                        // When the skipped entry is the last one, this removes the separator left
                        // by the entry before it. Example: [A,2],[B,1],[empty] first builds
                        // "Ax2、Bx1、" and is then trimmed to "Ax2、Bx1". The length check stops the
                        // trim when every earlier entry was skipped too.
                        if (i == menuList.size() - 1 && sb.length() > 0) {
                            sb.setLength(sb.length() - 1);
                        }
                        continue;
                    }
                    if (i != menuList.size() - 1) {
                        // orderNums is a String, so a null count is appended as the text "null".
                        sb.append(bean.getFoodName())
                                .append("x")
                                .append(bean.getOrderNums())
                                .append("、");
                    } else {
                        sb.append(bean.getFoodName())
                                .append("x")
                                .append(bean.getOrderNums());
                    }
                } else {
                    // A single entry is written with no separator, and an empty foodName gives an
                    // empty result.
                    if (TextUtils.isEmpty(bean.getFoodName())) {
                        continue;
                    }
                    sb.append(bean.getFoodName())
                            .append("x")
                            .append(bean.getOrderNums());
                }
            }
        }
        return sb.toString();
    }


    /**
     * One dish line of an order, with every field kept as a String. It is an Item in its own
     * right, using the food row layout and id 12. Order parcels it through writeTypedList, which
     * relies on this class's writeToParcel and CREATOR.
     */
    public static class MenuListBean extends Item implements Parcelable {

        private String foodName;
        private String orderNums;
        private String unitPrice;
        private String unitPriceCNY;


        /**
         * No-argument constructor; every field stays null until its setter runs.
         */
        public MenuListBean() {
        }

        public String getFoodName() {
            return foodName;
        }

        public void setFoodName(String foodName) {
            this.foodName = foodName;
        }

        public String getOrderNums() {
            return orderNums;
        }

        public void setOrderNums(String orderNums) {
            this.orderNums = orderNums;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getUnitPriceCNY() {
            return unitPriceCNY;
        }

        public void setUnitPriceCNY(String unitPriceCNY) {
            this.unitPriceCNY = unitPriceCNY;
        }

        @Override
        protected int initContentView() {
            return R.layout.layout_food_lv_item;
        }

        @Override
        public int getVariableId() {
            return 12;
        }

        @Override
        public String toString() {
            return "MenuListBean{" +
                    "foodName='" + foodName + '\'' +
                    ", orderNums='" + orderNums + '\'' +
                    ", unitPrice='" + unitPrice + '\'' +
                    ", unitPriceCNY='" + unitPriceCNY + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Fields are written in the order foodName, orderNums, unitPrice, unitPriceCNY. The
            // Parcel constructor reads them back in that same order, so the two must always be
            // changed together.
            dest.writeString(this.foodName);
            dest.writeString(this.orderNums);
            dest.writeString(this.unitPrice);
            dest.writeString(this.unitPriceCNY);
        }

        /**
         * Reads the four strings in exactly the order writeToParcel wrote them. readString returns
         * null wherever null was written.
         */
        protected MenuListBean(Parcel in) {
            this.foodName = in.readString();
            this.orderNums = in.readString();
            this.unitPrice = in.readString();
            this.unitPriceCNY = in.readString();
        }

        /**
         * Order's createTypedArrayList calls this to rebuild each dish from the parcel.
         */
        public static final Creator<MenuListBean> CREATOR = new Creator<MenuListBean>() {
            @Override
            public MenuListBean createFromParcel(Parcel source) {
                return new MenuListBean(source);
            }

            @Override
            public MenuListBean[] newArray(int size) {
                return new MenuListBean[size];
            }
        };
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order that differs from declaration order: retailEnable
        // follows lastTwoName, and mealName comes last. The Parcel constructor must read the same
        // sequence with matching readInt and readString calls, or every later field shifts.
        dest.writeInt(this.gender);
        dest.writeString(this.memberId);
        dest.writeString(this.memberName);
        dest.writeInt(this.repastType);
        dest.writeString(this.repastTypeName);
        dest.writeString(this.orderTime);
        dest.writeInt(this.actualAmount);
        dest.writeString(this.actualAmountCNY);
        dest.writeInt(this.shouldAmount);
        dest.writeString(this.shouldAmountCNY);
        dest.writeInt(this.status);
        dest.writeString(this.statusName);
        dest.writeInt(this.paymentMethod);
        dest.writeString(this.paymentMethodName);
        dest.writeString(this.shopName);
        // writeTypedList stores the list size, or a null marker, followed by each MenuListBean's
        // own writeToParcel output.
        dest.writeTypedList(this.menuList);
        dest.writeString(this.refundAmount);
        dest.writeString(this.refundAmountCNY);
        dest.writeString(this.personalizedAvatar);
        dest.writeString(this.isK12);
        dest.writeString(this.lastTwoName);
        dest.writeString(this.retailEnable);
        dest.writeString(this.payTime);
        dest.writeString(this.orderId);
        dest.writeString(this.merchantId);
        dest.writeString(this.thirdTradeNo);
        dest.writeString(this.tradeNo);
        dest.writeString(this.headImgUrl);
        dest.writeInt(this.isWelfare);
        dest.writeInt(this.welfareType);
        dest.writeString(this.welfareTypeName);
        dest.writeInt(this.welfareDiscountType);
        dest.writeString(this.discountAmount);
        dest.writeString(this.welfareFoodName);
        dest.writeString(this.welfareName);
        dest.writeString(this.welfareSponsor);
        dest.writeString(this.orderAmountCNY);
        dest.writeString(this.mealName);
    }

    /**
     * No-argument constructor; all fields start as null or 0 until setters run.
     */
    public Order() {
    }

    /**
     * Restores fields in the exact sequence writeToParcel used. A new field must be added at the
     * same position in both methods.
     */
    protected Order(Parcel in) {
        this.gender = in.readInt();
        this.memberId = in.readString();
        this.memberName = in.readString();
        this.repastType = in.readInt();
        this.repastTypeName = in.readString();
        this.orderTime = in.readString();
        this.actualAmount = in.readInt();
        this.actualAmountCNY = in.readString();
        this.shouldAmount = in.readInt();
        this.shouldAmountCNY = in.readString();
        this.status = in.readInt();
        this.statusName = in.readString();
        this.paymentMethod = in.readInt();
        this.paymentMethodName = in.readString();
        this.shopName = in.readString();
        // createTypedArrayList rebuilds the dish list through MenuListBean.CREATOR, and yields
        // null when a null list was written.
        this.menuList = in.createTypedArrayList(MenuListBean.CREATOR);
        this.refundAmount = in.readString();
        this.refundAmountCNY = in.readString();
        this.personalizedAvatar = in.readString();
        this.isK12 = in.readString();
        this.lastTwoName = in.readString();
        this.retailEnable = in.readString();
        this.payTime = in.readString();
        this.orderId = in.readString();
        this.merchantId = in.readString();
        this.thirdTradeNo = in.readString();
        this.tradeNo = in.readString();
        this.headImgUrl = in.readString();
        this.isWelfare = in.readInt();
        this.welfareType = in.readInt();
        this.welfareTypeName = in.readString();
        this.welfareDiscountType = in.readInt();
        this.discountAmount = in.readString();
        this.welfareFoodName = in.readString();
        this.welfareName = in.readString();
        this.welfareSponsor = in.readString();
        this.orderAmountCNY = in.readString();
        this.mealName = in.readString();
    }

    /**
     * Static CREATOR required by Parcelable. createFromParcel delegates to the Parcel constructor,
     * and newArray only allocates an empty array of the requested size.
     */
    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel source) {
            return new Order(source);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };
}
