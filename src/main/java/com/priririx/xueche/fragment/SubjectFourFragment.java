/*
 * Builds the subject-four home screen: summary figures at the top and rows that each open a
 * practice or information activity. onCreateView inflates the layout, binds its views, fills the
 * collection and error counts, the ordered-practice percentage and the best mock-exam score, and
 * onResume recomputes the same figures when the user comes back. onClick maps each tapped row's id
 * to an Intent, some carrying a "flagfragment" or "subjecttype" extra. The DAOs created in
 * onCreateView are reused by onResume, which the fragment lifecycle always calls later.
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
import com.priririx.xueche.activity.SubjectFourActivity;
import com.priririx.xueche.activity.SubjectFourCommonActivity;
import com.priririx.xueche.activity.SubjectFourErrorActivity;
import com.priririx.xueche.activity.SubjectFourExamActivity;
import com.priririx.xueche.activity.SubjectFourSpecialActivity;
import com.priririx.xueche.activity.SubjectMustPassActivity;
import com.priririx.xueche.activity.SubjectOneRulesActivity;
import com.priririx.xueche.activity.SubjectTrafficSignActivity;
import com.priririx.xueche.bean.ExamBean;
import com.priririx.xueche.bean.ExerciseBean;
import com.priririx.xueche.dao.ExamDao;
import com.priririx.xueche.dao.ExerciseDao;
import com.priririx.xueche.utils.JBHPreferenceUtil;
import com.priririx.xueche.view.ObservableActionScrollView;

import java.util.ArrayList;

/**
 * <p>
 * 描述：科目四fragment
 */
public class SubjectFourFragment extends Fragment {

    /**
     * These fields are filled by the generated ViewBinder during ButterKnife.bind and set back to
     * null in onDestroyView, so they can be used only while the view exists.
     */
    @Bind(R.id.tv_exercisepercent)
    TextView tvExercisepercent;
    @Bind(R.id.ll_shedulefour)
    LinearLayout llShedulefour;
    @Bind(R.id.tv_score)
    TextView tvScore;
    @Bind(R.id.tv_mockexamfour)
    TextView tvMockexamfour;
    @Bind(R.id.ll_mockexamfour)
    LinearLayout llMockexamfour;
    @Bind(R.id.ll_randfour)
    LinearLayout llRandfour;
    @Bind(R.id.ll_special_four)
    LinearLayout llSpecialFour;
    @Bind(R.id.ll_score_analysisfour)
    LinearLayout llScoreAnalysisfour;
    @Bind(R.id.ll_appointment_examinationfour)
    LinearLayout llAppointmentExaminationfour;
    @Bind(R.id.ll_myerrorfour)
    LinearLayout llMyerrorfour;
    @Bind(R.id.ll_my_collectionfour)
    LinearLayout llMyCollectionfour;
    @Bind(R.id.ll_pass_esotericafour)
    LinearLayout llPassEsotericafour;
    @Bind(R.id.ll_traffic_signsfour)
    LinearLayout llTrafficSignsfour;
    @Bind(R.id.ll_subject_rulesfour)
    LinearLayout llSubjectRulesfour;
    @Bind(R.id.scrollView)
    ObservableActionScrollView scrollView;
    @Bind(R.id.tv_totalerror)
    TextView tvTotalerror;
    @Bind(R.id.tv_totalcollection)
    TextView tvTotalcollection;
    /**
     * Created in onCreateView and reused in onResume.
     */
    private ExerciseDao mExerciseDao;
    private ExamDao mExamDao;
    /**
     * The initial empty list is replaced by each query result, so it never holds results from an
     * earlier refresh.
     */
    ArrayList<ExamBean> listexam = new ArrayList<ExamBean>();


