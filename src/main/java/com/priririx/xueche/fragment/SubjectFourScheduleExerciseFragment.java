/*
 * Shows one practice question and grades the answer the learner taps. newInstance packs the
 * question as a JSON string together with its pager position. onCreateView inflates the layout,
 * binds the views and calls initdata, which parses the JSON into an ExerciseBean and fills the
 * texts, labels and picture according to the question type. onClick grades the answer:
 * single-choice and true/false questions are graded on the first tap, while multiple-choice taps
 * only toggle per-option flags until the commit view is pressed. A correct answer moves the host
 * fragment's pager to the next position, and a wrong one stores the bean through ExerciseDao with
 * its error flag set.
 */
package com.priririx.xueche.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.priririx.xueche.R;
import com.priririx.xueche.bean.ExerciseBean;
import com.priririx.xueche.dao.ExerciseDao;
import com.priririx.xueche.utils.JBHPreferenceUtil;
import com.priririx.xueche.view.ObservableActionScrollView;
import com.squareup.picasso.Picasso;

import org.json.JSONException;
import org.json.JSONObject;

public class SubjectFourScheduleExerciseFragment extends Fragment {
    /**
     * Each bound field must match a view in R.layout.fragmenet_subjectfourexercise. The generated
     * binder assigns them in onCreateView and resets them to null in onDestroyView.
     */
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_question)
    TextView tvQuestion;
    @Bind(R.id.im_picture)
    ImageView imPicture;
    @Bind(R.id.im_a)
    ImageView imA;
    @Bind(R.id.tv_a)
    TextView tvA;
    /**
     * Each ll row is the tap target for one option. The matching im view shows that option's state
     * icon (normal, selected, right or fault), and the tv view shows the option text.
     */
    @Bind(R.id.ll_aa)
    LinearLayout llAa;
    @Bind(R.id.im_b)
    ImageView imB;
    @Bind(R.id.tv_b)
    TextView tvB;
    @Bind(R.id.ll_bb)
    LinearLayout llBb;
    @Bind(R.id.im_c)
    ImageView imC;
    @Bind(R.id.tv_c)
    TextView tvC;
    @Bind(R.id.ll_cc)
    LinearLayout llCc;
    @Bind(R.id.im_d)
    ImageView imD;
    @Bind(R.id.tv_d)
    TextView tvD;
    @Bind(R.id.ll_dd)
    LinearLayout llDd;
    @Bind(R.id.tv_commitanswer)
    TextView tvCommitanswer;
    @Bind(R.id.tv_exampoint1)
    TextView tvExampoint1;
    @Bind(R.id.tv_exampoint2)
    TextView tvExampoint2;
    @Bind(R.id.tv_exampoint3)
    TextView tvExampoint3;
    @Bind(R.id.tv_anwser)
    TextView tvAnwser;
    @Bind(R.id.tv_explain)
    TextView tvExplain;
    @Bind(R.id.tv_errorpercent)
    TextView tvErrorpercent;
    @Bind(R.id.tv_totalcount)
    TextView tvTotalcount;
    @Bind(R.id.tv_errorcount)
    TextView tvErrorcount;
    /**
     * Every grading path in onClick makes llDown visible, so its contents appear only after an
     * answer has been judged.
     */
    @Bind(R.id.ll_down)
    LinearLayout llDown;
    @Bind(R.id.scrollView)
    ObservableActionScrollView scrollView;


    public int rightnumone, wrongnumone;

    /**
     * Per-option multiple-choice state: 0 means not chosen, 1 means chosen and present in the
     * answer, and 2 means chosen but absent from it. The row taps set these values and the commit
     * step reads them.
     */
    int flaga=0;
    int flagb=0;
    int flagc=0;
    int flagd=0;

    private ExerciseDao mExerciseDao;

    ExerciseBean exerciseBean;
    /**
     * Question type code copied from the bean. As the labels in initdata show, "200" is single
     * choice, "201" is multiple choice and "202" is true/false.
     */
    String type;
    /**
     * This question's index in the host pager. It is saved as progress on every option tap, and
     * curposition+1 is the page the pager advances to.
     */
    int curposition;
    /**
     * These booleans are true while the option is selected in a multiple-choice question. Each tap
     * flips one of them and swaps the icon between its click and normal images.
     */
    boolean flagchoosea=false;
    boolean flagchooseb=false;
    boolean flagchoosec=false;
    boolean flagchoosed=false;
    /**
     * Arguments survive fragment recreation, so the question travels as a JSON string under "LIST"
     * and its index under "POSITION" instead of as fields. initdata reads both values back.
     */
    public static SubjectFourScheduleExerciseFragment newInstance(int position,String list) {
        SubjectFourScheduleExerciseFragment fragment = new SubjectFourScheduleExerciseFragment();
        Bundle args = new Bundle();
        args.putString("LIST", list);
        args.putInt("POSITION", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the caller adds the returned view to container. Binding
        // has to come before initdata, since initdata writes into the bound views.
        View view = inflater.inflate(R.layout.fragmenet_subjectfourexercise, container, false);
        ButterKnife.bind(this, view);
        initdata(view);
        return view;
    }

    /**
     * Fills every view from the question's JSON, so it must run after ButterKnife.bind. It also
     * sets the type field, which onClick uses to grade.
     */
    private void initdata(View view) {

        mExerciseDao = new ExerciseDao(getActivity());
        String list=null;
        if (getArguments() != null) {
            list = getArguments().getString("LIST");
        }
        curposition=getArguments().getInt("POSITION");
        try {
            // The string is first parsed as a JSONObject, so malformed JSON is reported as a
            // JSONException and its stack trace printed. The object is then re-serialised and
            // mapped by Gson. Gson's own exceptions are swallowed, and exerciseBean is assigned
            // only when mapping succeeds.
            JSONObject json = new JSONObject(list);
            try {
                Gson gson = new Gson();
                exerciseBean = gson.fromJson(json.toString(), ExerciseBean.class);
            } catch (Exception ex) {
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Two full-width spaces are placed before the question text to indent its first line.
        tvQuestion.setText("　　"+exerciseBean.getQuestion());
        tvA.setText(exerciseBean.getOption1());
        tvB.setText(exerciseBean.getOption2());
        tvC.setText(exerciseBean.getOption3());
        tvD.setText(exerciseBean.getOption4());
        tvExplain.setText(exerciseBean.getExplain());
        tvAnwser.setText(exerciseBean.getAnswer());
        type=exerciseBean.getType();

        String difficulty=exerciseBean.getDifficulty();
        // True/false questions offer only options A and B, so rows C and D are hidden. Only
        // multiple choice shows the commit view, because the other two types are graded on the
        // first tap.
        if(type.equals("202")){
            llCc.setVisibility(View.GONE);
            llDd.setVisibility(View.GONE);
            tvType.setText("判断");
            tvExampoint1.setText("判断");
        }else if(type.equals("200")){
            tvType.setText("单选");
            tvExampoint1.setText("单选");
        }else if(type.equals("201")){
            tvType.setText("多选");
            tvExampoint1.setText("多选");
            tvCommitanswer.setVisibility(View.VISIBLE);
        }
        // Difficulty "3" or "4" is labelled as error-prone, and any other value as easy.
        if(difficulty.equals("4")||difficulty.equals("3")){
            tvExampoint3.setText("易错题");
        }else{
            tvExampoint3.setText("容易题");
        }
        // An empty pic string skips the whole block and leaves the picture's visibility as the
        // layout defines it.
        String strpic = exerciseBean.getPic();
        if(strpic.length()>0){
            // The last four characters are taken as the extension. For "a.png" (length 5),
            // substring(1, 5) gives ".png".
            String strpicjpg=strpic.substring(strpic.length()-4,strpic.length());
            // JPEG and PNG images load through Picasso, and GIF images through Glide with its disk
            // cache turned off. Any other ending hides the picture view. Both loaders show pic01
            // while loading and on error.
            if (strpicjpg.equals(".jpg")|| strpicjpg.equals(".png")) {
                Picasso.with(getActivity()).load(strpic).placeholder(R.mipmap.pic01)
                        .error(R.mipmap.pic01).into(imPicture);
                imPicture.setScaleType(ImageView.ScaleType.FIT_XY);
                imPicture.setVisibility(View.VISIBLE);
            } else if (  strpicjpg.equals(".gif")) {
                Glide.with(this).load(strpic).placeholder(R.mipmap.pic01).error(R.mipmap.pic01).diskCacheStrategy(DiskCacheStrategy.NONE).into(imPicture);
                imPicture.setScaleType(ImageView.ScaleType.FIT_XY);
                imPicture.setVisibility(View.VISIBLE);
            } else {
                imPicture.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Each option tap first saves curposition as progress and then grades by type. For single
     * choice and true/false, the answer is compared to the tapped letter with equals. A match
     * advances the pager and marks the row right. A mismatch gives the tapped row the fault icon,
     * marks the correct row right and stores the bean. For example, with answer "C", a tap on B
     * sets B to fault and C to right and adds the bean. An answer string that matches no branch
     * only reveals llDown.
     */
    @OnClick({R.id.ll_aa, R.id.ll_bb, R.id.ll_cc, R.id.ll_dd, R.id.tv_commitanswer})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_aa:
                JBHPreferenceUtil.saveschedule4id(getActivity(),curposition);
                if(type.equals("200")){
                    llDown.setVisibility(View.VISIBLE);
                    if(exerciseBean.getAnswer().equals("A")) {
                        FragmentManager fm = getFragmentManager();
                        // Moving to curposition+1 advances to the next question. ViewPager clamps
                        // the index, so on the last page the pager stays where it is.
                        SubjectFourSheduleFragment home= home(fm);
                        home.vpSubjectfourshedule.setCurrentItem(curposition+1);
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }else if(exerciseBean.getAnswer().equals("B")){
                        // The error flag is set on the bean before it is passed to add, so the
                        // record handed to the DAO carries it. Every wrong-answer path follows
                        // this same order.
                        exerciseBean.setErrorFlag("42");
                        mExerciseDao.add(exerciseBean);
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }else if(exerciseBean.getAnswer().equals("C")){
                        exerciseBean.setErrorFlag("42");
                        mExerciseDao.add(exerciseBean);
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }else if(exerciseBean.getAnswer().equals("D")){
                        exerciseBean.setErrorFlag("42");
                        mExerciseDao.add(exerciseBean);
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }
                } else if(type.equals("201")){
                    // In multiple choice a tap only toggles the selection, and contains is used
                    // because the answer lists several letters. With answer "ABD", tapping A sets
                    // flaga to 1, tapping C sets flagc to 2, and tapping A again resets flaga to
                    // 0. Nothing is graded or stored until commit.
                    if (flagchoosea==false){
                        flagchoosea=true;
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.a_click2x));
                        if(exerciseBean.getAnswer().contains("A")){
                            flaga=1;
                        }else{
                            flaga=2;
                        }
                    }else if(flagchoosea==true){
                        flagchoosea=false;
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.a_normal2x));
                        flaga=0;
                    }
                }else if(type.equals("202")){
                    // True/false grading follows the single-choice path but compares only against
                    // A and B, the two rows left visible.
                    llDown.setVisibility(View.VISIBLE);
                    if(exerciseBean.getAnswer().equals("A")) {
                        FragmentManager fm = getFragmentManager();
                        SubjectFourSheduleFragment home= home(fm);
                        home.vpSubjectfourshedule.setCurrentItem(curposition+1);
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }else if(exerciseBean.getAnswer().equals("B")){
                        exerciseBean.setErrorFlag("42");
                        mExerciseDao.add(exerciseBean);
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }
                }

                break;
            // Row B repeats row A's logic with the roles of the letters swapped. The tapped row
            // gets the right or fault icon, and the correct row is marked right when they differ.
            case R.id.ll_bb:
                JBHPreferenceUtil.saveschedule4id(getActivity(),curposition);
                if(type.equals("200")){
                    llDown.setVisibility(View.VISIBLE);
                    if(exerciseBean.getAnswer().equals("B")) {
                        FragmentManager fm = getFragmentManager();
                        SubjectFourSheduleFragment home= home(fm);
                        home.vpSubjectfourshedule.setCurrentItem(curposition+1);
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }else if(exerciseBean.getAnswer().equals("A")){
                        exerciseBean.setErrorFlag("42");
                        mExerciseDao.add(exerciseBean);
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }else if(exerciseBean.getAnswer().equals("C")){
                        exerciseBean.setErrorFlag("42");
                        mExerciseDao.add(exerciseBean);
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }else if(exerciseBean.getAnswer().equals("D")){
                        exerciseBean.setErrorFlag("42");
                        mExerciseDao.add(exerciseBean);
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }
                } else if(type.equals("201")){
                    if (flagchooseb==false){
                        flagchooseb=true;
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.b_click2x));
                        if(exerciseBean.getAnswer().contains("B")){
                            flagb=1;
                        }else{
                            flagb=2;
                        }
                    }else if(flagchooseb==true){
                        flagchooseb=false;
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.b_normal2x));
                        flagb=0;
                    }
                }else if(type.equals("202")){
                    llDown.setVisibility(View.VISIBLE);
                    if(exerciseBean.getAnswer().equals("B")) {
                        FragmentManager fm = getFragmentManager();
                        SubjectFourSheduleFragment home= home(fm);
                        home.vpSubjectfourshedule.setCurrentItem(curposition+1);
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }else if(exerciseBean.getAnswer().equals("A")){
                        exerciseBean.setErrorFlag("42");
                        mExerciseDao.add(exerciseBean);
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                    }
                }
                break;
            // Row C has no true/false branch because initdata hides this row for type "202".
            case R.id.ll_cc:
                JBHPreferenceUtil.saveschedule4id(getActivity(),curposition);
                if(type.equals("200")){
                    llDown.setVisibility(View.VISIBLE);
                    if(exerciseBean.getAnswer().equals("C")) {
                        FragmentManager fm = getFragmentManager();
                        SubjectFourSheduleFragment home= home(fm);
                        home.vpSubjectfourshedule.setCurrentItem(curposition+1);
                        imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }else if(exerciseBean.getAnswer().equals("A")){
                        exerciseBean.setErrorFlag("42");
                        mExerciseDao.add(exerciseBean);
                        imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }else if(exerciseBean.getAnswer().equals("B")){
                        exerciseBean.setErrorFlag("42");
                        mExerciseDao.add(exerciseBean);
                        imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }else if(exerciseBean.getAnswer().equals("D")){
                        exerciseBean.setErrorFlag("42");
                        mExerciseDao.add(exerciseBean);
                        imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }
                } else if(type.equals("201")){
                    if (flagchoosec==false){
                        flagchoosec=true;
                        imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.c_click2x));
                        if(exerciseBean.getAnswer().contains("C")){
                            flagc=1;
                        }else{
                            flagc=2;
                        }
                    }else if(flagchoosec==true){
                        flagchoosec=false;
                        imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.c_normal2x));
                        flagc=0;
                    }
                }

                break;
            // Row D, like row C, handles only single and multiple choice, since true/false
            // questions never show it.
            case R.id.ll_dd:
                JBHPreferenceUtil.saveschedule4id(getActivity(),curposition);
                if(type.equals("200")){
                    llDown.setVisibility(View.VISIBLE);
                    if(exerciseBean.getAnswer().equals("D")) {
                        FragmentManager fm = getFragmentManager();
                        SubjectFourSheduleFragment home= home(fm);
                        home.vpSubjectfourshedule.setCurrentItem(curposition+1);
                        imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }else if(exerciseBean.getAnswer().equals("A")){
                        exerciseBean.setErrorFlag("42");
                        mExerciseDao.add(exerciseBean);
                        imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }else if(exerciseBean.getAnswer().equals("C")){
                        exerciseBean.setErrorFlag("42");
                        mExerciseDao.add(exerciseBean);
                        imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }else if(exerciseBean.getAnswer().equals("B")){
                        exerciseBean.setErrorFlag("42");
                        mExerciseDao.add(exerciseBean);
                        imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }
                } else if(type.equals("201")){
                    if (flagchoosed==false){
                        flagchoosed=true;
                        imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.d_click2x));
                        if(exerciseBean.getAnswer().contains("D")){
                            flagd=1;
                        }else{
                            flagd=2;
                        }
                    }else if(flagchoosed==true){
                        flagchoosed=false;
                        imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.d_normal2x));
                        flagd=0;
                    }
                }

                break;
            // Hides the commit view on its first press, so the grading below runs once per
            // question, and reveals llDown. Unlike the option rows, this path does not save
            // curposition as progress.
            case R.id.tv_commitanswer:

                llDown.setVisibility(View.VISIBLE);
                tvCommitanswer.setVisibility(View.GONE);

                // For each option, flag 1 shows the right icon and flag 2 the fault icon. An
                // unchosen option that belongs to the answer is also marked right, so the full
                // answer becomes visible. An unchosen option outside the answer keeps its icon.
                if(flaga==1) {
                    imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                } else if(flaga==2){
                    imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                }else if(flaga==0&&exerciseBean.getAnswer().contains("A")){
                    imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                }

                if(flagb==1) {
                    imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                } else if(flagb==2){
                    imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                }else if(flagb==0&&exerciseBean.getAnswer().contains("B")){
                    imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                }

                if(flagc==1) {
                    imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                } else if(flagc==2){
                    imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                }else if(flagc==0&&exerciseBean.getAnswer().contains("C")){
                    imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                }

                if(flagd==1) {
                    imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                } else if(flagd==2){
                    imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                }else if(flagd==0&&exerciseBean.getAnswer().contains("D")){
                    imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                }

                // An option that was chosen but is not in the answer counts as an error, and so
                // does a correct option that was left unchosen.
                if(flaga==2||flagb==2||flagc==2||flagd==2
                        ||(flaga==0&&exerciseBean.getAnswer().contains("A"))
                        ||(flagb==0&&exerciseBean.getAnswer().contains("B"))
                        ||(flagc==0&&exerciseBean.getAnswer().contains("C"))
                        ||(flagd==0&&exerciseBean.getAnswer().contains("D"))){
                    // Example: with answer "AC" and A and B chosen, the flags are 1, 2, 0, 0. The
                    // condition holds through flagb (and through flagc, since C is in the answer),
                    // so the bean is stored and the pager stays on this question.
                    exerciseBean.setErrorFlag("42");
                    mExerciseDao.add(exerciseBean);
                }else {
                    // Only an exact match advances. With answer "AC" and exactly A and C chosen,
                    // the flags are 1, 0, 1, 0, and no error term holds.
                    FragmentManager fm = getFragmentManager();
                    SubjectFourSheduleFragment home= home(fm);
                    home.vpSubjectfourshedule.setCurrentItem(curposition+1);
                }


                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding through the generated binder nulls every view field, so the fragment holds no
        // views once its view is destroyed. onCreateView binds again if the view is recreated.
        ButterKnife.unbind(this);
    }

    /** The ordered-practice host among the manager's fragments, whichever tab was opened first. */
    private static SubjectFourSheduleFragment home(FragmentManager fm) {
        // Scans in the manager's list order and stops at the first fragment of the host type.
        for (Fragment fragment : fm.getFragments()) {
            if (fragment instanceof SubjectFourSheduleFragment) {
                return (SubjectFourSheduleFragment) fragment;
            }
        }
        // Reached only when no fragment in the list is of that type.
        return null;
    }
}
