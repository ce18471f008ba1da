/*
 * Shows the subject-one practice dashboard and routes its rows to the matching practice, exam and
 * reference screens. onCreateView inflates the layout, has the generated binder fill the view
 * fields, and creates both DAOs. It then fills in the collection count, the wrong-answer count,
 * the ordered-practice percentage and the best mock-exam score. onResume recomputes the same
 * figures with the DAOs from onCreateView, so the counts change after a launched screen returns.
 * onClick starts an activity chosen by the clicked row's id, and onDestroyView releases the bound
 * views.
 */
package com.priririx.xueche.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.priririx.xueche.R;
import com.priririx.xueche.activity.SubjectAppointmentActivity;
import com.priririx.xueche.activity.SubjectCommonExamListActivity;
import com.priririx.xueche.activity.SubjectMustPassActivity;
import com.priririx.xueche.activity.SubjectOneActivity;
import com.priririx.xueche.activity.SubjectOneCommonActivity;
import com.priririx.xueche.activity.SubjectOneErrorActivity;
import com.priririx.xueche.activity.SubjectOneExamActivity;
import com.priririx.xueche.activity.SubjectOneRulesActivity;
import com.priririx.xueche.activity.SubjectOneSpecialActivity;
import com.priririx.xueche.activity.SubjectTrafficSignActivity;
import com.priririx.xueche.bean.ExamBean;
import com.priririx.xueche.bean.ExerciseBean;
import com.priririx.xueche.dao.ExamDao;
import com.priririx.xueche.dao.ExerciseDao;
import com.priririx.xueche.utils.JBHPreferenceUtil;
import com.priririx.xueche.view.ObservableActionScrollView;

import java.util.ArrayList;