    /**
     * Inflates the view without attaching it to container (the false argument), as a fragment's
     * onCreateView requires, then fills every summary figure before returning the root view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragmenet_subjectfour, container, false);
        // Binding must come before any bound field is used; each setText below depends on it.
        ButterKnife.bind(this, v);

        mExerciseDao = new ExerciseDao(getActivity());
        // Runs before the queries so the counts below are taken from a bank that has been loaded.
        mExerciseDao.loadBankWhenEmpty();
        // "42" is passed to the DAO as it stands; only the size of the result is used, giving for
        // example "收藏7道题" for seven matches.
        ArrayList<ExerciseBean> listcollection = mExerciseDao.queryBycollectionfalg("42");
        tvTotalcollection.setText("收藏" + listcollection.size() + "道题");
        ArrayList<ExerciseBean> listerror = mExerciseDao.queryByerrorFlag("42");
        tvTotalerror.setText("做错" + listerror.size() + "道题");
        // Integer math truncates: multiplying before dividing keeps small values from rounding
        // to 0. The ordered practice's position over the subject-four bank.
        int bank = mExerciseDao.queryBycourse("4").size();
        // Example: a stored position of 300 in a 1200-question bank gives 300 * 100 / 1200 = 25;
        // an empty bank shows 0 and avoids an ArithmeticException from dividing by zero.
        int percent = bank == 0 ? 0 : JBHPreferenceUtil.getschedule4id(getActivity()) * 100 / bank;
        tvExercisepercent.setText(percent + "");

        mExamDao = new ExamDao(getActivity());
        // Every mock exam recorded for course "4" is loaded here and sorted below only to pick out
        // the top score.
        listexam = mExamDao.queryByexamcouse("4");
        // A descending exchange sort by score: for each i, every later j with a higher score
        // trades places with i. Example scores 80, 95, 90: i=0 swaps with 95 giving 95, 80, 90;
        // i=1 swaps with 90 giving 95, 90, 80. Every score must parse with Integer.valueOf.
        if (listexam.size() > 1) {
            for (int i = 0; i < listexam.size(); i++) {
                for (int j = i + 1; j < listexam.size(); j++) {
                    if (Integer.valueOf(listexam.get(i).getExamscore()) < Integer.valueOf(listexam.get(j).getExamscore())) {
                        // The two beans keep their list positions and exchange these eight values
                        // through their setters, so the whole record moves rather than only the
                        // score.
                        String examid = listexam.get(i).getExamid();
                        String examscore = listexam.get(i).getExamscore();
                        String examcouse = listexam.get(i).getExamcouse();
                        String examusetime = listexam.get(i).getExamusetime();
                        String examfinishdate = listexam.get(i).getExamfinishdate();
                        String examnickname = listexam.get(i).getExamnickname();
                        String finishnum = listexam.get(i).getFinishnum();
                        String errornum = listexam.get(i).getErrornum();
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
        // After the sort, index 0 holds the highest score; with no recorded exams the label shows
        // "0".
        if (listexam.size() > 0) {
            tvScore.setText(listexam.get(0).getExamscore());
        } else {
            tvScore.setText("0");
        }
        return v;
    }


    /**
     * The annotation's id list matches the clickable rows wired in the ViewBinder; a new row needs
     * both its id added here and a case in the switch.
     */
    @OnClick({R.id.ll_shedulefour, R.id.ll_mockexamfour, R.id.ll_randfour, R.id.ll_special_four, R.id.ll_score_analysisfour, R.id.ll_appointment_examinationfour, R.id.ll_myerrorfour, R.id.ll_my_collectionfour, R.id.ll_pass_esotericafour, R.id.ll_traffic_signsfour, R.id.ll_subject_rulesfour})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_shedulefour://顺序练习
                Intent intentShedule = new Intent(getActivity(), SubjectFourActivity.class);
                // The ordered and random rows open the same activity and differ only in this int
                // extra, 11 here and 22 for random practice.
                intentShedule.putExtra("flagfragment", 11);
                startActivity(intentShedule);
                break;
            case R.id.ll_mockexamfour://模拟考试
                Intent intentMockExam = new Intent(getActivity(), SubjectFourExamActivity.class);
                startActivity(intentMockExam);
                break;
            case R.id.ll_randfour://随机练习
                Intent intentRand = new Intent(getActivity(), SubjectFourActivity.class);
                intentRand.putExtra("flagfragment", 22);
                startActivity(intentRand);
                break;
            case R.id.ll_special_four://专项练习
                Intent intentSpecial = new Intent(getActivity(), SubjectFourSpecialActivity.class);
                startActivity(intentSpecial);
                break;
            case R.id.ll_score_analysisfour://成绩分析
                Intent intentScoreAnalysis = new Intent(getActivity(), SubjectCommonExamListActivity.class);
                // This extra is a String while the practice rows send an int under the same key,
                // so each receiving activity must read it with the matching getter.
                intentScoreAnalysis.putExtra("flagfragment", "exam4");
                startActivity(intentScoreAnalysis);
                break;
            case R.id.ll_appointment_examinationfour://预约报名
                Intent intentAppointment = new Intent(getActivity(), SubjectAppointmentActivity.class);
                startActivity(intentAppointment);
                break;
            case R.id.ll_myerrorfour://我的错题
                Intent intentError = new Intent(getActivity(), SubjectFourErrorActivity.class);
                // Sends "error" under the same key that the collection row uses for "collection".
                intentError.putExtra("flagfragment", "error");
                startActivity(intentError);
                break;
            case R.id.ll_my_collectionfour://我的收藏
                Intent intentCollection = new Intent(getActivity(), SubjectFourCommonActivity.class);
                intentCollection.putExtra("flagfragment", "collection");
                startActivity(intentCollection);
                break;
            case R.id.ll_pass_esotericafour://秘籍
                Intent intentMustPass = new Intent(getActivity(), SubjectMustPassActivity.class);
                // The subject is passed as the String "4", the same value used for the course
                // queries in this class.
                intentMustPass.putExtra("flagfragment", "4");
                startActivity(intentMustPass);
                break;
            case R.id.ll_traffic_signsfour://交通标志
                Intent intentTrafficSigns = new Intent(getActivity(), SubjectTrafficSignActivity.class);
                startActivity(intentTrafficSigns);
                break;
            case R.id.ll_subject_rulesfour://考试规则
                Intent intentRules = new Intent(getActivity(), SubjectOneRulesActivity.class);
                // Uses the key "subjecttype" instead of "flagfragment".
                intentRules.putExtra("subjecttype", "4");
                startActivity(intentRules);
                break;
        }
    }

    /**
     * Recomputes every summary figure so counts, progress and best score reflect changes made in
     * the activities this fragment opened; it relies on mExerciseDao and mExamDao from
     * onCreateView and on the bound views still being present.
     */
    @Override
    public void onResume() {
        super.onResume();

        ArrayList<ExerciseBean> listcollection = mExerciseDao.queryBycollectionfalg("42");
        tvTotalcollection.setText("收藏" + listcollection.size() + "道题");
        ArrayList<ExerciseBean> listerror = mExerciseDao.queryByerrorFlag("42");
        tvTotalerror.setText("做错" + listerror.size() + "道题");
        int bank = mExerciseDao.queryBycourse("4").size();
        int percent = bank == 0 ? 0 : JBHPreferenceUtil.getschedule4id(getActivity()) * 100 / bank;
        tvExercisepercent.setText(percent + "");
        // Queries again instead of reusing the earlier list, so exams finished since the last
        // refresh are included before the sort.
        listexam = mExamDao.queryByexamcouse("4");
        if (listexam.size() > 1) {
            for (int i = 0; i < listexam.size(); i++) {
                for (int j = i + 1; j < listexam.size(); j++) {
                    if (Integer.valueOf(listexam.get(i).getExamscore()) < Integer.valueOf(listexam.get(j).getExamscore())) {
                        String examid = listexam.get(i).getExamid();
                        String examscore = listexam.get(i).getExamscore();
                        String examcouse = listexam.get(i).getExamcouse();
                        String examusetime = listexam.get(i).getExamusetime();
                        String examfinishdate = listexam.get(i).getExamfinishdate();
                        String examnickname = listexam.get(i).getExamnickname();
                        String finishnum = listexam.get(i).getFinishnum();
                        String errornum = listexam.get(i).getErrornum();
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
        // As in onCreateView, the top entry after sorting is shown, or "0" when there are no
        // exams.
        if (listexam.size() > 0) {
            tvScore.setText(listexam.get(0).getExamscore());
        } else {
            tvScore.setText("0");
        }
    }


    /**
     * unbind runs after the superclass call and nulls every bound field, so later code must not
     * use them until onCreateView binds a new view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
