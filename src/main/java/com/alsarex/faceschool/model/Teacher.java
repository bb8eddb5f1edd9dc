/*
 * Teacher directory entry with name, position name and phone, readable only through getters and
 * shown with the item_teacher_directory layout.
 */
package com.alsarex.faceschool.model;

import com.alsarex.faceschool.R;

import org.galdara.item.Item;

/**
 * 通讯录中的教师
 */
public class Teacher extends Item {

    private String name;
    private String positionName;
    private String phone;

    public String getName() {
        return name;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getPhone() {
        return phone;
    }

    @Override
    public int getVariableId() {
        // Fixed id 12, the same as ClassNotice.
        return 12;
    }

    @Override
    protected int initContentView() {
        return R.layout.item_teacher_directory;
    }
}
