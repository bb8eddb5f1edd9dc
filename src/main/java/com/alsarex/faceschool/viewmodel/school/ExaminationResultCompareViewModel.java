/*
 * Drives a screen that compares two or three examinations for one member, optionally filtered by
 * subject. The member comes from the launch bundle, loading fetches the subject list, and the exam
 * titles arrive through the inherited refresh paging. Two dialogs bound to this view model let the
 * user pick exams and subjects. Their commit buttons turn the picks into the comma-joined scoreIds
 * and subjects strings, which requestCompare sends. The compare response becomes a header row plus
 * one column row per score, published through compareRows.
 */
package com.alsarex.faceschool.viewmodel.school;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.model.CompareColumn;
import com.alsarex.faceschool.model.CompareHeader;
import com.alsarex.faceschool.model.ExaminationResult;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.model.Subject;
import com.alsarex.faceschool.request.ExaminationResultCompareRequest;
import com.alsarex.faceschool.request.ExaminationResultTitleListRequest;
import com.alsarex.faceschool.request.SubjectListRequest;
import com.alsarex.faceschool.response.ExaminationResultCompareResponse;
import com.alsarex.faceschool.response.ExaminationResultListResponse;
import com.alsarex.faceschool.response.SubjectListResponse;

import java.util.ArrayList;
import java.util.List;

import org.galdara.http.BaseRequest;
import org.galdara.http.BaseResponse;
import org.galdara.http.ResponseListener;
import org.galdara.item.Item;
import org.galdara.viewmodel.RefreshViewModel;
import org.galdara.widget.dialog.CommonDialog;

public class ExaminationResultCompareViewModel extends RefreshViewModel<BaseRequest, BaseResponse, Item>{

    public MutableLiveData<Member> member = new MutableLiveData<>();
    public MutableLiveData<List<Subject>> subjectList = new MutableLiveData<>();
    public MutableLiveData<Subject> selectedSubject = new MutableLiveData<>();
    public MutableLiveData<List<Item>> compareRows = new MutableLiveData<>();
    public MutableLiveData<String> selectedExamText = new MutableLiveData<>();
    /**
     * Exams ticked in the exam dialog, in tick order, which is also the order of ids in scoreIds;
     * toggleSelectedExam keeps it at three or fewer.
     */
    private List<ExaminationResult> selectedExams = new ArrayList<>();
    public MutableLiveData<List<ExaminationResult>> compareResults = new MutableLiveData<>();

    /**
     * Holds either the all-subjects entry alone or the individually ticked subjects, never both,
     * and may be empty; its order sets the order of codes in subjects and of names in
     * subjectNames.
     */
    private List<Subject> selectedSubjects = new ArrayList<>();
    /**
     * True only while selectedExamText is non-empty, that is after a committed exam choice;
     * updateExamSelectedFlag recomputes it.
     */
    public MutableLiveData<Boolean> examSelected = new MutableLiveData<>();

    public MutableLiveData<String> subjectFilterText = new MutableLiveData<>();

    /**
     * Request parameters for requestCompare: scoreIds stays null until the exam dialog is
     * committed, and subjects stays null until the subject list has loaded and updateSubjectText
     * has run.
     */
    private String scoreIds;
    private String subjects;
    /**
     * Subject names joined with the ideographic comma and mirrored into subjectFilterText for
     * display.
     */
    private String subjectNames;

    public MutableLiveData<CompareHeader> header = new MutableLiveData<>();
    public MutableLiveData<Float> ratio = new MutableLiveData<>();

    public ExaminationResultCompareViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onPrepare(Bundle savedInstanceState) {
        super.onPrepare(savedInstanceState);

        // Expects the launch bundle to carry the member under the "member" key, as the list
        // screen's openCompare writes it; without it the title requests below come back null.
        member.setValue((Member)savedInstanceState.getParcelable("member"));
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        // Placeholder label shown only until loadSubjects succeeds, when updateSubjectText
        // replaces it with the selected names.
        subjectFilterText.setValue("全部");
        loadSubjects();
    }