public class  SubjectOneFragment extends Fragment {
    /**
     * Bound fields are package-private because the generated binder assigns them directly. They
     * are null before onCreateView binds and after onDestroyView unbinds.
     */
    @Bind(R.id.tv_exercisepercent)
    TextView tvExercisepercent;
    @Bind(R.id.ll_sheduleexercise)
    LinearLayout llSheduleexercise;
    @Bind(R.id.tv_score)
    TextView tvScore;
    @Bind(R.id.tv_mockexamination)
    TextView tvMockexamination;
    @Bind(R.id.ll_mockexamination)
    LinearLayout llMockexamination;
    @Bind(R.id.ll_rand)
    LinearLayout llRand;
    @Bind(R.id.ll_special_exercise)
    LinearLayout llSpecialExercise;
    @Bind(R.id.ll_score_analysis)
    LinearLayout llScoreAnalysis;
    @Bind(R.id.ll_appointment_examination)
    LinearLayout llAppointmentExamination;
    @Bind(R.id.ll_myerror)
    LinearLayout llMyerror;
    @Bind(R.id.ll_my_collection)
    LinearLayout llMyCollection;
    @Bind(R.id.ll_pass_esoterica)
    LinearLayout llPassEsoterica;
    @Bind(R.id.ll_traffic_signs)
    LinearLayout llTrafficSigns;
    @Bind(R.id.ll_subject_rules)
    LinearLayout llSubjectRules;
    @Bind(R.id.scrollView)
    ObservableActionScrollView scrollView;
    @Bind(R.id.tv_totalerror)
    TextView tvTotalerror;
    @Bind(R.id.tv_totalcollection)
    TextView tvTotalcollection;
    /**
     * Both DAOs are created in onCreateView and reused in onResume, which relies on onCreateView
     * having run first.
     */
    private ExerciseDao mExerciseDao;
    private ExamDao mExamDao;
    /**
     * Replaced by a fresh query on each refresh. After sorting, index 0 holds the highest score.
     */
    ArrayList<ExamBean> listexam = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragmenet_subjectone, container, false);
        // Binding must come before the setText calls below, since the fields are null until then.
        ButterKnife.bind(this, v);
        mExerciseDao = new ExerciseDao(getActivity());
        // Loads the question bank if it is empty before anything is counted, so the first launch
        // does not show zeros for an unloaded bank.
        mExerciseDao.loadBankWhenEmpty();
        // The label's count is simply the size of the returned list.
        ArrayList<ExerciseBean> listcollection = mExerciseDao.queryBycollectionfalg("12");
        tvTotalcollection.setText("收藏" + listcollection.size() + "道题");
        ArrayList<ExerciseBean> listerror = mExerciseDao.queryByerrorFlag("12");
        tvTotalerror.setText("做错" + listerror.size() + "道题");
        // Multiplying by 100 before dividing keeps the integer result meaningful: the ordered
        // practice's position over the subject-one bank, as a whole percentage with no sign.
        int bank = mExerciseDao.queryBycourse("1").size();
        // Guarding bank == 0 avoids an ArithmeticException. Example: a stored position of 250 in a
        // bank of 1000 gives 25000 / 1000 = 25.
        int percent = bank == 0 ? 0 : JBHPreferenceUtil.getschedule1id(getActivity()) * 100 / bank;
        tvExercisepercent.setText(percent + "");
        // Exam records are read through a separate DAO from the practice questions.
        mExamDao = new ExamDao(getActivity());
        listexam = mExamDao.queryByexamcouse("1");
        // A list of size 0 or 1 is already in order, so the sort is skipped.
        if (listexam.size() > 1) {
            // Exchange sort into descending score order: each i is compared with every later j,
            // and the larger score moves forward. Example with scores 80, 95, 90: i=0 gives 95,
            // 80, 90; i=1 then gives 95, 90, 80.
            for (int i=0;i<listexam.size();i++){
                for(int j=i+1;j<listexam.size();j++){
                    // Scores are stored as strings and parsed on each comparison, so a non-numeric
                    // or null score throws from Integer.valueOf. The strict less-than leaves equal
                    // scores unswapped.
                    if (Integer.valueOf(listexam.get(i).getExamscore())< Integer.valueOf(listexam.get(j).getExamscore())){
                        // All eight fields of item i are saved first, because the setters below
                        // overwrite them before item j receives the old values.
                        String examid=listexam.get(i).getExamid();
                        String examscore=listexam.get(i).getExamscore();
                        String examcouse=listexam.get(i).getExamcouse();
                        String examusetime=listexam.get(i).getExamusetime();
                        String examfinishdate=listexam.get(i).getExamfinishdate();
                        String examnickname=listexam.get(i).getExamnickname();
                        String finishnum=listexam.get(i).getFinishnum();
                        String errornum=listexam.get(i).getErrornum();
                        // The swap exchanges field contents between the two beans rather than
                        // their list positions. The objects stay at their indexes while their data
                        // moves.
                        listexam.get(i).setExamscore(listexam.get(j).getExamscore());
                        listexam.get(i).setExamcouse(listexam.get(j).getExamcouse());
                        listexam.get(i).setFinishnum(listexam.get(j).getFinishnum());
                        listexam.get(i).setErrornum(listexam.get(j).getErrornum());
                        listexam.get(i).setExamid(listexam.get(j).getExamid());
                        listexam.get(i).setExamusetime(listexam.get(j).getExamusetime());
                        listexam.get(i).setExamfinishdate(listexam.get(j).getExamfinishdate());
                        listexam.get(i).setExamnickname(listexam.get(j).getExamnickname());
                        listexam.get(j).setExamscore(examscore);
                        listexam.get(j).setExamcouse(examcouse);
                        listexam.get(j).setFinishnum(finishnum);
                        listexam.get(j).setErrornum(errornum);
                        listexam.get(j).setExamid(examid);
                        listexam.get(j).setExamusetime(examusetime);
                        listexam.get(j).setExamfinishdate(examfinishdate);
                        listexam.get(j).setExamnickname(examnickname);
                    }
                }
            }
        }
        // After the descending sort, index 0 holds the best score, shown as stored.
        if (listexam.size() > 0) {
            tvScore.setText(listexam.get(0).getExamscore());
        } else {
            // With no exam records, the score shows "0" instead of reading an empty list.
            tvScore.setText("0");
        }
        return v;
    }

    /**
     * Each of the 11 bound row ids has one case. An id outside the switch does nothing.
     */
    @OnClick({R.id.ll_sheduleexercise, R.id.ll_mockexamination, R.id.ll_rand,
            R.id.ll_special_exercise, R.id.ll_score_analysis, R.id.ll_appointment_examination,
            R.id.ll_myerror, R.id.ll_my_collection, R.id.ll_pass_esoterica, R.id.ll_traffic_signs,
            R.id.ll_subject_rules})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_sheduleexercise://顺序练习
                Intent intent = new Intent(getActivity(), SubjectOneActivity.class);
                // The same activity serves two rows and is told apart by this int extra: 11 here
                // and 22 for the random row. The receiver must read it as an int.
                intent.putExtra("flagfragment", 11);
                startActivity(intent);
                break;
            case R.id.ll_mockexamination://模拟考试
                Intent exam = new Intent(getActivity(), SubjectOneExamActivity.class);
                startActivity(exam);
                break;
            case R.id.ll_rand://随机练习
                Intent Random = new Intent(getActivity(), SubjectOneActivity.class);
                // This is the same key as the ordered-practice row but with value 22.
                Random.putExtra("flagfragment", 22);
                startActivity(Random);
                break;
            case R.id.ll_special_exercise://专项练习
                Intent special = new Intent(getActivity(), SubjectOneSpecialActivity.class);
                startActivity(special);
                break;
            case R.id.ll_score_analysis://成绩分析
                Intent score = new Intent(getActivity(), SubjectCommonExamListActivity.class);
                // Here "flagfragment" carries a String, unlike the int sent to SubjectOneActivity.
                // Each receiver must read the key with the type its sender used.
                score.putExtra("flagfragment", "exam1");
                startActivity(score);
                break;
            case R.id.ll_appointment_examination://预约考试
                Intent apponint = new Intent(getActivity(), SubjectAppointmentActivity.class);
                startActivity(apponint);
                break;
            case R.id.ll_myerror://我的错题
                Intent error = new Intent(getActivity(), SubjectOneErrorActivity.class);
                error.putExtra("flagfragment", "error");
                startActivity(error);
                break;
            case R.id.ll_my_collection://我的收藏
                Intent common = new Intent(getActivity(), SubjectOneCommonActivity.class);
                common.putExtra("flagfragment", "collection");
                startActivity(common);
                break;
            case R.id.ll_pass_esoterica://过关秘笈
                Intent mustPass = new Intent(getActivity(), SubjectMustPassActivity.class);
                // The rules row below passes its value under a different key, "subjecttype".
                mustPass.putExtra("flagfragment", "1");
                startActivity(mustPass);
                break;
            case R.id.ll_traffic_signs://交通标志
                Intent traffic = new Intent(getActivity(), SubjectTrafficSignActivity.class);
                startActivity(traffic);
                break;
            case R.id.ll_subject_rules://法律法规
                Intent rule = new Intent(getActivity(), SubjectOneRulesActivity.class);
                rule.putExtra("subjecttype", "1");
                startActivity(rule);
                break;
        }
    }

    /**
     * Runs after onCreateView on the first display as well, so these figures are also computed
     * again right after creation.
     */
    @Override
    public void onResume() {
        super.onResume();
        ArrayList<ExerciseBean> listcollection = mExerciseDao.queryBycollectionfalg("12");
        tvTotalcollection.setText("收藏" + listcollection.size() + "道题");
        ArrayList<ExerciseBean> listerror = mExerciseDao.queryByerrorFlag("12");
        tvTotalerror.setText("做错" + listerror.size() + "道题");
        int bank = mExerciseDao.queryBycourse("1").size();
        // Same formula and zero-bank guard as in onCreateView. For example, position 0 in a bank
        // of 500 shows 0.
        int percent = bank == 0 ? 0 : JBHPreferenceUtil.getschedule1id(getActivity()) * 100 / bank;
        tvExercisepercent.setText(percent + "");
        // Re-queries the records so that an exam finished in the launched screen can change the
        // displayed best score.
        listexam = mExamDao.queryByexamcouse("1");
        if (listexam.size() > 1) {
            for (int i=0;i<listexam.size();i++){
                for(int j=i+1;j<listexam.size();j++){
                    if (Integer.valueOf(listexam.get(i).getExamscore())< Integer.valueOf(listexam.get(j).getExamscore())){
                        String examid=listexam.get(i).getExamid();
                        String examscore=listexam.get(i).getExamscore();
                        String examcouse=listexam.get(i).getExamcouse();
                        String examusetime=listexam.get(i).getExamusetime();
                        String examfinishdate=listexam.get(i).getExamfinishdate();
                        String examnickname=listexam.get(i).getExamnickname();
                        String finishnum=listexam.get(i).getFinishnum();
                        String errornum=listexam.get(i).getErrornum();
                        listexam.get(i).setExamscore(listexam.get(j).getExamscore());
                        listexam.get(i).setExamcouse(listexam.get(j).getExamcouse());
                        listexam.get(i).setFinishnum(listexam.get(j).getFinishnum());
                        listexam.get(i).setErrornum(listexam.get(j).getErrornum());
                        listexam.get(i).setExamid(listexam.get(j).getExamid());
                        listexam.get(i).setExamusetime(listexam.get(j).getExamusetime());
                        listexam.get(i).setExamfinishdate(listexam.get(j).getExamfinishdate());
                        listexam.get(i).setExamnickname(listexam.get(j).getExamnickname());
                        listexam.get(j).setExamscore(examscore);
                        listexam.get(j).setExamcouse(examcouse);
                        listexam.get(j).setFinishnum(finishnum);
                        listexam.get(j).setErrornum(errornum);
                        listexam.get(j).setExamid(examid);
                        listexam.get(j).setExamusetime(examusetime);
                        listexam.get(j).setExamfinishdate(examfinishdate);
                        listexam.get(j).setExamnickname(examnickname);
                    }
                }
            }
        }
        if (listexam.size() > 0) {
            tvScore.setText(listexam.get(0).getExamscore());
        } else {
            tvScore.setText("0");
        }
    }

    /**
     * Unbinding follows super so the bound fields are cleared once the view tree is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Calls the generated binder's unbind, which nulls every view field. After this, the
        // fields cannot be used until onCreateView binds them again.
        ButterKnife.unbind(this);
    }
}
