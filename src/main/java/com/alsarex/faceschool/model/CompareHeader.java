/*
 * Builds the header row of the exam comparison from a title plus the exam title and total score of
 * each of up to three exams. Each getter checks the list size before indexing, so with only two
 * exams the third-column getters return empty strings instead of failing.
 */
package com.alsarex.faceschool.model;

import com.alsarex.faceschool.R;

import java.util.List;

import org.galdara.item.Item;

public class CompareHeader extends Item {

    private List<ExaminationResult> examinations;
    private String title;

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<ExaminationResult> getExaminations() {
        return examinations;
    }

    @Override
    public int getVariableId() {
        return 12;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    protected int initContentView() {
        return R.layout.item_compare_header;
    }

    public void setExaminations(List<ExaminationResult> examinations) {
        this.examinations = examinations;
    }

    /**
     * Column n reads examinations.get(n - 1) only when size > n - 1. A null or empty list makes
     * all six column and score getters return an empty string.
     */
    public String getFirstColumn(){
        if (examinations != null && examinations.size() > 0) {
            return examinations.get(0).getExamTitle();
        } else {
            return "";
        }
    }

    public String getFirstScore(){
        if (examinations != null && examinations.size() > 0) {
            return examinations.get(0).getTotalScore();
        } else {
            return "";
        }
    }

    public String getSecondColumn(){
        if (examinations != null && examinations.size() > 1) {
            return examinations.get(1).getExamTitle();
        } else {
            return "";
        }
    }

    public String getSecondScore(){
        if (examinations != null && examinations.size() > 1) {
            return examinations.get(1).getTotalScore();
        } else {
            return "";
        }
    }

    public String getThirdColumn(){
        if (examinations != null && examinations.size() > 2) {
            return examinations.get(2).getExamTitle();
        } else {
            return "";
        }
    }

    public String getThirdScore(){
        if (examinations != null && examinations.size() > 2) {
            return examinations.get(2).getTotalScore();
        } else {
            return "";
        }
    }
}
