/*
 * Abstract Item subtype supplying a section resource id, type string and click handler.
 */
package org.galdara.widget.recyclerview.section;

import org.galdara.item.Item;

/**
 * 区域项目
 */
public abstract class SectionItem extends Item {
    public abstract int getSectionResourceId();

    public abstract String getSectionType();

    public abstract void onSectionClick(SectionItem sectionItem);
}