    private void updateExamSelectedFlag(){
        examSelected.setValue(!TextUtils.isEmpty(selectedExamText.getValue()));
    }

    /**
     * Null or empty results are ignored, because the number of columns is read
     * from the first examination.
     */
    private void buildCompareTable(List<ExaminationResult> results){
        if(null == results || results.isEmpty()){
            return;
        }
        List<Item> rows = new ArrayList<>();
        // The header row is also published on its own through the header field, besides being the
        // first entry of compareRows.
        CompareHeader header = new CompareHeader();

        header.setExaminations(results);
        rows.add(header);
        this.header.setValue(header);

        // one column per subject score of the first examination
        for(ExaminationResult.ScoreInfo info : results.get(0).getScoreInfo()){
            // Example: three exams whose first result has five scores yield six rows, the header
            // and then five columns, each column holding all three exams.
            CompareColumn column = new CompareColumn();
            column.setExaminations(results);
            rows.add(column);
        }

        this.compareRows.setValue(rows);
        this.compareResults.setValue(results);
    }

    /**
     * Sends the current scoreIds and subjects, so the exam dialog must have been committed first.
     * Progress is shown here and hidden in handleFinish, and a failed call leaves the previous
     * table untouched.
     */
    public void requestCompare(){
        showProgress();
        ExaminationResultCompareRequest compareRequest = new ExaminationResultCompareRequest(getApplication());
        compareRequest.setScoreIds(scoreIds);
        compareRequest.setSubjects(subjects);

        // The typed handle methods are reached only through the onSuccess, onFailed and onFinish
        // overrides below, which cast the base request and response to the compare types.
        compareRequest.call(new ResponseListener(){
            public void handleSuccess(ExaminationResultCompareRequest request, ExaminationResultCompareResponse response) {
                buildCompareTable(response.getResultList());
            }

            public void handleFailure(ExaminationResultCompareRequest request, ExaminationResultCompareResponse response) {

            }

            public void handleFinish(ExaminationResultCompareRequest request, ExaminationResultCompareResponse response) {
                hideProgress();
            }

            @Override
            public void onFailed(BaseRequest request, BaseResponse response) {
                handleFailure((ExaminationResultCompareRequest) request, (ExaminationResultCompareResponse) response);
            }

            @Override
            public void onFinish(BaseRequest request, BaseResponse response) {
                handleFinish((ExaminationResultCompareRequest) request, (ExaminationResultCompareResponse) response);
            }

            @Override
            public void onSuccess(BaseRequest request, BaseResponse response) {
                handleSuccess((ExaminationResultCompareRequest) request, (ExaminationResultCompareResponse) response);
            }
        });
    }

    /**
     * Fetches subjects on load. The first entry is taken out so subjectList holds only the
     * individual subjects, and toggling it right away flips its flag, which starts the screen
     * filtered by all subjects when it arrives unselected.
     */
    private void loadSubjects(){
        new SubjectListRequest(getApplication()).call(new ResponseListener(){
            public void handleSuccess(SubjectListRequest request, SubjectListResponse response) {
                List<Subject> subjects = response.getResultList();
                if(null != subjects && subjects.size() > 0){
                    // the first entry is the "all subjects" option
                    selectedSubject.setValue(subjects.get(0));
                    // Removes from the response's own list, which is then published as is; a
                    // response with only the all entry publishes an empty list.
                    subjects.remove(0);
                    subjectList.setValue(subjects);
                    toggleSelectedSubject();

                    // Fills subjects and the label, so a compare request made without opening the
                    // subject dialog still carries the initial selection.
                    updateSubjectText();
                }
            }

            public void handleFailure(SubjectListRequest request, SubjectListResponse response) {
            }

            public void handleFinish(SubjectListRequest request, SubjectListResponse response) {
            }

            @Override
            public void onFailed(BaseRequest request, BaseResponse response) {
                handleFailure((SubjectListRequest) request, (SubjectListResponse) response);
            }

            @Override
            public void onFinish(BaseRequest request, BaseResponse response) {
                handleFinish((SubjectListRequest) request, (SubjectListResponse) response);
            }

            @Override
            public void onSuccess(BaseRequest request, BaseResponse response) {
                handleSuccess((SubjectListRequest) request, (SubjectListResponse) response);
            }
        });
    }

