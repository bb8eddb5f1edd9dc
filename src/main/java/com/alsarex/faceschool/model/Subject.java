/*
 * Represents a choosable subject as a list item with variable id 12, whose identity rests on the
 * subject code alone.
 */
package com.alsarex.faceschool.model;

import com.alsarex.faceschool.R;

import org.galdara.item.Item;

public class Subject extends Item {


    private String subject;
    private String subjectName;

    @Override
    public boolean equals(Object obj) {
        // Two instances with the same subject but different subjectName are equal; a null subject
        // makes this false even against the same object.
        if (!(obj instanceof Subject) || subject == null) {
            return false;
        }
        return subject.equals(((Subject)obj).getSubject());
    }

    /**
     * Hashes only subject, matching equals; null gives 0.
     */
    @Override
    public int hashCode() {
        return subject == null ? 0 : subject.hashCode();
    }

    public String getSubject() {
        return subject;
    }

    public String getSubjectName() {
        return subjectName;
    }

    @Override
    public int getVariableId() {
        return 12;
    }

    @Override
    protected int initContentView() {
        return R.layout.item_choice_subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }
}
