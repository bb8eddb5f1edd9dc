/*
 * Builds a teacher directory for one selected member and handles two actions on each teacher row.
 * onMembersLoaded receives a member-list response and marks its first member as selected.
 * createFirstRequest then builds a directory request from that member's class and merchant ids,
 * and fetchItems turns the response into the teacher list. Tapping the dial icon opens a
 * confirmation dialog; its positive button records the teacher and asks for CALL_PHONE, and
 * onResume later posts the call intent. Tapping the phone field copies the number to the
 * clipboard.
 */
package com.alsarex.faceschool.viewmodel.school;

import android.Manifest;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.View;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.model.Teacher;
import com.alsarex.faceschool.request.TeacherDirectoryRequest;
import com.alsarex.faceschool.response.MemberListResponse;
import com.alsarex.faceschool.response.TeacherDirectoryResponse;

import java.util.List;

import org.galdara.http.BaseRequest;
import org.galdara.http.BaseResponse;
import org.galdara.item.Item;
import org.galdara.viewmodel.RefreshViewModel;
import org.galdara.widget.dialog.CommonDialog;

public class TeacherDirectoryViewModel extends RefreshViewModel {

    /**
     * Set when the user confirms the dial dialog. The next onResume clears it and then places the
     * call to this teacher.
     */
    private Teacher pendingCallTeacher;

    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    /**
     * Holds the first member of the last non-null list given to onMembersLoaded. It stays null
     * until then, which makes buildRequest return null.
     */
    public MutableLiveData<Member> selectedMember = new MutableLiveData<>();

    public MutableLiveData<List<Member>> memberList = new MutableLiveData<>();


    public TeacherDirectoryViewModel(@NonNull Application application) {
        super(application);
    }

    public List<Teacher> extractTeachers(TeacherDirectoryResponse resp) {
        return resp.getResultList();
    }

    @Override
    public List fetchItems(BaseResponse response) {
        // The cast assumes every response given to fetchItems is a TeacherDirectoryResponse; any
        // other type throws ClassCastException.
        return extractTeachers((TeacherDirectoryResponse) response);
    }

    public void onMembersLoaded(MemberListResponse resp) {
        List<Member> list = resp.getWxyMemberList();
        // A null list changes nothing, so selectedMember and memberList keep their earlier values.
        if (list != null) {
            int position = 0;
            for(Member member:list){
                // Only index 0 is selected. For members A, B and C, A gets selected true and is
                // published, while B and C get false. An empty list selects nobody and publishes
                // an empty list.
                if(position==0){
                    member.setSelected(true);
                    selectedMember.setValue(member);
                }else {
                    member.setSelected(false);
                }
                position++;
            }
            // memberList is published after selectedMember, so its observers already see the new
            // selection.
            memberList.setValue(list);
        }
    }

    // The directory is loaded in one go, so there is no request for further pages
    protected TeacherDirectoryRequest buildPageRequest(int page) {
        return null;
    }

    @Override
    protected BaseRequest createRequest(int page) {
        // Delegates to buildPageRequest, so every page request is null.
        return buildPageRequest(page);
    }

    @Override
    protected BaseRequest createFirstRequest() {
        return buildRequest();
    }

    protected TeacherDirectoryRequest buildRequest(){
        // The request depends on onMembersLoaded having run first; with no selected member there
        // is nothing to send.
        Member member = selectedMember.getValue();
        if(member==null){
            return null;
        }
        TeacherDirectoryRequest mRequest = new TeacherDirectoryRequest(getApplication());
        mRequest.setClassId(member.getClassId());
        mRequest.setMerchantId(member.getMerchantId());
        return mRequest;
    }

    @Override
    public void onClick2(int actionId, Item item) {
        // Items passed to onClick2 must be Teacher instances, or the cast throws.
        onTeacherAction(actionId, (Teacher) item);
    }

    public void onTeacherAction(int actionId, Teacher teacher) {
        // actionId is the id of the tapped view; ids other than the two cases below do nothing.
        switch (actionId) {
            case R.id.dialIcon:

                CommonDialog.Builder builder = new CommonDialog.Builder(getApplication())
                        .setLayoutRes(R.layout.dialog_dial_confirm)
                        .setText2(R.id.title, teacher.getName())
                        .setText2(R.id.second_message, teacher.getPositionName())
                        .setText2(R.id.message, "确认要拨叫" + teacher.getPhone() + "吗？")
                        .setClickListener(R.id.negative, new CommonDialog.ButtonClickListener() {
                            @Override
                            public void onClick3(View v, CommonDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .setClickListener(R.id.positive, new CommonDialog.ButtonClickListener() {
                            @Override
                            public void onClick3(View v, CommonDialog dialog) {
                                // The teacher is stored before the permission request, so it is
                                // already set when onResume runs.
                                pendingCallTeacher = teacher;
                                requestPermissions(new String[]{Manifest.permission.CALL_PHONE});
                                dialog.dismiss();
                            }
                        });
                showDialog(builder);
                break;
            case R.id.phone:
                // The number goes on the clipboard as plain text labelled "phone", replacing the
                // current primary clip.
                ClipboardManager manager = (ClipboardManager) getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
                manager.setPrimaryClip(ClipData.newPlainText("phone", teacher.getPhone()));
                showSnackbar("已复制到剪贴板");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        Teacher teacher = pendingCallTeacher;
        if (teacher == null) {
            return;
        }
        // Cleared before the call is posted: the posted intent comes back here through
        // onPermissionsGranted, and must not dial again.
        pendingCallTeacher = null;

        // ACTION_CALL starts the call without a dialer step, and Android allows it only when
        // CALL_PHONE is granted.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + teacher.getPhone()));
        postIntent(intent);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
