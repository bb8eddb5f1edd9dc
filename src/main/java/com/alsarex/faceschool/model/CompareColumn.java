/*
 * Forms one subject row when up to three exams are compared. Each getter reads the ScoreInfo at
 * this item's inherited position minus one from the first, second or third ExaminationResult, so
 * row positions start at 1.
 */
package com.alsarex.faceschool.model;

import com.alsarex.faceschool.R;

import java.util.List;

import org.galdara.item.Item;

public class CompareColumn extends Item {

    private List<ExaminationResult> examinations;

    @Override
    public int getVariableId() {
        return 12;
    }

    @Override
    protected int initContentView() {
        return R.layout.item_compare_column;
    }

    public void setExaminations(List<ExaminationResult> examinations) {
        this.examinations = examinations;
    }

    /**
     * Returns an empty string when there is no first exam. Otherwise position must be at least 1
     * and no larger than that exam's score list. The subject name comes only from the first exam,
     * so every compared exam must list its subjects in the same order; for example, position 2
     * reads index 1 of each list.
     */
    public String getSubject(){
        if (examinations != null && examinations.size() > 0){
            return examinations.get(0).getScoreInfo().get(position - 1).getSubjectName();
        }else{
            return "";
        }
    }

    public String getFirstScore(){
        if (examinations != null && examinations.size() > 0){
            return examinations.get(0).getScoreInfo().get(position - 1).getSubjectScore();
        }else{
            return "";
        }
    }

    /**
     * Needs at least two exams, and getThirdScore needs three; with fewer, the cell shows an empty
     * string.
     */
    public String getSecondScore(){
        if (examinations != null && examinations.size() > 1){
            return examinations.get(1).getScoreInfo().get(position - 1).getSubjectScore();
        }else{
            return "";
        }
    }

    public String getThirdScore(){
        if (examinations != null && examinations.size() > 2){
            return examinations.get(2).getScoreInfo().get(position - 1).getSubjectScore();
        }else{
            return "";
        }
    }
}
