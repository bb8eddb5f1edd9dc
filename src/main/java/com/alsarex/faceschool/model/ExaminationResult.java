/*
 * Holds one exam's result: type, time, ranking, title, total and average score, an id, a
 * per-subject ScoreInfo list and a ScoreAnalysis. Equality and hashing use scoreId alone, so two
 * results with the same id count as equal whatever else differs. The nested ScoreInfo and
 * ScoreAnalysisItem are list items with their own layouts, and ScoreAnalysis turns its stored
 * strings into ScoreAnalysisItem objects on each read.
 */
package com.alsarex.faceschool.model;

import com.alsarex.faceschool.R;

import java.util.ArrayList;
import java.util.List;

import org.galdara.item.Item;

public class ExaminationResult extends Item {

    private String examType;
    private String gradeTime;
    private String ranking;
    private String examTitle;
    private String totalScore;
    private String avgScore;
    private String scoreId;
    private List<ScoreInfo> scoreInfo;
    private ScoreAnalysis scoreAnalysis;
    private String personalizedAvatar;
    private String lastTwoName;

    @Override
    protected int initContentView() {
        return R.layout.item_examination_result;
    }

    @Override
    public int getVariableId() {
        return 12;
    }

    public String getExamType() {
        return examType;
    }

    public String getGradeTime() {
        return gradeTime;
    }

    public String getRanking() {
        return ranking;
    }

    public String getExamTitle() {
        return examTitle;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public String getAvgScore() {
        return avgScore;
    }

    public String getScoreId() {
        return scoreId;
    }

    public List<ScoreInfo> getScoreInfo() {
        return scoreInfo;
    }

    public ScoreAnalysis getScoreAnalysis() {
        return scoreAnalysis;
    }

    public void setExamType(String examType) {
        this.examType = examType;
    }

    public void setGradeTime(String gradeTime) {
        this.gradeTime = gradeTime;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public void setExamTitle(String examTitle) {
        this.examTitle = examTitle;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public void setAvgScore(String avgScore) {
        this.avgScore = avgScore;
    }

    public void setScoreId(String scoreId) {
        this.scoreId = scoreId;
    }

    public void setScoreInfo(List<ScoreInfo> scoreInfo) {
        this.scoreInfo = scoreInfo;
    }

    public void setScoreAnalysis(ScoreAnalysis scoreAnalysis) {
        this.scoreAnalysis = scoreAnalysis;
    }

    public String getPersonalizedAvatar() {
        return personalizedAvatar;
    }

    public void setPersonalizedAvatar(String personalizedAvatar) {
        this.personalizedAvatar = personalizedAvatar;
    }

    public String getLastTwoName() {
        return lastTwoName;
    }

    public void setLastTwoName(String lastTwoName) {
        this.lastTwoName = lastTwoName;
    }

    /**
     * Compares only scoreId; when scoreId is null this returns false for every argument, including
     * the same object.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof ExaminationResult && scoreId != null && scoreId.equals(((ExaminationResult) obj).getScoreId());
    }

    /**
     * Matches equals: equal non-null ids give equal hashes, and a null id hashes to 0.
     */
    @Override
    public int hashCode() {
        return scoreId == null ? 0 : scoreId.hashCode();
    }

    /**
     * Holds one subject's score, average, ranking and name; subject and subjectName are separate
     * fields, and CompareColumn reads subjectName and subjectScore.
     */
    public static class ScoreInfo extends Item {
        private String subject;
        private String subjectAvgScore;
        private String subjectScore;
        private String subjectRanking;
        private String subjectName;

        @Override
        protected int initContentView() {
            return R.layout.item_examination_result_detail;
        }

        @Override
        public int getVariableId() {
            return 12;
        }

        public String getSubject() {
            return subject;
        }

        public String getSubjectAvgScore() {
            return subjectAvgScore;
        }

        public String getSubjectScore() {
            return subjectScore;
        }

        public String getSubjectRanking() {
            return subjectRanking;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public void setSubjectAvgScore(String subjectAvgScore) {
            this.subjectAvgScore = subjectAvgScore;
        }

        public void setSubjectScore(String subjectScore) {
            this.subjectScore = subjectScore;
        }

        public void setSubjectRanking(String subjectRanking) {
            this.subjectRanking = subjectRanking;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }
    }

    /**
     * Is not an Item itself: it stores plain strings and exposes them as items only through its
     * getter.
     */
    public static class ScoreAnalysis {
        private List<String> analysisContent;

        /**
         * Builds a new list on each call, wrapping each string in order in a ScoreAnalysisItem, so
         * ["a", "b"] gives two items. A null stored list returns null and an empty one returns an
         * empty list. Edits to the returned list are not stored back.
         */
        public List<ScoreAnalysisItem> getAnalysisContent() {
            if (analysisContent != null) {
                List<ScoreAnalysisItem> list = new ArrayList<>();
                for (String content : analysisContent) {
                    ScoreAnalysisItem item = new ScoreAnalysisItem();
                    item.setContent(content);
                    list.add(item);
                }
                return list;
            }
            return null;
        }

        public void setAnalysisContent(List<String> analysisContent) {
            this.analysisContent = analysisContent;
        }
    }

    /**
     * Holds one line of analysis text that is bound into the analysis layout.
     */
    public static class ScoreAnalysisItem extends Item {
        private String content;

        @Override
        protected int initContentView() {
            return R.layout.item_analysis;
        }

        @Override
        public int getVariableId() {
            return 14;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
