/*
 * Abstract Item subtype reporting section width as int and height as float.
 */
package org.galdara.widget.recyclerview.section;

import org.galdara.item.Item;

/**
 * 区域尺寸
 */
public abstract class SectionMetrics extends Item {
    public abstract int getSectionWidth();

    public abstract float getSectionHeight();
}
