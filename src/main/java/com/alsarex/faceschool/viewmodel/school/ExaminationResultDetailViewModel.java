/*
 * Loads and presents one examination result for a member, identified by the member and score id
 * from the launch bundle. onLoad sends the detail request, and its success handler branches on the
 * response's exam type. A single-score exam becomes a one- or two-row score list, while a
 * multiple-score exam publishes its per-subject scores, its analysis items and a collapsible score
 * list. Each branch also copies the avatar and short name from the response onto the member and
 * republishes it. displayScoreInfos holds either the first four or all of scoreInfos, switched by
 * refreshScoreDisplay.
 */
package com.alsarex.faceschool.viewmodel.school;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alsarex.faceschool.model.ExaminationResult;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.request.ExaminationResultDetailRequest;
import com.alsarex.faceschool.response.ExaminationResultDetailResponse;

import java.util.ArrayList;
import java.util.List;

import org.galdara.http.BaseRequest;
import org.galdara.http.BaseResponse;
import org.galdara.http.ResponseListener;
import org.galdara.viewmodel.BaseViewModel;

public class ExaminationResultDetailViewModel extends BaseViewModel{

    public MutableLiveData<Member> member = new MutableLiveData<>();
    public MutableLiveData<ExaminationResultDetailResponse.ExaminationData> examData = new MutableLiveData<>();
    public MutableLiveData<List<ExaminationResult.ScoreInfo>> singleScoreInfos = new MutableLiveData<>();
    public MutableLiveData<List<ExaminationResult.ScoreInfo>> displayScoreInfos = new MutableLiveData<>();
    public MutableLiveData<ExaminationResult> multipleResult = new MutableLiveData<>();
    public MutableLiveData<List<ExaminationResult.ScoreInfo>> scoreInfos = new MutableLiveData<>();
    public MutableLiveData<List<ExaminationResult.ScoreAnalysisItem>> analysisItems = new MutableLiveData<>();
    public MutableLiveData<String> examType = new MutableLiveData<>();

    /**
     * Score id read in onPrepare and sent through setScoreIds as a single id.
     */
    private String scoreId;

    public ExaminationResultDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Reads the member's id and name without a null check, so onPrepare must have set member.
     * Progress shown here is hidden in handleFinish, whatever the outcome.
     */
    private void requestDetail(){
        showProgress();
        Member member = this.member.getValue();

        ExaminationResultDetailRequest request = new ExaminationResultDetailRequest(getApplication());
        request.setScoreIds(scoreId);
        request.setMemberId(member.getMemberId());
        request.setMemberName(member.getMemberName());
        request.call(new ResponseListener() {
            public void handleSuccess(ExaminationResultDetailRequest request, ExaminationResultDetailResponse response) {
                String examType = response.getExamType();
                // Without an exam type nothing at all is published, not even examType.
                if(null == examType){
                    return;
                }
                ExaminationResultDetailViewModel.this.examType.setValue(examType);
                // Only "single" and "multiple" are handled; any other type publishes examType and
                // nothing else.
                switch (response.getExamType()){
                    case "single":
                        ExaminationResultDetailResponse.ExaminationData examData = response.getSingleScore();
                        ExaminationResultDetailViewModel.this.examData.setValue(examData);
                        // examData is published before this check, so observers see null when the
                        // response lacks a single score.
                        if(null == examData){
                            return;
                        }
                        member.setMemberAvatar(examData.getPersonalizedAvatar());
                        member.setLastTwoName(examData.getLastTwoName());
                        ExaminationResultDetailViewModel.this.member.setValue(member);

                        List<ExaminationResult.ScoreInfo> scoreInfos = new ArrayList<>();

                        // The previous-score row is added only when a last score is present, so
                        // the list holds one row, or two with the previous score first.
                        ExaminationResult.ScoreInfo score = new ExaminationResult.ScoreInfo();
                        if(!TextUtils.isEmpty(examData.getLastScore())){
                            score.setSubject("上次成绩");
                            score.setSubjectScore(examData.getLastScore());
                            score.setSubjectAvgScore(examData.getLastAvgScore());
                            scoreInfos.add(score);
                        }

                        score = new ExaminationResult.ScoreInfo();
                        score.setSubject("本次成绩");
                        score.setSubjectScore(examData.getThisScore());
                        score.setSubjectAvgScore(examData.getThisAvgScore());
                        scoreInfos.add(score);

                        singleScoreInfos.setValue(scoreInfos);
                        break;
                    case "multiple":
                        ExaminationResult result = response.getMultipleScore();
                        ExaminationResultDetailViewModel.this.multipleResult.setValue(result);
                        // multipleResult is published before this check, so a missing result
                        // clears it for observers.
                        if(null == result){
                            return;
                        }

                        List<ExaminationResult.ScoreInfo> infos = result.getScoreInfo();
                        ExaminationResultDetailViewModel.this.scoreInfos.setValue(infos);

                        ExaminationResult.ScoreAnalysis analysis = result.getScoreAnalysis();
                        if(null != analysis){
                            ExaminationResultDetailViewModel.this.analysisItems.setValue(analysis.getAnalysisContent());
                        }

                        // On this first call displayScoreInfos is still empty, so it takes the
                        // first four scores, or all of them when there are four or fewer.
                        refreshScoreDisplay();

                        member.setMemberAvatar(result.getPersonalizedAvatar());
                        member.setLastTwoName(result.getLastTwoName());
                        ExaminationResultDetailViewModel.this.member.setValue(member);
                        break;
                }
            }

            public void handleFailure(ExaminationResultDetailRequest request, ExaminationResultDetailResponse response) {

            }

            public void handleFinish(ExaminationResultDetailRequest request, ExaminationResultDetailResponse response) {
                hideProgress();
            }

            @Override
            public void onFailed(BaseRequest request, BaseResponse response) {
                handleFailure((ExaminationResultDetailRequest) request, (ExaminationResultDetailResponse) response);
            }

            @Override
            public void onFinish(BaseRequest request, BaseResponse response) {
                handleFinish((ExaminationResultDetailRequest) request, (ExaminationResultDetailResponse) response);
            }

            @Override
            public void onSuccess(BaseRequest request, BaseResponse response) {
                handleSuccess((ExaminationResultDetailRequest) request, (ExaminationResultDetailResponse) response);
            }
        });
    }

    // shows at most the first four scores
    private void updateDisplayScores(){
        // subList returns a view backed by the full list, not a copy; null and lists of four or
        // fewer pass through unchanged.
        displayScoreInfos.setValue((scoreInfos.getValue() != null && scoreInfos.getValue().size() > 4) ? scoreInfos.getValue().subList(0, 4) : scoreInfos.getValue());
    }

    private void copyScoreInfos(){
        displayScoreInfos.setValue(scoreInfos.getValue());
    }

    @Override
    protected void onPrepare(Bundle savedInstanceState) {
        // Reads the keys written by the list screen's onExamClick.
        member.setValue((Member)savedInstanceState.getParcelable("member"));
        scoreId = savedInstanceState.getString("score_id");
    }

    // toggles between the shortened and the full score list
    public void refreshScoreDisplay(){
        // Example with six scores: the first call shows four, the next shows all six, and the one
        // after that shows four again, since six is not four. With four or fewer scores every call
        // shows the full list.
        if(scoreInfos.getValue() != null && scoreInfos.getValue().size() > 4 && displayScoreInfos.getValue() != null && displayScoreInfos.getValue().size() == 4){
            copyScoreInfos();
        }else{
            updateDisplayScores();
        }
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        requestDetail();
    }
}
