/*
 * Score reply that can carry either a multi-subject result or a single-subject one, with examType
 * naming which. Both fields exist side by side and nothing here enforces that only the matching
 * one is set, so callers branch on examType themselves. The nested ExaminationData keeps its
 * analysis lines as plain strings but hands them out wrapped in
 * ExaminationResult.ScoreAnalysisItem objects.
 */
package com.alsarex.faceschool.response;

import com.alsarex.faceschool.model.ExaminationResult;

import java.util.ArrayList;
import java.util.List;

/***
 * 查看学生考试成绩response
 */

public class ExaminationResultDetailResponse extends ProxyResponse<ExaminationResultDetailResponse> {
    private String examType; //考试类型--multiple-联考;single-单科
    private ExaminationResult multipleScore; //联考成绩
    private ExaminationData singleScore; //单科成绩

    public String getExamType() {
        return examType;
    }

    public ExaminationResult getMultipleScore() {
        return multipleScore;
    }

    public ExaminationData getSingleScore() {
        return singleScore;
    }

    public void setExamType(String examType) {
        this.examType = examType;
    }

    public void setMultipleScore(ExaminationResult multipleScore) {
        this.multipleScore = multipleScore;
    }

    public void setSingleScore(ExaminationData singleScore) {
        this.singleScore = singleScore;
    }

    /**
     * Single-subject details; every score, average and ranking is a String, so numeric use needs
     * parsing, and an unset value is null.
     */
    public static class ExaminationData {
        /**
         * Declared as a list of strings, so Gson fills it from a JSON array of strings; the getter
         * converts the entries on the way out.
         */
        private List<String> analysisContent; //分析内容
        private String examTitle;//考试标题
        private String hasLastScore; //是否有上一次考试成绩
        private String lastAvgScore; //上一次班级平均分
        private String lastScore; //上一次学生学科成绩
        private String lastTwoName; //上上次考试名称
        private String personalizedAvatar; //个性化头像
        private String ranking; //排名
        private String subjectName; //学科名称
        private String thisAvgScore; //本次班级平均分
        private String thisScore; //本次学生学科成绩

        /**
         * Builds a new list on each call, with one item per string that carries that string as its
         * content, in the original order. For example, ["up 5", "weak in geometry"] gives two
         * items with those contents. A null list returns null, and an empty one returns an empty
         * list. Changes to the returned list or its items do not touch the stored strings.
         */
        public List<ExaminationResult.ScoreAnalysisItem> getAnalysisContent() {
            if (analysisContent!=null){
                List<ExaminationResult.ScoreAnalysisItem> list = new ArrayList<>();
                for (String content:analysisContent){
                    ExaminationResult.ScoreAnalysisItem item = new ExaminationResult.ScoreAnalysisItem();
                    item.setContent(content);
                    list.add(item);
                }
                return list;
            }
            return null;
        }

        public String getExamTitle() {
            return examTitle;
        }

        public String getHasLastScore() {
            return hasLastScore;
        }

        public String getLastAvgScore() {
            return lastAvgScore;
        }

        public String getLastScore() {
            return lastScore;
        }

        public String getLastTwoName() {
            return lastTwoName;
        }

        public String getPersonalizedAvatar() {
            return personalizedAvatar;
        }

        public String getRanking() {
            return ranking;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getThisAvgScore() {
            return thisAvgScore;
        }

        public String getThisScore() {
            return thisScore;
        }

        /**
         * Takes raw strings, the opposite shape from the getter, so a set followed by a get yields
         * freshly wrapped items rather than the same objects.
         */
        public void setAnalysisContent(List<String> analysisContent) {
            this.analysisContent = analysisContent;
        }

        public void setExamTitle(String examTitle) {
            this.examTitle = examTitle;
        }

        public void setHasLastScore(String hasLastScore) {
            this.hasLastScore = hasLastScore;
        }

        public void setLastAvgScore(String lastAvgScore) {
            this.lastAvgScore = lastAvgScore;
        }

        public void setLastScore(String lastScore) {
            this.lastScore = lastScore;
        }

        public void setLastTwoName(String lastTwoName) {
            this.lastTwoName = lastTwoName;
        }

        public void setPersonalizedAvatar(String personalizedAvatar) {
            this.personalizedAvatar = personalizedAvatar;
        }

        public void setRanking(String ranking) {
            this.ranking = ranking;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public void setThisAvgScore(String thisAvgScore) {
            this.thisAvgScore = thisAvgScore;
        }

        public void setThisScore(String thisScore) {
            this.thisScore = thisScore;
        }
    }
}