    /**
     * Triggers the base refresh when no exam titles are loaded yet, then opens the bottom dialog
     * with this view model bound as variable 8.
     */
    public void showExamChoiceDialog(){
        if(null == items.getValue() || items.getValue().size() == 0){
            refresh();
        }
        showDialog(new CommonDialog.Builder(getApplication())
                .setLayoutRes(R.layout.dialog_choice_examination)
                .setGravity(Gravity.BOTTOM)
                .setCanceledOnTouchOutside(true)
                .setVariableValue(this)
                .setClickListener(R.id.cancel, null)
                .setClickListener(R.id.commit, new CommonDialog.ButtonClickListener() {
                    @Override
                    public void onClick3(View view, CommonDialog dialog) {
                        // Commit needs at least two ticked exams; toggleSelectedExam caps them at
                        // three, so a committed choice always covers two or three exams.
                        if(selectedExams.size() < 2){
                            showSnackbar("最少选择2场考试");
                            return;
                        }
                        dialog.dismiss();

                        // Example: exams with score ids 11, 12 and 15 ticked in that order give
                        // scoreIds "11,12,15".
                        StringBuffer buffer = new StringBuffer();
                        int index = 0;
                        for(ExaminationResult examinationResult : selectedExams){
                            if(index > 0){
                                buffer.append(",");
                            }
                            buffer.append(examinationResult.getScoreId());
                            index++;
                        }
                        scoreIds = buffer.toString();
                        // The count is passed as a String into the examination_select_count
                        // format; setting this text is what makes examSelected true.
                        selectedExamText.setValue(selectedExams.size() > 0 ? String.format(getApplication().getResources().getString(R.string.examination_select_count), selectedExams.size()+"") : null);
                        updateExamSelectedFlag();
                    }
                })
                .setVariableId(8));
    }

    /**
     * Rebuilds both request and label strings from selectedSubjects. Example: subjects with codes
     * 1 and 3 named A and B give subjects "1,3" and subjectNames "A、B". An empty selection gives
     * two empty strings.
     */
    private void updateSubjectText(){
        StringBuffer subjectBuffer = new StringBuffer();
        StringBuffer nameBuffer = new StringBuffer();
        int index = 0;
        for(Subject subject : selectedSubjects){
            if(index > 0){
                subjectBuffer.append(",");
                nameBuffer.append("、");
            }
            subjectBuffer.append(subject.getSubject());
            nameBuffer.append(subject.getSubjectName());
            index++;
        }
        subjects = subjectBuffer.toString();
        subjectNames = nameBuffer.toString();
        subjectFilterText.setValue(subjectNames);
        updateExamSelectedFlag();
    }

    /**
     * Selection changes made in this dialog through toggleSelectedSubject or selectSubject reach
     * subjects and the label only when commit runs updateSubjectText.
     */
    public void showSubjectChoiceDialog(){
        showDialog(new CommonDialog.Builder(getApplication())
                .setLayoutRes(R.layout.dialog_choice_subject)
                .setGravity(Gravity.BOTTOM)
                .setCanceledOnTouchOutside(true)
                .setVariableValue(this)
                .setClickListener(R.id.cancel, null)
                .setClickListener(R.id.commit, new CommonDialog.ButtonClickListener() {
                    @Override
                    public void onClick3(View view, CommonDialog dialog) {
                        dialog.dismiss();
                        updateSubjectText();
                    }
                })
                .setClickListener(R.id.all, new CommonDialog.ButtonClickListener() {
                    @Override
                    public void onClick3(View view, CommonDialog dialog) {
                        toggleSelectedSubject();
                    }
                })
                .setVariableId(8));
    }

    /**
     * Finds the list's own row by the passed item's position and flips that row's flag. The passed
     * object, not the row, goes into selectedExams, and removal matches it with equals. A fourth
     * exam is refused with a message and its flag stays unchanged.
     */
    public void toggleSelectedExam(ExaminationResult examinationResult){
        ExaminationResult examinationResult2 = (ExaminationResult) items.getValue().get(examinationResult.getPosition());
        boolean choiced = !examinationResult2.getSelected();
        if(choiced){
            if(selectedExams.size() >= 3){
                showSnackbar("最多可选择3场考试");
                return;
            }
            selectedExams.add(examinationResult);
        }else{
            selectedExams.remove(examinationResult);
        }
        examinationResult2.setSelected(choiced);
        // Re-posts the same list so observers redraw the changed flag.
        items.setValue(items.getValue());
    }

    /**
     * The position argument is not used; the item's own getPosition picks the row.
     */
    public void onExamClick(int position, ExaminationResult examinationResult){
        toggleSelectedExam(examinationResult);
    }

    /**
     * Flips the all-subjects entry, which must already be loaded. Either way every individual
     * subject is unticked and selectedSubjects is reset, so it ends holding the all entry alone or
     * nothing.
     */
    private void toggleSelectedSubject(){
        Subject subject = selectedSubject.getValue();
        boolean selected = !subject.getSelected();
        subject.setSelected(selected);
        selectedSubject.setValue(subject);

        selectedSubjects.clear();
        if(selected){
            selectedSubjects.add(subject);
        }

        List<Subject> list = subjectList.getValue();
        if(null != list){
            for(Subject subject2 : list){
                subject2.setSelected(false);
            }
        }
        subjectList.setValue(list);
    }

    /**
     * Ticking any single subject unticks the all entry; if that entry was on, selectedSubjects is
     * cleared first so it never mixes the two kinds. The clicked row is found by the subject's
     * position in subjectList, and the passed subject is what is added or removed.
     */
    public void selectSubject(Subject subject){
        List<Subject> list = subjectList.getValue();

        Subject allSubject = selectedSubject.getValue();
        if(allSubject.getSelected()){
            selectedSubjects.clear();
        }
        allSubject.setSelected(false);
        selectedSubject.setValue(allSubject);

        if(null != list){
            Subject clickedSubject = list.get(subject.getPosition());
            boolean selected = !clickedSubject.getSelected();
            if(selected){
                selectedSubjects.add(subject);
            }else{
                selectedSubjects.remove(subject);
            }
            clickedSubject.setSelected(selected);
        }
        subjectList.setValue(list);
    }

    @Override
    public void onClick2(int position, Item item) {
        onExamClick(position, (ExaminationResult)item);
    }

    /**
     * Returns null when no member is set; createRequest hands that null on to the base class.
     */
    protected ExaminationResultTitleListRequest createTitleListRequest(int page){
        Member member = this.member.getValue();
        if(null == member){
            return null;
        }
        ExaminationResultTitleListRequest request = new ExaminationResultTitleListRequest(getApplication());
        request.setMemberId(member.getMemberId());
        request.setPage(page);
        return request;
    }

    /**
     * Same request as createTitleListRequest, pinned to page 1, with the same null result when no
     * member is set.
     */
    protected ExaminationResultTitleListRequest createFirstPageRequest(){
        Member member = this.member.getValue();
        if(null == member){
            return null;
        }
        ExaminationResultTitleListRequest request = new ExaminationResultTitleListRequest(getApplication());
        request.setMemberId(member.getMemberId());
        request.setPage(1);
        return request;
    }

    @Override
    protected BaseRequest createRequest(int page) {
        return createTitleListRequest(page);
    }

    @Override
    protected BaseRequest createFirstRequest() {
        return createFirstPageRequest();
    }

    @Override
    protected boolean isLoadingEnabled() {
        return false;
    }

    public List<ExaminationResult> extractResults(ExaminationResultListResponse response){
        return response.getResultList();
    }

    /**
     * Expects the exam title request to answer with an ExaminationResultListResponse; any other
     * response type fails this cast.
     */
    @Override
    public List fetchItems(BaseResponse response) {
        return extractResults((ExaminationResultListResponse) response);
    }
}
